/*
 * Carries two Sale records, currentSale and preSale, plus a detailMessage string that is separate
 * from the message already held in the inherited ResponseStatus.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.Sale;

public class ContractResponse extends RestApiResponse {
    private static final long serialVersionUID = 8689494889190983946L;

    private Sale currentSale;
    private Sale preSale;

    private String detailMessage;

    public Sale getCurrentSale() {
        return currentSale;
    }

    public Sale getPreSale() {
        return preSale;
    }

    public String getDetailMessage() {
        return detailMessage;
    }
}
