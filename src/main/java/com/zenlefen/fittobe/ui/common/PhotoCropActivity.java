/*
 * Lets the user crop each image in a list of Uris to a square, one at a time, and returns the
 * saved file paths. onCreate reads the Uri list from the intent and sizes croppedImagePaths to
 * match it. photoUriIndex selects the photo shown in the crop view, and the Next/Complete menu
 * item and back navigation move it forward or back. Each confirmed crop is written to a temporary
 * JPEG on a worker thread and its path is stored at the current index. After the last photo, the
 * whole path array is returned with RESULT_OK.
 */
package com.zenlefen.fittobe.ui.common;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.ui.BaseActivity;
import com.zenlefen.fittobe.util.FontUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.naver.android.helloyako.imagecrop.view.ImageCropView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class PhotoCropActivity extends BaseActivity {
    /**
     * Id of the Next/Complete menu item, matched in onOptionsItemSelected and passed to FontUtils
     * to style that item.
     */
    private final int MENU_ITEM_NEXT_ID = 1001;

    private ImageCropView imageCropView;
    private List<Uri> photoUriList;
    /**
     * Holds one slot per input Uri, filled at the matching index; stepping back and cropping again
     * overwrites the slot.
     */
    private String[] croppedImagePaths;
    private int photoUriIndex = 0;
    private KProgressHUD kProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_photo_crop);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_off);
        setTitle(getString(R.string.profile_picture));

        Intent intent = getIntent();
        photoUriList = intent.getParcelableArrayListExtra("extra.photos.uri.list");
        photoUriIndex = 0;
        // The intent must carry the Uri list extra, because its size fixes the length of the
        // result array.
        croppedImagePaths = new String[photoUriList.size()];
        initView();
    }

    private void initView() {
        kProgressHUD = new KProgressHUD(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setProgressViewColor(Color.BLACK)
                .setWindowColor(0);
        imageCropView = (ImageCropView) findViewById(R.id.cropview);
        // A 1:1 ratio makes every crop square.
        imageCropView.setAspectRatio(1, 1);
        kProgressHUD.dismiss();
        kProgressHUD.show();
        // The first photo is loaded 100 ms later on the main thread, and the spinner stays up
        // until that load finishes.
        new Handler().postDelayed(() -> {
            resetDisplayCropView();
            kProgressHUD.dismiss();
        }, 100);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The label is Complete on the last photo and Next otherwise. invalidateOptionsMenu after
        // each index change rebuilds the menu, so this check runs again: with 3 photos, index 2
        // shows Complete.
        boolean bLastPhoto = photoUriIndex == (photoUriList.size() - 1);
        MenuItem item = menu.add(Menu.NONE, MENU_ITEM_NEXT_ID, Menu.NONE
                , bLastPhoto ? R.string.completion : R.string.next);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        FontUtils.setMenuFont(this, getToolbar(), MENU_ITEM_NEXT_ID
                , R.color.accent_text, FontUtils.getMediumFont());
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case MENU_ITEM_NEXT_ID:
                kProgressHUD.show();
                // Cropping and compression run off the main thread, and the result is posted back
                // to the main looper because the index, the menu and the crop view are changed
                // there.
                new Thread(() -> {
                    File tmp = createTempCroppedImage(imageCropView);
                    new Handler(getMainLooper()).post(() -> {
                        // A null file, from no cropped bitmap or a failed write, leaves the index
                        // where it is, so the same photo stays on screen; the spinner is dismissed
                        // in either case.
                        if (tmp != null) {
                            croppedImagePaths[photoUriIndex] = tmp.getPath();
                            // Moves on while photos remain; at the last index, all paths are
                            // returned to the caller.
                            if (photoUriIndex < photoUriList.size() - 1) {
                                photoUriIndex++;
                                invalidateOptionsMenu();
                                resetDisplayCropView();
                            } else {
                                Intent intent = new Intent();
                                intent.putExtra("extra.cropped.photo.path.array", croppedImagePaths);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                        kProgressHUD.dismiss();
                    });
                }).start();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back steps to the previous photo and keeps its earlier crop path. At the first photo it
        // cancels the whole flow.
        if (photoUriIndex > 0) {
            photoUriIndex--;
            invalidateOptionsMenu();
            resetDisplayCropView();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void resetDisplayCropView() {
        imageCropView.setImageFilePath(uri2path(
                PhotoCropActivity.this, photoUriList.get(photoUriIndex)));
        imageCropView.resetDisplay();
    }

    private File createTempCroppedImage(ImageCropView imageCropView) {
        Bitmap croppedBitmap = imageCropView.getCroppedImage();
        if (croppedBitmap != null) {
            File cropFile = null;
            FileOutputStream fos = null;
            try {
                // Creates a uniquely named file with prefix crop and suffix .dat in the default
                // temp directory; the bitmap is stored as JPEG at quality 80.
                cropFile = File.createTempFile("crop", ".dat");
                fos = new FileOutputStream(cropFile);
                croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                // The stream is closed in finally, whether compress finished or an IOException
                // sent the method to return null.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return cropFile;
        }
        return null;
    }

    /**
     * Queries the content resolver for the DATA column of the Uri and reads only the first row.
     * Returns null when the query gives no cursor, the column is absent or no row exists.
     */
    public static String uri2path(Context context, Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        ContentResolver cr = context.getContentResolver();
        Cursor c = cr.query(uri, projection, null, null, null);
        if (c == null) {
            return null;
        }
        String path = null;
        try {
            int index = c.getColumnIndex(MediaStore.Images.Media.DATA);
            if (index >= 0 && c.moveToNext()) {
                path = c.getString(index);
            }
        } finally {
            // The cursor is closed even if reading the column throws.
            c.close();
        }
        return path;
    }

}
