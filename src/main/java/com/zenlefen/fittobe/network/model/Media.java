/*
 * Represents one media item attached to content identified by contentId and contentType, with its
 * URL, name, size and update time. Unlike the other models, every field has a setter, so callers
 * build and edit instances directly. The temporary flag is a primitive defaulting to false.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;

public class Media implements Serializable {
    /**
     * With a fixed id, adding fields does not by itself break reading serialized Media.
     */
    private static final long serialVersionUID = 6455104740892958484L;

    private Long contentId;
    private Integer contentType;
    private Integer mediaType;
    private String standardDate;
    private String url;
    private String name;
    private Integer size;
    private String updateAt;
    private boolean temporary;

    public Media() {
    }

    public Long getContentId() {
        return contentId;
    }

    public Integer getContentType() {
        return contentType;
    }

    public Integer getMediaType() {
        return mediaType;
    }

    public String getStandardDate() {
        return standardDate;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public Integer getSize() {
        return size;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public void setContentId(Long contentId) {
        this.contentId = contentId;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public void setMediaType(Integer mediaType) {
        this.mediaType = mediaType;
    }

    public void setStandardDate(String standardDate) {
        this.standardDate = standardDate;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    public boolean isTemporary() {
        return temporary;
    }

    public void setTemporary(boolean temporary) {
        this.temporary = temporary;
    }

    /**
     * temporary is left out of this output. String fields are wrapped in single quotes, so a null
     * url prints as url='null' while a null size prints bare as size=null.
     */
    @Override
    public String toString() {
        return "Media{" +
                "contentId=" + contentId +
                ", contentType=" + contentType +
                ", mediaType=" + mediaType +
                ", standardDate='" + standardDate + '\'' +
                ", url='" + url + '\'' +
                ", name='" + name + '\'' +
                ", size=" + size +
                ", updateAt='" + updateAt + '\'' +
                '}';
    }

    /**
     * This static accessor returns the constant version id, which is the same for every instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
