/*
 * Holds a company owner's name parts, gender, birth date, phone, email, image URL, address and
 * update time, keyed by the company id. The class declares no getters, setters or constructor, so
 * values are reachable only through reflection or Java serialization, and every field apart from
 * the Long id is a string.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;

public class CompanyOwner implements Serializable {
    private static final long serialVersionUID = 256482740440151321L;

    @ApiModelProperty(dataType = "Long", value = "법인(피트니스)키")
    private Long companyId;

    @ApiModelProperty(dataType = "String", value = "대표 성")
    private String lastName;

    @ApiModelProperty(dataType = "String", value = "대표 이름")
    private String firstName;

    /**
     * Stored separately from lastName and firstName; nothing here builds it from the two parts or
     * checks that it matches them.
     */
    @ApiModelProperty(dataType = "String", value = "대표 풀네임")
    private String fullname;

    @ApiModelProperty(dataType = "String", value = "대표 성별")
    private String gender;

    @ApiModelProperty(dataType = "String", value = "대표 생년월일")
    private String birth;

    @ApiModelProperty(dataType = "String", value = "대표 핸드폰번호")
    private String cellTel;

    @ApiModelProperty(dataType = "String", value = "대표 이메일")
    private String email;

    @ApiModelProperty(dataType = "String", value = "대표 프로파일 이미지")
    private String imageUrl;

    @ApiModelProperty(dataType = "String", value = "우편번호")
    private String zipCode;

    @ApiModelProperty(dataType = "String", value = "주소 1")
    private String address;

    @ApiModelProperty(dataType = "String", value = "주소 2")
    private String addressDetail;

    @ApiModelProperty(dataType = "String", value = "변경일자")
    private String updateAt;
}
