/*
 * Carries a token with start and end dates. The dates are kept as raw strings, with no parsing or
 * range check here.
 */
package com.zenlefen.fittobe.network.response;

public class DoorentoOpenResponse extends RestApiResponse {
    private String token;

    private String startDate;

    private String endDate;

    public String getToken() {
        return token;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
