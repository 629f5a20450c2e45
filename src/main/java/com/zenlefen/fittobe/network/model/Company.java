/*
 * Holds one fitness company's profile as received over the network: business and identity codes,
 * contact and address data, map coordinates, membership and payment dates, door settings, and
 * lists of media, categories, shares and banners. The class declares no constructor or setter, so
 * its private fields can be filled only by something that writes fields directly, such as a
 * reflective JSON mapper or Java deserialization. Every getter returns its field exactly as
 * stored, with no conversion, defaulting or copying, so callers see nulls and raw strings as
 * delivered. Java serialization of an instance also serializes the four lists, so their non-null
 * elements must be serializable too.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class Company implements Serializable {
    /**
     * Fixed version id; Java deserialization of older serialized data succeeds only while this
     * value matches, so keep it when adding fields and change it only to reject old data on
     * purpose.
     */
    private static final long serialVersionUID = -1007835488185320888L;

    /**
     * Boxed so a missing key stays null rather than 0; compare ids with equals, because == on Long
     * compares references outside the small cached range.
     */
    @ApiModelProperty(dataType = "Long", value = "법인(피트니스)키")
    private Long id;

    /**
     * Holds one of the codes listed in the annotation, but nothing here checks the range, so any
     * other integer or null passes through.
     */
    @ApiModelProperty(dataType = "Integer", value = "사업자 구분[1:개인, 2:법인, 3: 가상법인]")
    private Integer type;

    @ApiModelProperty(dataType = "String", value = "법인명")
    private String name;

    @ApiModelProperty(dataType = "String", value = "박스명")
    private String boxName;

    @ApiModelProperty(dataType = "String", value = "박스 명문명")
    private String boxEngName;

    @ApiModelProperty(dataType = "String", value = "사업자번호")
    private String no;

    @ApiModelProperty(dataType = "String", value = "주민번호")
    private String personNo;

    @ApiModelProperty(dataType = "String", value = "우편번호")
    private String zipCode;

    @ApiModelProperty(dataType = "String", value = "주소 1")
    private String address;

    @ApiModelProperty(dataType = "String", value = "주소 2")
    private String addressDetail;

    @ApiModelProperty(dataType = "String", value = "핸드폰")
    private String cellTel;

    @ApiModelProperty(dataType = "String", value = "회사전화번호")
    private String jobTel;

    @ApiModelProperty(dataType = "String", value = "홈페이지")
    private String homepage;

    @ApiModelProperty(dataType = "String", value = "업태")
    private String status;

    @ApiModelProperty(dataType = "String", value = "종목")
    private String item;

    /**
     * This and the other Boolean fields may be null when the source omits them, and unboxing a
     * null into a boolean throws NullPointerException.
     */
    @ApiModelProperty(dataType = "Boolean", value = "사업자등록번호 확인 여부[1: 확인, 0: 미확인]")
    private Boolean confirm;

    /**
     * No enum maps these three codes, so callers compare the raw Integer and must handle null and
     * unlisted values themselves.
     */
    @ApiModelProperty(dataType = "integer", value = "매출승인여부, 0: 승인안함, 1: 일부(알파기준, 베타), 2: 전체(감마)")
    private Integer confirmType;

    @ApiModelProperty(dataType = "Boolean", value = "체인 본사 확인 여부[1: 확인, 0: 미확인]")
    private Boolean chainParent;

    @ApiModelProperty(dataType = "Long", value = "체인본사키")
    private Long chainParentId;

    /**
     * Dates here and below are kept as unparsed strings, so their format is whatever the sender
     * uses, and any ordering or arithmetic must parse them first.
     */
    @ApiModelProperty(dataType = "String", value = "설립일자")
    private String registerDate;

    @ApiModelProperty(dataType = "String", value = "박스 소개")
    private String description;

    @ApiModelProperty(dataType = "String", value = "사업자 등록증 첨부 파일 위치")
    private String regCertUrl;

    @ApiModelProperty(dataType = "String", value = "박스 로고 위치")
    private String logoUrl;

    @ApiModelProperty(dataType = "Boolean", value = "페이스북 연결 여부")
    private Boolean fb;

    @ApiModelProperty(dataType = "Boolean", value = "네이버 연결 여부")
    private Boolean naverCafe;

    @ApiModelProperty(dataType = "Boolean", value = "트위터 여부")
    private Boolean twitter;

    /**
     * BigDecimal keeps the decimal digits exactly as sent instead of rounding to binary floating
     * point; convert with doubleValue where an API takes doubles.
     */
    @ApiModelProperty(dataType = "BigDecimal", value = "위도")
    private BigDecimal lat;

    @ApiModelProperty(dataType = "BigDecimal", value = "경도")
    private BigDecimal lng;

    @ApiModelProperty(dataType = "String", value = "변경일자")
    private String updateAt;

    @ApiModelProperty(dataType = "String", value = "가입상태명")
    private String joinStatusName;

    @ApiModelProperty(dataType = "String", value = "최초 결제 일자")
    private String payDate;

    @ApiModelProperty(dataType = "String", value = "만료 일자")
    private String endDate;

    @ApiModelProperty(dataType = "String", value = "법인(피트니스) 대표 이름")
    private String companyOwnerName;

    @ApiModelProperty(dataType = "string", value = "페이스북 페이지 URL")
    private String fbUrl;

    /**
     * Lists may be null when absent, and each getter hands back the same list object, so adding or
     * removing items through a getter changes this instance.
     */
    @ApiModelProperty(dataType = "Collection of Media", value = "업로드 이미지 목록")
    private List<Media> medias;

    @ApiModelProperty(dataType = "Collection of CompanyCategory", value = "피트니스 종류")
    private List<CompanyCategory> companyCategories;

    @ApiModelProperty(dataType = "Collection of Share", value = "법인 소셜 정보")
    private List<Share> shares;

    /**
     * Numeric join state; joinStatusName carries a display name separately, and nothing here keeps
     * the two consistent.
     */
    @ApiModelProperty(dataType = "integer", value = "가입 상태[1: 신규, 2: 재등록, 3: 부활, 4: 연체, 5: 해지, 6: 재계약, 7: 만료, 8: 중단]")
    private Integer joinStatus;

    /**
     * Fields from here down carry no annotation but are filled and read the same way as the
     * annotated ones above.
     */
    private String startDate;
    private String userStartDate;
    private String userPayDate;
    private String userEndDate;

    /**
     * Door id and password kept as plain strings, the same pair that CompanyDoor carries.
     */
    private String doorId;
    private String doorPasswd;
    private Integer doorType;
    private Boolean userContract;
    private String joinDate;
    private Boolean selectCoach;
    /**
     * The only primitive field: when the source omits it, it reads as 0 rather than null, so 0
     * cannot be told apart from absent.
     */
    private int partnerType;
    private String partnerUrl;
    /**
     * Follows the same null and shared-reference rules as medias.
     */
    private List<CompanyBanner> companyBanners;
    private Boolean attendDoor;

    public Long getId() {
        return id;
    }

    public Long getChainParentId() {
        return chainParentId;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getBoxName() {
        return boxName;
    }

    public String getBoxEngName() {
        return boxEngName;
    }

    public String getNo() {
        return no;
    }

    public String getPersonNo() {
        return personNo;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getCellTel() {
        return cellTel;
    }

    public String getJobTel() {
        return jobTel;
    }

    public String getHomepage() {
        return homepage;
    }

    public String getStatus() {
        return status;
    }

    public String getItem() {
        return item;
    }

    public Boolean getConfirm() {
        return confirm;
    }

    public Integer getConfirmType() {
        return confirmType;
    }

    public Boolean getChainParent() {
        return chainParent;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public String getDescription() {
        return description;
    }

    public String getRegCertUrl() {
        return regCertUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public Boolean getFb() {
        return fb;
    }

    public Boolean getNaverCafe() {
        return naverCafe;
    }

    public Boolean getTwitter() {
        return twitter;
    }

    public BigDecimal getLat() {
        return lat;
    }

    public BigDecimal getLng() {
        return lng;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public String getJoinStatusName() {
        return joinStatusName;
    }

    public String getPayDate() {
        return payDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getCompanyOwnerName() {
        return companyOwnerName;
    }

    public List<Media> getMedias() {
        return medias;
    }

    public List<CompanyCategory> getCompanyCategories() {
        return companyCategories;
    }

    public List<Share> getShares() {
        return shares;
    }

    public String getFbUrl() {
        return fbUrl;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public Integer getJoinStatus() {
        return joinStatus;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getUserPayDate() {
        return userPayDate;
    }

    public String getUserStartDate() {
        return userStartDate;
    }

    public String getUserEndDate() {
        return userEndDate;
    }

    public String getDoorId() {
        return doorId;
    }

    public String getDoorPasswd() {
        return doorPasswd;
    }

    public Integer getDoorType() {
        return doorType;
    }

    public Boolean getUserContract() {
        return userContract;
    }

    public Boolean getSelectCoach() {
        return selectCoach;
    }

    public int getPartnerType() {
        return partnerType;
    }

    public String getPartnerUrl() {
        return partnerUrl;
    }

    public List<CompanyBanner> getCompanyBanners() {
        return companyBanners;
    }

    public Boolean getAttendDoor() {
        return attendDoor;
    }
}
