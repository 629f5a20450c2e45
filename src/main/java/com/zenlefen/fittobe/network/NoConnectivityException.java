package com.zenlefen.fittobe.network;

import java.io.IOException;

/**
 * Thrown from the OkHttp network interceptor when the device has no network connection.
 * RestApiObserver reports it as NETWORK_CONNECTION_ERROR.
 */
public class NoConnectivityException extends IOException {

    public NoConnectivityException() {
        super("No network connection");
    }
}
