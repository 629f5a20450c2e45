/*
 * Holds the reply to one send request, the server key and the result code and message, which only
 * deserialization fills; it offers getters alone and is not Serializable, unlike the request
 * classes.
 */
package com.zenlefen.fittobe.network.model;

public class SmsOk {
	@ApiModelProperty(value = "서버 식별 유니크 키(API Store)", dataType = "String")
	private String cmid;
	@ApiModelProperty(value = "응답코드", dataType = "String")
	private String resultCode;
	@ApiModelProperty(value = "응딥 메세지", dataType = "String")
	private String resultMessage;
	@ApiModelProperty(value = "발신번호", dataType = "String")
	private String sendNumber;

	public String getCmid() {
		return this.cmid;
	}

	public String getResultCode() {
		return this.resultCode;
	}

	public String getResultMessage() {
		return this.resultMessage;
	}

	public String getSendNumber() {
		return this.sendNumber;
	}
}
