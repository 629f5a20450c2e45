/*
 * Links a notice id to a user id. Both stay zero until their setters run.
 */
package com.zenlefen.fittobe.network.request;

public class NoticeAttend {
    long noticeId;
    long userId;

    public void setNoticeId(long noticeId) {
        this.noticeId = noticeId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
