/*
 * Holds a user's signature state at one company for four consent forms, each kept as a signed
 * flag, a signature image URL and a sign date. Instances are made through the Lombok builder over
 * the package-private constructor, which copies every argument as given; Lombok getters expose the
 * values and no setters exist, so fields do not change after building.
 */
package com.zenlefen.fittobe.network.model;

import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.Builder;
import lombok.Getter;

@Getter
public class UserContract implements Serializable {
    private static final long serialVersionUID = 4133649639474280468L;

    @ApiModelProperty(value = "회원키", dataType = "long")
    private Long userId;
    @ApiModelProperty(value = "회원명", dataType = "string")
    private String fullname;
    @ApiModelProperty(value = "법인(피트니스)키", dataType = "long")
    private Long companyId;

    @ApiModelProperty(value = "이용계약서 싸인여부", dataType = "boolean")
    private Boolean useSign;
    @ApiModelProperty(value = "이용계약서 싸인 이미지 URL", dataType = "string")
    private String useSignImageUrl;
    @ApiModelProperty(value = "이용계약서 싸인 일자", dataType = "string")
    private String useSignDate;

    @ApiModelProperty(value = "의료동의서 싸인여부", dataType = "boolean")
    private Boolean medicalSign;
    @ApiModelProperty(value = "의료동의서 싸인 이미지 URL", dataType = "string")
    private String medicalSignImageUrl;
    @ApiModelProperty(value = "의료동의서 싸인 일자", dataType = "string")
    private String medicalSignDate;

    @ApiModelProperty(value = "제3자정보제공동의 싸인여부", dataType = "boolean")
    private Boolean infoSign;
    @ApiModelProperty(value = "제3자정보제공동의 싸인 이미지 URL", dataType = "string")
    private String infoSignImageUrl;
    @ApiModelProperty(value = "제3자정보제공동의 싸인 일자", dataType = "string")
    private String infoSignDate;

    /**
     * The sense agreement has no ApiModelProperty, so its three fields get no description in the
     * API docs, unlike the other three forms.
     */
    private Boolean senseSign;
    private String senseSignImageUrl;
    private String senseSignDate;

    @ApiModelProperty(value = "변경일자", dataType = "string")
    private String updateAt;

    /**
     * Declaring this constructor removes the implicit no-argument one; callers outside the package
     * use builder(), and any builder value left unset arrives here as null.
     */
    @Builder
    UserContract(Long userId, String fullname, Long companyId,
                        Boolean useSign, String useSignImageUrl, String useSignDate,
                        Boolean medicalSign, String medicalSignImageUrl, String medicalSignDate,
                        Boolean infoSign, String infoSignImageUrl, String infoSignDate,
                        Boolean senseSign, String senseSignImageUrl, String senseSignDate,
                        String updateAt) {
        this.userId = userId;
        this.fullname = fullname;
        this.companyId = companyId;

        // No cross-check is made between a form's three values: a true flag may come with a null
        // URL or date, and a false flag may come with both set.
        this.useSign = useSign;
        this.useSignImageUrl = useSignImageUrl;
        this.useSignDate = useSignDate;

        this.medicalSign = medicalSign;
        this.medicalSignImageUrl = medicalSignImageUrl;
        this.medicalSignDate = medicalSignDate;

        this.infoSign = infoSign;
        this.infoSignImageUrl = infoSignImageUrl;
        this.infoSignDate = infoSignDate;

        this.senseSign = senseSign;
        this.senseSignImageUrl =  senseSignImageUrl;
        this.senseSignDate = senseSignDate;

        this.updateAt = updateAt;
    }
}
