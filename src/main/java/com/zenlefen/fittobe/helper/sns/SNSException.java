package com.zenlefen.fittobe.helper.sns;

/**
 * An SNS API error: the HTTP code together with the error code and message from the reply body.
 * The message is the body's error message.
 */
public class SNSException extends Exception {

	private final int httpCode;
	private final String errorCode;

	public SNSException(int httpCode, String errorCode, String errorMessage) {
		super(errorMessage);
		this.httpCode = httpCode;
		this.errorCode = errorCode;
	}
}
