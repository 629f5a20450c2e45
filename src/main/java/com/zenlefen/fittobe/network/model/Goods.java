/*
 * Carries one fitness-club product record, which may be a period product, a count-based product,
 * an add-on or a workout item, together with its add-on entries and media. Each product also
 * carries its sale window, entry hours and prices. Every field is private and has only a getter,
 * and the only constructor takes no arguments. Values can therefore be filled only by
 * reflection-based mapping or Java deserialization. Numeric codes such as category, status and
 * criteria sit beside separately stored display names, and nothing here derives one from the other
 * or keeps the two in step.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * For Java serialization of a Goods to succeed, the elements of both lists must be serializable
 * too; Media is.
 */
public class Goods implements Serializable {

    /**
     * The version id is fixed, and changing it makes previously serialized Goods objects fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1092209527862347890L;

    /**
     * Keys and counts are boxed, so null means the value was not supplied, which is distinct from
     * 0.
     */
    @ApiModelProperty(value = "상품키", dataType = "long")
    private Long id;
    @ApiModelProperty(value = "부가상품키",
            dataType = "long")
    private Long additionGoodsId;
    @ApiModelProperty(value = "법인(피트니스)키",
            dataType = "long")
    private Long companyId;
    /**
     * One field covers three code ranges, and which one applies depends on category. Codes 1–3 are
     * for period or count products, 11–17 are for add-ons and 21–25 are for workout goods. For
     * example, a locker add-on has category 3 and addCategory 11.
     */
    @ApiModelProperty(value = "횟수제/기간제 상품 카테고리[1: SGX, 2: PT, 3: PT아님], 부가상품 카테고리[11:락커, 12:운동복, 13:마사지, 14:사우나, 15:안마기, 16:FMS테스트, 17:기타], 운동용품 카테고리[21:의상, 22:건강기능식품, 23:운동용품, 24:기능성화장품, 25:기타",
            dataType = "integer")
    private Integer addCategory;
    /**
     * This numbers the same five workout-goods kinds as addCategory's 21–25, offset by 20. For
     * example, health supplements are 22 there and 2 here.
     */
    @ApiModelProperty(dataType = "integer", value = "운동용품 카테고리[1:의상, 2:건강기능식품, 3:운동용품, 4:기능성 화장품, 5:기타]")
    private Integer workoutCategory;
    @ApiModelProperty(dataType = "integer", value = "유형[1: 기간제 상품, 2: 횟수제 상품, 3: 부가 상품, 4: 운동 용품]")
    private Integer category;
    @ApiModelProperty(dataType = "integer", value = "종류[1: 정규 상품, 2: 프로모션 상품, 3: 임시 상품]")
    private Integer subcategory;
    @ApiModelProperty(dataType = "integer", value = "상품 특성[1: 고정제, 2: 예약제")
    private Integer sysCategory;

    @ApiModelProperty(dataType = "string", value = "상품명")
    private String name;
    @ApiModelProperty(dataType = "string", value = "영문상품명")
    private String engName;
    @ApiModelProperty(dataType = "string", value = "키워드")
    private String keyword;
    @ApiModelProperty(dataType = "string", value = "상품 소개 및 상세설명")
    private String description;

    /**
     * The label for this code lives in criteriaName and is stored separately rather than looked
     * up.
     */
    @ApiModelProperty(dataType = "integer", value = "과금 기준[1: 기간, 2: 횟수]")
    private Integer criteria;
    @ApiModelProperty(dataType = "string", value = "과금 기준명")
    private String criteriaName;
    @ApiModelProperty(dataType = "integer", value = "상태[1: 정상, 2: 대기, 3: 해지]")
    private Integer status;
    @ApiModelProperty(dataType = "String", value = "상태명")
    private String statusName;
    /**
     * Entry hours and the sale dates are plain strings, and no format is parsed or checked in this
     * class.
     */
    @ApiModelProperty(dataType = "string", value = "입장 가능 시작 시간")
    private String enterStartHour;
    @ApiModelProperty(dataType = "string", value = "입장 가능 종료 시간")
    private String enterEndHour;
    @ApiModelProperty(dataType = "string", value = "판매 시작일자")
    private String startDate;
    @ApiModelProperty(dataType = "string", value = "판매 종료일자")
    private String endDate;
    @ApiModelProperty(dataType = "integer", value = "무료 PT 횟수")
    private Integer freePt;
    @ApiModelProperty(dataType = "string", value = "회원 최근 결제 일자")
    private String saleEndDate;


    /**
     * Money is held as BigDecimal so amounts keep an exact decimal scale, and the annotation
     * presents it to the API schema as double.
     */
    @ApiModelProperty(dataType = "double", value = "가입비")
    private BigDecimal memberFee;
    @ApiModelProperty(dataType = "double", value = "1일(회) 이용 요금(drop-in)")
    private BigDecimal dropIn;

    @ApiModelProperty(dataType = "double", value = "보증금")
    private BigDecimal depositFee;

    /**
     * Being a Boolean, this has three states: true, false, or null when the flag was not sent.
     */
    @ApiModelProperty(dataType = "boolean", value = " 홀딩 전체 등록 여부")
    private Boolean holdAll;
    @ApiModelProperty(dataType = "long", value = " 회원키")
    private Long userId;

    /**
     * This code starts at 0 (0 is prepaid, 1 is postpaid), whereas most other codes here start at
     * 1.
     */
    @ApiModelProperty(dataType = "integer", value = "선후불 구분[0: 선불, 1: 후불]")
    private Integer billType;
    @ApiModelProperty(dataType = "boolean", value = "부가 상품 존재 여부")
    private Boolean addition;

