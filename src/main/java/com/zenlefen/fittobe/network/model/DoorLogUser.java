/*
 * Records one door visit: an entry id, the visiting user's id and the visit date kept as an
 * unparsed string.
 */
package com.zenlefen.fittobe.network.model;

public class DoorLogUser {

    private Long id;
    private Long userId;
    private String visitDate;

    public Long getId() {
        return id;
    }

    public Long getUserId() {
        return userId;
    }

    public String getVisitDate() {
        return visitDate;
    }
}
