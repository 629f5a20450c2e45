/*
 * Wraps a list of user socials for serialization; Lombok generates only a setter, not a getter.
 */
package com.zenlefen.fittobe.network.request;

import com.zenlefen.fittobe.network.model.UserSocial;

import java.io.Serializable;
import java.util.List;

import lombok.Setter;

@Setter
public class UserSocialsRequest implements Serializable {
    private static final long serialVersionUID = 5660359791041298402L;

    private List<UserSocial> userSocials;
}
