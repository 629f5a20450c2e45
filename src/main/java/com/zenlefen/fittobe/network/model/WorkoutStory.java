/*
 * Models a single workout story: a member's post tied to an attended schedule, with its text,
 * visibility, sharing flags, attendance details, an attached score, scaled workout buckets and
 * uploaded media. It relies on the implicit no-argument constructor, so every field starts null.
 * Fields are then filled through the setters or, for registerDate, boxName, workoutTitle and
 * userRole, by direct access from this package. Many fields have getters but no setter, so code
 * outside this package can only read them. The type field tells which flow the object is serving,
 * and toString prints a subset of the fields.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;
import java.util.List;

public class WorkoutStory implements Serializable {
    /**
     * Must stay unchanged for stored or transmitted serialized stories to keep deserializing.
     */
    private static final long serialVersionUID = 2527799859839763392L;

    @ApiModelProperty(dataType = "Long", value = "워크아웃스토리키")
    private Long            id;

    /**
     * Has no annotation, setter or toString entry; it is only readable through getNickname().
     */
    private String nickname;
    @ApiModelProperty(dataType = "Long", value = "법인키")
    private Long            companyId;
    @ApiModelProperty(dataType = "Long", value = "일정키")
    private Long            scheduleId;
    @ApiModelProperty(dataType = "Long", value = "등록자")
    private Long            userId;
    @ApiModelProperty(dataType = "Long", value = "출석체크키")
    private Long            scheduleAttendId;
    @ApiModelProperty(dataType = "String", value = "워크아웃 스토리")
    private String          content;
    @ApiModelProperty(dataType = "Boolean", value = "공개여부")
    private Boolean         open;
    @ApiModelProperty(dataType = "Boolean", value = "삭제여부")
    private Boolean         deleted;
    /**
     * Package-private like boxName, workoutTitle and userRole, so classes in this package may
     * assign it directly; it has a getter but no setter.
     */
    String registerDate;
    @ApiModelProperty(dataType = "String", value = "변경일자")
    private String          updateAt;
    @ApiModelProperty(dataType = "Integer", value = "표시글수")
    private Integer         size;
    @ApiModelProperty(dataType = "String", value = "스토리등록자명")
    private String          fullname; // 등록자 명
    @ApiModelProperty(dataType = "String", value = "스케쥴명")
    private String          scheduleName;

    @ApiModelProperty(dataType = "Boolean", value = "페북 공유 여부")
    private Boolean         fb;
    @ApiModelProperty(dataType = "Boolean", value = "네이버 카페 공유 여부")
    private Boolean         naverCafe;
    @ApiModelProperty(dataType = "Boolean", value = "트위터 공유 여부")
    private Boolean         twitter;
    @ApiModelProperty(dataType = "Boolean", value = "카카오 스토리 공유 여부")
    private Boolean         kakaoStory;
    @ApiModelProperty(dataType = "String", value = "출석로그")
    private String          log;
    /**
     * Stored as text in the format named by the annotation; nothing here parses or checks it.
     */
    @ApiModelProperty(dataType = "String", value = "출석 일자(yyyyMMdd)")
    private String          attendDate;
    @ApiModelProperty(dataType = "String", value = "요일")
    private String          dow;
    @ApiModelProperty(dataType = "String", value = "출석 시간(HHmi)")
    private String          attendHour;
    @ApiModelProperty(dataType = "ShareContent", value = "공유 정보")
    private ShareContent    shareContent;
    /**
     * Held by reference: setWorkoutScore swaps the whole object, and getWorkoutScore returns that
     * same object.
     */
    @ApiModelProperty(dataType = "WorkoutScore", value = "Workout 개인 기록")
    private WorkoutScore    workoutScore;
    @ApiModelProperty(dataType = "WorkoutBucket", value = "Scaled Workout Bucket")
    private List<WorkoutBucket> scaleWorkoutBuckets;
    /**
     * Marked hidden, so it is left out of the documented API model while remaining a normal field;
     * setMedia replaces it as a whole.
     */
    @ApiModelProperty(dataType = "Collection of Media", hidden=true, value = "업로드 이미지 목록")
    private List<Media>     medias;
    String boxName;

    @ApiModelProperty(dataType = "Boolean", value = "Workout Story 변경 여부")
    private Boolean         updateWorkoutStory;
    @ApiModelProperty(dataType = "Boolean", value = "Workout Score 변경 여부")
    private Boolean         updateWorkoutScore;
    /**
     * Unannotated and absent from toString; it is set and read only through setScoreId and
     * getScoreId.
     */
    private Long scoreId;
    // 처리 대상을 구분한 값.
    // 1: 오늘의 보드
    // 2: 출석체크
    // 3: 워크 아웃 스토리
    @ApiModelProperty(dataType = "integer", value = "구분[1: 오늘의 보드, 2: 출석체크, 3: 워크아웃 스토리]")
    private Integer         type;
    String workoutTitle;
    /**
     * Has neither getter nor setter, so only code in this package can reach it.
     */
    String userRole;
    @ApiModelProperty(hidden = true)
    private String mediaUrl;

    /**
     * Distinct from mediaUrl and, unlike it, missing from toString.
     */
    private String imageUrl;
    private Integer userType;

    public Long getId() {
        return this.id;
    }
    public String getNickname() {
        return this.nickname;
    }
    public Long getCompanyId() {
        return this.companyId;
    }
    public Long getScheduleId() {
        return this.scheduleId;
    }
    public Long getUserId() {
        return this.userId;
    }
    public Long getScheduleAttendId() {
        return this.scheduleAttendId;
    }
    public String getContent() {
        return this.content;
    }
    public Boolean getOpen() {
        return this.open;
    }
    public Boolean getDeleted() {
        return this.deleted;
    }
    public String getRegisterDate() {
        return this.registerDate;
    }
    public Integer getSize() {
        return this.size;
    }
    public String getFullname() {
        return this.fullname;
    }
    public String getScheduleName() {
        return this.scheduleName;
    }
    public Boolean getFb() {
        return this.fb;
    }
    public Boolean getNaverCafe() {
        return this.naverCafe;
    }
    public Boolean getTwitter() {
        return this.twitter;
    }
    public Boolean getKakaoStory() {
        return this.kakaoStory;
    }
    public String getLog() {
        return this.log;
    }
    public String getAttendDate() {
        return this.attendDate;
    }
    public String getDow() {
        return this.dow;
    }
    public String getAttendHour() {
        return this.attendHour;
    }
    public ShareContent getShareContent() {
        return this.shareContent;
    }
    public WorkoutScore getWorkoutScore() {
        return this.workoutScore;
    }
    public List<WorkoutBucket> getScaleWorkoutBuckets() {
        return this.scaleWorkoutBuckets;
    }
    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list change
     * this story's media.
     */
    public List<Media> getMedias() { return this.medias; }
    public String getMediaUrl() {
        return this.mediaUrl;
    }
    public String getImageUrl() {
        return this.imageUrl;
    }
    public Boolean getUpdateWorkoutStory() {
        return this.updateWorkoutStory;
    }
    public Boolean getUpdateWorkoutScore() {
        return this.updateWorkoutScore;
    }
    public Long getScoreId() {
        return this.scoreId;
    }
    public String getBoxName() {
        return this.boxName;
    }
    public String getWorkoutTitle() {
        return this.workoutTitle;
    }

    public void setScoreId(Long scoreId) {
        this.scoreId = scoreId;
    }
    /**
     * Named in the singular but replaces the whole medias list; the reference is stored as given,
     * so later changes by the caller show through getMedias().
     */
    public void setMedia(List<Media> medias) {
        this.medias = medias;
    }
    public void setBoxName(String boxName) {
        this.boxName = boxName;
    }
    public void setWorkoutTitle(String workoutTitle) {
        this.workoutTitle = workoutTitle;
    }
    /**
     * Returns null until setType is called.
     */
    public Integer getType() {
        return this.type;
    }

    /**
     * Prints most fields and quotes most string values. It leaves out nickname, registerDate,
     * workoutTitle, userRole, imageUrl, userType, scoreId, type and the two update flags. Nested
     * objects and lists are rendered by their own toString, and null values print as the text
     * null.
     */
    @Override
    public String toString() {
        return "WorkoutStory{" +
                "id=" + id +
                ", companyId=" + companyId +
                ", scheduleId=" + scheduleId +
                ", userId=" + userId +
                ", scheduleAttendId=" + scheduleAttendId +
                ", content='" + content + '\'' +
                ", open=" + open +
                ", deleted=" + deleted +
                ", updateAt='" + updateAt + '\'' +
                ", size=" + size +
                ", fullname='" + fullname + '\'' +
                ", scheduleName='" + scheduleName + '\'' +
                ", fb=" + fb +
                ", naverCafe=" + naverCafe +
                ", twitter=" + twitter +
                ", kakaoStory=" + kakaoStory +
                ", log='" + log + '\'' +
                ", attendDate='" + attendDate + '\'' +
                ", dow='" + dow + '\'' +
                ", attendHour='" + attendHour + '\'' +
                ", shareContent=" + shareContent +
                ", workoutScore=" + workoutScore +
                ", scaleWorkoutBuckets=" + scaleWorkoutBuckets +
                ", medias=" + medias +
                ", boxName=" + boxName +
                ", mediaUrl='" + mediaUrl + '\'' +
                '}';
    }

    public void setId(Long id) {
        this.id = id;
    }
    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }
    public void setScheduleId(Long scheduleId) {
        this.scheduleId = scheduleId;
    }
    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }
    public void setUserId(Long userId) {
        this.userId = userId;
    }
    public void setScheduleAttendId(Long scheduleAttendId) {
        this.scheduleAttendId = scheduleAttendId;
    }
    public void setContent(String content) {
        this.content = content;
    }
    /**
     * fb, naverCafe and twitter have setters, but kakaoStory does not, so it can only be read.
     */
    public void setFb(Boolean fb) {
        this.fb = fb;
    }
    public void setNaverCafe(Boolean naverCafe) {
        this.naverCafe = naverCafe;
    }
    public void setTwitter(Boolean twitter) {
        this.twitter = twitter;
    }
    public void setShareContent(ShareContent shareContent) {
        this.shareContent = shareContent;
    }
    public void setWorkoutScore(WorkoutScore workoutScore) {
        this.workoutScore = workoutScore;
    }
    /**
     * These two flags mark whether the story text and the score changed; being Boolean, they read
     * null when never set, so callers must treat null separately from false.
     */
    public void setUpdateWorkoutStory(Boolean updateWorkoutStory) {
        this.updateWorkoutStory = updateWorkoutStory;
    }
    public void setUpdateWorkoutScore(Boolean updateWorkoutScore) {
        this.updateWorkoutScore = updateWorkoutScore;
    }
    public Integer getUserType() {
        return this.userType;
    }
    public void setUserType(Integer userType) {
        this.userType = userType;
    }
    public String getUpdateAt() {
        return this.updateAt;
    }
    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }
    public void setType(Integer type) {
        this.type = type;
    }
}
