/*
 * Models a class offered by a company: its name, status, subject, teaching method, level and
 * target codes with display names, a head limit, the coach, dates, and nested lists of coach
 * office hours, media, class coaches and class authorities, plus online and scheduling fields.
 * Setters exist only for id, head limit, coach id and name, office hours, baseHour, teachMinute
 * and teachMinAfter; every other field is read-only to outside code. createInstance builds a
 * per-user class from a User alone, and toString prints only a subset of the fields.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;
import java.util.List;

public class WorkoutClass implements Serializable {

    private static final long serialVersionUID = 2865903296130448489L;

    @ApiModelProperty(value = "클래스키", dataType = "long")
    private Long id;
    @ApiModelProperty(value = "법인키", dataType = "long")
    private Long companyId;
    @ApiModelProperty(value = "클래스명", dataType = "string")
    private String name;
    @ApiModelProperty(value = "상태", dataType = "integer")
    private Integer status;
    @ApiModelProperty(value = "상태명", dataType = "integer")
    private String statusName;
    @ApiModelProperty(value = "과목", dataType = "integer")
    private Integer subject;
    @ApiModelProperty(value = "과목명", dataType = "string")
    private String subjectName;
    @ApiModelProperty(value = "수업방식", dataType = "integer")
    private Integer teachMethod;
    @ApiModelProperty(value = "수업방식명", dataType = "string")
    private String teachMethodName;
    @ApiModelProperty(value = "레벨", dataType = "integer")
    private Integer level;
    @ApiModelProperty(value = "레벨명", dataType = "string")
    private String levelName;
    @ApiModelProperty(value = "대상", dataType = "integer")
    private Integer target;
    @ApiModelProperty(value = "대상명", dataType = "string")
    private String targetName;
    @ApiModelProperty(value = "클래스 가입 인원 제한", dataType = "integer")
    private Integer headLimit;
    @ApiModelProperty(value = "특이사항", dataType = "string")
    private String note;
    @ApiModelProperty(value = "강사키", dataType = "long")
    private Long coachId;
    @ApiModelProperty(value = "강사명", dataType = "string")
    private String coachName;
    @ApiModelProperty(value = "클래스 소개", dataType = "string")
    private String description;
    @ApiModelProperty(value = "개설 일자", dataType = "string")
    private String startDate;
    @ApiModelProperty(value = "폐쇄 일자", dataType = "string")
    private String endDate;
    @ApiModelProperty(value = "등록자", dataType = "long")
    private Long workId;
    @ApiModelProperty(value = "변경일자", dataType = "string")
    private String updateAt;
    @ApiModelProperty(value = "회원키", dataType = "long")
    private Long userId;

    /**
     * Like the other lists, this may be null; it is the only list with a setter.
     */
    private List<UserOfficeHour> coachOfficeHour;

    private List<Media> medias;

    private List<ClassCoach> classCoaches;

    private List<ClassAuthority> classAuthorities;

    // Placeholder class for a user: negative user id as class id, personal teach method
    public static WorkoutClass createInstance(User user) {
        // Starts from the no-argument constructor, so every field not assigned below, such as
        // companyId, headLimit and all the lists, stays null.
        WorkoutClass wc = new WorkoutClass();
        // Negates the user id: user 42 yields class id -42 while userId keeps 42, so the user id
        // can be recovered from either. If getId returns a null Long, unboxing for the minus
        // throws NullPointerException, and Long.MIN_VALUE negates to itself through overflow.
        wc.setId(-user.getId());
        // Assigned directly because userId has no setter; getId is called a second time rather
        // than reused.
        wc.userId = user.getId();
        // Takes the full name exactly as the user returns it.
        wc.name = user.getFullname();
        wc.teachMethod = 3;

        return wc;
    }

    public List<UserOfficeHour> getCoachOfficeHour() {
        return coachOfficeHour;
    }

    public void setCoachOfficeHour(List<UserOfficeHour> coachOfficeHour) {
        this.coachOfficeHour = coachOfficeHour;
    }

    public Long getId() {
        return id;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public String getName() {
        return name;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public Integer getSubject() {
        return subject;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public Integer getTeachMethod() {
        return teachMethod;
    }

    public String getTeachMethodName() {
        return teachMethodName;
    }

    public Integer getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public Integer getTarget() {
        return target;
    }

    public String getTargetName() {
        return targetName;
    }

    /**
     * Stores the limit as given; nothing here rejects null, zero or negative values.
     */
    public void setHeadLimit(Integer headLimit) {
        this.headLimit = headLimit;
    }

    public Integer getHeadLimit() {
        return headLimit;
    }

    public String getNote() {
        return note;
    }

    public Long getCoachId() {
        return coachId;
    }

    public String getCoachName() {
        return coachName;
    }

    public String getDescription() {
        return description;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public Long getWorkId() {
        return workId;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public Long getUserId() {
        return userId;
    }

    public List<Media> getMedias() {
        return medias;
    }

    public List<ClassCoach> getClassCoaches() {
        return classCoaches;
    }

    public List<ClassAuthority> getClassAuthorities() {
        return classAuthorities;
    }

    /**
     * teachMinute, baseHour and teachMinAfter each have a setter and appear in toString; no code
     * here relates them to one another or checks their values.
     */
    private Integer teachMinute;

    public Integer getTeachMinute() {
        return teachMinute;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * onOff, untactUrl and onSite have getters only, so this class never assigns them and they
     * stay null unless set by other means.
     */
    private Integer onOff;
    private String untactUrl;
    private Integer onSite;

    public Integer getOnOff() {
        return onOff;
    }

    public String getUntactUrl() {
        return untactUrl;
    }

    public Integer getOnSite() {
        return onSite;
    }

    private String baseHour;
    private Integer teachMinAfter;

    public String getBaseHour() {
        return baseHour;
    }

    public Integer getTeachMinAfter() {
        return teachMinAfter;
    }

    public void setBaseHour(String baseHour) {
        this.baseHour = baseHour;
    }

    public void setTeachMinute(Integer teachMinute) {
        this.teachMinute = teachMinute;
    }

    public void setTeachMinAfter(Integer teachMinAfter) {
        this.teachMinAfter = teachMinAfter;
    }

    /**
     * coachName and coachId are set independently, so a caller changing the coach must update both
     * to keep them consistent.
     */
    public void setCoachName(String coachName) {
        this.coachName = coachName;
    }

    public void setCoachId(Long coachId) {
        this.coachId = coachId;
    }

    /**
     * Prints only id, name, subject, teachMethod, headLimit, teachMinute, baseHour and
     * teachMinAfter, with baseHour unquoted although it is a String. For a class made by
     * createInstance from user 42, the output begins WorkoutClass{id=-42, name=' followed by the
     * full name; subject and headLimit print null, and teachMethod prints 3.
     */
    @Override
    public String toString() {
        return "WorkoutClass{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", subject=" + subject +
                ", teachMethod=" + teachMethod +
                ", headLimit=" + headLimit +
                ", teachMinute=" + teachMinute +
                ", baseHour=" + baseHour +
                ", teachMinAfter=" + teachMinAfter +
                '}';
    }
}
