/*
 * Records, for one piece of content of one company, which outside services it is shared to, as one
 * nullable Boolean per service. Values arrive through the setters or reflection-based
 * deserialization, and toString prints them for logging.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;

public class ShareContent implements Serializable {


	private static final long serialVersionUID = -7878055454246561507L;
	@ApiModelProperty(value = "법인키", dataType = "Long")
	private Long companyId;
	@ApiModelProperty(value = "콘텐츠키", dataType = "Long")
	private Long contentId;
	/**
	 * Selects which board contentId belongs to: 1 notice, 2 workout story, 3 schedule, 4 class, 5
	 * goods.
	 */
	@ApiModelProperty(value = "게시판 구분[1: 공지(notice), 2: 워크아웃 스토리(workout_story), 3: 일정(schedule), 4: 클래스(workout_class), 5: 상품(goods)]", dataType = "Integer")
	private Integer contentType;
	/**
	 * The four sharing flags are boxed, so each may be null when unset; callers testing them with
	 * if (getFb()) must check for null first.
	 */
	@ApiModelProperty(value = "페북 공유 여부", dataType = "Boolean")
	private Boolean fb;
	@ApiModelProperty(value = "카카오 스토리 공유 여부", dataType = "Boolean")
	private Boolean kakaoStory;
	@ApiModelProperty(value = "네이버 카페 공유 여부", dataType = "Boolean")
	private Boolean naverCafe;
	@ApiModelProperty(value = "트위터 공유 여부", dataType = "Boolean")
	private Boolean twitter;
	@ApiModelProperty(value = "변경일자", dataType = "String")
	private String updateAt;
	public Long getCompanyId() {
		return this.companyId;
	}

	public Long getContentId() {
		return this.contentId;
	}

	public Integer getContentType() {
		return this.contentType;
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

	public String getUpdateAt() {
		return this.updateAt;
	}

	/**
	 * Prints fields in an order different from their declaration and quotes only updateAt; any new
	 * field must be added here by hand.
	 */
	@java.lang.Override
	public java.lang.String toString() {
		return "ShareContent{" +
				"companyId=" + companyId +
				", contentId=" + contentId +
				", contentType=" + contentType +
				", fb=" + fb +
				", naverCafe=" + naverCafe +
				", twitter=" + twitter +
				", kakaoStory=" + kakaoStory +
				", updateAt='" + updateAt + '\'' +
				'}';
	}

	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}

	public void setContentId(Long contentId) {
		this.contentId = contentId;
	}

	public void setContentType(Integer contentType) {
		this.contentType = contentType;
	}

	public void setFb(Boolean fb) {
		this.fb = fb;
	}

	public void setNaverCafe(Boolean naverCafe) {
		this.naverCafe = naverCafe;
	}

	public void setTwitter(Boolean twitter) {
		this.twitter = twitter;
	}

	/**
	 * Exposes the stream version constant through a static method, so it can be read without an
	 * instance.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
}
