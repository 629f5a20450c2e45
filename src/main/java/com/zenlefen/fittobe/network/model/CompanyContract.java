/*
 * Carries four text sections of a company contract, each with a getter and setter that store and
 * return the string unchanged. The class is not Serializable, so Java object serialization cannot
 * write it.
 */
package com.zenlefen.fittobe.network.model;

public class CompanyContract {

    /**
     * Package-private, so other classes in this package can read and write these fields directly
     * and bypass the accessors.
     */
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

    public String getSenseContent() {
        return senseContent;
    }

    public String getUseContent() {
        return useContent;
    }
}
