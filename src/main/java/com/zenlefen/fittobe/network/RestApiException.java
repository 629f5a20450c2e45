package com.zenlefen.fittobe.network;

import com.zenlefen.fittobe.network.response.RestApiResponse;

/**
 * A failed server answer raised inside an Rx chain. Unchecked so it can be thrown from map
 * lambdas; RestApiObserver passes its code on unchanged.
 */
public class RestApiException extends RuntimeException {

    private final int code;

    /**
     * Takes the code and message of the response's status.
     */
    public RestApiException(RestApiResponse response) {
        this(response.getResponseStatus().getCode(), response.getResponseStatus().getMessage());
    }

    public RestApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
