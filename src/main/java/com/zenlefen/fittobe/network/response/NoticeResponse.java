/*
 * Holds a single Notice from an API reply plus the inherited status.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.Notice;

public class NoticeResponse extends RestApiResponse {
    private Notice notice;

    public Notice getNotice() {
        return notice;
    }
}
