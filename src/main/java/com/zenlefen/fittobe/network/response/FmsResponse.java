/*
 * Carries one member's FMS test record, the comment attached to it and the list of images
 * registered for it, along with the inherited response status.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.ApiModelProperty;
import com.zenlefen.fittobe.network.model.UserFms;
import com.zenlefen.fittobe.network.model.UserFmsComment;
import com.zenlefen.fittobe.network.model.UserFmsImage;

import java.util.List;

public class FmsResponse extends RestApiResponse {
    private static final long serialVersionUID = 1804928922427735730L;

    @ApiModelProperty(dataType = "userfms", value = "회원 FMS 테스트 정보")
    private UserFms userFms;

    @ApiModelProperty(dataType = "userfmscomment", value = "회원 FMS 코멘트 정보")
    private UserFmsComment userFmsComment;

    /**
     * The image list stays null rather than empty when the reply omits it, so check it before
     * iterating.
     */
    @ApiModelProperty(dataType = "collection of userfmsimage", value = "회원 FMS 등록 이미지 목록")
    private List<UserFmsImage> userFmsImages;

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
