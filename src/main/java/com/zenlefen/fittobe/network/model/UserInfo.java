/*
 * Holds one member's membership snapshot for a fitness company: contact details, the main and
 * add-on product, class counts, contract dates, payment amount, visit and message statistics, and
 * free PT counts. Every field is private and the class declares no setters or constructors, so
 * values arrive only through code that writes fields directly, such as Java deserialization. The
 * ten getters then expose a subset of those fields to callers. All fields use wrapper types, so
 * any of them may be null when the source did not supply it.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class UserInfo implements Serializable {

    /**
     * Fixed serial version: Java serialization rejects a stream whose stored version differs, so
     * keep this value while the field layout stays compatible and change it when it does not.
     */
    private static final long serialVersionUID = -4162405192208940591L;

    @ApiModelProperty(dataType = "long", value = "회원 키")
    private Long userId;

    @ApiModelProperty(dataType = "long", value = "법인(피트니스)키")
    private Long companyId;

    @ApiModelProperty(dataType = "string", value = "이름 풀네임")
    private String fullname;

    @ApiModelProperty(dataType = "string", value = "닉네임")
    private String nickname;

    @ApiModelProperty(dataType = "string", value = "핸드폰 번호")
    private String cellTel;

    @ApiModelProperty(dataType = "long", value = "주상품키")
    private Long goodsId;

    /**
     * Status is held as a code, and joinStatusName carries its display label separately; the two
     * are stored independently, so nothing in this class keeps them consistent.
     */
    @ApiModelProperty(dataType = "integer", value = "상태[1: 신규, 2: 기존, 3: 재등록, 4: 연체 재등록, 5: 연체, 6: 만료]")
    private Integer joinStatus;

    @ApiModelProperty(dataType = "string", value = "상태명")
    private String joinStatusName;

    @ApiModelProperty(dataType = "string", value = "주상품명")
    private String goodsName;

    @ApiModelProperty(dataType = "long", value = "부가상품키")
    private Long additionGoodsId;

    @ApiModelProperty(dataType = "integer", value = "부가상품 단위[개월, 총횟수, 수량 등]")
    private Integer mainIndex;

    @ApiModelProperty(dataType = "string", value = "부가상품명[개월, 총횟수, 수량 등]")
    private String mainIndexName;

    @ApiModelProperty(dataType = "long", value = "가능 수업 횟수")
    private Long classCount;

    @ApiModelProperty(dataType = "integer", value = "납은 수업 횟수")
    private Long remainCount;

    @ApiModelProperty(dataType = "String", value = "기간 혹은 일수")
    private String period;

    /**
     * BigDecimal keeps the amount as an exact decimal, so adding amounts does not pick up binary
     * floating-point rounding.
     */
    @ApiModelProperty(dataType = "double", value = "금액")
    private BigDecimal requestAmount;

    @ApiModelProperty(dataType = "string", value = "결제일자")
    private String payDate;

    /**
     * Dates are kept as yyyyMMdd strings; because the format is fixed-width with the year first,
     * plain string comparison orders them chronologically, while parsing into a date type is left
     * to callers.
     */
    @ApiModelProperty(dataType = "string", value = "등록일[yyyyMMdd]")
    private String startDate;

    @ApiModelProperty(dataType = "string", value = "만료일[yyyyMMdd]")
    private String endDate;

    @ApiModelProperty(dataType = "integer", value = "과금기준[1: 기간, 2: 횟수, 3: 수량]")
    private Integer criteria;

    @ApiModelProperty(dataType = "integer", value = "만료일수")
    private Integer expireDay;

    @ApiModelProperty(dataType = "integer", value = "앱사용자수")
    private Integer mobileUserCount;

    @ApiModelProperty(dataType = "integer", value = "총회원수")
    private Integer totalUserCount;

    @ApiModelProperty(dataType = "integer", value = "금월방문수")
    private Integer thisMonthAttend;

    @ApiModelProperty(dataType = "integer", value = "전주방문수")
    private Integer lastWeekAttend;

    @ApiModelProperty(dataType = "integer", value = "금주방문수")
    private Integer thisWeekAttend;

    @ApiModelProperty(dataType = "integer", value = "금월")
    private String thisMonth;

    @ApiModelProperty(dataType = "integer", value = "금주")
    private String thisWeekDate;

    @ApiModelProperty(dataType = "integer", value = "전주")
    private String lastWeekDate;

    @ApiModelProperty(dataType = "integer", value = "방문여부")
    private Integer attendCount;

    @ApiModelProperty(dataType = "integer", value = "메세지 발송 건수")
    private Long send;

    @ApiModelProperty(dataType = "integer", value = "메세지 마지막 발송일자")
    private String lastMsgAt;

    @ApiModelProperty(dataType = "integer", value = "계약한 수업 횟수")
    private Long contractCount;

    @ApiModelProperty(dataType = "integer", value = "무료 PT 총 수강 횟수")
    private Integer freePtCount;

    @ApiModelProperty(dataType = "integer", value = "무료 PT 남은 수강 횟수")
    private Integer freePtRemainCount;

    @ApiModelProperty(dataType = "boolean", value = "앱사용여부")
    private Boolean app;

    @ApiModelProperty(dataType = "string", value = "성별")
    private String gender;

    @ApiModelProperty(dataType = "integer", value = "연령")
    private Integer age;

    @ApiModelProperty(dataType = "string", value = "개인 프로파일 URL")
    private String imageUrl;

    private Integer page;

    private Integer size;

    public String getGoodsName() {
        return goodsName;
    }

    public String getPeriod() {
        return period;
    }

    public Long getContractCount() {
        return contractCount;
    }

    /**
     * Returns the boxed Long as stored; it is null when the count was not supplied, so unboxing it
     * directly into a long throws NullPointerException.
     */
    public Long getRemainCount() {
        return remainCount;
    }

    /**
     * Returns the raw billing-basis code (1, 2 or 3 per the field's annotation) or null, so
     * callers map the code themselves.
     */
    public Integer getCriteria() {
        return criteria;
    }

    public Integer getExpireDay() {
        return expireDay;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getFreePtCount() {
        return freePtCount;
    }

    public Integer getFreePtRemainCount() {
        return freePtRemainCount;
    }

}
