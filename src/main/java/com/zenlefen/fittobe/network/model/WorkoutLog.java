/*
 * Carries one notice or workout story entry as a serializable model whose Lombok getters are its
 * only generated accessors, with no setters declared. Swagger annotations document each field for
 * the API, and the three social-network flags are hidden there. setShareContent gathers the
 * entry's keys, content type and those flags into a nested ShareContent and clears the flags, so
 * sharing data is read from that one object afterwards.
 */
package com.zenlefen.fittobe.network.model;

import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;
import lombok.Getter;

@Getter
public class WorkoutLog implements Serializable {

    private static final long serialVersionUID = 5568966150562463770L;

    @ApiModelProperty(dataType = "Long", value = "워크아웃스토리 혹은 공지 키")
    private Long id;

    @ApiModelProperty(dataType = "Long", value = "피트니스(법인)키")
    private Long companyId;

    @ApiModelProperty(dataType = "Long", value = "스케쥴(일정)키")
    private Long scheduleId;

    @ApiModelProperty(dataType = "Long", value = "등록자")
    private Long userId;

    /**
     * Per its annotation, 1 marks a notice and 2 a workout story; setShareContent passes the value
     * on so the share object can tell the two kinds apart.
     */
    @ApiModelProperty(dataType = "Integer", value = "콘텐츠 구분[1: 공지(notice), 2: 워크아웃 스토리(workout_story)]")
    private Integer contentType;

    @ApiModelProperty(dataType = "String", value = "공지 구분[1: 이벤트, 2: 행사안내, 3: 상품추가, 4: 휴가안내, 5:프로모션, 6: 공지]")
    private String typeName;

    @ApiModelProperty(dataType = "String", value = "공지 제목")
    private String title;

    @ApiModelProperty(dataType = "String", value = "공지 및 스토리 내용")
    private String content;

    /**
     * The fb, naverCafe and twitter flags stay out of the API docs and are set to null by
     * setShareContent once copied, so they are only meaningful before that call.
     */
    @ApiModelProperty(hidden = true)
    private Boolean fb;

    @ApiModelProperty(hidden = true)
    private Boolean naverCafe;

    @ApiModelProperty(hidden = true)
    private Boolean twitter;

    @ApiModelProperty(dataType = "Long", value = "출석체크키")
    private Long scheduleAttendId;

    @ApiModelProperty(dataType = "Long", value = "스코어키")
    private Long scoreId;

    /**
     * Kept as a plain string in yyyyMMddHHmmss form rather than a date type, so it is neither
     * parsed nor checked here.
     */
    @ApiModelProperty(dataType = "String", value = "등록일자(yyyyMMddHHmmss)")
    private String registerDate;

    private String log;

    @ApiModelProperty(dataType = "String", value = "장소")
    private String location;

    @ApiModelProperty(dataType = "String", value = "시작일자")
    private String startDate;

    @ApiModelProperty(dataType = "String", value = "시작시간")
    private String startHour;

    @ApiModelProperty(dataType = "String", value = "종료일자")
    private String endDate;

    @ApiModelProperty(dataType = "String", value = "종료시간")
    private String endHour;

    @ApiModelProperty(dataType = "Boolean", value = "하루종일여부[0: 아님 1: 하루종일]")
    private Boolean allDay;

    /**
     * Per the annotations, attend and attendCount apply only to notices, that is contentType 1.
     */
    @ApiModelProperty(dataType = "Boolean", value = "참석신청받기여부[0: 안받음 1: 받음, contentType 1에 해당됨]")
    private Boolean attend;

    @ApiModelProperty(dataType = "Integer", value = "신청자 수(contentType 1에 해당됨)")
    private Integer attendCount;

    @ApiModelProperty(dataType = "Long", value = "참석자 키(참여형 공지일경우만 해당)")
    private Long attendId;

    @ApiModelProperty(dataType = "String", value = "작성자 닉네임")
    private String nickname;

    @ApiModelProperty(dataType = "String", value = "작성자 프로파일 이미지")
    private String imageUrl;

    @ApiModelProperty(dataType = "String", value = "요일")
    private String dow;

    private String mediaUrl;

    @ApiModelProperty(dataType = "Integer", value = "표시글수")
    private Integer size;

    @ApiModelProperty(dataType = "ShareContent", value = "공유 정보")
    private ShareContent shareContent;

    @ApiModelProperty(dataType = "Collection of Media", value = "업로드 이미지 목록")
    private List<Media> medias;

    /**
     * Each call replaces shareContent with a new object, copies id, companyId and contentType,
     * then copies each flag before nulling it. Swapping a copy and its clearing step would pass
     * null into the share object. A second call still copies the keys, but the three flags it
     * copies are null because the first call already cleared them.
     */
    public void setShareContent() {
        this.shareContent = new ShareContent();
        this.shareContent.setContentId(id);
        this.shareContent.setCompanyId(companyId);
        this.shareContent.setContentType(contentType);
        this.shareContent.setFb(fb);
        fb = null;
        this.shareContent.setNaverCafe(naverCafe);
        naverCafe = null;
        this.shareContent.setTwitter(twitter);
        twitter = null;
    }

}
