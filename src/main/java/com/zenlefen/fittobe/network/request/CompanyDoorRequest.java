/*
 * Bundles a user id, company id and sn string, all set only through the constructor.
 */
package com.zenlefen.fittobe.network.request;

public class CompanyDoorRequest {
    long userId;
    long companyId;
    String sn;

    public CompanyDoorRequest(long userId, long companyId, String sn) {
        this.userId = userId;
        this.companyId = companyId;
        this.sn = sn;
    }
}
