/*
 * Decides where the app goes at launch: to a permission prompt, to the guide screen or to the main
 * screen. onCreate builds the permission list for the running API level. If every permission is
 * already granted, or the device predates runtime permissions, it calls autoLogin at once;
 * otherwise it shows a layout whose button drives the permission flow, which ends in autoLogin.
 * autoLogin checks the stored token, asks the server to log in and registers the device token
 * before MainActivity opens. The launch intent is passed on to the next activity, so its extras
 * (push payloads, a reserved schedule) come along.
 */
package com.zenlefen.fittobe;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenlefen.fittobe.data.source.UserRepository;
import com.zenlefen.fittobe.databinding.ActivitySplashBinding;
import com.zenlefen.fittobe.helper.FCMHelper;
import com.zenlefen.fittobe.network.api.UserApi;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.network.response.CommonResponse;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.UserResponse;
import com.zenlefen.fittobe.service.model.ReservedSchedule;
import com.zenlefen.fittobe.ui.BaseActivity;
import com.zenlefen.fittobe.ui.login.GuideActivity;
import com.zenlefen.fittobe.ui.main.MainActivity;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.PermissionUtils;
import com.zenlefen.fittobe.widget.FDialog;

import org.apache.commons.lang3.StringUtils;

/**
 * Every exit from this screen either starts another activity and finishes, or shows a dialog whose
 * button finishes it.
 */
