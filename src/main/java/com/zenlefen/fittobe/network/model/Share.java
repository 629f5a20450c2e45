/*
 * Holds a company's sharing-site settings as a serializable value that callers only read: it has
 * only the default constructor and no setters, so its fields are filled by reflection-based
 * deserialization and read through the getters.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;

public class Share implements Serializable {
	private static final long serialVersionUID = 6106932686961667405L;

	private Long companyId;
	private Integer contentType;
	private Integer siteType;

	private String siteId;
	private String siteName;
	private Long worId;
	private String updateAt;

	public Long getCompanyId() {
		return this.companyId;
	}

	public Integer getContentType() {
		return this.contentType;
	}

	public Integer getSiteType() {
		return this.siteType;
	}

	public String getSiteId() {
		return this.siteId;
	}

	public String getSiteName() {
		return this.siteName;
	}

	public Long getWorId() {
		return this.worId;
	}

	public String getUpdateAt() {
		return this.updateAt;
	}

}
