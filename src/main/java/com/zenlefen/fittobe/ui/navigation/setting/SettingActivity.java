/*
 * Settings screen that shows the version and build time and wires buttons to logout, leave, four
 * terms pages and the open-source license list. It also fetches the app config and turns the
 * update button into a store link when the server's version code is higher than the build's. When
 * GlobalConstants.Cheat.ENABLED is set, tapping the version label seven times reveals a panel of
 * switches that write straight to the static Cheat flags, plus display metrics. logout is static
 * and package-visible so MemberLeaveActivity can reuse it.
 */
package com.zenlefen.fittobe.ui.navigation.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenlefen.fittobe.BuildConfig;
import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.GlobalConstants;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ActivitySettingBinding;
import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.helper.PersistentServiceHelper;
import com.zenlefen.fittobe.network.api.ResourceApi;
import com.zenlefen.fittobe.network.model.AppConfig;
import com.zenlefen.fittobe.network.response.AppConfigResponse;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.service.PersistentService;
import com.zenlefen.fittobe.ui.BaseActivity;
import com.zenlefen.fittobe.ui.common.TermsConditionsContentActivity;
import com.zenlefen.fittobe.ui.login.LoginActivity;
import com.zenlefen.fittobe.util.AppUtils;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.LongUtils;
import com.zenlefen.fittobe.util.StatusUtils;
import com.zenlefen.fittobe.widget.FDialog;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SettingActivity extends BaseActivity {
    private static final String TAG = LogUtils.makeTag(SettingActivity.class);

    private ActivitySettingBinding binding;
    /**
     * Counts down from 7 taps; at 0 the panel appears, and each further tap keeps decrementing and
     * calls setupCheatUI again.
     */
    private int cheatEnableClickCount = 7;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_off);
        setTitle(getString(R.string.setting));

        setupUI();
        requestAppConfig();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return false;
    }

    private void requestAppConfig() {
        // The request runs on the io scheduler and delivers on the main thread, because onResponse
        // touches the binding.
        GlobalApplication.getInstance().getAppResourceComponent().getRetrofit().create(ResourceApi.class).getAppConfig(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestApiObserver<AppConfigResponse>() {
                    @Override
                    public void onResponse(AppConfigResponse response) {
                        AppConfig member = response.getAppConfig();
                        // Example: a server version code of 42 against a build of 41 makes the
                        // button an update link; an equal or lower code, or a missing config,
                        // leaves the button as laid out.
                        if(member != null && LongUtils.getValueIfNullZero(member.getVersionCode()) > BuildConfig.VERSION_CODE) {
                            binding.updateBtn.setBackground(getDrawable(R.drawable.button_accent_fill));
                            binding.updateBtn.setText(R.string.update);
                            // The URL is read from the captured config at click time.
                            binding.updateBtn.setOnClickListener(v -> AppUtils.startActivity(SettingActivity.this, member.getUrl()));
                        }
                    }
                @Override
                    public void onError(int errorCode, Throwable t) {
                        // The error dialog has no finish callback, so the rest of the settings
                        // screen stays usable when the config cannot be loaded.
                        FDialog.showNetworkDialog(SettingActivity.this, errorCode, t);
                    }
                });
    }

    private void setupUI() {
        // The tap counter is attached only when cheats are enabled; otherwise tapping the version
        // label does nothing.
        if(GlobalConstants.Cheat.ENABLED) {
            binding.versionName.setOnClickListener(v -> {
                cheatEnableClickCount--;
                if(cheatEnableClickCount <= 0) {
                    setupCheatUI();
                }
            });
        }

        // Example: version name 1.2.3 with code 45 shows the version label followed by "1.2.3
        // (45)".
        binding.versionName.setText(getString(R.string.version) + " " + BuildConfig.VERSION_NAME + " (" + BuildConfig.VERSION_CODE + ")");
        binding.buildDate.setText(DateHelper.SDF_SIMPLE_DATETIME.format(BuildConfig.BUILD_TIME));
        binding.logoutBtn.setOnClickListener(v -> logout(this));
        binding.leaveBtn.setOnClickListener(v -> startActivity(new Intent(this, MemberLeaveActivity.class)));
        // View types 1 to 4 are paired with their own title strings, and IS_COACH_CONTRACT false
        // selects the member version of each document.
        binding.termsBtn1.setOnClickListener(v -> startContractContentActivity(1, getString(R.string.terms_check1)));
        binding.termsBtn2.setOnClickListener(v -> startContractContentActivity(2, getString(R.string.terms_check2)));
        binding.termsBtn3.setOnClickListener(v -> startContractContentActivity(3, getString(R.string.terms_check3)));
        binding.termsBtn4.setOnClickListener(v -> startContractContentActivity(4, getString(R.string.terms_check4)));
        binding.openSourceLicenseBtn.setOnClickListener(v -> startActivity(new Intent(this, OssLicensesMenuActivity.class)));
    }

    private void startContractContentActivity(int viewType, String title) {
        startActivity(new Intent(this, TermsConditionsContentActivity.class)
                .putExtra("intent.extra.CONTRACT_VIEW_TYPE", viewType)
                .putExtra("intent.extra.CONTRACT_TITLE", title)
                .putExtra("intent.extra.IS_COACH_CONTRACT", false));
    }

    /**
     * The steps run in order: the repository is logged out first, then PersistentService is
     * stopped if it is running, then login is started. NEW_TASK is needed for CLEAR_TASK to take
     * effect, and together they drop every existing activity, so back cannot return to logged-in
     * screens.
     */
    static void logout(Context context) {
        GlobalApplication.getInstance().getUserRepositoryComponent().getUserRepository().logout();
        if(StatusUtils.isServiceRunning(context, PersistentService.class)) {
            LogUtils.LOGD(TAG, "Stop Running Service");
            PersistentServiceHelper.destroy(context);
        }
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Each switch starts from its flag's current value and writes back on change; the fields are
     * static, so code in this process reading them sees the new value at once.
     */
    private void setupCheatUI() {
        binding.cheatContainer.setVisibility(View.VISIBLE);
        binding.versionCode.setText(String.valueOf(BuildConfig.VERSION_CODE));
        binding.reserveBeforeClassSwitch.setChecked(GlobalConstants.Cheat.ATTEND_WITH_RESERVATION);
        binding.reserveBeforeClassSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> GlobalConstants.Cheat.ATTEND_WITH_RESERVATION = isChecked);
        binding.attendAfterReserveSwitch.setChecked(GlobalConstants.Cheat.RESERVE_BEFORE_CLASS_START_DATE);
        binding.attendAfterReserveSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> GlobalConstants.Cheat.RESERVE_BEFORE_CLASS_START_DATE = isChecked);
        binding.showApiSwitch.setChecked(GlobalConstants.Cheat.API_LOG_SHOW);
        binding.showApiSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> GlobalConstants.Cheat.API_LOG_SHOW = isChecked);
        binding.alwaysCheckAttendanceSwitch.setChecked(GlobalConstants.Cheat.ALWAYS_CHECK_ATTENDANCE);
        binding.alwaysCheckAttendanceSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> GlobalConstants.Cheat.ALWAYS_CHECK_ATTENDANCE = isChecked);

        binding.liveServer.setText(R.string.live_server);

        binding.deviceInfo.setVisibility(View.VISIBLE);
        binding.deviceInfo.setText(getDeviceInfo());
    }

    /**
     * Heights come before widths, and the dp size is pixels divided by density; for example, 2400
     * px at density 3.0 gives 800.0 dp. A fixed block of density-bucket and screen-size reference
     * lines follows the measured values.
     */
    private String getDeviceInfo() {
        String info = "";
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        String resolution = "해상도 " + outMetrics.heightPixels + " X " + outMetrics.widthPixels;
        String dpi = "dpi " + outMetrics.densityDpi;
        String density = "density" + outMetrics.density;
        String scaledDensity = "scaledDensity" + outMetrics.scaledDensity;
        String dpRes = "dp" + (outMetrics.heightPixels / outMetrics.density) + " X " + (outMetrics.widthPixels / outMetrics.density);

        info += resolution + "\n" + dpi + "\n" + density + "\n" + scaledDensity + "\n" + dpRes + "\n";
        info +=
                "ldpi (저밀도) ~120dpi\n" +
                "mdpi (중간 밀도) ~160dpi\n" +
                "hdpi (고밀도) ~240dpi\n" +
                "xhdpi (초고밀도) ~320dpi\n" +
                "xxhdpi (초초고밀도) ~480dpi\n" +
                "xxxhdpi (초초초고밀도) ~640dpi\n" +
                "초대형 화면은 최소 960dp x 720dp\n" +
                "대형 화면은 최소 640dp x 480dp\n" +
                "보통 화면은 최소 470dp x 320dp\n" +
                "소형 화면은 최소 426dp x 320dp\n" +
                "초대형 화면은 7~10 inch\n" +
                "대형 화면은 4~7 inch보통 화면은 3~4 inch\n" +
                "소형 화면은 2~3.5 inch\n";
        return info;
    }
}
