/*
 * Bundles an access URL and token, community id, device serials, usable count, date range and time
 * zone; Lombok generates getters and a toString that prints every field, the token included.
 */
package com.zenlefen.fittobe.network.model;

import lombok.Getter;
import lombok.ToString;

@ToString
@Getter
public class DoorPayfunRequestParameter {
    private String accessURL;
    private String accessToken;
    private String extCommunityId;
    private String devSns;
    private int usableCount;
    private String startDate;
    private String endDate;
    private String timeZone;
}
