/*
 * Describes one workout prescription: a format code with its name, how it is scored, and the
 * round, time, rest, repetition and weight parameters that format needs. Each numeric value is
 * paired with a unit string such as second, rep or pound, and some pairs only apply to certain
 * formats, as the annotations note for tabata and amrap repeats. The class is Serializable and is
 * read through getters only, and toString lists every instance field for logging.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;

import io.swagger.annotations.ApiModelProperty;

public class Prescription implements Serializable
{
	/**
	 * Fixed so that serialized instances stay readable after compatible field changes; changing it
	 * makes previously serialized data fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 9021833823821469458L;

	private Long id;

	/**
	 * Format code from 1 to 19 as listed in the annotation, e.g. 4 is amrap and 10 is tabata;
	 * typeName holds the display name.
	 */
	@ApiModelProperty(dataType = "Integer", value = "타입[1:roundsForTime, 2:weightliftingSets, 3:forTime, 4:amrap, 5:twentyOne, 6:monostructuralSets , 7:repsTime, 8:amreps, 9:fgb, 10:tabata, 11:deathbyReps, 12:deathbyWeight, 13:timeEachRound, 14:gymnasticsSets, 15:bookends, 16:amrapRepeats, 17:singleEmom, 18:multipleEmom, 19:amrapBuyIn]")
	private Integer type;

	@ApiModelProperty(dataType = "String", value = "타입명")
	private String typeName;

	/**
	 * Score code: 1 total time, 2 total weight, 3 total rounds, 4 total reps, 5 total distance;
	 * scoreTypeName holds its label.
	 */
	@ApiModelProperty(dataType = "Integer", value = "스코어타입[1: totalTime, 2: totalWeight, 3: totalRounds, 4: totalReps, 5: totalDistance]")
	private Integer scoreType;

	@ApiModelProperty(dataType = "String", value = "스코어타입명")
	private String scoreTypeName;

	/**
	 * Names which interval score is kept; the annotation gives lowest reps or total reps.
	 */
	@ApiModelProperty(dataType = "String", value = "intervalScore[lowest(reps), total(reps)]")
	private String intervalScore;

	@ApiModelProperty(dataType = "Integer", value = "rounds")
	private Integer rounds;

	@ApiModelProperty(dataType = "Integer", value = "cycle[amrap repeat용]")
	private Integer cycle;

	@ApiModelProperty(dataType = "String", value = "설정키")
	private String cycleStyle;

	@ApiModelProperty(dataType = "Integer", value = "인터벌 카운트[tabata용]")
	private Integer intervalCount;

	/**
	 * Time value counted in timeUnit, documented as seconds; the rest, every, until, station and
	 * work pairs below follow the same value-plus-unit pattern.
	 */
	@ApiModelProperty(dataType = "Integer", value = "시간 값")
	private Integer timeValue;
	
	@ApiModelProperty(dataType = "String", value = "시간 단위, second")
	private String timeUnit;

	@ApiModelProperty(dataType = "Integer", value = "쉬는 시간 값")
	private Integer restValue;

	@ApiModelProperty(dataType = "String", value = "쉬는 시간 단위, second")
	private String restUnit;
	
	@ApiModelProperty(dataType = "Integer", value = "매번 값")
	private Integer everyValue;

	@ApiModelProperty(dataType = "String", value = "매번 단위, second")
	private String everyUnit;
	
	@ApiModelProperty(dataType = "Integer", value = "종료 값")
	private Integer untilValue;

	@ApiModelProperty(dataType = "String", value = "종료 단위, second")
	private String untilUnit;
	
	/**
	 * Starting repetition count; addRepValue is the repetition increment, and addReUnit is that
	 * increment's unit.
	 */
	@ApiModelProperty(dataType = "Integer", value = "시작 반복 값")
	private Integer startRepValue;
	
	@ApiModelProperty(dataType = "String", value = "시작 반복 단위, rep")
	private String startRepUnit;
	
	@ApiModelProperty(dataType = "Integer", value = "증가 반복 값")
	private Integer addRepValue;
	
	@ApiModelProperty(dataType = "String", value = "증가 반복 단위, rep")
	private String addReUnit;
	
	/**
	 * Repetitions per round as one comma-separated string, e.g. "21,15,9" splits into three rounds
	 * of 21, 15 and 9 reps.
	 */
	@ApiModelProperty(dataType = "String", value = "라운드별 반복 회수 정의, 구분은 ,")
	private String repScheme;
	
	@ApiModelProperty(dataType = "Integer", value = "종료 값")
	private Integer stationTimeValue;

	@ApiModelProperty(dataType = "String", value = "종료 단위, second")
	private String stationTimeUnit;
	
	/**
	 * Weights are Float, unlike the Integer time and rep values, so fractional pounds are kept;
	 * weightPerSet below is text, documented as heaviest.
	 */
	@ApiModelProperty(dataType = "Float", value = "시작 무게 값")
	private Float startWeightValue;
	
	@ApiModelProperty(dataType = "String", value = "시작 무게 단위, pound")
	private String startWeightUnit;
	
	@ApiModelProperty(dataType = "Float", value = "추가 무게 값")
	private Float addWeightValue;
	
	@ApiModelProperty(dataType = "String", value = "추가 무게 단위, pound")
	private String addWeightUnit;
	
	@ApiModelProperty(dataType = "Integer", value = "work 값")
	private Integer workValue;

	@ApiModelProperty(dataType = "String", value = "work 단위, second")
	private String workUnit;
	
	@ApiModelProperty(dataType = "String", value = "세트당 무게, heaviest")
	private String weightPerSet;
	
	@ApiModelProperty(dataType = "String", value = "변경일자")
	private String updateAt;
	
	public Long getId() {
		return id;
	}

	public Integer getType() {
		return type;
	}

	public Integer getScoreType() {
		return scoreType;
	}

	public String getIntervalScore() {
		return intervalScore;
	}

	public Integer getRounds() {
		return rounds;
	}

	public Integer getCycle() {
		return cycle;
	}

	public String getCycleStyle() {
		return cycleStyle;
	}

	public Integer getIntervalCount() {
		return intervalCount;
	}

	public Integer getTimeValue() {
		return timeValue;
	}

	public String getTimeUnit() {
		return timeUnit;
	}

	public Integer getRestValue() {
		return restValue;
	}

	public String getRestUnit() {
		return restUnit;
	}

	public Integer getEveryValue() {
		return everyValue;
	}

	public String getEveryUnit() {
		return everyUnit;
	}

	public Integer getUntilValue() {
		return untilValue;
	}

	public String getUntilUnit() {
		return untilUnit;
	}

	public Integer getStartRepValue() {
		return startRepValue;
	}

	public String getStartRepUnit() {
		return startRepUnit;
	}

	public Integer getAddRepValue() {
		return addRepValue;
	}

	public String getAddReUnit() {
		return addReUnit;
	}

	public String getRepScheme() {
		return repScheme;
	}

	public Integer getStationTimeValue() {
		return stationTimeValue;
	}

	public String getStationTimeUnit() {
		return stationTimeUnit;
	}

	public Float getStartWeightValue() {
		return startWeightValue;
	}

	public String getStartWeightUnit() {
		return startWeightUnit;
	}

	public Float getAddWeightValue() {
		return addWeightValue;
	}

	public String getAddWeightUnit() {
		return addWeightUnit;
	}

	public Integer getWorkValue() {
		return workValue;
	}

	public String getWorkUnit() {
		return workUnit;
	}

	public String getWeightPerSet() {
		return weightPerSet;
	}

	public String getUpdateAt() {
		return updateAt;
	}

	public String getScoreTypeName() {
		return scoreTypeName;
	}

	public String getTypeName() {
		return typeName;
	}

	/**
	 * Builds a one-line dump of all instance fields. String fields are wrapped in single quotes
	 * and numbers are not, so a null string prints as 'null' while a null number prints as null. A
	 * field added to the class appears here only if it is also added to this chain.
	 */
	@Override
	public String toString() {
		return "Prescription{" +
				"id=" + id +
				", type=" + type +
				", scoreType=" + scoreType +
				", intervalScore='" + intervalScore + '\'' +
				", rounds=" + rounds +
				", cycle=" + cycle +
				", cycleStyle='" + cycleStyle + '\'' +
				", intervalCount=" + intervalCount +
				", timeValue=" + timeValue +
				", timeUnit='" + timeUnit + '\'' +
				", restValue=" + restValue +
				", restUnit='" + restUnit + '\'' +
				", everyValue=" + everyValue +
				", everyUnit='" + everyUnit + '\'' +
				", untilValue=" + untilValue +
				", untilUnit='" + untilUnit + '\'' +
				", startRepValue=" + startRepValue +
				", startRepUnit='" + startRepUnit + '\'' +
				", addRepValue=" + addRepValue +
				", addReUnit='" + addReUnit + '\'' +
				", repScheme='" + repScheme + '\'' +
				", stationTimeValue=" + stationTimeValue +
				", stationTimeUnit='" + stationTimeUnit + '\'' +
				", startWeightValue=" + startWeightValue +
				", startWeightUnit='" + startWeightUnit + '\'' +
				", addWeightValue=" + addWeightValue +
				", addWeightUnit='" + addWeightUnit + '\'' +
				", workValue=" + workValue +
				", workUnit='" + workUnit + '\'' +
				", weightPerSet='" + weightPerSet + '\'' +
				", updateAt='" + updateAt + '\'' +
				", scoreTypeName='" + scoreTypeName + '\'' +
				", typeName='" + typeName + '\'' +
				'}';
	}
}
