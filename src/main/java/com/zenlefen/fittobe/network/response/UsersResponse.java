/*
 * Read-only holder for a list of User entries returned by the REST API.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.User;

import java.util.List;

public class UsersResponse extends RestApiResponse {

    /**
     * The list of User
     */
    private List<User> users;

    public List<User> getUsers() {
        return users;
    }

}
