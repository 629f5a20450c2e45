/*
 * Carries the written comments for one FMS result: userFmsId and type identify the result and
 * test, one String field per test holds that test's comment text, and a worker key and change date
 * are attached. Like UserFms, it exposes only getters, so its fields are filled from outside, and
 * toString prints every field with Strings in single quotes.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;

/**
* 설명 : FMS 코멘트
*/
public class UserFmsComment implements Serializable {

    /**
     * Keeps the serialized form stable. A different value makes earlier serialized comment objects
     * unreadable.
     */
    private static final long serialVersionUID = -7035628439272528225L;

    /**
     * This is the only key field. The class has no id of its own, so this value is what
     * distinguishes one comment set from another.
     */
    @ApiModelProperty(dataType = "long", value = "회원키")
    private Long userFmsId;

    /**
     * Test code 1 to 7, in the order listed in the annotation; UserFmsImage.type uses the same
     * numbering. All seven comment fields exist whatever type is set, so nothing here ties the
     * type to a single filled comment.
     */
    @ApiModelProperty(dataType = "integer", value = "구분[[1: Deep Squat, 2: Hurdle Step, 3: Inline Lunge, 4: Shoulder Mobility, 5: Active Straight Leg Raise, 6: Trunk Stability Push-Up, 7: Rotary Stability]")
    private Integer type;

    @ApiModelProperty(dataType = "string", value = "Deep Squat 코멘트")
    private String deepComment;

    @ApiModelProperty(dataType = "string", value = "Hurdle Step 코멘트")
    private String hurdleComment;

    @ApiModelProperty(dataType = "string", value = "Inline Lunge 코멘트")
    private String inlineComment;

    @ApiModelProperty(dataType = "string", value = "Shoulder Mobility 코멘트")
    private String shoulderComment;

    @ApiModelProperty(dataType = "string", value = "Active Straight Leg Raise 코멘트")
    private String activeComment;

    @ApiModelProperty(dataType = "string", value = "Trunk Stability Push-Up 코멘트")
    private String trunkComment;

    @ApiModelProperty(dataType = "string", value = "Rotary Stability 코멘트")
    private String rotaryComment;

    @ApiModelProperty(dataType = "long", value = "작업자")
    private Long workId;

    @ApiModelProperty(dataType = "string", value = "변경일자")
    private String updateAt;

    public Long getUserFmsId() {
        return userFmsId;
    }

    public Integer getType() {
        return type;
    }

    public String getDeepComment() {
        return deepComment;
    }

    public String getHurdleComment() {
        return hurdleComment;
    }

    public String getInlineComment() {
        return inlineComment;
    }

    public String getShoulderComment() {
        return shoulderComment;
    }

    public String getActiveComment() {
        return activeComment;
    }

    public String getTrunkComment() {
        return trunkComment;
    }

    public String getRotaryComment() {
        return rotaryComment;
    }

    public Long getWorkId() {
        return workId;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    @Override
    public String toString() {
        return "UserFmsComment{" +
                "userFmsId=" + userFmsId +
                ", type=" + type +
                ", deepComment='" + deepComment + '\'' +
                ", hurdleComment='" + hurdleComment + '\'' +
                ", inlineComment='" + inlineComment + '\'' +
                ", shoulderComment='" + shoulderComment + '\'' +
                ", activeComment='" + activeComment + '\'' +
                ", trunkComment='" + trunkComment + '\'' +
                ", rotaryComment='" + rotaryComment + '\'' +
                ", workId=" + workId +
                ", updateAt='" + updateAt + '\'' +
                '}';
    }
}
