/*
 * Carries the list of CompanyDoor entries returned by an API call, plus the inherited response
 * status.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.CompanyDoor;

import java.util.List;

public class CompanyDoorResponse extends RestApiResponse{

    private List<CompanyDoor> companyDoors;

    public List<CompanyDoor> getCompanyDoors(){
        return companyDoors;
    }
}
