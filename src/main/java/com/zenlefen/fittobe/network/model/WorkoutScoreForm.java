/*
 * Carries one score-entry form definition for a workout: which workout it belongs to, how
 * repetition is counted, which movement is scored, and which input form and unit to show.
 * Instances are made through builder(), whose chained setters fill pending values and whose
 * build() passes them to the package-private constructor. After that, only subType, formOrder and
 * scoreFormType can change, and every other field is read-only. Fields the builder never set
 * arrive as null, except scoreFormType, which defaults to 0. The type is Serializable, so it can
 * travel inside a serialized object graph.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;

public class WorkoutScoreForm implements Serializable {
    /**
     * Fixed stream version; changing it makes previously serialized forms fail to deserialize with
     * an InvalidClassException.
     */
    private static final long serialVersionUID = -1228363240459496165L;

    @ApiModelProperty(dataType = "long", value = "스코어폼키")
    private Long         id;
    @ApiModelProperty(dataType = "long", value = "워크아웃키")
    private Long         workoutId;
    @ApiModelProperty(dataType = "integer", value = "워크아웃 서브타입")
    private Integer      subType;
    @ApiModelProperty(dataType = "integer", value = "폼 목록 개수")
    private Integer      formCount;
    @ApiModelProperty(dataType = "boolean", value = "노출여부[false: 비노출, true: 노출]")
    private Boolean      display;
    @ApiModelProperty(dataType = "string", value = "레이블 코드")
    private String       label;
    @ApiModelProperty(dataType = "string", value = "반복실행 구분[sets, rounds, reps, circuit]")
    private String       cycleType;
    @ApiModelProperty(dataType = "string", value = "반복수행횟수 단위[S(sets), R(rounds, reps), C(cycle, circuit)]")
    private String       cycleUnit;
    @ApiModelProperty(dataType = "long", value = "수행(마지막, Max) Movement Id")
    private Long         movementId;
    @ApiModelProperty(dataType = "string", value = "Movement 이름")
    private String       movementName;
    @ApiModelProperty(dataType = "string", value = "스코어 입력 폼 종류")
    private String       scoreForm;
    @ApiModelProperty(dataType = "string", value = "스코어 입력 폼 단위")
    private String       scoreUnit;
    @ApiModelProperty(dataType = "integer", value = "순서")
    private Integer      formOrder;
    @ApiModelProperty(dataType = "string", value = "변경일자")
    private String       updateAt;

    /**
     * Primitive and unannotated, unlike the other fields, so it can never be null: a form built
     * without scoreFormType(...) holds 0, and a caller cannot tell that apart from an explicit 0.
     */
    private int scoreFormType;

    /**
     * Package-private, so code outside this package must go through the builder; it stores each
     * argument as given, with no checks or defaults.
     */
    WorkoutScoreForm(Long id, Long workoutId, Integer subType, Integer formCount, Boolean display, String label, String cycleType, String cycleUnit, Long movementId, String movementName, String scoreForm, String scoreUnit, Integer formOrder, String updateAt, int scoreFormType) {
        this.id = id;
        this.workoutId = workoutId;
        this.subType = subType;
        this.formCount = formCount;
        this.display = display;
        this.label = label;
        this.cycleType = cycleType;
        this.cycleUnit = cycleUnit;
        this.movementId = movementId;
        this.movementName = movementName;
        this.scoreForm = scoreForm;
        this.scoreUnit = scoreUnit;
        this.formOrder = formOrder;
        this.updateAt = updateAt;
        this.scoreFormType = scoreFormType;
    }

    /**
     * Each call returns a fresh, empty builder, so settings from one form never leak into the
     * next.
     */
    public static WorkoutScoreFormBuilder builder() {
        return new WorkoutScoreFormBuilder();
    }

    /**
     * Holds pending values until build(); each setter overwrites its field and returns this for
     * chaining, so calling the same setter twice keeps the last value.
     */
    public static class WorkoutScoreFormBuilder {
        private Long id;
        private Long workoutId;
        private Integer subType;
        private Integer formCount;
        private Boolean display;
        private String label;
        private String cycleType;
        private String cycleUnit;
        private Long movementId;
        private String movementName;
        private String scoreForm;
        private String scoreUnit;
        private Integer formOrder;
        private String updateAt;
        private int scoreFormType;

        WorkoutScoreFormBuilder() {
        }

        /**
         * Reads the builder's current state without resetting it, so one builder can produce
         * several forms: build(), then subType(2), then build() again gives two forms that differ
         * only in subType. Argument order here must match the constructor's parameter order
         * exactly; several neighbouring parameters share a type (Long, Integer, String), so a
         * swapped pair would still compile.
         */
        public WorkoutScoreForm build() {
            return new WorkoutScoreForm(id, workoutId, subType, formCount, display, label, cycleType, cycleUnit, movementId, movementName, scoreForm, scoreUnit, formOrder, updateAt, scoreFormType);
        }

        public WorkoutScoreFormBuilder cycleType(String cycleType) {
            this.cycleType = cycleType;
            return this;
        }

        public WorkoutScoreFormBuilder cycleUnit(String cycleUnit) {
            this.cycleUnit = cycleUnit;
            return this;
        }

        public WorkoutScoreFormBuilder display(Boolean display) {
            this.display = display;
            return this;
        }

        public WorkoutScoreFormBuilder formCount(Integer formCount) {
            this.formCount = formCount;
            return this;
        }

        public WorkoutScoreFormBuilder formOrder(Integer formOrder) {
            this.formOrder = formOrder;
            return this;
        }

        public WorkoutScoreFormBuilder id(Long id) {
            this.id = id;
            return this;
        }

        public WorkoutScoreFormBuilder label(String label) {
            this.label = label;
            return this;
        }

        public WorkoutScoreFormBuilder movementId(Long movementId) {
            this.movementId = movementId;
            return this;
        }

        public WorkoutScoreFormBuilder movementName(String movementName) {
            this.movementName = movementName;
            return this;
        }

        public WorkoutScoreFormBuilder scoreForm(String scoreForm) {
            this.scoreForm = scoreForm;
            return this;
        }

        /**
         * Takes a primitive int, so passing a null Integer here throws NullPointerException on
         * unboxing.
         */
        public WorkoutScoreFormBuilder scoreFormType(int scoreFormType) {
            this.scoreFormType = scoreFormType;
            return this;
        }

        public WorkoutScoreFormBuilder scoreUnit(String scoreUnit) {
            this.scoreUnit = scoreUnit;
            return this;
        }

        public WorkoutScoreFormBuilder subType(Integer subType) {
            this.subType = subType;
            return this;
        }

        /**
         * Lists all fifteen pending values, including ones still null, which shows what the next
         * build() would produce.
         */
        public String toString() {
            return "WorkoutScoreForm.WorkoutScoreFormBuilder(id=" + this.id + ", workoutId=" + this.workoutId + ", subType=" + this.subType + ", formCount=" + this.formCount + ", display=" + this.display + ", label=" + this.label + ", cycleType=" + this.cycleType + ", cycleUnit=" + this.cycleUnit + ", movementId=" + this.movementId + ", movementName=" + this.movementName + ", scoreForm=" + this.scoreForm + ", scoreUnit=" + this.scoreUnit + ", formOrder=" + this.formOrder + ", updateAt=" + this.updateAt + ", scoreFormType=" + this.scoreFormType + ")";
        }

        public WorkoutScoreFormBuilder updateAt(String updateAt) {
            this.updateAt = updateAt;
            return this;
        }

        public WorkoutScoreFormBuilder workoutId(Long workoutId) {
            this.workoutId = workoutId;
            return this;
        }
    }

    /**
     * Getters return the stored values as they are, so any of these may be null if the builder
     * never set them.
     */
    public Long getId() {
        return this.id;
    }
    public Long getWorkoutId() {
        return this.workoutId;
    }
    public Integer getSubType() {
        return this.subType;
    }
    public Integer getFormCount() {
        return this.formCount;
    }
    public Boolean getDisplay() {
        return this.display;
    }
    public String getLabel() {
        return this.label;
    }
    public String getCycleType() {
        return this.cycleType;
    }
    public String getCycleUnit() {
        return this.cycleUnit;
    }
    public Long getMovementId() {
        return this.movementId;
    }
    public String getMovementName() {
        return this.movementName;
    }
    public String getScoreForm() {
        return this.scoreForm;
    }
    public String getScoreUnit() {
        return this.scoreUnit;
    }
    public Integer getFormOrder() {
        return this.formOrder;
    }
    public String getUpdateAt() {
        return this.updateAt;
    }

    /**
     * subType, formOrder and scoreFormType are the only fields with setters, so they are the only
     * values that can be adjusted after build().
     */
    public void setSubType(Integer subType) {
        this.subType = subType;
    }

    public void setFormOrder(Integer formOrder) {
        this.formOrder = formOrder;
    }

    public int getScoreFormType() {
        return scoreFormType;
    }

    public void setScoreFormType(int scoreFormType) {
        this.scoreFormType = scoreFormType;
    }
}
