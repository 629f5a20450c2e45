/*
 * Carries the same four contract text sections as CompanyContract, with getters and setters that
 * store and return each string unchanged. The two classes share no supertype, so moving values
 * between them means copying field by field.
 */
package com.zenlefen.fittobe.network.model;

public class FTBContract {

    String infoContent;
    String medicalContent;
    String senseContent;
    String useContent;

    public void setInfoContent(String infoContent) {
        this.infoContent = infoContent;
    }

    public void setMedicalContent(String medicalContent) {
        this.medicalContent = medicalContent;
    }

    public void setSenseContent(String senseContent) {
        this.senseContent = senseContent;
    }

    public void setUseContent(String useContent) {
        this.useContent = useContent;
    }

    public String getInfoContent() {
        return infoContent;
    }

    public String getMedicalContent() {
        return medicalContent;
    }

    public String getUseContent() {
        return useContent;
    }

    public String getSenseContent() {
        return senseContent;
    }
}
