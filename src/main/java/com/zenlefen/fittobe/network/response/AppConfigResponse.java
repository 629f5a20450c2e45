/*
 * Holds the AppConfig object from an API reply together with the inherited response status.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.AppConfig;

public class AppConfigResponse extends RestApiResponse {
    AppConfig appConfig;

    public AppConfig getAppConfig() {
        return appConfig;
    }
}