    @ApiModelProperty(dataType = "string", value = "등록일자")
    private String registerDate;
    @ApiModelProperty(dataType = "long", value = "수업 횟수")
    private Long classCount;
    @ApiModelProperty(dataType = "long", value = "결제자 수")
    private Long payCount;
    @ApiModelProperty(dataType = "string", value = "변경일자")
    private String updateAt;
    /**
     * This is kept as text because it can hold either a month period or a day count, so callers
     * must parse it themselves.
     */
    @ApiModelProperty(dataType = "string", value = "기간 혹인 일수")
    private String period;
    /**
     * unitCost and totalCost are stored independently, and totalCost is not computed from unitCost
     * anywhere in this class.
     */
    @ApiModelProperty(dataType = "double", value = "금액")
    private BigDecimal unitCost;
    @ApiModelProperty(dataType = "double", value = "금액")
    private BigDecimal totalCost;

    @ApiModelProperty(dataType = "long", value = "작업자")
    private Long workId;
    /**
     * Visibility is an Integer 0/1 rather than a boolean, so a missing value is null rather than
     * false.
     */
    @ApiModelProperty(dataType = "integer", value = "공개여부[0: 비공개, 1: 공개]")
    private Integer open;

    /**
     * This holds several workout class names joined by commas, so split on ',' to get the
     * individual names.
     */
    @ApiModelProperty(dataType = "string", value = "워크아웃 클래스명(, 구분자)")
    private String className; // 수업이름 구분자
    /**
     * The meaning of this number (months, total count or quantity) depends on the add-on, and
     * mainIndexName labels it.
     */
    @ApiModelProperty(dataType = "integer", value = "보조 부가상품[개월, 총횟수, 수량 등]")
    private Integer mainIndex;
    @ApiModelProperty(dataType = "string", value = "보조 부가상품명")
    private String mainIndexName;

    /**
     * The limit is counted in months, for example 3 for a three-month cap.
     */
    @ApiModelProperty(dataType = "integer", value = "기간 제한(개월 단위)")
    private Integer monthLimit;
    @ApiModelProperty(dataType = "integer", value = "일수강 제한")
    private Integer classLimit;

    @ApiModelProperty(dataType = "string", value = "상품유형명")
    private String categoryName;
    @ApiModelProperty(dataType = "string", value = "상품종류명")
    private String subcategoryName;
    @ApiModelProperty(dataType = "string", value = "부가상품유형명")
    private String addCategoryName;
    @ApiModelProperty(dataType = "string", value = "운동용품카테고리명")
    private String workoutCategoryName;
    @ApiModelProperty(dataType = "string", value = "사용자 이름")
    private String fullname;
    /**
     * These lists may be null when the source omitted them.
     */
    private List<AdditionGoods> additionGoodses;
    private List<Media> medias;


    public Goods() {
    }

    public Long getId() {
        return id;
    }

    public Long getAdditionGoodsId() {
        return additionGoodsId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public Integer getAddCategory() {
        return addCategory;
    }

    public Integer getWorkoutCategory() {
        return workoutCategory;
    }

    public Integer getCategory() {
        return category;
    }

    public Integer getSubcategory() {
        return subcategory;
    }

    public Integer getSysCategory() {
        return sysCategory;
    }

    public String getName() {
        return name;
    }

    public String getEngName() {
        return engName;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getDescription() {
        return description;
    }

    public Integer getCriteria() {
        return criteria;
    }

    public String getCriteriaName() {
        return criteriaName;
    }

    public Integer getStatus() {
        return status;
    }

    public String getEnterStartHour() {
        return enterStartHour;
    }

    public String getEnterEndHour() {
        return enterEndHour;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public BigDecimal getMemberFee() {
        return memberFee;
    }

    public BigDecimal getDropIn() {
        return dropIn;
    }

    public BigDecimal getDepositFee() {
        return depositFee;
    }

    public Integer getBillType() {
        return billType;
    }

    public Boolean getAddition() {
        return addition;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public Integer getOpen() {
        return open;
    }

    public Long getWorkId() {
        return workId;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getSubcategoryName() {
        return subcategoryName;
    }

    public String getAddCategoryName() {
        return addCategoryName;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getWorkoutCategoryName() {
        return workoutCategoryName;
    }

    public Integer getMainIndex() {
        return mainIndex;
    }

    public String getMainIndexName() {
        return mainIndexName;
    }

    public String getFullname() {
        return fullname;
    }

    public String getPeriod() {
        return period;
    }

    public Long getClassCount() {
        return classCount;
    }

    public Long getPayCount() {
        return payCount;
    }

    public BigDecimal getUnitCost() {
        return unitCost;
    }

    public BigDecimal getTotalCost() {
        return totalCost;
    }

    public Boolean getHoldAll() {
        return holdAll;
    }

    public Long getUserId() {
        return userId;
    }

    public String getSaleEndDate() {
        return saleEndDate;
    }

    public Integer getMonthLimit() {
        return monthLimit;
    }

    public Integer getClassLimit() {
        return classLimit;
    }

    public Integer getFreePt() {
        return freePt;
    }

    public String getClassName() {
        return className;
    }


    /**
     * This returns the stored list itself rather than a copy, so changes made by the caller show
     * up in this Goods.
     */
    public List<Media> getMedias() {
        return medias;
    }

    public List<AdditionGoods> getAdditionGoodses() {
        return additionGoodses;
    }
}
