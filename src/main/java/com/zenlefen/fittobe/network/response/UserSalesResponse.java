/*
 * Read-only holder that bundles one UserDetail, a list of Sale items, a list of User entries for
 * coaches and a CompanyPolicy into one REST response. The class has no setters of its own, so
 * every field comes from outside it.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.CompanyPolicy;
import com.zenlefen.fittobe.network.model.Sale;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.network.model.UserDetail;

import java.util.List;

public class UserSalesResponse extends RestApiResponse {
    private static final long serialVersionUID = 7602781927192162815L;
    
    private UserDetail userDetail;

    /**
     * Each of these fields stays null when the response leaves it out, so callers must check
     * before iterating or reading.
     */
    private List<Sale> sales;

    private List<User> coaches;

    private CompanyPolicy companyPolicy;

    public UserDetail getUserDetail() {
        return userDetail;
    }

    public List<Sale> getSales() {
        return sales;
    }

    public List<User> getCoaches() {
        return coaches;
    }

    public CompanyPolicy getCompanyPolicy() {
        return companyPolicy;
    }
}
