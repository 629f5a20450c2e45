/*
 * Unchecked exception carrying a failed GraphResponse and reusing its error message and cause; the
 * response must hold a non-null error.
 */
package com.zenlefen.fittobe.helper.sns;

import com.facebook.GraphResponse;

public class FacebookResponseException extends RuntimeException {

	private GraphResponse response;

	public FacebookResponseException(GraphResponse response) {
		super(response.getError().getErrorMessage(), response.getError().getException());
		this.response = response;
	}

	public GraphResponse getResponse() {
		return response;
	}
}
