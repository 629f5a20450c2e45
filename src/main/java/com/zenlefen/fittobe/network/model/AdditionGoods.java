/*
 * Describes an add-on product offered by a fitness company, with its sale window, pricing, hold,
 * visit and class limits, ordering and status. Lombok generates getters only, and no constructor
 * or setter is declared. Nothing in the class writes these fields, so each one stays null unless
 * it is filled from outside the plain Java API, such as through reflection.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class AdditionGoods implements Serializable {

	private static final long serialVersionUID = -379953345378596893L;
   	@ApiModelProperty(value = "부가상품키", dataType = "long")
	private Long id;

   	/**
   	 * Per its metadata, goodsId holds either a product key or a locker key; the field itself does
   	 * not record which one it is.
   	 */
   	@ApiModelProperty(value = "상품 키 혹은 라커 키", dataType = "long")
	private Long goodsId;

   	@ApiModelProperty(value = "법인(피트니스)키", dataType = "long")
	private Long companyId;

   	@ApiModelProperty(value = " 부가 상품 분류", dataType = "integer")
	private Integer category;

   	/**
   	 * The metadata lists months, total uses or quantity as things mainIndex may count, with
   	 * mainIndexName as its label.
   	 */
   	@ApiModelProperty(value = "보조 부가상품[개월, 총횟수, 수량 등]", dataType = "integer")
	private Integer mainIndex;

   	@ApiModelProperty(value = "부가상품명[개월, 총횟수, 수량 등]", dataType = "string")
	private String mainIndexName;

   	@ApiModelProperty(value = "주당 횟수 제한", dataType = "integer")
	private Integer weekLimit;

   	@ApiModelProperty(value = "변경일자", dataType = "string")
	private String updateAt;

   	@ApiModelProperty(value = "등록자", dataType = "long")
	private Long workId;


	@ApiModelProperty(value = "순서", dataType = "integer")
	private Integer additionOrder;

	@ApiModelProperty(value = "체인 공유 여부", dataType = "integer")
	private Boolean chainShare;

	@ApiModelProperty(value = "일수강 제한", dataType = "integer")
	private Integer classLimit;

	@ApiModelProperty(value = "판매 종료일자", dataType = "string")
	private String endDate;

	@ApiModelProperty(value = "무료 PT 횟수", dataType = "integer")
	private Integer freePt;

	@ApiModelProperty(value = "무료 상품 제공 여부", dataType = "boolean")
	private Boolean free;

	@ApiModelProperty(value = "가입 인원 제한", dataType = "integer")
	private Integer headLimit;

	@ApiModelProperty(value = "홀딩 제한 횟수", dataType = "integer")
	private Integer holdLimit;

	@ApiModelProperty(value = "최대 홀드 기간", dataType = "integer")
	private Integer holdPeriod;

	@ApiModelProperty(value = "일방문 제한", dataType = "integer")
	private Integer visitLimit;

	@ApiModelProperty(value = "할인율", dataType = "double")
	private Double discountRate;

	@ApiModelProperty(value = "기간 제한(개월 단위)", dataType = "integer")
	private Integer monthLimit;

	@ApiModelProperty(value = "판매 시작일자", dataType = "string")
	private String startDate;

	@ApiModelProperty(value = "상태", dataType = "integer")
	private Integer status;

	/**
	 * subIndex is the only field here without ApiModelProperty metadata.
	 */
	private Integer subIndex;

	/**
	 * totalCost and unitCost are Long, so amounts held here are whole numbers.
	 */
	@ApiModelProperty(value = "총요금", dataType = "double")
	private Long totalCost;

	@ApiModelProperty(value = "양도 가능 여부", dataType = "integer")
	private Boolean transfer;

	@ApiModelProperty(value = "단가", dataType = "double")
	private Long unitCost;
}
