/*
 * Holds one notice posted for a company: its category and audience codes with their display
 * labels, start and end date and hour, title, body, place, all-day and attendance flags, attendee
 * count, author details, attached media and share information. Every field is private and has only
 * a getter, and no method here assigns any of them, so other code can only read an instance. All
 * fields are boxed types, so any getter can return null, and a caller that unboxes getAllDay,
 * getAttend or getAttendCount must check for null first.
 */
package com.zenlefen.fittobe.network.model;

import java.util.List;

import io.swagger.annotations.ApiModelProperty;

public class Notice
{
	private static final long serialVersionUID = 7364343140477506174L;

	@ApiModelProperty(dataType = "long", value = "공지키")
	private Long id;

	@ApiModelProperty(dataType = "long", value = "법인키")
	private Long companyId;
	
	/**
	 * Category code: 1 event, 2 event guide, 3 product added, 4 holiday notice, 5 promotion;
	 * typeName carries the matching label.
	 */
	@ApiModelProperty(dataType = "integer", value = "구분[1: 이벤트, 2: 행사안내, 3: 상품추가, 4: 휴가안내, 5:프로모션]")
	private Integer type;
	
	@ApiModelProperty(dataType = "string", value = "구분")
	private String typeName;
	
	/**
	 * Audience code: 1 employees only, 2 all members; targetName carries the matching label.
	 */
	@ApiModelProperty(dataType = "integer", value = "공개범위[1: 직원 2: 전체회원]")
	private Integer target;
	
	@ApiModelProperty(dataType = "string", value = "공개범위")
	private String targetName;
	
	@ApiModelProperty(dataType = "string", value = "시작일자")
	private String startDate;

	@ApiModelProperty(dataType = "string", value = "시작시간")
	private String startHour;
	
	@ApiModelProperty(dataType = "string", value = "종료일자")
	private String endDate;
	
	@ApiModelProperty(dataType = "string", value = "종료시간")
	private String endHour;
	
	@ApiModelProperty(dataType = "string", value = "제목")
	private String title;
	
	@ApiModelProperty(dataType = "string", value = "내용")
	private String content;
	
	@ApiModelProperty(dataType = "string", value = "장소")
	private String location;
	
	/**
	 * The annotation documents 0 for not all day and 1 for all day, which arrive here as false and
	 * true; attend below uses the same scheme for whether attendance requests are taken.
	 */
	@ApiModelProperty(dataType = "boolean", value = "하루종일여부[0: 아님 1: 하루종일]")
	private Boolean allDay;
	
	@ApiModelProperty(dataType = "boolean", value = "참석신청받기여부[0: 안받음 1: 받음]")
	private Boolean attend;
	
	@ApiModelProperty(dataType = "integer", value = "신청자 수")
	private Integer attendCount;
	
	/**
	 * Registration time as a 14-character yyyyMMddHHmmss string, so comparing two such strings
	 * orders them by time.
	 */
	@ApiModelProperty(dataType = "string", value = "등록일자(yyyyMMddHHmmss)")
	private String registerDate;
	
	/**
	 * Key of the member who registered the notice; fullname and imageUrl describe that same
	 * author.
	 */
	@ApiModelProperty(dataType = "long", value = "등록자")
	private Long workId;
	
	@ApiModelProperty(dataType = "string", value = "변경일자")
	private String updateAt;
	
	@ApiModelProperty(dataType = "string", value = "작성자 이름")
	private String fullname;
	
	@ApiModelProperty(dataType = "string", value = "작성자 프로파일 이미지")
	private String imageUrl;
	
	@ApiModelProperty(dataType = "collection", value = "image, video 목록")
	private List<Media> medias;
	
	@ApiModelProperty(dataType = "integer", value = "표시글수")
	private Integer size;
	
	@ApiModelProperty(dataType = "long", value = "참석자 키")
	private Long attendId;
	
	@ApiModelProperty(dataType = "ShareContent", value = "공유 정보")
	private ShareContent shareContent;
	
	/**
	 * These three fields carry no ApiModelProperty annotation, so they get no description or
	 * dataType in the documented model.
	 */
	private Boolean deleted;
	private Boolean dup;
	private String mediaUrl;

	public Long getId() {
		return id;
	}

	public Long getCompanyId() {
		return companyId;
	}

	public Integer getType() {
		return type;
	}

	public String getTypeName() {
		return typeName;
	}

	public Integer getTarget() {
		return target;
	}

	public String getTargetName() {
		return targetName;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getStartHour() {
		return startHour;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getEndHour() {
		return endHour;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getLocation() {
		return location;
	}

	public Boolean getAllDay() {
		return allDay;
	}

	public Boolean getAttend() {
		return attend;
	}

	public Integer getAttendCount() {
		return attendCount;
	}

	public String getRegisterDate() {
		return registerDate;
	}

	public Long getWorkId() {
		return workId;
	}

	public String getUpdateAt() {
		return updateAt;
	}

	public String getFullname() {
		return fullname;
	}

	public String getImageUrl() {
		return imageUrl;
	}
	
	public String getMediaUrl() {
		return mediaUrl;
	}

	public List<Media> getMedias() {
		return medias;
	}

	public Integer getSize() {
		return size;
	}

	public Long getAttendId() {
		return attendId;
	}

	public ShareContent getShareContent() {
		return shareContent;
	}

	public Boolean getDeleted() {
		return deleted;
	}

	public Boolean getDup() {
		return dup;
	}
}
