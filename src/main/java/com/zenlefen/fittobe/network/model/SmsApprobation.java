/*
 * Tracks one SMS verification attempt: the message's server key, the sending key and their expiry
 * times, how many tries were made and whether it completed. Callers write only cmid, approvalKey
 * and approvalNo, while cellPhone can be both written and read; the other fields are filled by
 * deserialization.
 */
package com.zenlefen.fittobe.network.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SmsApprobation implements Serializable {
	private static final long serialVersionUID = 1145051236601029039L;

	@ApiModelProperty(value = "서버 식별 유니크 키(API Store)", dataType = "String")
	private String cmid;
	@ApiModelProperty(value = "SMS 발송 키", dataType = "String")
	private String approvalKey;
	/**
	 * Boxed, so null is possible besides done (true) and not done (false).
	 */
	@ApiModelProperty(value = "인증 처리 완료 여부[1: 처리완료, 0: 미처리]", dataType = "Boolean")
	private Boolean complete;
	/**
	 * Counts verification attempts for this record; nothing in the class increments or limits it.
	 */
	@ApiModelProperty(value = "인증시도 건수", dataType = "Integer")
	private Integer tryCount;
	@ApiModelProperty(value = "수신자 핸드폰번호", dataType = "String")
	private String cellTel;
	@ApiModelProperty(value = "서버 식별 유니크 키(API Store) 만료일자", dataType = "String")
	private String expireIn;
	@ApiModelProperty(value = "SMS 발송 키 만료일자", dataType = "String")
	private String keyExpireIn;
	/**
	 * Both flags false make Gson skip this field in both directions, but only when Gson is built
	 * with excludeFieldsWithoutExposeAnnotation; without that setting the annotation has no
	 * effect.
	 */
	@Expose(serialize = false, deserialize = false)
	private String cellPhone;
	@ApiModelProperty(value = "변경일자", dataType = "String")
	private String updateAt;
	@ApiModelProperty(value = "인증번호", dataType = "String")
	private String approvalNo;

	public void setCmid(String cmid) {
		this.cmid = cmid;
	}



	public void setApprovalKey(String approvalKey) {
		this.approvalKey = approvalKey;
	}



	public void setApprovalNo(String approvalNo) {
		this.approvalNo = approvalNo;
	}

	public String getCellPhone() {
		return this.cellPhone;
	}

	public void setCellPhone(String cellPhone) {
		this.cellPhone = cellPhone;
	}}
