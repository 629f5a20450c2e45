/*
 * Wraps a list of Sale records, which stays null until setSales stores one.
 */
package com.zenlefen.fittobe.network.request;

import com.zenlefen.fittobe.network.model.Sale;

import java.util.List;

public class SalesRequest {
    List<Sale>sales;

    public void setSales(List<Sale> sales) {
        this.sales = sales;
    }
}
