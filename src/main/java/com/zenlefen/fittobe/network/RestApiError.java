package com.zenlefen.fittobe.network;

/**
 * A request failure as posted to LiveData: the code RestApiObserver or the server gave, and the
 * cause.
 */
public class RestApiError {

    private final int code;
    private final Throwable throwable;

    public RestApiError(int code, Throwable throwable) {
        this.code = code;
        this.throwable = throwable;
    }

    public int getCode() {
        return code;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
