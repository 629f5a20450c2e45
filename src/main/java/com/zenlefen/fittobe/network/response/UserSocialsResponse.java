/*
 * Read-only holder for two lists returned together by the REST API: UserSocial entries and Share
 * entries.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.Share;
import com.zenlefen.fittobe.network.model.UserSocial;

import java.util.List;

public class UserSocialsResponse extends RestApiResponse {

    /**
     * Both lists stay null when nothing fills them, since the class never sets them.
     */
    private List<UserSocial> userSocials;

    private List<Share> shares;

    public List<UserSocial> getUserSocials() {
        return userSocials;
    }

    public List<Share> getShares() {
        return shares;
    }
}
