package com.zenlefen.fittobe.network.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * The short user record carried as the owner of a message or push. Serializable because Message
 * writes it into a Parcel and PushMessage travels in Intent extras.
 */
@Getter
public class SimpleUser implements Serializable {
    private static final long serialVersionUID = 3120482867615925121L;

    @ApiModelProperty(dataType = "String", value = "회원 키")
    private String userid;

    @ApiModelProperty(dataType = "String", value = "아이디")
    private String username;

    @ApiModelProperty(dataType = "String", value = "이름")
    private String fullname;

    @ApiModelProperty(dataType = "String", value = "프로필 이미지")
    private String imageUrl;

    /**
     * Text, parsed with Long.parseLong by the push receivers.
     */
    @Setter
    @ApiModelProperty(dataType = "String", value = "법인(피트니스)키")
    private String companyId;

    @ApiModelProperty(dataType = "String", value = "서비스 키")
    private String serviceId;

    @ApiModelProperty(dataType = "String", value = "권한")
    private String role;
}
