/*
 * Shows one schedule's detail screen. It fetches the workout detail for scheduleId and builds a
 * list made of an optional class-info item followed by the first page of workout stories. That
 * list goes into a fresh ScheduleAdapter inside a pull-to-refresh RecyclerView. Pull-down reloads
 * everything through requestWorkoutDetail, while pull-up fetches further story pages using
 * lastStoryId as a cursor. Both paths move that cursor to the last story's register date, and they
 * clear it and switch to pull-down-only mode when a page comes back short. Results from child
 * screens either patch the adapter in place, trigger a reload or finish this screen with
 * RESULT_OK, and a BeaconScanner lives for the activity's lifetime.
 */
package com.zenlefen.fittobe.ui.main.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ActivityScheduleDetailBinding;
import com.zenlefen.fittobe.device.BeaconScanner;
import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.helper.QRCodeHelper;
import com.zenlefen.fittobe.helper.TextHelper;
import com.zenlefen.fittobe.network.api.ScheduleApi;
import com.zenlefen.fittobe.network.api.WorkoutApi;
import com.zenlefen.fittobe.network.model.Schedule;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.network.model.WorkoutDetail;
import com.zenlefen.fittobe.network.model.WorkoutStory;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.WodResponse;
import com.zenlefen.fittobe.ui.BaseActivity;
import com.zenlefen.fittobe.util.IntegerUtils;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.UIUtils;
import com.zenlefen.fittobe.widget.FDialog;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScheduleDetailActivity extends BaseActivity {
    private static final String TAG = LogUtils.makeTag(ScheduleDetailActivity.class);

    /**
     * When the launching intent carries this action, onCreate starts a QR code request after the
     * first load is started.
     */
    public static final String ACTION_QR_CODE_SHOW =
            "intent.action.QR_CODE_SHOW";
    /**
     * Set on the intent that opens the schedule edit screen from the modify menu item.
     */
    public static final String ACTION_SCHEDULE_MODIFY =
            "intent.action.SCHEDULE_MODIFY";
    /**
     * When true, pressing back finishes with RESULT_OK instead of the default back behaviour.
     */
    public static final String EXTRA_UPDATE_SCHEDULE_AFTER_FINISH =
            "intent.extra.UPDATE_SCHEDULE_AFTER_FINISH";
    public static final String EXTRA_SCHEDULE = "intent.extra.SCHEDULE";
    public static final String EXTRA_SCHEDULE_ID = "intent.extra.SCHEDULE_ID";
    /**
     * Read once in onCreate and handed into the class item data built on each load.
     */
    public static final String EXTRA_BACK_SCHEDULE_CANCEL = "intent.extra.back.SCHEDULE_CANCEL";
    /**
     * Comma-separated value that must split into exactly four fields; fields 1 to 3 fill the
     * attendance message along with the coach name, and field 0 is not used.
     */
    public static final String EXTRA_TARGET_MESSAGE_FOR_NUMBER_TIMES_ATTENDANCE =
            "intent.extras.message.target.NUMBER_TIMES_ATTENDANCE";
    public static final String EXTRA_USERS = "intent.extra.USERS";
    public static final String EXTRA_SUBJECT_ID = "intent.extra.SUBJECT_ID";
    /**
     * Request codes matched in onActivityResult; each one decides whether a result patches the
     * list, reloads it or closes the screen.
     */
    public static final int UPDATE_WORKOUT_STORY_REQUEST_CODE = 1000;
    public static final int CREATE_WORKOUT_REQUEST_CODE = 1001;
    public static final int DELETE_MY_WORKOUT_REQUEST_CODE = 1002;
    public static final int UPDATE_SCHEDULE_REQUEST_CODE = 2000;
    public static final int SELECT_SEAT_AND_CLOSE_REQUEST_CODE = 2001;

    /**
     * Raw extra value; when null, no top-left message is built for the class item.
     */
    private String numberTimesMessage;

    /**
     * Page size for both the first load and each pull-up page; a page shorter than this is taken
     * to mean no more stories exist.
     */
    private static final int WORKOUT_STORY_LOADING_COUNT = 20;
    private ScheduleAdapter scheduleAdapter;
    /**
     * Copied into an ArrayList and sent as the users extra when opening the edit screen.
     */
    private List<User> usersWithoutCoach;
    protected Schedule schedule;
    protected ActivityScheduleDetailBinding binding;
    /**
     * -1 when the launching intent has no schedule id extra.
     */
    private long scheduleId;
    private BeaconScanner beaconScanner;
    /**
     * Null means there is no further page, so a pull-up just ends the refresh indicator without a
     * request.
     */
    private String lastStoryId = null;// 마지막으로 로딩된 workoutStory의 registerDate;
    /**
     * Forwarded into the class item data as its last argument.
     */
    private boolean backOnScheduleCancel = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_schedule_detail);
        this.setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        //스킨 설정
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_off);

        setTitle(getResources().getString(R.string.class_info));

        // Every intent extra is read here before the first request, because requestWorkoutDetail's
        // callback uses numberTimesMessage and backOnScheduleCancel.
        scheduleId = getIntent().getLongExtra(EXTRA_SCHEDULE_ID, -1);
        backOnScheduleCancel = getIntent().getBooleanExtra(EXTRA_BACK_SCHEDULE_CANCEL, false);
        numberTimesMessage = getIntent().getStringExtra(EXTRA_TARGET_MESSAGE_FOR_NUMBER_TIMES_ATTENDANCE);
        updateScheduleAfterFinish = getIntent().getBooleanExtra(EXTRA_UPDATE_SCHEDULE_AFTER_FINISH, false);
        // companyId is captured once here for the pull-up listener, whereas requestWorkoutDetail
        // reads the user again on every call.
        final User user = GlobalApplication.getInstance().getUserRepositoryComponent().getUserRepository().getUser();
        final long companyId = user.getCompanyId();


        binding.scheduleDetailPulltorefresh.setId(R.id.schedule_detail_full_refresh_id);
        //pull to refresh 설정
        binding.scheduleDetailPulltorefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // A pull-down is a full reload: the list is rebuilt and the adapter replaced.
                requestWorkoutDetail();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {

                // Requests the page after lastStoryId from the same schedule and company, with up
                // to WORKOUT_STORY_LOADING_COUNT stories, on a new thread, and handles the result
                // on the main thread.
                if (lastStoryId != null) {
                    GlobalApplication.getInstance()
                            .getAppResourceComponent()
                            .getRetrofit()
                            .create(WorkoutApi.class)
                            .getWorkoutStories(scheduleId, companyId, lastStoryId, WORKOUT_STORY_LOADING_COUNT)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RestApiObserver<WodResponse>(ScheduleDetailActivity.this) {
                                @Override
                                public void onResponse(WodResponse dto) {
                                    // The adapter holds Object items, so the typed story list is
                                    // copied into a List<Object> before appending.
                                    List<Object> workoutStories = new ArrayList<>();
                                    List<WorkoutStory> list = dto.getWorkoutDetail().getWorkoutStories();
                                    if (list != null && list.size() > 0) {
                                        WorkoutStory lastStory = list.get(list.size() - 1);
                                        // Advances the cursor to the newest page's last story so
                                        // the next pull-up continues from there.
                                        lastStoryId = lastStory.getRegisterDate();
                                        workoutStories.addAll(list);
                                        scheduleAdapter.add(workoutStories);
                                    }
                                    // For example, 20 requested and 7 returned clears the cursor
                                    // and disables pull-up until a later full reload re-enables
                                    // it.
                                    if (list == null || (list != null && list.size() < WORKOUT_STORY_LOADING_COUNT)) {
                                        lastStoryId = null;
                                        binding.scheduleDetailPulltorefresh.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
                                    }

                                    // Must run on both success and error, or the pull-up indicator
                                    // stays visible.
                                    binding.scheduleDetailPulltorefresh.onRefreshComplete();
                                }

                                @Override
                                public void onError(int code, Throwable t) {
                                    binding.scheduleDetailPulltorefresh.onRefreshComplete();
                                }
                            });
                } else {
                    // With no cursor left, the indicator is stopped right away.
                    binding.scheduleDetailPulltorefresh.onRefreshComplete();
                }
            }
        });

        // Starts with both directions enabled; the first response narrows this to pull-down only
        // if the first page is short.
        binding.scheduleDetailPulltorefresh.setMode(PullToRefreshBase.Mode.BOTH);

        RecyclerView recyclerView = binding.scheduleDetailPulltorefresh.getRefreshableView();
        // Adds spacing of 20dp converted to pixels between list items.
        recyclerView.addItemDecoration(UIUtils.createItemDecoration(UIUtils.dpToIntPx(getBaseContext(), 20)));


        requestWorkoutDetail();

        beaconScanner = new BeaconScanner(this);

        String action = getIntent().getAction();

        if (action != null && action.equals(ACTION_QR_CODE_SHOW)) {
            Handler handler = new Handler();
            QRCodeHelper.getInstance().requestToQRCode(this, handler);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Closes the scanner together with the activity that created it.
        if (beaconScanner != null) {
            beaconScanner.close();
        }
    }

    public BeaconScanner getBeaconScanner() {
        return beaconScanner;
    }

    /**
     * Builds a bold top line, a blank line, then the sub message coloured with bg_absent across
     * its whole length.
     */
    private SpannableStringBuilder createTopLeftMessage(String topMessage, String subMessage) {
        SpannableStringBuilder builder = TextHelper.createBoldMessage(topMessage);

        builder.append("\n\n");
        SpannableString spannable = new SpannableString(subMessage);
        spannable.setSpan(new ForegroundColorSpan(GlobalApplication.getInstance().getResources().getColor(R.color.bg_absent))
                , 0, subMessage.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(spannable);

        return builder;
    }

    /**
     * Loads the first story page (page 1, no cursor) together with the schedule and the class
     * info, then replaces the whole adapter with a new one.
     */
    protected void requestWorkoutDetail() {
        User user = GlobalApplication.getInstance().getUserRepository().getUser();
        GlobalApplication.getInstance()
                .getAppResourceComponent()
                .getRetrofit()
                .create(WorkoutApi.class)
                .getWorkoutDetail(scheduleId, user.getCompanyId(), null, 1, WORKOUT_STORY_LOADING_COUNT)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestApiObserver<WodResponse>(ScheduleDetailActivity.this) {
                    @Override
                    public void onResponse(WodResponse dto) {
                        schedule = dto.getWorkoutDetail().getSchedule();
                        // Sets the schedule's standard date to its start date before it is handed
                        // to the item data and the adapter.
                        schedule.setStandardDate(schedule.getStartDate());
                        WorkoutDetail workoutDetail = dto.getWorkoutDetail();
                        List<Object> list = new ArrayList<>();


                        // The class item is only added when the detail has a workout; otherwise
                        // the list holds stories alone and item 0 is a story.
                        if (workoutDetail.getWorkout() != null) {
                            SpannableStringBuilder topLeftMessage = null;
                            if(numberTimesMessage != null) {
                                // For example, "a,3,5,10" splits into four fields, and 3, 5 and 10
                                // fill the format after the coach name.
                                String[] info = numberTimesMessage.split(",");
                                if (info.length == 4) {
                                    topLeftMessage = createTopLeftMessage(String.format(
                                            getString(R.string.number_times_attendance_check),
                                            schedule.getCoachName(),
                                            info[1],
                                            info[2],
                                            info[3]
                                    ),
                                            getString(R.string.number_times_attendance_check_notice));
                                } else {
                                    // Any other field count only logs a warning and leaves
                                    // topLeftMessage null.
                                    LogUtils.LOGW(TAG, "Message Target is invalid");
                                }
                            }

                            BaseClassViewHolder.ItemData data = BaseClassViewHolder.createItemData(schedule,
                                    workoutDetail.getWorkout(),
                                    null,
                                    workoutDetail.getUserWorkoutStory(),
                                    workoutDetail.getWorkoutStoryId(),
                                    topLeftMessage,
                                    workoutDetail.getScheduleProperty(),
                                    backOnScheduleCancel
                            );

                            // The class item always goes first, ahead of the stories.
                            list.add(data);

                        }
                        List<WorkoutStory> workoutStories = dto.getWorkoutDetail().getWorkoutStories();

                        if (workoutStories != null && workoutStories.size() > 0) {
                            WorkoutStory lastStory = workoutStories.get(workoutStories.size() - 1);
                            lastStoryId = lastStory.getRegisterDate();
                            list.addAll(workoutStories);
                            // Re-enables pull-up, since an earlier short page may have switched
                            // the view to pull-down only.
                            binding.scheduleDetailPulltorefresh.setMode(PullToRefreshBase.Mode.BOTH);
                        }

                        // A page of exactly 20 stories keeps pull-up enabled; if nothing follows,
                        // the next pull-up returns an empty or short page and clears the cursor
                        // then.
                        if (workoutStories == null || (workoutStories != null && workoutStories.size() < WORKOUT_STORY_LOADING_COUNT)) {
                            lastStoryId = null;
                            binding.scheduleDetailPulltorefresh.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
                        }
                        if(scheduleAdapter != null) {
                            scheduleAdapter.clear();
                        }

                        // A new adapter is built on each load, carrying the fresh schedule, rather
                        // than refilling the old one.
                        scheduleAdapter = ScheduleAdapter.newInstance(list, schedule);
                        binding.scheduleDetailPulltorefresh.getRefreshableView().setAdapter(scheduleAdapter);
                        // Ends a pull-down indicator when this load came from a refresh gesture.
                        binding.scheduleDetailPulltorefresh.onRefreshComplete();
                        scheduleAdapter.notifyDataSetChanged();
                    }

                    private boolean isDifferentUser(User user, User users) throws Exception {
                        return users.getId() != user.getId();
                    }

                    @Override
                    public void onError(int code, Throwable t) {
                        // Code 138 closes the screen without a dialog; any other error shows a
                        // network dialog whose button also finishes the activity.
                        if (code == 138) {
                            finish();
                        } else {
                            FDialog.showNetworkDialog(ScheduleDetailActivity.this, code, t, v -> finish());
                        }
                        // Stops the refresh indicator in both error branches.
                        binding.scheduleDetailPulltorefresh.onRefreshComplete();
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Menu item id compared in onOptionsItemSelected for the edit action.
     */
    private static final int MENU_ITEM_MODIFY_ID = 1000;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case MENU_ITEM_MODIFY_ID: {


                Date endDateTime = null;
                try {
                    // Builds the end moment by concatenating the end date and end hour, then
                    // parsing them with SDF_DATETIME.
                    endDateTime = DateHelper.SDF_DATETIME.parse(schedule.getEndDate() + schedule.getEndHour());
                } catch (ParseException e) {
                    LogUtils.LOGE(TAG, "Parse Schedule StartDateTime", e);
                }

                // The schedule counts as recurring when its teach method equals the PT value.
                boolean recurring = IntegerUtils.isEquals(schedule.getTeachMethod(), Integer.valueOf(ScheduleApi.TeachMethod.PT));
                boolean over1MonthAgo = DateHelper.isPastBeforeOneMonth(endDateTime.getTime());

                // Because && binds tighter than ||, editing is allowed when the end is today or
                // later, or when a recurring class ended less than a month ago. For example, a PT
                // class that ended two weeks ago may be edited, while a non-PT class that ended
                // yesterday gets the after-today message.
                if (DateHelper.isTodayOrAfter(endDateTime.getTime()) || recurring && !over1MonthAgo) {
                    Class scheduleClazz = null;
                    try {
                        // The edit activity is looked up by class name at run time.
                        scheduleClazz = Class.forName("com.zenlefen.fittobe.ui.main.schedule.ScheduleCreateOrUpdateActivity");
                    } catch (ClassNotFoundException e) {
                        LogUtils.LOGE(TAG, "Clock MENU_ITEM_MODIFY_ID ", e);
                    }
                    Intent scheduleModifyIntent = new Intent(this, scheduleClazz);
                    scheduleModifyIntent.setAction(ACTION_SCHEDULE_MODIFY);
                    scheduleModifyIntent.putExtra(EXTRA_SCHEDULE, schedule);
                    // The users list is copied into an ArrayList because
                    // putParcelableArrayListExtra needs that type.
                    scheduleModifyIntent.putParcelableArrayListExtra(EXTRA_USERS, new ArrayList<>(usersWithoutCoach));
                    // The edit screen's result comes back as UPDATE_SCHEDULE_REQUEST_CODE, which
                    // reloads the data and marks this screen's result as RESULT_OK.
                    startActivityForResult(scheduleModifyIntent, UPDATE_SCHEDULE_REQUEST_CODE);
                } else {
                    // Picks the month-limit message only for a recurring class ended over a month
                    // ago; every other refusal uses the after-today message.
                    FDialog.create(this)
                            .setMessage(recurring && over1MonthAgo
                                    ? R.string.not_change_schedule_before_month
                                    : R.string.not_change_schedule_after_today)
                            .setOkButton()
                            .show();
                }
                break;
            }
            default:
                // Returning false leaves unknown items to other handlers.
                return false;
        }
        return true;
    }

    /**
     * Set from the intent extra in onCreate; it controls whether a back press reports RESULT_OK.
     */
    private boolean updateScheduleAfterFinish = false;

    @Override
    public void onBackPressed() {
        if (updateScheduleAfterFinish) {
            setResult(RESULT_OK);
            finish();
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is forwarded to the scanner first, whatever its request code.
        if (beaconScanner != null) {
            beaconScanner.onActivityResult(requestCode, resultCode, data);
        }

        if (requestCode == UPDATE_WORKOUT_STORY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // Replaces the first story whose id matches the returned one, then stops; if none
                // matches, nothing changes.
                WorkoutStory workoutStory = (WorkoutStory) data.getSerializableExtra("intent.extra.result.update.workoutstory");
                int count = scheduleAdapter.getItemCount();
                for (int i = 0; i < count; i++) {
                    Object object = scheduleAdapter.getItem(i);

                    if (object instanceof WorkoutStory) {
                        WorkoutStory story = (WorkoutStory) object;

                        if (story.getId().equals(workoutStory.getId())) {
                            scheduleAdapter.set(i, workoutStory);
                            break;
                        }
                    }
                }
            }
        } else if (requestCode == CREATE_WORKOUT_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                requestWorkoutDetail();
            }
        } else if (requestCode == DELETE_MY_WORKOUT_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // Relies on item 0 being the class item, which is only present when the loaded
                // detail had a workout.
                BaseClassViewHolder.ItemData itemData = (BaseClassViewHolder.ItemData) scheduleAdapter.getItem(0);
                // Clears the flag in place so only row 0 is redrawn, with no reload.
                itemData.userWorkoutStory = false;
                scheduleAdapter.notifyItemChanged(0);
            }
        } else if (requestCode == UPDATE_SCHEDULE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // Reloads the edited schedule and also marks this screen's result as RESULT_OK for
                // whoever opened it.
                requestWorkoutDetail();
                setResult(RESULT_OK);
            }
        } else if (requestCode == SELECT_SEAT_AND_CLOSE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // A seat selection that succeeds closes this screen and passes RESULT_OK back to
                // the caller.
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * A flag that is only stored here; it is written and read through the two accessors below.
     */
    private boolean touchBlocked = false;

    public void setTouchBlocked(boolean blocked)
    {
        touchBlocked = blocked;
    }

    public boolean isTouchBlocked()
    {
        return touchBlocked;
    }
}
