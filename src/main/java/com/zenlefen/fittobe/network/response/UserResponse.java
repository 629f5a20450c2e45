/*
 * Read-only holder for a single User returned by the REST API.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.User;

/**
 * The getter returns null when no User was filled in.
 */
public class UserResponse extends RestApiResponse {

    /**
     * The User
     */
    private User user;

    public User getUser() {
        return user;
    }

}
