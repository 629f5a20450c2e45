/*
 * Base class for every API reply, holding the status object parsed from the responseStatus JSON
 * key. ResponseStatus pairs a numeric code with a message. Constants of 100 and above are compared
 * against reply codes or HTTP codes. The negative constants are assigned by RestApiObserver when a
 * call fails without a usable reply.
 */
package com.zenlefen.fittobe.network.response;

import com.google.gson.annotations.SerializedName;

public class RestApiResponse {
    @SerializedName("responseStatus")
    private ResponseStatus responseStatus;

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    public static class ResponseStatus {
        /**
         * Client-side codes. They are negative, which keeps them apart from SUCCESS_CODE and the
         * other positive constants below.
         */
        public static final int NETWORK_CONNECTION_ERROR = -1;
        public static final int UNKNOWN_HOST_ERROR = -2;
        public static final int SOCKET_TIMEOUT_ERROR = -3;
        public static final int SERVER_CONNECTION_ERROR = -4;
        public static final int HTTP_ERROR = -5;
        public static final int RESPONSE_NULL = -11;
        public static final int RESPONSE_ERROR = -12;
        public static final int USER_DEFINED_ERROR = -999;

        public static final int SUCCESS_CODE = 100;
        public static final int RESPONSE_NOT_EXIST_ACCESS_TOKEN = 107;
        /**
         * Matches the HTTP status number. RestApiObserver compares it against
         * HttpException.code(), not against the code field.
         */
        public static final int RESPONSE_EXPIRED_ACCESS_TOKEN = 401;

        @SerializedName("code")
        private int code;

        private String message;

        public ResponseStatus(int code, String message) {
            this.code = code;
            this.message = message;
        }

        /**
         * True only for code 100; for example, 107 and 401 both return false.
         */
        public boolean isSuccessful() {
            return (code == SUCCESS_CODE);
        }

        public int getCode() {
            return code;
        }

        @SerializedName("message")
        public String getMessage() {
            return message;
        }

        @Override
        public String toString() {
            return "ResponseStatus{" +
                    "code=" + code +
                    ", message='" + message + '\'' +
                    '}';
        }
    }
}
