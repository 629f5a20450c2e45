/*
 * Hosts the main screen as three tabs (schedule, workout, notifications) served by an inner
 * adapter, and routes navigation drawer clicks and header taps to other screens. onCreate reads
 * the current user once to decide whether the home-training drawer item shows and to check golf
 * classes for the user's company. Results from launched screens chain into further screens: a golf
 * seat result opens class reservation, and a schedule-detail result reopens detail for the
 * returned id. Both of those set skipUpdatingAllSchedules before starting under
 * UPDATE_ALL_SCHEDULES_REQUEST_CODE. A retry-reservation intent delivered to an existing instance
 * switches to the first tab and hands the rejected schedule to the schedule fragment.
 */
package com.zenlefen.fittobe.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.GlobalConstants;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.helper.UserHelper;
import com.zenlefen.fittobe.network.model.Schedule;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.ui.TabBaseFragment;
import com.zenlefen.fittobe.ui.main.schedule.ScheduleDetailActivity;
import com.zenlefen.fittobe.ui.navigation.MySalesActivity;
import com.zenlefen.fittobe.ui.navigation.ReserveGolfClassActivity;
import com.zenlefen.fittobe.ui.navigation.fms.FMSActivity;
import com.zenlefen.fittobe.ui.main.schedule.SelectSeatActivity;
import com.zenlefen.fittobe.ui.navigation.hometraining.ApplyHomeTrainingActivity;
import com.zenlefen.fittobe.ui.navigation.inbody.BodyAnalysisActivity;
import com.zenlefen.fittobe.ui.navigation.info.MemberActivity;
import com.zenlefen.fittobe.util.ConvertUtils;
import com.zenlefen.fittobe.util.LogUtils;

/**
 * 메인화면. Tab 기반의 Fragment들을 담고 있는 Activity
 */
public class MainActivity extends MainBaseActivity {
    private static final String TAG = "MainActivity";

    /**
     * Action and extra key read by onNewIntent: an intent with this action that carries a Schedule
     * under EXTRA_REJECTED_SCHEDULE makes the schedule tab retry that reservation.
     */
    public static final String ACTION_RETRY_RESERVATION_REQUEST = "intent.action.RETRY_RESERVATION_REQUEST";
    public static final String EXTRA_REJECTED_SCHEDULE = "intent.extra.result.REJECTED_SCHEDULE";

    /**
     * Request codes told apart in onActivityResult. UPDATE_PROFILE_REQUEST_CODE and
     * UPDATE_ALL_SCHEDULES_REQUEST_CODE come from the base class and are also used here, so these
     * values have to stay distinct from them.
     */
    public static final int JOIN_HOME_TRAINING_REQUEST_CODE = 5000;
    public static final int SHOW_GOLF_CLASS_REQUEST_CODE = 5001;
    public static final int START_SCHEDULE_DETAIL_ACTIVITY_REQUEST_CODE = 5002;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        // The user is dereferenced below by getCompanyId, so a null user here makes onCreate
        // throw.
        final User user = GlobalApplication.getInstance().getUserRepository().getUser();

        navHeaderMainBinding.headerContainer.setOnClickListener(v -> {
            startActivity(new Intent(this, MySalesActivity.class));
        });

