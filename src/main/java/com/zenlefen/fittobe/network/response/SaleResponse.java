/*
 * Holds a single Sale from an API reply plus the inherited status.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.Sale;

public class SaleResponse extends RestApiResponse {
    Sale sale;

    public Sale getSale() {
        return sale;
    }
}
