/*
 * Carries one schedule reminder as a serializable value. It holds ids linking the reminder to a
 * schedule, company, class, member, coach and three workout phases, along with timing, repetition
 * and visibility settings and nested lists of reservations, attendance and sessions. Instances are
 * put together through the Lombok-generated builder. No accessors are declared, so the fields are
 * reached only through the builder's arguments or by reflection.
 */
package com.zenlefen.fittobe.network.request;

import com.zenlefen.fittobe.network.model.ApiModelProperty;
import com.zenlefen.fittobe.network.model.ScheduleReserve;

import java.io.Serializable;
import java.util.List;

import lombok.Builder;

/**
 * Lombok generates a static builder() and a package-private constructor that takes every field in
 * declaration order, so adding or reordering fields changes that constructor's signature. Any
 * field left unset on the builder stays null.
 */
@Builder
public class ScheduleReminder implements Serializable {
    /**
     * A fixed serial version keeps Java serialization from computing a new id whenever fields
     * change. Change it only when old serialized forms must be rejected.
     */
    private static final long serialVersionUID = -7373537655463567349L;

    @ApiModelProperty(value = "리마인더 키", dataType = "long")
    private Long id;

    @ApiModelProperty(value = "일정 키", dataType = "long")
    private Long scheduleId;

    @ApiModelProperty(value = "피트니스(법인) 키", dataType = "long")
    private Long companyId;

    @ApiModelProperty(value = "클래스키", dataType = "long")
    private Long classId;

    @ApiModelProperty(value = "회원키", dataType = "long")
    private Long userId;

    @ApiModelProperty(value = "코치키", dataType = "long")
    private Long coachId;

    @ApiModelProperty(value = "Pre Workout 키", dataType = "long")
    private Long preWorkoutId;

    @ApiModelProperty(value = "Workout 키", dataType = "long")
    private Long workoutId;

    @ApiModelProperty(value = "Post Workout 키", dataType = "long")
    private Long postWorkoutId;

    @ApiModelProperty(value = "반복 여부[false: 대상아님, true: 대상]", dataType = "boolean")
    private Boolean repetition;

    @ApiModelProperty(value = "반복 주기 요일", dataType = "string")
    private String repetitionWeek;

    @ApiModelProperty(value = "일정 시작 일자", dataType = "string")
    private String startDate;

    @ApiModelProperty(value = "일정 시작 시간", dataType = "string")
    private String startHour;

    @ApiModelProperty(value = "일정 종료 일자", dataType = "string")
    private String endDate;

    @ApiModelProperty(value = "일정 종료 시간", dataType = "string")
    private String endHour;

    @ApiModelProperty(value = "반복주기 시작일자", dataType = "string")
    private String startOn;

    @ApiModelProperty(value = "반복주기 종료일자", dataType = "string")
    private String endOn;

    @ApiModelProperty(value = "일정 명", dataType = "string")
    private String name;

    @ApiModelProperty(value = "클래스 수행방식", dataType = "string")
    private String instruction;

    @ApiModelProperty(value = "작업자", dataType = "long")
    private Long workId;

    @ApiModelProperty(value = "등록일자", dataType = "string")
    private String updateAt;

    @ApiModelProperty(value = "장소", dataType = "string")
    private String location;

    @ApiModelProperty(value = "워크아웃 공개 여부, 1: 공개, 2: 비공개, 3: 히루전 공개", dataType = "integer")
    private Integer open;

    @ApiModelProperty(value = "공개여부, 1: 공개, 2: 비공개, 3: 당일 공개, 4: 피트니스 취소, 5: 트레이너 취소", dataType = "integer")
    private Integer workoutOpen;

    /**
     * Three documented states exist: 0, 1 and 2. The values 1 and 2 both mean all-day and differ
     * only in whether overlapping schedules are allowed.
     */
    @ApiModelProperty(value = "하루종일 여부[0: 하루종일아님 1: 하루종일, 중복스케쥴 허용, 2: 하루종일, 중복스케쥴 중지]", dataType = "integer")
    private Integer allDay;

    private List<ScheduleReserve> scheduleReserves;

    private List<ScheduleAttend> scheduleAttends;

    private List<ScheduleSession> scheduleSessions;

    private String untactUrl;
}
