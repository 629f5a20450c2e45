/*
 * Carries both a list of Media and a single Media. Either may be null, depending on which one the
 * reply includes.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.Media;

import java.util.List;

public class FilesResponse extends RestApiResponse {
    private List<Media> medias;
    private Media media;

    public List<Media> getMedias() {
        return medias;
    }

    public Media getMedia() {
        return media;
    }
}
