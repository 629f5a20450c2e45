/*
 * Constants shared by the workout views: sub type codes, score types, score input result codes and
 * bucket kinds. All are interface members, which Java makes public and static, with fields also
 * final.
 */
package com.zenlefen.fittobe.ui.main.workout.wod;

public interface WodPattern {
    long REST_MOVEMENT_ID = 1;

    /**
     * Labels are indexed by sub type code minus one, so code 17 is at index 16; code 5 has a label
     * here but no SubType constant.
     */
    String[] SubTypeName = { "1 FOR_TIME",
                            "2 XX_ROUND_FOR_TIME",
                            "3 XX_YY_ZZ_Reps_FOR_TIME",
                            "4 XX_ROUND_EACH_ROUND_FOR_TIME",
                            "5 없어요",
                            "6 TABATA",
                            "7 HIIT",
                            "8 AMRAP_IN_XX_MINUTES",
                            "9 N_SETS_OF_XX_MIN_AMRAP",
                            "10 IM_XX_MIN_DO_YY_THEN_AMRAP",
                            "11 AMREP",
                            "12 EMOM",
                            "13 MAX_DISTANCE",
                            "14 EMOM_FOR_AS_LONG_AS_POSSIBLE",
                            "15 EVERY_XX_MINUTES_FOR_AS_LONG_AS_POSSIBLE",
                            "16  DEATH_BY_EVERY_XX_MINUTES_FOR_AS_LONG_AS_POSSIBLE",
                            "17 XX_REP_MAX",
                            "18 XX_ROUNDS_OF_MAX_WEIGHT",
                            "19 MAX_REPS"};

    public interface CycleUnit {
        String CIRCUIT = "C";
        String ROUNDS_REPS = "R";
    }

    /**
     * Passed to WodHelper.getTraitUnit to choose a unit; NONE maps to no unit.
     */
    enum ScoreType { REP, HEIGHT, DISTANCE, CALORIE, INCLINE, RPM, WEIGHT, TIME, NONE }

    public interface ScoreInputResult {
        int NOT_VALUE = -1;
        int VALID_VALUE = 0;
        int EMPTY_VALUE = 1;
        int SECOND_OVERFLOW = 2;
        int PARTIAL_EMPTY_VALUE = 3;
        int FIXED_VALUE = 4;
    }

    /**
     * Matched against the sub type a MovementBucketViewHolder is created with; XX_REP_MAX and
     * MAX_REPS hide the rep count there.
     */
    public interface SubType {
        int FOR_TIME = 1;
        int XX_ROUND_FOR_TIME = 2;
        int XX_YY_ZZ_Reps_FOR_TIME = 3;
        int XX_ROUND_EACH_ROUND_FOR_TIME = 4;
        int TABATA = 6;
        int HIIT = 7;
        int AMRAP_IN_XX_MINUTES = 8;
        int N_SETS_OF_XX_MIN_AMRAP = 9;
        int IM_XX_MIN_DO_YY_THEN_AMRAP = 10;
        int AMREP = 11;
        int EMOM = 12;
        int MAX_DISTANCE = 13;
        int EMOM_FOR_AS_LONG_AS_POSSIBLE = 14;
        int EVERY_XX_MINUTES_FOR_AS_LONG_AS_POSSIBLE = 15;
        int DEATH_BY_EVERY_XX_MINUTES_FOR_AS_LONG_AS_POSSIBLE = 16;
        int XX_REP_MAX = 17;
        int XX_ROUNDS_OF_MAX_WEIGHT = 18;
        int MAX_REPS = 19;
    }


    public interface WorkoutBucketType {
        int WORKOUT = 1;
        int SECTION = 2;
        int REST = 3;
        int COMMENT = 4;
    }
}
