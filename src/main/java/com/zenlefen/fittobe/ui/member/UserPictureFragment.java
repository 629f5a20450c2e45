/*
 * Lets a member pick and crop a profile photo, shows it, and hands the saved file path to the
 * shared parameter map. bindUserData loads any existing image URL with Glide. A click on the
 * picture or the upload button opens AlbumUtils' picker; onActivityResult takes the first cropped
 * path, decodes it into a bitmap of at most 640 by 640, saves it as a JPEG in the cache "pic"
 * folder, shows it as a circle and remembers its path. onNextClick blocks progress while no photo
 * exists and one is required, and otherwise puts the new path under "file".
 */
package com.zenlefen.fittobe.ui.member;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.databinding.DataBindingUtil;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.FragmentUserPictureBinding;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.network.model.UserDetail;
import com.zenlefen.fittobe.util.AlbumUtils;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.widget.FDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

public class UserPictureFragment extends MemberBaseFragment {
    private static final String TAG = LogUtils.makeTag(UserPictureFragment.class);

    private Map<String, String> userParams;
    private User user;

    private FragmentUserPictureBinding binding;

    private String profileImagePath;
    /**
     * Defaults to true, so a photo is mandatory unless setProfileRequired(false) is called before
     * onNextClick.
     */
    private boolean profileRequired = true;


    public UserPictureFragment() {
    }

    public UserPictureFragment(User user, Map<String, String> params) {
        this.user = user;
        this.userParams = params;
    }

    public void setUserData(User user, Map<String, String> params) {
        this.user = user;
        this.userParams = params;
    }

    @Override
    public void setUserData(UserDetail userDetail, Map<String, String> params) {
        if (userDetail != null) {
            this.user = userDetail.getUser();
        } else {
            this.user = null;
        }
        this.userParams = params;
    }




    public void setProfileRequired(boolean profileRequired) {
        this.profileRequired = profileRequired;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The options menu is enabled here, on every view creation, rather than in a constructor.
        setHasOptionsMenu(true);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_picture, container, false);

        bindUserData();

        binding.memberPicture.setOnClickListener(view -> {
            onClickImageUpload();
        });

        binding.imageUpload.setOnClickListener(view -> {
            onClickImageUpload();
        });

        return binding.getRoot();
    }

    @Override
    public void bindUserData() {
        // An empty or missing URL leaves the layout's own image in place.
        if(this.user != null && !TextUtils.isEmpty(user.getImageUrl())){
            Glide.with(this).load(this.user.getImageUrl()).apply(new RequestOptions().fitCenter()).into(binding.memberPicture);
        }
    }

    private void setUserParams(String pictureParam) {
        // Overwrites any earlier "file" value, so only the latest saved photo is sent.
        userParams.put("file", pictureParam);
    }

    private void onClickImageUpload() {
        AlbumUtils.pickAndCropPhoto(this, getString(R.string.select_profile_photo));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AlbumUtils.PHOTO_CROP_REQUEST_CODE) {
            // A cancelled crop reopens the picker immediately instead of returning to the form.
            if (resultCode == Activity.RESULT_CANCELED) {
                onClickImageUpload();
                return;
            }

            if (resultCode == Activity.RESULT_OK) {
                String[] pathArr = data.getStringArrayExtra("extra.cropped.photo.path.array");

                // A missing or empty path array ends handling without changing the current
                // picture.
                if (pathArr == null || pathArr.length == 0) {
                    return;
                }

                // 첫 번째로 잘린 사진만 사용한다.
                String croppedPhotoPath = pathArr[0];
                // override(640, 640) bounds the decoded bitmap size before it is written to disk.
                Glide.with(getContext()).asBitmap().apply(new RequestOptions().override(640, 640).placeholder(R.drawable.bg_img)).load(croppedPhotoPath).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        File dir = new File(getContext().getCacheDir(), "pic");

                        // 이미지 저장할 디렉터리가 없으면 생성한다.
                        if (!dir.exists()) {
                            dir.mkdirs();
                        } else {
                            // 이미 디렉터리가 있으면 안에 들어있는 모든 파일을 삭제한다.
                            File[] files = dir.listFiles();
                            // Emptying the folder first keeps at most one saved profile image in
                            // the cache.
                            for (File file : files) {
                                file.delete();
                            }
                        }

                        // 이미지 파일의 이름을 생성한다.
                        String fileName = System.currentTimeMillis() + ".jpg";
                        File imgFile = new File(dir, fileName);

                        // 생성한 파일에 비트맵을 압축한다.
                        FileOutputStream fos = null;
                        try {
                            fos = new FileOutputStream(imgFile);
                            // A false return from compress is turned into an IOException so the
                            // catch logs it and returns before profileImagePath is set.
                            if (!resource.compress(Bitmap.CompressFormat.JPEG, 80, fos)) {
                                throw new IOException("JPEG compress failed");
                            }
                        } catch (Exception e) {
                            LogUtils.LOGE(TAG, "", e);
                            return;
                        } finally {
                            if (fos != null) {
                                try {
                                    fos.close();
                                } catch (IOException fe) {
                                }
                            }
                        }

                        // 잘린 원본 사진을 삭제한다.
                        new File(croppedPhotoPath).delete();


                        // The circular drawable is only for display; the saved file holds the
                        // bitmap as decoded.
                        RoundedBitmapDrawable rbd = RoundedBitmapDrawableFactory.create(getContext().getResources(), resource);
                        rbd.setCircular(true);
                        binding.memberPicture.setImageDrawable(rbd);

                        // Set only after a successful save, so onNextClick sends a path only for a
                        // file that was written.
                        profileImagePath = imgFile.getAbsolutePath();
                    }
                });
            }
        }
    }

    public void closeStickyMessage(){
        binding.topMargin.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onNextClick() {
        // Blocks only when all three hold: no stored image URL, no newly saved photo, and a photo
        // is required; a member with an existing URL passes without choosing a new picture.
        if((user == null || TextUtils.isEmpty(user.getImageUrl())) && profileImagePath == null && profileRequired){
            FDialog.create(getContext()).setMessage(getString(R.string.register_profile_picture)).setOkButton().show();
            return false;
        }

        if(profileImagePath != null)
            setUserParams(profileImagePath);

        return true;
    }
}
