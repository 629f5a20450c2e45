/*
 * Wraps a list of user FMS images as a serializable request body, which can be set at construction
 * or replaced later.
 */
package com.zenlefen.fittobe.network.request;

import com.zenlefen.fittobe.network.model.UserFmsImage;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class UserFmsImagesRequest implements Serializable {
    private static final long serialVersionUID = 6074238990725342530L;

    private List<UserFmsImage> userFmsImages;

    public void setUserFmsImages(List<UserFmsImage> userFmsImages) {
        this.userFmsImages = userFmsImages;
    }

    /**
     * No no-arg constructor is declared, so creating an instance always takes a list argument,
     * which may be null.
     */
    public UserFmsImagesRequest(List<UserFmsImage> userFmsImages) {
        this.userFmsImages = userFmsImages;
    }

}
