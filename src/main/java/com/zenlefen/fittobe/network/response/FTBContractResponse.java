/*
 * Holds one FTBContract from an API reply. It also has a setter, so callers can fill or replace it
 * locally.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.FTBContract;

public class FTBContractResponse extends RestApiResponse {

    FTBContract ftbContract;

    public void setFtbContract(FTBContract contractData){
        this.ftbContract = contractData;
    }

    public FTBContract getFtbContract() {
        return ftbContract;
    }
}
