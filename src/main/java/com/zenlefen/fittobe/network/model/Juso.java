/*
 * Holds one road-name address search result. It includes the full and split road address, the
 * lot-number address and the English form, as well as the postal code, region names and
 * administrative, road and building identifiers. Building and lot numbers are also stored, along
 * with a nested JusoAddrDetail. Fields are private with getters only, and the no-argument
 * constructor leaves them null. Numeric address parts are Integer, while yes/no style flags are
 * Strings holding "0" or "1".
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;

/**
 * 도로명 주소 정보
 */
public class Juso implements Serializable {

    /**
     * Fixing this id keeps serialized Juso objects readable for as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 6637810029004019041L;

    @ApiModelProperty(dataType = "String", value = "도로 주소 전체")
    private String roadAddr;
    @ApiModelProperty(dataType = "String", value = "도로명주소(참고항목 제외)")
    private String roadAddrPart1;
    @ApiModelProperty(dataType = "String", value = "도로명주소 참고항목")
    private String roadAddrPart2;
    @ApiModelProperty(dataType = "String", value = "지번 정보")
    private String jibunAddr;
    @ApiModelProperty(dataType = "String", value = "도로명주소(영문)")
    private String engAddr;
    @ApiModelProperty(dataType = "String", value = "우편번호")
    private String zipNo;
    @ApiModelProperty(dataType = "String", value = "행정구역코드")
    private String admCd;
    @ApiModelProperty(dataType = "String", value = "도로명코드")
    private String rnMgtSn;
    @ApiModelProperty(dataType = "String", value = "건물관리번호")
    private String bdMgtSn;
    @ApiModelProperty(dataType = "String", value = "상세건물명")
    private String detBdNmList;
    @ApiModelProperty(dataType = "String", value = "건물명")
    private String bdNm;
    /**
     * This is a String, so compare it with "1".equals(...) rather than as a number; the same
     * applies to udrtYn and mtYn.
     */
    @ApiModelProperty(dataType = "String", value = "공동주택여부 (1:공동주택, 0: 비공동주택)")
    private String bdKdcd;
    @ApiModelProperty(dataType = "String", value = "시도명")
    private String siNm;
    @ApiModelProperty(dataType = "String", value = "시군구명")
    private String sggNm;
    @ApiModelProperty(dataType = "String", value = "읍면동명")
    private String emdNm;
    @ApiModelProperty(dataType = "String", value = "법정리명")
    private String liNm;
    @ApiModelProperty(dataType = "String", value = "도로명")
    private String rn;
    @ApiModelProperty(dataType = "String", value = "지하여부 (0:지상, 1:지하)")
    private String udrtYn;
    @ApiModelProperty(dataType = "String", value = "건물본번")
    private Integer buldMnnm;
    /**
     * This is 0 rather than null when the building has no sub-number, so test it for 0 to detect
     * that case; lnbrSlno works the same way.
     */
    @ApiModelProperty(dataType = "String", value = "건물부번 (부번이 없는 경우 0)")
    private Integer buldSlno;
    @ApiModelProperty(dataType = "String", value = "산여부 (0:대지, 1:산)")
    private String mtYn;
    @ApiModelProperty(dataType = "String", value = "지번본번(번지)")
    private Integer lnbrMnnm;
    @ApiModelProperty(dataType = "String", value = "지번부번(호) (부번이 없는 경우 0)")
    private Integer lnbrSlno;
    @ApiModelProperty(dataType = "String", value = "읍면동일련번호")
    private String emdNo;
    private JusoAddrDetail addrdetail;

    /**
     * This class declares no serialVersionUID, so the JVM derives one from its structure. Any
     * change to its fields then alters that id and breaks reading Juso objects serialized earlier.
     */
    public static class JusoAddrDetail implements Serializable {
        private String country;
        private String sido;
        private String sigugun;
        private String dongmyun;
        private String rest;
    }

    public Juso() {
    }

    public String getRoadAddr() {
        return roadAddr;
    }

    public String getRoadAddrPart1() {
        return roadAddrPart1;
    }

    public String getRoadAddrPart2() {
        return roadAddrPart2;
    }

    public String getJibunAddr() {
        return jibunAddr;
    }

    public String getEngAddr() {
        return engAddr;
    }

    public String getZipNo() {
        return zipNo;
    }

    public String getAdmCd() {
        return admCd;
    }

    public String getRnMgtSn() {
        return rnMgtSn;
    }

    public String getBdMgtSn() {
        return bdMgtSn;
    }

    public String getDetBdNmList() {
        return detBdNmList;
    }

    public String getBdNm() {
        return bdNm;
    }

    public String getBdKdcd() {
        return bdKdcd;
    }

    public String getSiNm() {
        return siNm;
    }

    public String getSggNm() {
        return sggNm;
    }

    public String getEmdNm() {
        return emdNm;
    }

    public String getLiNm() {
        return liNm;
    }

    public String getRn() {
        return rn;
    }

    public String getUdrtYn() {
        return udrtYn;
    }

    public Integer getBuldMnnm() {
        return buldMnnm;
    }

    public Integer getBuldSlno() {
        return buldSlno;
    }

    public String getMtYn() {
        return mtYn;
    }

    public Integer getLnbrMnnm() {
        return lnbrMnnm;
    }

    public Integer getLnbrSlno() {
        return lnbrSlno;
    }

    public String getEmdNo() {
        return emdNo;
    }

    /**
     * This returns the nested object itself, and it is null whenever the source gave no detail.
     */
    public JusoAddrDetail getAddrdetail() {
        return addrdetail;
    }
}
