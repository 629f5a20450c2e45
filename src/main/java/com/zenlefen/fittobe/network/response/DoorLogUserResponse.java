/*
 * Holds a single DoorLogUser in the field named data, plus the inherited response status.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.DoorLogUser;

public class DoorLogUserResponse extends RestApiResponse {
    private DoorLogUser data;

    public DoorLogUser getData() {
        return data;
    }
}
