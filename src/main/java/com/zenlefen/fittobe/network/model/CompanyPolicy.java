/*
 * Read-only company settings for golf reservation interval and type and for hiding payment in the
 * app; absent values stay null, so check before unboxing.
 */
package com.zenlefen.fittobe.network.model;

public class CompanyPolicy {
    private Integer golfReserveInterval;
    private Integer golfReserveType;
    private Boolean appHidePayment;

    public Integer getGolfReserveInterval() {
        return golfReserveInterval;
    }

    public Integer getGolfReserveType() {
        return golfReserveType;
    }

    public Boolean getAppHidePayment() {
        return appHidePayment;
    }
}