public class SplashActivity extends BaseActivity {
    private static final String TAG = LogUtils.makeTag(SplashActivity.class);
    /**
     * The two request codes keep apart the results of the system permission dialog
     * (onRequestPermissionsResult) and of the app settings screen (onActivityResult).
     */
    private static final int PERMISSION_REQUEST_CODE = 1000;
    private static final int SETTING_REQUEST_CODE = 1001;
    UserRepository userRepository;
    /**
     * Set in onCreate before any other method reads it; the same array is checked, requested and
     * re-checked in every permission path.
     */
    String[] requiredPermissions;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android 13 and above use the media-specific read permissions and also ask for
        // notification posting.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requiredPermissions = new String[]{Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.POST_NOTIFICATIONS};
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requiredPermissions = new String[]{Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
        } else {
            // Below Android 12 there are no Bluetooth runtime permissions; storage is
            // WRITE_EXTERNAL_STORAGE up to Android 9 and READ_EXTERNAL_STORAGE after that.
            requiredPermissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? Manifest.permission.WRITE_EXTERNAL_STORAGE : Manifest.permission.READ_EXTERNAL_STORAGE};
        }

        userRepository = GlobalApplication.getInstance().getUserRepository();
        // Before Android 6 permissions are granted at install time, so the check is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtils.isGrantedPermission(this, requiredPermissions)) {
                autoLogin();
            } else {
                // The layout is inflated only on this path; when autoLogin runs directly, no
                // content view is set.
                bindContentView();
            }
        } else {
            autoLogin();
        }
    }

    private void bindContentView() {
        ActivitySplashBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        binding.btn.setOnClickListener(v -> {
            // State is checked again on every tap, because the user may have changed permissions
            // since the last tap, for example in settings.
            int result = PermissionUtils.checkPermission(this, requiredPermissions);
            switch (result) {
                case -2:
                    // Permission permanently denied: guide the user to the app settings
                    FDialog.create(this)
                            .setMessage("FitToBe 앱을 사용하기 위해 앱 정보의 '권한'에서 저장공간, 위치 권한을 허용해주세요.")
                            .setOkButton((view) -> {
                                PermissionUtils.showSetting(this, SETTING_REQUEST_CODE);
                            })
                            .show();
                    break;
                case -1:
                    // The system dialog's answer comes back in onRequestPermissionsResult under
                    // PERMISSION_REQUEST_CODE.
                    PermissionUtils.requestPermission(this, requiredPermissions, PERMISSION_REQUEST_CODE);
                    break;
                // All permissions granted: the same pair of calls ends the settings and
                // system-dialog paths too.
                case 0:
                    PermissionUtils.removeDeniedPermission(this);
                    autoLogin();
                    break;
            }
        });
    }

    private void autoLogin() {
        // StringUtils.isEmpty is true for both null and "", so a missing token also leads to the
        // guide screen.
        if (StringUtils.isEmpty(userRepository.getLoginToken())) {
            startGuideActivity();
            finish();
        } else {
            userRepository.autoLogin(new RestApiObserver<UserResponse>() {
                @Override
                public void onResponse(UserResponse response) {
                    User user = response.getUser();
                    // Any account type other than USER is sent to the guide screen without
                    // registering a device token.
                    if(user.getUserType() != UserApi.UserType.USER) {
                        startGuideActivity();
                        finish();
                    } else {
                        // MainActivity opens only after the device token registration succeeds; if
                        // it fails, a network dialog appears, and its button closes this screen.
                        FCMHelper.registerToken(user.getDeviceToken(), new RestApiObserver<CommonResponse>() {
                            @Override
                            public void onResponse(CommonResponse response) {
                                SplashActivity.this.startMainActivity();
                                SplashActivity.this.finish();
                            }

                            @Override
                            public void onError(int errorCode, Throwable throwable) {
                                FDialog.showNetworkDialog(SplashActivity.this, errorCode, throwable, (view -> {
                                    SplashActivity.this.finish();
                                }));
                            }
                        });
                    }
                }

                @Override
                public void onError(int errorCode, Throwable throwable) {
                    // A 401 or 107 error code means the stored login is dropped: logout runs and
                    // the guide screen opens. Any other code only shows the network dialog.
                    if (errorCode == 401 || errorCode == 107) {
                        GlobalApplication.getInstance().getUserRepositoryComponent().getUserRepository().logout();
                        SplashActivity.this.startGuideActivity();
                        SplashActivity.this.finish();
                    } else {
                        FDialog.showNetworkDialog(SplashActivity.this, errorCode, throwable, (view -> {
                            SplashActivity.this.finish();
                        }));
                    }
                }
            });
        }
    }

    private void putExtraToIntent(Intent intent) {
        // When the launch intent yields a ReservedSchedule, it is put back under the key that
        // startMainActivity later reads.
        ReservedSchedule reservedSchedule = ReservedSchedule.createFromIntent(getIntent());
        if(reservedSchedule != null) {
            intent.putExtra("intent.extra.RESERVED_SCHEDULE", reservedSchedule);
        }
    }

    private void startMainActivity() {
        Intent intent = getIntent();
        Intent mainIntent;

        if (intent != null) {
            // A clone of the launch intent keeps every extra, such as push payload fields, for
            // MainActivity without changing this activity's own intent.
            mainIntent = (Intent) intent.clone();
        } else {
            mainIntent = new Intent();
        }
        LogUtils.LOGD(TAG, "Intent=" + mainIntent.getExtras());
        mainIntent.setClass(this, MainActivity.class);

        // FCM notification taps carry a google.message_id extra, so its presence marks the launch
        // as a push click and sets the custom action.
        String pushNotificationMessageId = mainIntent.getStringExtra("google.message_id");
        if (pushNotificationMessageId != null) {
            mainIntent.setAction("fittobe.intent.action.PUSH_NOTIFICATION_CLICK");
        }

        if (intent != null) {
            putExtraToIntent(mainIntent);
        }

        // NEW_TASK with CLEAR_TASK removes this splash screen and anything under it, so Back from
        // MainActivity does not return here.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Read back only to log whether the reserved-schedule extra survived.
        ReservedSchedule schedule = mainIntent.getParcelableExtra("intent.extra.RESERVED_SCHEDULE");
        if(schedule != null) {
            LogUtils.LOGD(TAG, "Reserved_schedule extra exist!!!!");
        }
        startActivity(mainIntent);
    }

    private void startGuideActivity() {
        // Unlike startMainActivity, this changes the launch intent itself, retargeting it to
        // GuideActivity, and all its extras go along.
        Intent intent = getIntent();
        if (intent == null) {
            intent = new Intent();
        }
        intent.setClass(this, GuideActivity.class);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int result = PermissionUtils.onPermissionResultReceive(this, requestCode, permissions, grantResults);
                // Only full success (0) moves on; any other result leaves the user on this screen
                // to tap the button again.
                switch (result) {
                    case 0:
                        PermissionUtils.removeDeniedPermission(this);
                        autoLogin();
                        break;
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SETTING_REQUEST_CODE) {
            // On return from app settings, login goes on only if every required permission is now
            // granted; otherwise the screen stays.
            if (PermissionUtils.isGrantedPermission(this, requiredPermissions)) {
                PermissionUtils.removeDeniedPermission(this);
                autoLogin();
            }
        }
    }
}
