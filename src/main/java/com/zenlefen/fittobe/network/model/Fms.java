/*
 * Groups a member's FMS test record, its comment and its image list into one serializable value.
 * The constructor takes all three parts at once and each setter replaces one part later; neither
 * copies the list, so later changes to the passed list show through getUserFmsImages.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;
import java.util.List;

public class Fms implements Serializable {
    private static final long serialVersionUID = 4711993885636887715L;

    @ApiModelProperty(dataType = "userfms", value = "회원 FMS 테스트 정보")
    private UserFms userFms;

    @ApiModelProperty(dataType = "userfmscomment", value = "회원 FMS 코멘트 정보")
    private UserFmsComment userFmsComment;

    @ApiModelProperty(dataType = "collection of userfmsimage", value = "회원 FMS 등록 이미지 목록")
    private List<UserFmsImage> userFmsImages;

    public void setUserFms(UserFms userFms) {
        this.userFms = userFms;
    }

    public void setUserFmsComment(UserFmsComment userFmsComment) {
        this.userFmsComment = userFmsComment;
    }

    public void setUserFmsImages(List<UserFmsImage> userFmsImages) {
        this.userFmsImages = userFmsImages;
    }

    /**
     * As the only constructor it removes the default no-argument one, so a mapper that requires an
     * empty constructor cannot create this class; null is accepted for every part.
     */
    public Fms(UserFms userFms, UserFmsComment userFmsComment, List<UserFmsImage> userFmsImages) {
        this.userFms = userFms;
        this.userFmsComment = userFmsComment;
        this.userFmsImages = userFmsImages;
    }

    public UserFms getUserFms() {
        return userFms;
    }

    public UserFmsComment getUserFmsComment() {
        return userFmsComment;
    }

    public List<UserFmsImage> getUserFmsImages() {
        return userFmsImages;
    }
}
