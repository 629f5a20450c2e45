/*
 * Carries a list of UserBody records from an API reply, with the status inherited from
 * RestApiResponse.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.UserBody;

import java.util.List;

public class UserBodiesResponse extends RestApiResponse {
    private static final long serialVersionUID = -1748173701690280335L;

    private List<UserBody> userBodies;

    public List<UserBody> getUserBodies() {
        return userBodies;
    }
}
