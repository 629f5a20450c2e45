/*
 * Holds one CompanyContract from an API reply. Unlike most replies here it also has a setter, so
 * callers can fill or replace it locally.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.CompanyContract;

public class CompanyContractResponse extends RestApiResponse {
    CompanyContract companyContract;

    public void setCompanyContract(CompanyContract contractData){
        this.companyContract = contractData;
    }

    public CompanyContract getCompanyContract() {
        return companyContract;
    }
}