        // The drawer item is shown only while the user has not joined home training. When the
        // setting is off, its visibility is left as the layout defines it.
        if (GlobalConstants.Setting.CUSTOMER_HOME_TRAINING_ENABLED) {
            setHomeTrainingNavItemVisible(!UserHelper.isHomeTrainingJoined(user));
        }
        checkGolfClass(user.getCompanyId());
    }

    @Override
    protected void showGolfSeatStatus(boolean show) {
        // The drawer entry is hidden whatever show is. When show is true, golf seat status is
        // reached through the reservation button on the schedule tab instead, which starts the
        // same SelectSeatActivity request as the drawer item.
        binding.navView.navGolfSeatStatus.navItem.setVisibility(View.GONE);
        if (show) {
            // If the schedule tab fragment does not exist yet, return and leave the button
            // untouched.
            if (schedulesFragment == null) {
                return;
            }
            Button reservationBtn = schedulesFragment.binding.includePullRefresh.reservationBtn;
            reservationBtn.setOnClickListener(v -> {
                startActivityForResult(new Intent(this, SelectSeatActivity.class).putExtra("intent.extra.SHOW_GOLF_SEAT_STATUS", true), SHOW_GOLF_CLASS_REQUEST_CODE);
            });
            reservationBtn.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public MainBaseActivity.FragmentAdapter createFragmentAdapter() {
        return new FragmentAdapter(getSupportFragmentManager());
    }

    @Override
    public void onNavigationItemClicked(View v) {
        // Home training, member info and golf seat status are started with request codes so that
        // onActivityResult can react to them. The base implementation runs after every click,
        // whichever case matched.
        switch (v.getId()) {
            case R.id.nav_home_training:
                startActivityForResult(new Intent(this, ApplyHomeTrainingActivity.class), JOIN_HOME_TRAINING_REQUEST_CODE);
                break;
            case R.id.nav_member_info:
                startActivityForResult(new Intent(this, MemberActivity.class), UPDATE_PROFILE_REQUEST_CODE);
                break;
            case R.id.nav_golf_seat_status:
                startActivityForResult(new Intent(this, SelectSeatActivity.class)
                        .putExtra("intent.extra.SHOW_GOLF_SEAT_STATUS", true), SHOW_GOLF_CLASS_REQUEST_CODE);
                break;
            case R.id.nav_inbody:
                startActivity(new Intent(this, BodyAnalysisActivity.class));
                break;
            case R.id.nav_fms:
                startActivity(new Intent(this, FMSActivity.class));
                break;
            case R.id.nav_membership:
                startActivity(new Intent(this, MySalesActivity.class));
                break;
            default:

                break;
        }

        super.onNavigationItemClicked(v);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 재예약 요청 Intent는 여기에 전달된다.
        if (intent != null && ACTION_RETRY_RESERVATION_REQUEST.equals(intent.getAction())) {
            // ConvertUtils.convert turns the serializable extra into a Schedule. Without a
            // schedule or a schedule fragment there is nothing to retry.
            Schedule rejectedSchedule = ConvertUtils.convert(intent.getSerializableExtra(EXTRA_REJECTED_SCHEDULE), Schedule.class);
            if (rejectedSchedule == null || (schedulesFragment == null)) {
                return;
            }
            // Tab 0 is the schedule tab built by getItem, so it is selected before the retry. The
            // cast relies on schedulesFragment being a CScheduleFragment.
            schedulesFragment.executeNothing();
            binding.tablayout.getTabAt(0).select();
            ((CScheduleFragment) schedulesFragment).retryReservation(rejectedSchedule);
        }
    }

    public class FragmentAdapter extends MainBaseActivity.FragmentAdapter {

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Must match the positions handled in getItem and in the icon methods: 0 is schedule,
            // 1 is workout and 2 is notifications. A position past 2 makes getItem return null.
            return 3;
        }

        @Override
        public TabBaseFragment getItem(int position) {
            TabBaseFragment fragment = null;
            LogUtils.LOGD(TAG, "position=" + position);
            switch (position) {
                case 0:
                    fragment = CScheduleFragment.newInstance();
                    break;
                case 1:
                    fragment = MyWorkoutFragment.newInstance();
                    break;
                case 2:
                    fragment = NotificationFragment.newInstance();
                    break;
                default:
                    break;
            }

            // Each created fragment records its tab position and is added to the tabFragments list
            // held by the base class. A null from an unknown position is not added.
            if (fragment != null) {
                fragment.setTabOrder(position);
                tabFragments.add(fragment);
            }

            return fragment;
        }

        @Override
        public Integer getFocusedRes(int position) {
            // Positions outside 0 to 2 return null here and in getUnFocusedRes.
            Integer res = null;
            switch (position) {
                case 0:
                    res = R.drawable.btn_tab_schedule_focus;
                    break;
                case 1:
                    res = R.drawable.btn_tab_workout_focus;
                    break;
                case 2:
                    res = R.drawable.btn_tab_push_focus;
                    break;
                default:
                    break;
            }

            return res;
        }

        @Override
        public Integer getUnFocusedRes(int position) {
            Integer res = null;
            switch (position) {
                case 0:
                    res = R.drawable.btn_tab_schedule_off;
                    break;
                case 1:
                    res = R.drawable.btn_tab_workout_off;
                    break;
                case 2:
                    res = R.drawable.btn_tab_push_off;
                    break;
                default:
                    break;
            }

            return res;
        }
    }

    private void setHomeTrainingNavItemVisible(final boolean visible) {
        binding.navView.navHomeTraining.navItem.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After a successful home-training application, joinHomeTraining is given a callback that
        // refreshes the action bar. The drawer item is hidden at once, without waiting for that
        // callback.
        if (requestCode == JOIN_HOME_TRAINING_REQUEST_CODE && resultCode == RESULT_OK) {
            userViewModel.joinHomeTraining(o -> setActionBar());
            setHomeTrainingNavItemVisible(false);
            return;
        }

        if (requestCode == SHOW_GOLF_CLASS_REQUEST_CODE && resultCode == RESULT_OK) {
            // A seat chosen in SelectSeatActivity leads on to ReserveGolfClassActivity. The flag
            // is set before that screen starts, and its result comes back under
            // UPDATE_ALL_SCHEDULES_REQUEST_CODE.
            skipUpdatingAllSchedules = true; // 스케줄 갱신 방지
            startActivityForResult(new Intent(this, ReserveGolfClassActivity.class), UPDATE_ALL_SCHEDULES_REQUEST_CODE);
            return;
        }

        if (requestCode == START_SCHEDULE_DETAIL_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            // -1 marks a missing id, and only a present id reopens ScheduleDetailActivity. For
            // example, id 42 with the QR flag true starts it with action QR_CODE_SHOW. With -1
            // nothing is started and the skip flag stays as it was.
            long scheduleId = data.getLongExtra("intent.extra.SCHEDULE_ID", -1);
            boolean isQrCodeShow = data.getBooleanExtra("intent.extra.SHOW_QRCODE_IN_SCHEDULE_DETAIL_ACTIVITY", false);
            if(scheduleId != -1){
                skipUpdatingAllSchedules = true;
                Intent intent = new Intent(this, ScheduleDetailActivity.class);
                intent.putExtra("intent.extra.SCHEDULE_ID", scheduleId);
                if(isQrCodeShow) {
                    intent.setAction("intent.action.QR_CODE_SHOW");
                }
                startActivityForResult(intent, UPDATE_ALL_SCHEDULES_REQUEST_CODE);
            }
        }
    }
}
