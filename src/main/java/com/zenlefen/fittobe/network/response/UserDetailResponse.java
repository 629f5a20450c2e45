/*
 * Read-only holder for a UserDetail returned by the REST API, with no setters.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.UserDetail;

/**
 * The getter returns null when no UserDetail was filled in from outside.
 */
public class UserDetailResponse extends RestApiResponse {
    /**
     * The UserDetail
     */
    private UserDetail userDetail;

    public UserDetail getUserDetail() {
        return userDetail;
    }
}
