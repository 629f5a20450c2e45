/*
 * Pairs a numeric leave reason with a user id, both set by the constructor.
 */
package com.zenlefen.fittobe.network.request;

public class LeaveUser {
    int leaveReason;
    long userId;

    public LeaveUser(int leaveReason, long userId) {
        this.leaveReason = leaveReason;
        this.userId = userId;
    }
}
