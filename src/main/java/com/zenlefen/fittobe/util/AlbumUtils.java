/*
 * Opens the TedImagePicker gallery for images and routes the chosen URIs onward. The two crop
 * variants wrap the URIs in an ArrayList extra and start PhotoCropActivity with
 * PHOTO_CROP_REQUEST_CODE, so the result comes back through the caller's onActivityResult.
 * pickPhoto skips cropping and hands the multi-selection straight to the caller's listener.
 */
package com.zenlefen.fittobe.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.ui.common.PhotoCropActivity;

import gun0912.tedimagepicker.builder.TedImagePicker;
import gun0912.tedimagepicker.builder.listener.OnMultiSelectedListener;
import gun0912.tedimagepicker.builder.type.MediaType;

import java.util.ArrayList;
import java.util.List;

public final class AlbumUtils {
    public static final String TAG = LogUtils.makeTag(AlbumUtils.class);
    public static final String EXTRA_PHOTOS_URI_LIST = "extra.photos.uri.list";
    public static final String EXTRA_CROPPED_PHOTO_PATH_ARRAY = "extra.cropped.photo.path.array";
    /**
     * Request code that the crop screen's result carries back to the caller's onActivityResult.
     */
    public static final int PHOTO_CROP_REQUEST_CODE = 1000;

    public AlbumUtils() {
    }

    /**
     * Picks a single image. The crop result comes back to the fragment with
     * PHOTO_CROP_REQUEST_CODE. fragment.getContext() is null once the fragment is
     * detached.
     */
    public static void pickAndCropPhoto(final Fragment fragment, String ttile) {
        // Single-image mode delivers one Uri, wrapped in a one-element list so PhotoCropActivity
        // gets the same extra shape as the multi-select path.
        TedImagePicker.with(fragment.getContext()).mediaType(MediaType.IMAGE).title(ttile).backButton(R.drawable.btn_back_off).zoomIndicator(false).start((selectedImageUri) -> {
            Intent intent = new Intent(fragment.getContext(), PhotoCropActivity.class);
            ArrayList<Uri> list = new ArrayList();
            list.add(selectedImageUri);
            // The literal equals EXTRA_PHOTOS_URI_LIST; PhotoCropActivity must read the same key.
            intent.putParcelableArrayListExtra("extra.photos.uri.list", list);
            fragment.startActivityForResult(intent, PHOTO_CROP_REQUEST_CODE);
        });
    }

    public static void pickPhoto(final Activity activity, int maxCount, OnMultiSelectedListener listener) {
        // The caller's listener receives the URIs directly and no activity result follows.
        TedImagePicker.with(activity).mediaType(MediaType.IMAGE).showTitle(false).backButton(R.drawable.btn_back_off).buttonText("완료").buttonBackground(R.drawable.bg_transparent).buttonTextColor(R.color.accent_text).zoomIndicator(false).max(maxCount, activity.getString(R.string.pick_photo_size_limit)).startMultiImage(listener);
    }

    public static void pickPhotoAndCrop(final Activity activity, int maxCount) {
        // maxCount caps how many images can be chosen, and the pick_photo_size_limit string is
        // passed along with that cap.
        TedImagePicker.with(activity).mediaType(MediaType.IMAGE).showTitle(false).backButton(R.drawable.btn_back_off).buttonText("완료").buttonBackground(R.drawable.bg_transparent).buttonTextColor(R.color.accent_text).zoomIndicator(false).max(maxCount, activity.getString(R.string.pick_photo_size_limit)).startMultiImage(new OnMultiSelectedListener() {
            @Override
            public void onSelected(List<? extends Uri> uriList) {
                Intent intent = new Intent(activity, PhotoCropActivity.class);
                // Copied into an ArrayList because putParcelableArrayListExtra accepts only that
                // type; the result returns to the activity, not to a fragment.
                intent.putParcelableArrayListExtra("extra.photos.uri.list", new ArrayList(uriList));
                activity.startActivityForResult(intent, PHOTO_CROP_REQUEST_CODE);
            }
        });
    }
}
