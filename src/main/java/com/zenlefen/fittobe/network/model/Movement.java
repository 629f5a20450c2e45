/*
 * Describes one exercise movement as a Serializable value: its id, name and modality, and whether
 * it counts as corrective exercise. It also carries 0/1 flags for which measurements (reps,
 * weight, distance, height, calories, time, rpm, incline) apply, strength scores per body region,
 * flex values, the registrant, the change date, and page and size values. Every field has a
 * getter, but only id and name have setters, so within this class the other values stay at their
 * defaults.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;

public class Movement implements Serializable {
	/**
	 * Fixed serialization id; altering it breaks reading of Movement objects serialized earlier.
	 */
	private static final long serialVersionUID = -7696413460189085198L;

	@ApiModelProperty(value = "운동 키", dataType = "long")
	private Long id;

	@ApiModelProperty(value = "이름", dataType = "string")
	private String name;

	@ApiModelProperty(value = "modality", dataType = "string")
	private String modality;

	/**
	 * correctiveExercise is a Boolean, while the trait flags below are Integers holding 0 or 1 per
	 * their annotations. Callers must therefore compare the trait flags with 1 rather than test
	 * them as booleans, and any of these values may be null.
	 */
	@ApiModelProperty(value = "교정 운동 여부[0: 대상아님, 1: 대상]", dataType = "boolean")
	private Boolean correctiveExercise;

	@ApiModelProperty(value = "reps 특성 여부[0: 대상아님, 1: 대상]", dataType = "integer")
	private Integer traitRep;

	@ApiModelProperty(value = "weight 특성 여부[0: 대상아님, 1: 대상]", dataType = "integer")
	private Integer traitWeight;

	@ApiModelProperty(value = "distance 특성 여부[0: 대상아님, 1: 대상]", dataType = "integer")
	private Integer traitDistance;

	@ApiModelProperty(value = "height 특성 여부[0: 대상아님, 1: 대상]", dataType = "integer")
	private Integer traitHeight;

	@ApiModelProperty(value = "calories 특성 여부[0: 대상아님, 1: 대상]", dataType = "integer")
	private Integer traitCalorie;

	@ApiModelProperty(value = "time 특성 여부[0: 대상아님, 1: 대상]", dataType = "integer")
	private Integer traitTime;

	@ApiModelProperty(value = "rpm 특성 여부[0: 대상아님, 1: 대상]", dataType = "integer")
	private Integer traitRpm;

	@ApiModelProperty(value = "incline 특성 여부[0: 대상아님, 1: 대상]", dataType = "integer")
	private Integer traitIncline;

	/**
	 * Six strength scores split the body into upper, lower and core regions, each with a front and
	 * a back side.
	 */
	@ApiModelProperty(value = "상체 전면", dataType = "integer")
	private Integer strengthUpperFront;

	@ApiModelProperty(value = "상체 후면", dataType = "integer")
	private Integer strengthUpperBack;

	@ApiModelProperty(value = "하체 전면", dataType = "integer")
	private Integer strengthLowerFront;

	@ApiModelProperty(value = "하체 후면", dataType = "integer")
	private Integer strengthLowerBack;

	@ApiModelProperty(value = "코어 전면", dataType = "integer")
	private Integer strengthCoreFront;

	@ApiModelProperty(value = "코어 후면", dataType = "integer")
	private Integer strengthCoreBack;

	@ApiModelProperty(value = "상품키", dataType = "integer")
	private Integer flexOds;

	@ApiModelProperty(value = "상품키", dataType = "integer")
	private Integer flexHs;

	@ApiModelProperty(value = "상품키", dataType = "integer")
	private Integer flexIl;

	@ApiModelProperty(value = "상품키", dataType = "integer")
	private Integer flexAslr;

	@ApiModelProperty(value = "상품키", dataType = "integer")
	private Integer flexSm;

	@ApiModelProperty(value = "상품키", dataType = "integer")
	private Integer flexTsp;

	@ApiModelProperty(value = "상품키", dataType = "integer")
	private Integer flexRs;

	/**
	 * The registrant is kept as an id and the change date as a plain string, with no parsing done
	 * here.
	 */
	@ApiModelProperty(value = "등록자", dataType = "long")
	private Long workId;

	@ApiModelProperty(value = "변경일자", dataType = "string")
	private String updateAt;

	/**
	 * page and size are primitive int, so unlike the boxed fields they read as 0, never null, when
	 * not filled in.
	 */
	private int page;

	private int size;

	public Long getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public String getModality() {
		return this.modality;
	}

	public Boolean getCorrectiveExercise() {
		return this.correctiveExercise;
	}

	public Integer getTraitRep() {
		return this.traitRep;
	}

	public Integer getTraitWeight() {
		return this.traitWeight;
	}

	public Integer getTraitDistance() {
		return this.traitDistance;
	}

	public Integer getTraitHeight() {
		return this.traitHeight;
	}

	public Integer getTraitCalorie() {
		return this.traitCalorie;
	}

	public Integer getTraitTime() {
		return this.traitTime;
	}

	public Integer getTraitRpm() {
		return this.traitRpm;
	}

	public Integer getTraitIncline() {
		return this.traitIncline;
	}

	public Integer getStrengthUpperFront() {
		return this.strengthUpperFront;
	}

	public Integer getStrengthUpperBack() {
		return this.strengthUpperBack;
	}

	public Integer getStrengthLowerFront() {
		return this.strengthLowerFront;
	}

	public Integer getStrengthLowerBack() {
		return this.strengthLowerBack;
	}

	public Integer getStrengthCoreFront() {
		return this.strengthCoreFront;
	}

	public Integer getStrengthCoreBack() {
		return this.strengthCoreBack;
	}

	public Integer getFlexOds() {
		return this.flexOds;
	}

	public Integer getFlexHs() {
		return this.flexHs;
	}

	public Integer getFlexIl() {
		return this.flexIl;
	}

	public Integer getFlexAslr() {
		return this.flexAslr;
	}

	public Integer getFlexSm() {
		return this.flexSm;
	}

	public Integer getFlexTsp() {
		return this.flexTsp;
	}

	public Integer getFlexRs() {
		return this.flexRs;
	}

	public Long getWorkId() {
		return this.workId;
	}

	public String getUpdateAt() {
		return this.updateAt;
	}

	public int getPage() {
		return this.page;
	}

	public int getSize() {
		return this.size;
	}

	/**
	 * With the implicit no-argument constructor, a Movement given only setId(5L) carries id 5. Its
	 * name and every other boxed field are null, and page and size are 0.
	 */
	public void setName(String name) {
		this.name = name;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
