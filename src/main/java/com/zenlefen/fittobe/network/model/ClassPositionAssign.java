/*
 * Holds one seat's assignment within a class at a fitness company: the floor and seat number, the
 * assigned member with name and profile image, the schedule and its start and end date and hour,
 * the class type details, and a list of ClassPositionReserve entries. Values are only read through
 * getters. The class declares no constructor or setters, so it has just the implicit no-argument
 * one. toString summarises the location, schedule and member fields.
 */
package com.zenlefen.fittobe.network.model;

import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;

/**
 * 클래스별 좌석 배정 모델
 */
public class ClassPositionAssign implements Serializable {

  @ApiModelProperty(value = "클래스키", dataType = "long")
  private Integer subjectId;

  @ApiModelProperty(value = "피트니스키", dataType = "long")
  private Long companyId;

  @ApiModelProperty(value = "층 정보", dataType = "integer")
  private Integer floor;

  /**
   * Processing code: 1 reserves the seat and 2 stops it. The reserve model adds 3 for a change.
   */
  @ApiModelProperty(value = "처리여부[1: 예약, 2: 중지]", dataType = "integer")
  private Integer type;

  @ApiModelProperty(value = "좌석 번호", dataType = "integer")
  private Integer no;

  @ApiModelProperty(value = "배정 회원 키", dataType = "long")
  private Long userId;

  /**
   * Seat condition code: 1 in use, 2 broken, 3 not used.
   */
  @ApiModelProperty(value = "고장여부[1: 사용, 2: 고장, 3: 사용안함]", dataType = "integer")
  private Integer failure;

  @ApiModelProperty(value = "일정키", dataType = "long")
  private Long scheduleId;

  @ApiModelProperty(value = "사용 시작 일자", dataType = "string")
  private String startDate;

  @ApiModelProperty(value = "사용 시작 시간", dataType = "string")
  private String startHour;

  @ApiModelProperty(value = "사용 종료 일자", dataType = "string")
  private String endDate;

  @ApiModelProperty(value = "사용 종료 시간", dataType = "string")
  private String endHour;

  @ApiModelProperty(value = "배정자", dataType = "long")
  private Long workId;

  @ApiModelProperty(value = "배정일자", dataType = "string")
  private String updateAt;

  @ApiModelProperty(value = "회원이름", dataType = "string")
  private String fullname;

  @ApiModelProperty(value = "회원 프로필 이미지", dataType = "string")
  private String imageUrl;

  @ApiModelProperty(value = "수업방식 코드[1: GX(그룹), 2: SGX(소그룹), 3: PT(개인레슨), 4: ST(셀프트레이닝), 5: 기타]", dataType = "integer")
  private Integer teachMethod;

  @ApiModelProperty(value = "수업시간", dataType = "integer")
  private Integer teachMinute;

  @ApiModelProperty(value = "예약 제한 시간(분단위)", dataType = "integer")
  private Integer reserveLimitTime;

  /**
   * Reservation, stop or change records tied to this assignment. Unlike every other field here, it
   * carries no API annotation.
   */
  private List<ClassPositionReserve> classPositionReserves;

  public Integer getSubjectId() { return subjectId; }

  public Long getCompanyId() { return companyId; }

  public Integer getFloor() { return floor; }

  public Integer getType() { return type; }

  public Integer getNo() { return no; }

  public Integer getFailure() { return failure; }

  public Long getWorkId() { return workId; }

  public String getUpdateAt() { return updateAt; }

  public Long getUserId() {
    return userId;
  }

  public Long getScheduleId() {
    return scheduleId;
  }

  public String getStartDate() { return startDate; }

  public String getStartHour() { return startHour; }

  public String getEndDate() { return endDate; }

  public String getEndHour() { return endHour; }

  public String getFullname() { return fullname; }

  public String getImageUrl() { return imageUrl; }

  public Integer getTeachMethod() { return teachMethod; }

  public Integer getTeachMinute() { return teachMinute; }

  public Integer getReserveLimitTime() { return reserveLimitTime; }

  /**
   * Returns the list object itself, not a copy, so a caller that adds or removes entries changes
   * this assignment's list. It is null when never filled.
   */
  public List<ClassPositionReserve> getClassPositionReserves() {
    return classPositionReserves;
  }

  /**
   * Prints only subjectId, companyId, floor, type, no, userId, scheduleId, the four date and hour
   * fields, and fullname. type, no, userId and fullname are wrapped in single quotes, so a null
   * userId appears as userId='null'.
   */
  @Override
  public String toString() {
    return "ClassPositionAssign {" +
            "subjectId=" + subjectId +
            ", companyId=" + companyId +
            ", floor=" + floor +
            ", type='" + type + '\'' +
            ", no='" + no + '\'' +
            ", userId='" + userId + '\'' +
            ", scheduleId=" + scheduleId +
            ", startDate=" + startDate +
            ", startHour=" + startHour +
            ", endDate=" + endDate +
            ", endHour=" + endHour +
            ", fullname='" + fullname + '\'' +
            '}';
  }

}
