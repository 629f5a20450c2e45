/*
 * Carries one seat reservation, stop or change request for a class: where the seat is, the member
 * key and a second change member key, the schedule window, and class timing values such as a base
 * hour, the class length after it and a reservation limit in minutes. Instances are made through
 * builder(), which collects values in a ClassPositionReserveBuilder and hands all 22 to the
 * package-private constructor in build(). After that, every field can still be changed through its
 * setter. The builder's toString lists every field, while the object's own toString lists a
 * subset.
 */
package com.zenlefen.fittobe.network.model;

import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;

/**
 * 클래스별 좌석 배정 예약/중지/변경 모델
 */
public class ClassPositionReserve implements Serializable {

  @ApiModelProperty(value = "클래스키", dataType = "long")
  private Integer subjectId;

  @ApiModelProperty(value = "피트니스키", dataType = "long")
  private Long companyId;

  @ApiModelProperty(value = "층 정보", dataType = "integer")
  private Integer floor;

  /**
   * Processing code: 1 reserve, 2 stop, 3 change. The assignment model only knows 1 and 2.
   */
  @ApiModelProperty(value = "처리여부[1: 예약, 2: 중지, 3: 변경]", dataType = "integer")
  private Integer type;

  @ApiModelProperty(value = "좌석 번호", dataType = "integer")
  private Integer no;

  @ApiModelProperty(value = "배정 회원 키", dataType = "long")
  private Long userId;

  /**
   * Annotated with the same description as userId, but it is a separate value, set on its own by
   * setChangeUserId or the builder.
   */
  @ApiModelProperty(value = "배정 회원 키", dataType = "long")
  private Long changeUserId;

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

  /**
   * Class length that applies after baseHour, kept apart from teachMinute.
   */
  @ApiModelProperty(value = "기준시간 이후 수업시간", dataType = "integer")
  private Integer teachMinAfter;

  /**
   * Kept as a string, like every date and hour field here, so this class checks no format.
   */
  @ApiModelProperty(value = "기준시간", dataType = "string")
  private String baseHour;

  /**
   * Counted in minutes. As an Integer it can be null, which means no value was given rather than
   * zero.
   */
  @ApiModelProperty(value = "예약 제한 시간(분단위)", dataType = "integer")
  private Integer reserveLimitTime;

  /**
   * True cancels the attendance check and false leaves it. It is a Boolean object, not a
   * primitive, so it stays null when never set.
   */
  @ApiModelProperty(value = "출첵 취소 여부[false: 출석 취소 안함, true: 출석 취소 함]", dataType = "boolean")
  private Boolean attendCancel;

  public Integer getSubjectId() { return subjectId; }

  public Long getCompanyId() { return companyId; }

  public Integer getFloor() { return floor; }

  public Integer getType() { return type; }

  public Integer getNo() { return no; }

  public Long getUserId() { return userId; }

  public Long getChangeUserId() { return changeUserId; }

  public Long getScheduleId() { return scheduleId; }

  public String getStartDate() { return startDate; }

  public String getStartHour() { return startHour; }

  public String getEndDate() { return endDate; }

  public String getEndHour() { return endHour; }

  public Long getWorkId() { return workId; }

  public String getUpdateAt() { return updateAt; }

  public String getFullname() { return fullname; }

  public String getImageUrl() { return imageUrl; }

  public Integer getTeachMethod() { return teachMethod; }

  public Integer getTeachMinute() { return teachMinute; }

  public Integer getTeachMinAfter() { return teachMinAfter; }

  public String getBaseHour() { return baseHour; }

  public Integer getReserveLimitTime() { return reserveLimitTime; }

  public Boolean getAttendCancel() { return attendCancel; }

  /**
   * The setters keep every instance mutable after build(), so a built object can still be adjusted
   * field by field.
   */
  public void setSubjectId(Integer subjectId) { this.subjectId = subjectId; }

  public void setCompanyId(Long companyId) { this.companyId = companyId; }

  public void setFloor(Integer floor) { this.floor = floor; }

  public void setType(Integer type) { this.type = type; }

  public void setNo(Integer no) { this.no = no; }

  public void setUserId(Long userId) { this.userId = userId; }

  public void setChangeUserId(Long changeUserId) { this.changeUserId = changeUserId; }

  public void setScheduleId(Long scheduleId) { this.scheduleId = scheduleId; }

  public void setStartDate(String startDate) { this.startDate = startDate; }

  public void setStartHour(String startHour) { this.startHour = startHour; }

  public void setEndDate(String endDate) { this.endDate = endDate; }

