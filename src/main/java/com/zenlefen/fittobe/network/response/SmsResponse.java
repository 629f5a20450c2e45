/*
 * Holds one SmsOk object from an API reply plus the inherited status.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.SmsOk;

public class SmsResponse extends RestApiResponse {
    private SmsOk smsOk;

    public SmsOk getSmsOk() {
        return smsOk;
    }
}
