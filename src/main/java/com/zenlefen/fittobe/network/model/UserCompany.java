/*
 * Describes one user's membership or staff link to a company, combining status and job codes with
 * their display names, linked social accounts, key dates, activity counts and payment amounts. It
 * has only Lombok getters and the implicit no-argument constructor, so within this class an
 * instance starts with every field null and offers no way to set values.
 */
package com.zenlefen.fittobe.network.model;

import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Getter;

@Getter
public class UserCompany implements Serializable {
    // -- object
    private static final long serialVersionUID = -8238221554303179280L;

    @ApiModelProperty(value = "회원키", dataType = "long")
    private Long userId;
    @ApiModelProperty(value = "법인(피트니스)키", dataType = "long")
    private Long companyId;
    /**
     * Codes outside the listed values are not rejected here; the field is an Integer and may be
     * null.
     */
    @ApiModelProperty(value = "가입 상태[1: 신규, 2: 재등록, 3: 부활, 4: 연체, 5: 해지, 6: 재계약, 7: 만료, 8: 중단]", dataType = "integer")
    private Integer joinStatus;
    /**
     * Each code field (type, level, work, flag) sits beside a name field; nothing here keeps the
     * pair in step, so both are carried exactly as received.
     */
    @ApiModelProperty(value = "직종[1: 트레이너(강사), 2: 안내데스크, 3: 고객관리, 4: 세일즈, 5: 기타, 6: 대표, 7: 제품관리자, 8: 회원]", dataType = "integer")
    private Integer type;
    @ApiModelProperty(value = "직종명", dataType = "string")
    private String typeName;
    @ApiModelProperty(value = "직급[1: 초보, 2: 중급, 3: 고급, 4: 구루, 5: 기타]", dataType = "integer")
    private Integer level;
    @ApiModelProperty(value = "직급명", dataType = "string")
    private String levelName;
    @ApiModelProperty(value = "근무형태[1: 종일근무, 2: 파트타임, 3: 기타]", dataType = "integer")
    private Integer work;
    @ApiModelProperty(value = "근무형태명", dataType = "string")
    private String workName;
    @ApiModelProperty(value = "고용형태[1: 알바, 2: 계약직, 3: 정규직, 4: 기타]", dataType = "integer")
    private Integer flag;
    @ApiModelProperty(value = "고용형태명", dataType = "string")
    private String flagName;
    @ApiModelProperty(value = "최초 가입 일자", dataType = "string")
    private String joinDate;

    /**
     * Boxed Booleans allow null as a third state distinct from false, so callers must null-check
     * before unboxing.
     */
    @ApiModelProperty(value = "페이스북 연결 여부", dataType = "boolean")
    private Boolean fb;
    @ApiModelProperty(value = "네이버 연결 여부", dataType = "boolean")
    private Boolean naverCafe;
    @ApiModelProperty(value = "트위터 여부", dataType = "boolean")
    private Boolean twitter;

    /**
     * Dates are plain Strings with no format enforced in this class.
     */
    @ApiModelProperty(value = "만료 일자", dataType = "string")
    private String endDate;
    @ApiModelProperty(value = "최초 결제 일자", dataType = "string")
    private String payDate;
    @ApiModelProperty(value = "계약 일자", dataType = "string")
    private String startDate;

    /**
     * Counts are boxed Integers, so a missing count is null rather than 0.
     */
    @ApiModelProperty(value = "결제 건수", dataType = "integer")
    private Integer payCount;
    @ApiModelProperty(value = "메모 건수", dataType = "integer")
    private Integer memoCount;
    @ApiModelProperty(value = "홀딩 건수", dataType = "integer")
    private Integer holdCount;
    @ApiModelProperty(value = "워크아웃 스토리 혹은 레코드 건수", dataType = "integer")
    private Integer workoutCount;
    @ApiModelProperty(value = "출석 건수", dataType = "integer")
    private Integer attendCount;
    @ApiModelProperty(value = "FMS 기록 건수", dataType = "integer")
    private Integer fmsCount;
    @ApiModelProperty(value = "체성분 기록 건수", dataType = "integer")
    private Integer inbodyCount;

    /**
     * Amounts use BigDecimal, keeping exact decimal values for sums; compare them with compareTo,
     * since equals also checks scale and treats 2.0 and 2.00 as different.
     */
    @ApiModelProperty(value = "현재 정상 상품의 매출액", dataType = "double")
    private BigDecimal currentPayAmount;
    @ApiModelProperty(value = "누적 결제 금액", dataType = "double")
    private BigDecimal payAmount;
    @ApiModelProperty(value = "미납금액", dataType = "double")
    private BigDecimal unpayAmount;
    @ApiModelProperty(value = "과납금액", dataType = "double")
    private BigDecimal overpayAmount;

    @ApiModelProperty(value = "등록자", dataType = "long")
    private Long workId;
    @ApiModelProperty(value = "변경일자", dataType = "string")
    private String updateAt;
}
