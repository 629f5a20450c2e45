/*
 * Read-only holder for a UserContract returned by the REST API; it has no setters.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.UserContract;

/**
 * The getter returns null when userContract was never filled from outside the class.
 */
public class UserContractResponse extends RestApiResponse {

    /**
     * The UserContract
     */
    private UserContract userContract;

    public UserContract getUserContract() {
        return userContract;
    }

}
