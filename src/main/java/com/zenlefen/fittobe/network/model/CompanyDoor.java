/*
 * Describes one door of a company: its id, password, sn, owning company id and name, all
 * read-only. No serialVersionUID is declared, so any field change alters the computed id and older
 * serialized copies stop loading.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;

public class CompanyDoor implements Serializable {

    private String doorId;
    private String doorPasswd;
    private String sn;
    private Long companyId;
    private String name;

    public String getDoorId() {
        return doorId;
    }

    public String getDoorPasswd() {
        return doorPasswd;
    }

    public String getSn() {
        return sn;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public String getName() {
        return name;
    }
}
