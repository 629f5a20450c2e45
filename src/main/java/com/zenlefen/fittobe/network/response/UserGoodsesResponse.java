/*
 * Read-only holder for a list of Sale items returned by the REST API.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.Sale;

import java.util.List;

public class UserGoodsesResponse extends RestApiResponse {

    /**
     * Package-private with no setter; it is null when nothing fills it.
     */
    List<Sale> userGoodses;

    public List<Sale> getUserGoodses() {
        return userGoodses;
    }

}
