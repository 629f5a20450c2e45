/*
 * Describes one image attached to an FMS test: userFmsId and type (1 to 7, same numbering as
 * UserFmsComment) tell which result and test it belongs to, and the other fields describe the file
 * and its crop. url is the only field with a setter, so callers can rewrite the address after
 * loading while everything else stays as received.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;

/**
* 설명 : FMS 이미지
*/
public class UserFmsImage implements Serializable {
    private static final long serialVersionUID = -730118101337445249L;

    private Long userFmsId;

    @ApiModelProperty(dataType = "integer", value = "구분[[1: Deep Squat, 2: Hurdle Step, 3: Inline Lunge, 4: Shoulder Mobility, 5: Active Straight Leg Raise, 6: Trunk Stability Push-Up, 7: Rotary Stability]")
    private Integer type;

    private Integer status;

    private String url;

    private String name;

    private Integer size;

    private String updateAt;

    @ApiModelProperty(hidden = true, value = "프로파일 이미지 Crop 정보")
    private Crop crop;

    public Long getUserFmsId() {
        return userFmsId;
    }

    public Integer getType() {
        return type;
    }

    public Integer getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public Integer getSize() {
        return size;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public Crop getCrop() {
        return crop;
    }

    /**
     * This is the only mutator in the class, used to replace the address after the object is
     * built. The new value also shows up in toString.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "UserFmsImage{" +
                "userFmsId=" + userFmsId +
                ", type=" + type +
                ", status=" + status +
                ", url='" + url + '\'' +
                ", name='" + name + '\'' +
                ", size=" + size +
                ", updateAt='" + updateAt + '\'' +
                ", crop=" + crop +
                '}';
    }
}
