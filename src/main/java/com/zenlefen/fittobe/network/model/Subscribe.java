/*
 * Describes one subscription entry as a value that callers only read, with no setters, so
 * deserialization fills it. Timestamps are kept as strings, and the star and unread fields are
 * boxed, so each may be null.
 */
package com.zenlefen.fittobe.network.model;

public class Subscribe {

	private String cid;
	private String topicType;
	private String topic;
	private String type;
	private String name;
	private Boolean star;
	/**
	 * Boxed count; null means the count was absent rather than zero.
	 */
	private Long unRead;
	private String lastSeenId;
	private String createAt;
	private String updateAt;
	private String lastSeenAt;

	public String getCid() {
		return this.cid;
	}

	public String getTopicType() {
		return this.topicType;
	}

	public String getTopic() {
		return this.topic;
	}

	public String getType() {
		return this.type;
	}

	public String getName() {
		return this.name;
	}

	public Boolean getStar() {
		return this.star;
	}

	public Long getUnRead() {
		return this.unRead;
	}

	public String getLastSeenId() {
		return this.lastSeenId;
	}

	public String getCreateAt() {
		return this.createAt;
	}

	public String getUpdateAt() {
		return this.updateAt;
	}

	public String getLastSeenAt() {
		return this.lastSeenAt;
	}
}