  public void setEndHour(String endHour) { this.endHour = endHour; }

  public void setWorkId(Long workId) { this.workId = workId; }

  public void setUpdateAt(String updateAt) { this.updateAt = updateAt; }

  public void setFullname(String fullname) { this.fullname = fullname; }

  public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }

  public void setTeachMethod(Integer teachMethod) { this.teachMethod = teachMethod; }

  public void setTeachMinute(Integer teachMinute) { this.teachMinute = teachMinute; }

  public void setTeachMinAfter(Integer teachMinAfter) { this.teachMinAfter = teachMinAfter; }

  public void setBaseHour(String baseHour) { this.baseHour = baseHour; }

  public void setReserveLimitTime(Integer reserveLimitTime) { this.reserveLimitTime = reserveLimitTime; }

  public void setAttendCancel(Boolean attendCancel) { this.attendCancel = attendCancel; }

  /**
   * Package-private, so code outside this package must go through builder(). The parameters are
   * positional and several share a type (userId, changeUserId, scheduleId and workId are all
   * Long). A reordered argument would still compile but land in the wrong field.
   */
  ClassPositionReserve(Integer subjectId, Long companyId, Integer floor, Integer type, Integer no, Long userId, Long changeUserId,
                       Long scheduleId, String startDate, String startHour, String endDate, String endHour, Long workId,
                       String updateAt, String fullname, String imageUrl, Integer teachMethod, Integer teachMinute,
                       Integer teachMinAfter, String baseHour, Integer reserveLimitTime, Boolean attendCancel) {
    // Each argument is stored as given, with no null checks or defaults, so any field left unset
    // in the builder arrives here as null.
    this.subjectId = subjectId;
    this.companyId = companyId;
    this.floor = floor;
    this.type = type;
    this.no = no;
    this.userId = userId;
    this.changeUserId = changeUserId;
    this.scheduleId = scheduleId;
    this.startDate = startDate;
    this.startHour = startHour;
    this.endDate = endDate;
    this.endHour = endHour;
    this.workId = workId;
    this.updateAt = updateAt;
    this.fullname = fullname;
    this.imageUrl = imageUrl;
    this.teachMethod = teachMethod;
    this.teachMinute = teachMinute;
    this.teachMinAfter = teachMinAfter;
    this.baseHour = baseHour;
    this.reserveLimitTime = reserveLimitTime;
    this.attendCancel = attendCancel;
  }

  /**
   * Each call returns a fresh, empty builder, so settings never carry over from one builder to
   * another.
   */
  public static ClassPositionReserve.ClassPositionReserveBuilder builder() {
    return new ClassPositionReserve.ClassPositionReserveBuilder();
  }

  /**
   * Mirrors every field of the outer class with a same-named method that stores the value and
   * returns the builder, which allows chained calls. Calling the same method twice keeps only the
   * last value.
   */
  public static class ClassPositionReserveBuilder {
    private Integer subjectId;
    private Long companyId;
    private Integer floor;
    private Integer type;
    private Integer no;
    private Long userId;
    private Long changeUserId;
    private Long scheduleId;
    private String startDate;
    private String startHour;
    private String endDate;
    private String endHour;
    private Long workId;
    private String updateAt;
    private String fullname;
    private String imageUrl;
    private Integer teachMethod;
    private Integer teachMinute;
    private Integer teachMinAfter;
    private String baseHour;
    private Integer reserveLimitTime;
    private Boolean attendCancel;

    /**
     * Package-private, so callers outside this package get a builder only from
     * ClassPositionReserve.builder().
     */
    ClassPositionReserveBuilder() {
    }

    public ClassPositionReserve.ClassPositionReserveBuilder subjectId(Integer subjectId) {
      this.subjectId = subjectId;
      return this;
    }

    public ClassPositionReserve.ClassPositionReserveBuilder companyId(Long companyId) {
      this.companyId = companyId;
      return this;
    }

    public ClassPositionReserve.ClassPositionReserveBuilder floor(Integer floor) {
      this.floor = floor;
      return this;
    }

    public ClassPositionReserve.ClassPositionReserveBuilder type(Integer type) {
      this.type = type;
      return this;
    }

    public ClassPositionReserve.ClassPositionReserveBuilder no(Integer no) {
      this.no = no;
      return this;
    }

    public ClassPositionReserve.ClassPositionReserveBuilder userId(Long userId) {
      this.userId = userId;
      return this;
    }

    /**
     * For example, builder().type(3).userId(10L).changeUserId(20L).build() yields type 3, userId
     * 10, changeUserId 20, and null for all 19 other fields.
     */
    public ClassPositionReserve.ClassPositionReserveBuilder changeUserId(Long changeUserId) {
      this.changeUserId = changeUserId;
      return this;
    }

    public ClassPositionReserve.ClassPositionReserveBuilder scheduleId(Long scheduleId) {
      this.scheduleId = scheduleId;
      return this;
    }

    public ClassPositionReserve.ClassPositionReserveBuilder startDate(String startDate) {
      this.startDate = startDate;
      return this;
    }

    public ClassPositionReserve.ClassPositionReserveBuilder startHour(String startHour) {
      this.startHour = startHour;
      return this;
    }

    public ClassPositionReserve.ClassPositionReserveBuilder endDate(String endDate) {
      this.endDate = endDate;
      return this;
    }

    public ClassPositionReserve.ClassPositionReserveBuilder endHour(String endHour) {
      this.endHour = endHour;
      return this;
    }

    public ClassPositionReserve.ClassPositionReserveBuilder workId(Long workId) {
      this.workId = workId;
      return this;
    }

    public ClassPositionReserve.ClassPositionReserveBuilder updateAt(String updateAt) {
      this.updateAt = updateAt;
      return this;
    }

    public ClassPositionReserve.ClassPositionReserveBuilder fullname(String fullname) {
      this.fullname = fullname;
      return this;
    }

    public ClassPositionReserve.ClassPositionReserveBuilder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }

    public ClassPositionReserve.ClassPositionReserveBuilder teachMethod(Integer teachMethod) {
      this.teachMethod = teachMethod;
      return this;
    }

    public ClassPositionReserve.ClassPositionReserveBuilder teachMinute(Integer teachMinute) {
      this.teachMinute = teachMinute;
      return this;
    }

    public ClassPositionReserve.ClassPositionReserveBuilder teachMinAfter(Integer teachMinAfter) {
      this.teachMinAfter = teachMinAfter;
      return this;
    }

    public ClassPositionReserve.ClassPositionReserveBuilder baseHour(String baseHour) {
      this.baseHour = baseHour;
      return this;
    }

    public ClassPositionReserve.ClassPositionReserveBuilder reserveLimitTime(Integer reserveLimitTime) {
      this.reserveLimitTime = reserveLimitTime;
      return this;
    }

    public ClassPositionReserve.ClassPositionReserveBuilder attendCancel(Boolean attendCancel) {
      this.attendCancel = attendCancel;
      return this;
    }

    /**
     * Passes the 22 collected values in the order the constructor declares them. The builder is
     * not cleared, so a second build() returns a separate object with the same values.
     */
    public ClassPositionReserve build() {
      return new ClassPositionReserve(this.subjectId, this.companyId, this.floor, this.type, this.no, this.userId, this.changeUserId,
              this.scheduleId, this.startDate, this.startHour, this.endDate, this.endHour, this.workId, this.updateAt,
              this.fullname, this.imageUrl, this.teachMethod, this.teachMinute, this.teachMinAfter, this.baseHour,
              this.reserveLimitTime, this.attendCancel);
    }

    /**
     * Lists all 22 builder fields, including changeUserId and the teaching and limit fields. This
     * makes it the fuller dump when inspecting a request before build().
     */
    public String toString() {
      return "ClassPositionReserve.ClassPositionReserveBuilder(subjectId=" + this.subjectId + ", companyId=" +
              this.companyId + ", floor=" + this.floor + ", type=" + this.type + ", no=" + this.no + ", userId=" +
              this.userId + ", changeUserId=" + this.changeUserId + ", scheduleId=" + this.scheduleId +
              ", startDate=" + this.startDate + ", startHour=" + this.startHour + ", endDate=" + this.endDate +
              ", endHour=" + this.endHour + ", workId=" + this.workId + ", updateAt=" + this.updateAt +
              ", fullname=" + this.fullname + ", imageUrl=" + this.imageUrl + ", teachMethod=" + this.teachMethod +
              ", teachMinute=" + this.teachMinute + ", teachMinAfter=" + this.teachMinAfter + ", baseHour=" + this.baseHour +
              ", reserveLimitTime=" + this.reserveLimitTime + ", attendCancel=" + this.attendCancel + ")";
    }
  }

  /**
   * Prints 12 fields and omits changeUserId, workId, updateAt, imageUrl, teachMethod, teachMinute,
   * teachMinAfter, baseHour, reserveLimitTime and attendCancel. A request built with userId 10 and
   * changeUserId 20 therefore prints userId='10' and shows nothing of 20.
   */
  @Override
  public String toString() {
    return "ClassPositionReserve {" +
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
