/*
 * Describes one attendance at a scheduled workout: company, schedule, user and sale ids, display
 * names, date and hour strings, signature and approval states, and several category codes. Lombok
 * generates the getters and a builder. The all-args constructor is package-private and there are
 * no setters, so code outside this package creates instances through the builder and cannot modify
 * them afterwards.
 */
package com.zenlefen.fittobe.network.request;

import com.zenlefen.fittobe.network.model.ApiModelProperty;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * <p>출석 데이터</p>
 *
 */
@Builder
@Getter
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class ScheduleAttend implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized ScheduleAttend objects readable. Changing
     * it breaks their deserialization.
     */
    private static final long serialVersionUID = -8172543030255843079L;

    /**
     * Every field is a boxed type, so any field left unset on the builder is null. Nothing here
     * enforces that ids are present.
     */
    @ApiModelProperty(value="출석 키", dataType="long")
    private Long id;

    @ApiModelProperty(value="법인(피트니스)키", dataType="long")
    private Long companyId;

    @ApiModelProperty(value="스케쥴 키", dataType="long")
    private Long scheduleId;

    @ApiModelProperty(value="회원 키", dataType="long")
    private Long userId;

    @ApiModelProperty(value="피트니스센터명", dataType="string")
    private String boxName;

    @ApiModelProperty(value="워크아웃명", dataType="string")
    private String workoutTitle;

    @ApiModelProperty(value="출석 일자(yyyyMMdd)", dataType="string")
    private String attendDate;

    /**
     * Date and hour are kept as separate strings and must be read together to get the full
     * attendance time.
     */
    @ApiModelProperty(value="출석 시간(HHmi)", dataType="string")
    private String attendHour;

    @ApiModelProperty(value="출석 유형[1: 기간제, 2: 횟수제, 3: 코치]", dataType="integer")
    private Integer attendCategory;

    /**
     * The field is a Boolean wrapper, so an unset detection flag is null rather than false.
     */
    @ApiModelProperty(value="비콘 감지 여부[0: 미감지, 1: 감지]", dataType="boolean")
    private Boolean beacon;

    @ApiModelProperty(value="회원 출석 싸인 여부[0:미싸인, 1: 회원 싸인, 2: 대신 싸인]", dataType="integer")
    private Integer userApproval;

    @ApiModelProperty(value="고객 출석 싸인 URL", dataType="string")
    private String userApprovalUrl;

    @ApiModelProperty(value="코치 승인 여부[0: 미승인, 1: 승인]", dataType="boolean")
    private Integer coachApproval;

    @ApiModelProperty(value="등록자", dataType="long")
    private Long workId;

    @ApiModelProperty(value="출석일자", dataType="string")
    private String updateAt;

    @ApiModelProperty(hidden=true)
    private Long coachId;

    @ApiModelProperty(value="워크아웃 키", dataType="long")
    private Long workoutId;


    /**
     * attendType is a separate code from attendCategory and type. They record, respectively, the
     * reservation outcome, the membership kind and the channel that logged the attendance.
     */
    @ApiModelProperty(value="출석타입[1: 예약후 미출석, 2: 출석자]", dataType="integer")
    private Integer attendType;

    @ApiModelProperty(value="결제키", dataType="long")
    private Long saleId;

    @ApiModelProperty(value="회원명", dataType="string")
    private String fullname;

    @ApiModelProperty(value="출석구분코드[1: 터치스크린, 2: 코치앱, 3: 회원앱, 4: 관리자웹]", dataType="integer")
    private Integer type;

    @ApiModelProperty(value="수업명", dataType="string")
    private String className;

    @ApiModelProperty(value="연체 및 미수금 해당 유무[0: 아무것도 아님, 1: 미수/연체, 2: 시간 변경]", dataType="boolean")
    private Integer alarmType;

    @ApiModelProperty(value="좌석 번호", dataType="integer")
    private Integer no;

}
