package com.zenlefen.fittobe.network.response;

/**
 * The result codes RestApiObserver reports, the same values as RestApiResponse.ResponseStatus.
 * Negative codes are set on the client; the others come from the server or the HTTP status.
 */
public final class ResponseStatus {
    public static final int NETWORK_CONNECTION_ERROR = RestApiResponse.ResponseStatus.NETWORK_CONNECTION_ERROR;
    public static final int UNKNOWN_HOST_ERROR = RestApiResponse.ResponseStatus.UNKNOWN_HOST_ERROR;
    public static final int SOCKET_TIMEOUT_ERROR = RestApiResponse.ResponseStatus.SOCKET_TIMEOUT_ERROR;
    public static final int SERVER_CONNECTION_ERROR = RestApiResponse.ResponseStatus.SERVER_CONNECTION_ERROR;
    public static final int HTTP_ERROR = RestApiResponse.ResponseStatus.HTTP_ERROR;
    public static final int RESPONSE_NULL = RestApiResponse.ResponseStatus.RESPONSE_NULL;
    public static final int RESPONSE_ERROR = RestApiResponse.ResponseStatus.RESPONSE_ERROR;
    public static final int USER_DEFINED_ERROR = RestApiResponse.ResponseStatus.USER_DEFINED_ERROR;

    public static final int SUCCESS_CODE = RestApiResponse.ResponseStatus.SUCCESS_CODE;
    /**
     * Compared with the HTTP status code, not with the code in the body.
     */
    public static final int RESPONSE_EXPIRED_ACCESS_TOKEN = RestApiResponse.ResponseStatus.RESPONSE_EXPIRED_ACCESS_TOKEN;

    private ResponseStatus() {
    }
}
