/*
 * Holds a member's link to an external social login provider: which provider, the provider-side
 * user id and name, profile links, and the access token, secret, refresh token and expiry, with a
 * change date. Every field has a plain getter and setter that store and return the value as given,
 * with no validation or conversion, so callers build or update an instance field by field. Since
 * the class is Serializable and no field is transient, Java serialization writes the tokens and
 * secret along with the rest.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;

/**
 * 회원의 소셜 정보
 */
public class UserSocial implements Serializable {

    /**
     * Fixed serial version; changing it makes previously serialized instances unreadable by this
     * class.
     */
    private static final long serialVersionUID = 1297418065226528657L;
    /**
     * 회원키
     */
    @ApiModelProperty(dataType = "Long", value = "회원키")
    private Long userId;

    /**
     * 법인(피트니스)키
     */
    @ApiModelProperty(dataType = "Long", value = "법인(피트니스)키")
    private Long companyId;

    /**
     * 프로바이더 구분
     * [1: facebook, 2: naver, 3: twitter]
     */
    @ApiModelProperty(dataType = "Integer", value = "프로바이더 구분[1: facebook, 2: naver, 3: twitter]")
    private Integer provider;

    /**
     * 프로바이더 회원키
     */
    @ApiModelProperty(dataType = "String", value = "프로바이더 회원키")
    private String providerUserId;

    /**
     * 프로바이더 회원 이름
     */
    @ApiModelProperty(dataType = "String", value = "프로바이더 회원 이름")
    private String providerDisplayName;

    /**
     * 프로바이더 프로필 페이지
     */
    @ApiModelProperty(dataType = "String", value = "프로바이더 프로필 페이지")
    private String providerProfileUrl;

    /**
     * 프로바이더 프로필 이미지
     */
    @ApiModelProperty(dataType = "String", value = "프로바이더 프로필 이미지")
    private String providerImageUrl;

    /**
     * 프로바이더 억세스 토큰
     */
    @ApiModelProperty(dataType = "String", value = "프로바이더 억세스 토큰")
    private String providerAccessToken;

    /**
     * 프로바이더 비밀키
     */
    @ApiModelProperty(dataType = "String", value = "프로바이더 비밀키")
    private String providerSecret;

    /**
     * 프로바이더 리프레시 토큰
     */
    @ApiModelProperty(dataType = "String", value = "프로바이더 리프레시 토큰")
    private String providerRefreshToken;

    /**
     * 프로바이더 토큰 만료일자
     */
    @ApiModelProperty(dataType = "Long", value = "프로바이더 토큰 만료일자")
    private Long providerExpireIn;

    /**
     * 프로바이드 이름
     */
    @ApiModelProperty(dataType = "String", value = "프로바이드 이름")
    private String providerName;

    /**
     * 수정일자
     */
    @ApiModelProperty(dataType = "String", value = "변경일자")
    private String updateAt;

    public Long getUserId() {
        return userId;
    }

    /**
     * Setting userId or companyId does not check that the key exists; the instance simply holds
     * whatever value is passed.
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public Integer getProvider() {
        return provider;
    }

    /**
     * Accepts any Integer, including null or a value outside the documented codes 1 to 3;
     * providerName is a separate field and is not derived from this code.
     */
    public void setProvider(Integer provider) {
        this.provider = provider;
    }

    public String getProviderUserId() {
        return providerUserId;
    }

    public void setProviderUserId(String providerUserId) {
        this.providerUserId = providerUserId;
    }

    public String getProviderDisplayName() {
        return providerDisplayName;
    }

    public void setProviderDisplayName(String providerDisplayName) {
        this.providerDisplayName = providerDisplayName;
    }

    public String getProviderProfileUrl() {
        return providerProfileUrl;
    }

    public void setProviderProfileUrl(String providerProfileUrl) {
        this.providerProfileUrl = providerProfileUrl;
    }

    public String getProviderImageUrl() {
        return providerImageUrl;
    }

    public void setProviderImageUrl(String providerImageUrl) {
        this.providerImageUrl = providerImageUrl;
    }

    public String getProviderAccessToken() {
        return providerAccessToken;
    }

    public void setProviderAccessToken(String providerAccessToken) {
        this.providerAccessToken = providerAccessToken;
    }

    public String getProviderSecret() {
        return providerSecret;
    }

    /**
     * The getter and this setter hand out and keep the same String reference; Strings are
     * immutable, so sharing it cannot alter the stored value.
     */
    public void setProviderSecret(String providerSecret) {
        this.providerSecret = providerSecret;
    }

    public String getProviderRefreshToken() {
        return providerRefreshToken;
    }

    public void setProviderRefreshToken(String providerRefreshToken) {
        this.providerRefreshToken = providerRefreshToken;
    }

    public Long getProviderExpireIn() {
        return providerExpireIn;
    }

    /**
     * Stores the expiry as a Long exactly as given; whether it is a duration or a point in time is
     * not decided here, so callers must agree on the unit.
     */
    public void setProviderExpireIn(Long providerExpireIn) {
        this.providerExpireIn = providerExpireIn;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    /**
     * The change date is a String stored verbatim; this class neither formats nor parses it.
     */
    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }
}
