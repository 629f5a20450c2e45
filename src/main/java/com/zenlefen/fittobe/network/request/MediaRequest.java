/*
 * Wraps a list of Media, serialized by Gson under the JSON key "medias". Through injectMediaData
 * it can tag every item with one workout story's id and fixed content and media type codes.
 */
package com.zenlefen.fittobe.network.request;

import com.zenlefen.fittobe.network.model.Media;
import com.zenlefen.fittobe.network.model.WorkoutStory;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MediaRequest {

    public static final int WORKOUT_STORY_CONTENT_TYPE = 2;
    public static final int POST_IMAGE_TYPE = 1;

    /**
     * The constructor is private, so instances come only from create.
     */
    private MediaRequest(List<Media> medias) {
        setMedias(medias);
    }

    public static MediaRequest create(List<Media> medias) {
        return new MediaRequest(medias);
    }

    public List<Media> getMedias() {
        return medias;
    }

    public void setMedias(List<Media> medias) {
        this.medias = medias;
    }

    /**
     * Overwrites the content id and both type codes on each Media in place and returns this, so it
     * chains after create. A null list throws NullPointerException.
     */
    public MediaRequest injectMediaData(WorkoutStory workoutStory) {

        for (Media media : medias) {
            media.setContentId(workoutStory.getId());
            media.setContentType(WORKOUT_STORY_CONTENT_TYPE);
            media.setMediaType(POST_IMAGE_TYPE);
        }
        return this;
    }

    @SerializedName("medias")
    private List<Media> medias;
}
