/*
 * Carries the list of Company models from an API reply along with the inherited status.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.Company;

import java.util.List;

public class CompaniesResponse extends RestApiResponse {
    private List<Company> companies;

    public List<Company> getCompanies() {
        return companies;
    }
}
