/*
 * Read-only holder for a UserBody returned by the REST API; it has no setters of its own.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.UserBody;

/**
 * Adds a single UserBody to RestApiResponse; the field stays null unless filled from outside the
 * class.
 */
public class UserBodyResponse extends RestApiResponse {
    private static final long serialVersionUID = -1249204208296267895L;

    /**
     * The User Body
     */
    private UserBody userBody;

    public UserBody getUserBody() {
        return userBody;
    }

}
