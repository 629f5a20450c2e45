/*
 * Records one member's medical history as a set of condition flags plus a few detail fields, with
 * the worker and change date of the last update. Each condition is a nullable Boolean, so a field
 * can be true, false, or null when no answer was recorded. Cancer, surgery and other illnesses
 * pair a flag with detail: the cancer type is a single numeric code, while the surgery and
 * other-illness details are free text. The class offers getters only, so instances are populated
 * by code that writes fields directly, such as Java deserialization.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;

public class UserMedical implements Serializable {

    /**
     * Fixed serial version keeps previously serialized instances readable while field changes stay
     * compatible.
     */
    private static final long serialVersionUID = -291440463464787702L;

    /**
     * 사용자 키
     */
    @ApiModelProperty(dataType = "Long", value = "사용자 키")
    private Long userId;

    /**
     * Because these flags are Boolean objects, a test such as if (m.getDiabetes1()) throws
     * NullPointerException when the answer is null; Boolean.TRUE.equals(...) treats null as false
     * instead.
     */
    @ApiModelProperty(dataType = "Boolean", value = "제1형당뇨")
    private Boolean diabetes1;

    @ApiModelProperty(dataType = "Boolean", value = "제2형당뇨")
    private Boolean diabetes2;

    @ApiModelProperty(dataType = "Boolean", value = "고혈압")
    private Boolean hypertension;

    @ApiModelProperty(dataType = "Boolean", value = "고지혈증")
    private Boolean hyperlipidemia;

    @ApiModelProperty(dataType = "Boolean", value = "지방간")
    private Boolean fattyLiver;

    @ApiModelProperty(dataType = "Boolean", value = "대사증후군")
    private Boolean metabolicSyndrome;

    @ApiModelProperty(dataType = "Boolean", value = "허리디스크")
    private Boolean lumbarDisk;

    @ApiModelProperty(dataType = "Boolean", value = "목디스크")
    private Boolean cervicalDisk;

    @ApiModelProperty(dataType = "Boolean", value = "오십견")
    private Boolean frozenShoulder;

    @ApiModelProperty(dataType = "Boolean", value = "무릎관절염")
    private Boolean gonarthritis;

    @ApiModelProperty(dataType = "Boolean", value = "손목증후군")
    private Boolean carpalTunnel;

    @ApiModelProperty(dataType = "Boolean", value = "관절염")
    private Boolean arthritis;

    @ApiModelProperty(dataType = "Boolean", value = "결핵")
    private Boolean tuberculosis;

    @ApiModelProperty(dataType = "Boolean", value = "심장질환")
    private Boolean cardiopathy;

    @ApiModelProperty(dataType = "Boolean", value = "뇌신경질환")
    private Boolean cranialNerve;

    @ApiModelProperty(dataType = "Boolean", value = "간염")
    private Boolean hepatitis;

    @ApiModelProperty(dataType = "Boolean", value = "암")
    private Boolean cancer;

    /**
     * [1: 갑상선암, 2: 구강암, 3: 위암, 4: 대장암, 5: 폐암, 6: 간암, 7: 유방암, 8: 전립선암, 9: 담낭암, 10: 담도암, 11: 췌장암, 12: 방광암, 13: 후두암, 14: 비호지킨 림프종, 15: 뇌종양, 16: 기타암]
     */
    @ApiModelProperty(dataType = "Integer", value = "암 대상 목록[1: 갑상선암, 2: 구강암, 3: 위암, 4: 대장암, 5: 폐암, 6: 간암, 7: 유방암, 8: 전립선암, 9: 담낭암, 10: 담도암, 11: 췌장암, 12: 방광암, 13: 후두암, 14: 비호지킨 림프종, 15: 뇌종양, 16: 기타암]")
    private Integer cancerList;

    @ApiModelProperty(dataType = "Boolean", value = "수술")
    private Boolean surgery;

    /**
     * The surgery details are free text rather than a code, so unlike the cancer type they need no
     * lookup, and nothing checks them against the surgery flag.
     */
    @ApiModelProperty(dataType = "Boolean", value = "수술 대상 목록")
    private String surgeryList;

    @ApiModelProperty(dataType = "Boolean", value = "기타 질명")
    private Boolean etc;

    @ApiModelProperty(dataType = "Boolean", value = "기타 질명 목록")
    private String etcList;

    /**
     * 작업자 키
     */
    @ApiModelProperty(dataType = "Boolean", value = "작업자")
    private Long workId;

    /**
     * The change date is kept as a String exactly as received; its format is not enforced here.
     */
    @ApiModelProperty(dataType = "Boolean", value = "변경일자")
    private String updateAt;

    public Long getUserId() {
        return userId;
    }

    public Boolean getDiabetes1() {
        return diabetes1;
    }

    public Boolean getDiabetes2() {
        return diabetes2;
    }

    public Boolean getHypertension() {
        return hypertension;
    }

    public Boolean getHyperlipidemia() {
        return hyperlipidemia;
    }

    public Boolean getFattyLiver() {
        return fattyLiver;
    }

    public Boolean getMetabolicSyndrome() {
        return metabolicSyndrome;
    }

    public Boolean getLumbarDisk() {
        return lumbarDisk;
    }

    public Boolean getCervicalDisk() {
        return cervicalDisk;
    }

    public Boolean getFrozenShoulder() {
        return frozenShoulder;
    }

    public Boolean getGonarthritis() {
        return gonarthritis;
    }

    public Boolean getCarpalTunnel() {
        return carpalTunnel;
    }

    public Boolean getArthritis() {
        return arthritis;
    }

    public Boolean getTuberculosis() {
        return tuberculosis;
    }

    public Boolean getCardiopathy() {
        return cardiopathy;
    }

    public Boolean getCranialNerve() {
        return cranialNerve;
    }

    public Boolean getHepatitis() {
        return hepatitis;
    }

    public Boolean getCancer() {
        return cancer;
    }

    /**
     * Returns the single stored code from 1 to 16 as listed on the field, or null; it is
     * independent of getCancer, so a code may be present while the flag is false or null.
     */
    public Integer getCancerList() {
        return cancerList;
    }

    public Boolean getSurgery() {
        return surgery;
    }

    public String getSurgeryList() {
        return surgeryList;
    }

    public Boolean getEtc() {
        return etc;
    }

    public String getEtcList() {
        return etcList;
    }

    public Long getWorkId() {
        return workId;
    }

    public String getUpdateAt() {
        return updateAt;
    }
}
