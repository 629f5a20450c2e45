/*
 * Read-only holder for an app configuration entry: type, URL, version code and name, registering
 * worker and update timestamp.
 */
package com.zenlefen.fittobe.network.model;

public class AppConfig {
    /**
     * Nothing in the class assigns these fields, so each getter returns null unless they are
     * filled by reflection.
     */
    private Long id;
    private Long type;
    private String updateAt;
    private String url;
    private Long versionCode;
    private String versionName;
    private Long workId;

    public Long getId() {
        return id;
    }

    public Long getType() {
        return type;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public String getUrl() {
        return url;
    }

    public Long getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public Long getWorkId() {
        return workId;
    }

}
