/*
 * Returns two independent lists, Goods and Sale, in one reply. Nothing here links an entry in one
 * list to an entry in the other.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.Goods;
import com.zenlefen.fittobe.network.model.Sale;

import java.util.List;

public class GoodsesResponse extends RestApiResponse {
    private List<Goods> goodses;
    private List<Sale> sales;

    public List<Goods> getGoodses() {
        return goodses;
    }

    public List<Sale> getSales() {
        return sales;
    }
}
