/*
 * Stand-in for the ImageCropView widget (com.naver.android.helloyako imagecropview), written for
 * this project from the app's calls: an ImageView that loads a photo from a file path, shows it
 * whole with the crop area of the set aspect ratio marked, and returns that centred crop as a
 * Bitmap. It has no pinch or drag; the crop is always the largest centred one.
 */
package com.naver.android.helloyako.imagecrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageCropView extends ImageView {
    /** Photos are decoded down to at most this many pixels on their longer side. */
    private static final int MAX_IMAGE_SIZE = 2048;

    private final Paint shadePaint = new Paint();
    private int aspectRatioWidth = 1;
    private int aspectRatioHeight = 1;
    private Bitmap bitmap;

    public ImageCropView(Context context) {
        this(context, null);
    }

    public ImageCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadePaint.setColor(0x99000000);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setAspectRatio(int width, int height) {
        aspectRatioWidth = width;
        aspectRatioHeight = height;
        invalidate();
    }

    /** Loads the image at the path; a file that can't be decoded leaves the view empty. */
    public void setImageFilePath(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_IMAGE_SIZE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        bitmap = BitmapFactory.decodeFile(path, options);
        setImageBitmap(bitmap);
    }

    /** Shows the loaded image whole and centred again, with the crop area marked. */
    public void resetDisplay() {
        setScaleType(ScaleType.FIT_CENTER);
        setImageBitmap(bitmap);
        invalidate();
    }

    /** The largest centred part of the image with the set aspect ratio, or null with no image. */
    public Bitmap getCroppedImage() {
        Bitmap source = bitmap;
        if (source == null) {
            return null;
        }
        RectF crop = centredCrop(new RectF(0, 0, source.getWidth(), source.getHeight()));
        int x = Math.round(crop.left);
        int y = Math.round(crop.top);
        int width = Math.max(1, Math.min(Math.round(crop.width()), source.getWidth() - x));
        int height = Math.max(1, Math.min(Math.round(crop.height()), source.getHeight() - y));
        return Bitmap.createBitmap(source, x, y, width, height);
    }

    private RectF centredCrop(RectF bounds) {
        float scale = Math.min(bounds.width() / aspectRatioWidth, bounds.height() / aspectRatioHeight);
        float w = aspectRatioWidth * scale;
        float h = aspectRatioHeight * scale;
        float left = bounds.left + (bounds.width() - w) / 2;
        float top = bounds.top + (bounds.height() - h) / 2;
        return new RectF(left, top, left + w, top + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() == null) {
            return;
        }
        RectF image = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        getImageMatrix().mapRect(image);
        image.offset(getPaddingLeft(), getPaddingTop());
        RectF crop = centredCrop(image);
        canvas.drawRect(image.left, image.top, image.right, crop.top, shadePaint);
        canvas.drawRect(image.left, crop.bottom, image.right, image.bottom, shadePaint);
        canvas.drawRect(image.left, crop.top, crop.left, crop.bottom, shadePaint);
        canvas.drawRect(crop.right, crop.top, image.right, crop.bottom, shadePaint);
    }
}
