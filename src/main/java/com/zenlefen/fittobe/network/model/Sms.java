/*
 * Describes one outgoing text-message request. Callers fill it only through setters, since it has
 * no getters, so its contents are read by a reflection-based serializer such as a JSON mapper that
 * works on fields. apiVersion is the only field with a preset value; the others stay null until
 * set.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;

public class Sms  implements Serializable {
	/**
	 * Several recipients go in this one string, joined with commas and with hyphens removed from
	 * each number, for example 01012345678,01087654321.
	 */
	@ApiModelProperty(value = "수신자의 전화번호 (동보발송 시 콤마(,) 붙여서 전송, '-'제거)", dataType = "String")
	private String dest_phone;
	@ApiModelProperty(value = "발신자의 전화번호('-'제거)", dataType = "String")
	private String sendPhone;
	@ApiModelProperty(value = "발신번호 설명", dataType = "String")
	private String comment;
	@ApiModelProperty(value = "수신자의 이름", dataType = "String")
	private String destName;
	@ApiModelProperty(value = "발신번호", dataType = "String")
	private String sendNumber;
	@ApiModelProperty(value = "발신자의 이름", dataType = "String")
	private String sendName;
	@ApiModelProperty(value = "메시지의 제목", dataType = "String")
	private String subject;
	/**
	 * The annotation notes that a body over 90 bytes goes out as a long message (LMS); the limit
	 * counts bytes, not characters, so multi-byte text reaches it sooner.
	 */
	@ApiModelProperty(value = "메시지의 내용 (90byte 초과 시 자동 lms로 전환 발송)", dataType = "String")
	private String msgBody;
	/**
	 * Left null, the message is meant to be sent at once rather than scheduled.
	 */
	@ApiModelProperty(value = "발송시간(없을 경우 즉시발송)", dataType = "String")
	private String sendTime;
	@ApiModelProperty(value = "api 구매 아이디", dataType = "String")
	private String id;
	/**
	 * 1 marks an identity-verification message, 2 a notification.
	 */
	@ApiModelProperty(value = "SMS 발송 종류(1: 본인 인증 2: 알림)", dataType = "Integer")
	private Integer smsType;
	@ApiModelProperty(value = "SMS 발송 키", dataType = "String")
	private String approvalKey;
	/**
	 * Starts at "1", so a request sent without setApiVersion still carries a version.
	 */
	@ApiModelProperty(value = "api 버전", dataType = "String")
	private String apiVersion = "1";
	@ApiModelProperty(value = "핀코드", dataType = "String")
	private String pincode;

	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}

	public void setDest_phone(String dest_phone) {
		this.dest_phone = dest_phone;
	}

	public void setDestName(String destName) {
		this.destName = destName;
	}

	public void setSendPhone(String sendPhone) {
		this.sendPhone = sendPhone;
	}

	public void setSendName(String sendName) {
		this.sendName = sendName;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setMsgBody(String msgBody) {
		this.msgBody = msgBody;
	}

	public void setApiVersion(String apiVersion) {
		this.apiVersion = apiVersion;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setSmsType(Integer smsType) {
		this.smsType = smsType;
	}



	public void setApprovalKey(String approvalKey) {
		this.approvalKey = approvalKey;
	}



	public void setSendNumber(String sendNumber) {
		this.sendNumber = sendNumber;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setPincode(String pincode) {
		this.pincode = pincode;
	}
}
