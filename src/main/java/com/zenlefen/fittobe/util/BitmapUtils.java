/*
 * Reads an image file's pixel size, MIME type and EXIF orientation without decoding its pixels.
 * getImageInfo formats these values and the file's byte length into one descriptive string.
 * getImageSize returns the size as displayed, swapping width and height for the two quarter-turn
 * orientations. EXIF read errors are swallowed, and the defaults are then used.
 */
package com.zenlefen.fittobe.util;

import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.util.Size;

import java.io.File;
import java.io.IOException;

public class BitmapUtils {
    private static final String TAG = LogUtils.makeTag(BitmapUtils.class);

    public static String getImageInfo(String photoFilePath) {
        BitmapFactory.Options bitmapFactoryOption = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth, outHeight and outMimeType without allocating a
        // bitmap.
        bitmapFactoryOption.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photoFilePath, bitmapFactoryOption);

        ExifInterface exifInterface = null;
        String orientation = "0";
        File imageFile = null;

        try {
            exifInterface = new ExifInterface(photoFilePath);
            // A missing orientation tag reads as 1, which matches no case and leaves "0".
            int orientationFlag = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
            switch (orientationFlag) {
                case 6:
                    // 세로 회전 처리
                    orientation = "90";
                    break;
                case 8:
                    // 역방향 세로 회전 처리
                    orientation = "270";
                    break;
                case 3:
                    // 180도 회전 처리
                    orientation = "180";
            }

            // Created only after the EXIF read succeeds, so an IOException reports size 0 even
            // when the file exists.
            imageFile = new File(photoFilePath);
        } catch (IOException e) {
            // do nothing
        }

        // If bounds decoding fails, width and height show as -1 and the MIME type as null.
        return "Image Size=" + (imageFile != null ? imageFile.length() : 0) + " Width=" + bitmapFactoryOption.outWidth + ",Height=" + bitmapFactoryOption.outHeight + ",mineType=" + bitmapFactoryOption.outMimeType + ",orientation=" + orientation;
    }

    /**
     * For EXIF 6 or 8 this returns (outHeight, outWidth), the size as shown after rotation. For
     * anything else, including a failed EXIF read, it returns (outWidth, outHeight).
     */
    public static Size getImageSize(String photoFilePath) {
        BitmapFactory.Options bitmapFactoryOption = new BitmapFactory.Options();
        bitmapFactoryOption.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photoFilePath, bitmapFactoryOption);

        ExifInterface exifInterface = null;
        boolean isVertical = false;

        try {
            exifInterface = new ExifInterface(photoFilePath);
            int orientationFlag = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
            switch (orientationFlag) {
                case 6:
                case 8:
                    // 세로 회전 처리
                    // 역방향 세로 회전 처리
                    isVertical = true;
                    break;
                // A 180 degree turn keeps width and height on the same axes, so it shares the
                // unswapped default.
                case 3:
                default:
                    isVertical = false;
                    break;

            }

        } catch (IOException e) {
            // do nothing
        }

        return new Size(isVertical? bitmapFactoryOption.outHeight : bitmapFactoryOption.outWidth, isVertical? bitmapFactoryOption.outWidth : bitmapFactoryOption.outHeight);
    }
}
