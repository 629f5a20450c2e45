/*
 * Lets a member pick a golf seat, and optionally a lesson slot with a coach, and then reserve,
 * attend, or create a self-practice golf schedule for it. onCreate picks a mode from the intent
 * action. The GX modes load seats for a given schedule and keep its date and time fixed. The
 * self-practice modes load the company's golf classes, the member's own classes and the seat
 * positions, then refresh them every minute through a Timer that onStart starts and onStop stops.
 * For each seat, the reserved ranges are merged into a ReservationClassPosition; a tap stores it
 * as the selection, and the lesson area then queries coaches and their free slots around that seat
 * time. The date and hour text fields are the shared source of the reservation time, parsed back
 * by getReservationDateFromInput. The completion menu item uses the selected seat, and any
 * selected lesson, to send the final requests and open the schedule detail screen.
 */
package com.zenlefen.fittobe.ui.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ActivitySelectSeatWithLessonBinding;
import com.zenlefen.fittobe.databinding.DialogCreateGolfSeatBinding;
import com.zenlefen.fittobe.databinding.DialogCreateGolfSeatWithLesssonBinding;
import com.zenlefen.fittobe.databinding.DialogReserveGolfSeatBinding;
import com.zenlefen.fittobe.databinding.ViewholderGolfLessonBinding;
import com.zenlefen.fittobe.databinding.ViewholderSelectSeatEndtimeBinding;
import com.zenlefen.fittobe.device.BeaconScanner;
import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.helper.ReservationGolfLesson;
import com.zenlefen.fittobe.helper.ScheduleHelper;
import com.zenlefen.fittobe.helper.TextHelper;
import com.zenlefen.fittobe.helper.WorkoutHelper;
import com.zenlefen.fittobe.network.UserDefinedException;
import com.zenlefen.fittobe.network.api.ScheduleApi;
import com.zenlefen.fittobe.network.api.UserApi;
import com.zenlefen.fittobe.network.api.WorkoutApi;
import com.zenlefen.fittobe.network.model.ClassPosition;
import com.zenlefen.fittobe.network.model.ClassPositionAssign;
import com.zenlefen.fittobe.network.model.ClassPositionReserve;
import com.zenlefen.fittobe.network.model.CompanyPolicy;
import com.zenlefen.fittobe.network.model.Schedule;
import com.zenlefen.fittobe.network.model.ScheduleReserve;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.network.model.WorkoutClass;
import com.zenlefen.fittobe.network.response.ClassPositionsResponse;
import com.zenlefen.fittobe.network.response.CommonResponse;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.ScheduleAttendResponse;
import com.zenlefen.fittobe.network.response.ScheduleReserveResponse;
import com.zenlefen.fittobe.network.response.SchedulesResponse;
import com.zenlefen.fittobe.network.response.UsersResponse;
import com.zenlefen.fittobe.ui.BaseActivity;
import com.zenlefen.fittobe.ui.adapter.SingleItemAdapter;
import com.zenlefen.fittobe.ui.main.ClassAttendHelper;
import com.zenlefen.fittobe.ui.main.schedule.ScheduleDetailActivity;
import com.zenlefen.fittobe.util.CollectionUtils;
import com.zenlefen.fittobe.util.DialogUtils;
import com.zenlefen.fittobe.util.FontUtils;
import com.zenlefen.fittobe.util.IntegerUtils;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.LongUtils;
import com.zenlefen.fittobe.util.OnSpinnerItemSelectedListener;
import com.zenlefen.fittobe.util.UIUtils;
import com.zenlefen.fittobe.widget.FDialog;
import com.zenlefen.fittobe.widget.FSpinnerAdapter;
import com.zenlefen.fittobe.widget.ProgressDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Retrofit;

import static com.zenlefen.fittobe.util.LogUtils.LOGD;

public class ReserveGolfClassActivity extends BaseActivity {
    private static final String TAG =  LogUtils.makeTag(ReserveGolfClassActivity.class);

    /**
     * Read in finishAndStartScheduleDetailActivity; when true, the detail screen is started with
     * the QR code action so it opens on the code.
     */
    public static final String EXTRA_SHOW_QRCODE_IN_SCHEDULE_DETAIL_ACTIVITY = "intent.extra.SHOW_QRCODE_IN_SCHEDULE_DETAIL_ACTIVITY"; // qr 코드 화면을 자동으로 보여줄지 여부
    /**
     * onCreate and onCompleteClick compare the intent action against these strings to choose a
     * mode. Any other action, including none, falls into the self-practice mode with editable date
     * and time and a visible lesson toggle.
     */
    public static final String ACTION_GX_GOLF_RESERVE = "intent.action.GX_GOLF_RESERVE";
    public static final String ACTION_GX_GOLF_ATTEND = "intent.action.GX_GOLF_ATTEND";
    public static final String ACTION_SELF_GOLF_FROM_ATTENDANCE_FLOATING_BUTTION = "intent.action.SELF_GOLF_ATTEND";
    public static final String EXTRA_ALREADY_BEACON_SCHEDULE = "intent.extra,GX_SCHEDULE";
    /**
     * Key for the Schedule object that onCreate reads in the two GX modes; the cast assumes the
     * extra is present and holds a Schedule.
     */
    public static final String EXTRA_GX_SCHEDULE = "intent.extra,GX_SCHEDULE";

    /**
     * Captured once in onCreate. It is consulted again in onCompleteClick, so the mode chosen at
     * start also decides which final request is sent.
     */
    private String action;
    private ActivitySelectSeatWithLessonBinding binding;
    /**
     * Set only in the GX modes. It stays null in self-practice mode, where requestToAttend and
     * requestToReserve are never reached.
     */
    private Schedule schedule;
    /**
     * Assigned in the first map step of requestSelfClassPosition to the first company class that
     * is both GOLF and SELF_TRAINIMG. The field is not cleared before that search, so a value
     * found by an earlier refresh stays when no match turns up. Its name, onSite flag and teach
     * minutes drive the seat grid and the final creation.
     */
    private WorkoutClass selfGolfClass; // 선택한 골프자유연습이 여러개면 그중 하나.
    /**
     * Changed only through setLessonVisibility. The seat click handler reads it to decide whether
     * to rebind lessons for a newly tapped seat.
     */
    private boolean isLessonShown = false; // 레슨 예약 영역 보여 졌는지 여부 변수
    /**
     * The member's golf PT classes for the chosen date. They are replaced on the main thread after
     * each refresh. An empty list makes the lesson toggle show a no-permission message instead of
     * opening.
     */
    private List<WorkoutClass> myGolfLessons = new ArrayList<>();
    /**
     * The member's own self-training golf class for the chosen date; when several come back, the
     * last one wins. Each refresh resets it to null first, and requestToCreateGolfClass refuses to
     * proceed while it is null.
     */
    private WorkoutClass mySelfGolfClass;
    /**
     * Set when a lesson slot of type 0 or 1 is tapped. It is cleared whenever the slot list is
     * rebuilt or the lesson area is toggled. When non-null at creation time, a second lesson
     * schedule is created after the self-practice one.
     */
    private ReservationGolfLesson selectedReservationGolfLesson;
    /**
     * The seat chosen in the grid, or null. Lesson slot queries and onCompleteClick return early
     * while it is null, and every seat grid rebuild resets it.
     */
    private ReservationClassPosition selectedReservationClassPosition;
    private User user;
    private UserApi userApi;
    private ScheduleApi scheduleApi;
    /**
     * At most one Timer is alive at a time because startRequestTimer always stops the previous one
     * before creating a new one.
     */
    private Timer requestTimer = null;
    /**
     * True only in the self-practice modes. When it is false, both startRequestTimer and
     * stopRequestTimer return immediately.
     */
    private boolean isRequestTimerUse = false; // requestTimer 사용 여부 변수
    private static final int MENU_ITEM_COMPLETE_ID = 1001;

    /**
     * Used only for classes whose onSite value is ONLY_SITE, to confirm the member is at the
     * facility before creating a schedule. It is closed in onDestroy.
     */
    private BeaconScanner beaconScanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_seat_with_lesson);

        // The cached user supplies the company id and user id for every request here. Later code
        // dereferences it without a null check.
        user = GlobalApplication.getInstance().getUserRepository().getUser();
        Retrofit retrofit = GlobalApplication.getInstance().getAppResourceComponent().getRetrofit();
        userApi = retrofit.create(UserApi.class);
        scheduleApi = retrofit.create(ScheduleApi.class);

        action = getIntent().getAction();

        initActionBar();

        // Entry from the attendance floating button. Date and time fields are disabled, the lesson
        // area is hidden and the minute refresh is on. The hour text starts empty and is filled
        // with the current time once the first position response arrives.
        if(action == ACTION_SELF_GOLF_FROM_ATTENDANCE_FLOATING_BUTTION){
            initReservationDate(false, null);
            initReservationLesson(false);
            isRequestTimerUse = true;
            requestSelfClassPosition();
        } else if(action == ACTION_GX_GOLF_ATTEND || action == ACTION_GX_GOLF_RESERVE){
            // GX modes take everything from the schedule. The date and a "start ~ end" time range
            // are bound and disabled, no refresh timer runs, and seats are loaded once for the
            // schedule.
            schedule = (Schedule) getIntent().getSerializableExtra(EXTRA_GX_SCHEDULE);
            Log.d(TAG, "schedule id=" +schedule.getId() + "name=" + schedule.getName());
            initReservationDate(false, schedule);
            initReservationLesson(false);
            isRequestTimerUse = false;
            requestClassPositionBySchedule(schedule);
        }else {
            // Default self-practice mode: the date and time stay editable (unless the company
            // policy locks them later) and the lesson toggle is available.
            initReservationDate(true, null);
            initReservationLesson(true);
            isRequestTimerUse = true;
            requestSelfClassPosition();
        }

        // Created after the mode setup. onDestroy checks it for null before closing.
        beaconScanner = new BeaconScanner(this);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        if(beaconScanner != null){
            beaconScanner.close();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarting here re-aligns the refresh to the current input whenever the screen becomes
        // visible again. On the very first start the hour field is still empty, so the call
        // returns early.
        startRequestTimer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping here keeps the Timer from firing network requests while the activity is not
        // visible.
        stopRequestTimer();
    }

    // 다음 분 단위 시점부터 1분마다 좌석 정보 새로고침 요청
    void startRequestTimer() {

        // GX modes never refresh, so nothing is scheduled for them.
        if(!isRequestTimerUse){
            return;
        }

        // Cancels any running Timer first, so repeated calls (after a picker change or on start)
        // never leave two timers running.
        stopRequestTimer();

        String date = binding.reservationDateInput.getText().toString();
        String hour = binding.reservationHourInput.getText().toString();

        // Both fields must hold text because getReservationDateFromInput cuts the hour text. On
        // first load in self-practice mode the hour is empty until the position response binds it
        // and calls this method again.
        if(date.isEmpty() || hour.isEmpty()){
            return;
        }

        long duration;
        Date reservationDate = getReservationDateFromInput();

        // When the reservation is in the future, the first tick waits until at least the
        // reservation time. The delay is rounded up to a whole minute, and an exact multiple still
        // gains a full minute. Example: at 09:57:20 with a 10:00 reservation, the delay is 160000
        // ms, 160000 % 60000 = 40000, and 20000 is added, giving 180000 ms, so the first run is at
        // 10:00:20.
        if(reservationDate.getTime() > System.currentTimeMillis()){
            // 예약 시간이 현재 시간이후일 경우
            duration = reservationDate.getTime() - System.currentTimeMillis();

            // For a past or current reservation time, the delay runs to the next whole minute of
            // the wall clock. Example: with 45 s into the current minute, the first run comes 15 s
            // later, then every 60 s.
            duration += 60 * 1000 - duration % (60*1000);
        }else {
            // 예약 시간이 현재 시간 이전일 경우 현재 시간 기준으로 잡음.
            duration = 60 * 1000 - System.currentTimeMillis() % (60 * 1000);
        }

        // TimerTask runs on the Timer's own background thread. requestSelfClassPosition posts its
        // body through runOnUiThread, which is what makes calling it from here workable.
        requestTimer = new Timer();
        requestTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                Log.d("Runner", "Run======");
                requestSelfClassPosition();
            }
        }, duration, 60 * 1000);
    }

    void stopRequestTimer(){

        // Mirrors the guard in startRequestTimer, so this is a no-op in the GX modes.
        if(!isRequestTimerUse)
            return;

        if(requestTimer != null){
            // cancel discards all scheduled runs. Nulling the field lets the next stop call skip
            // the cancel.
            requestTimer.cancel();
            requestTimer= null;
        }
    }

    /**
     * Shows a message and closes the activity when it is dismissed; used when the server returns
     * no seat positions.
     */
    private void onError(int errorMessageId){

        FDialog.create(this)
               .setMessage(errorMessageId)
               .setOkButton((v) -> finish())
                .show();
    }

    private void initActionBar() {
        setSupportActionBar(binding.toolbar);

        // getSupportActionBar can be null if no action bar was attached, so the button and icon
        // setup is skipped in that case.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_off);
        }
        setTitle(getString(R.string.seat_selection));
    }

    /**
     * isEnabled decides whether the member may change the date and hour. A non-null schedule
     * replaces today's date with the schedule's start date and also fills the hour field with its
     * time range.
     */
    private void initReservationDate(boolean isEnabled, Schedule schedule) {

        Calendar calendar = Calendar.getInstance();

        if(schedule != null){
            // The schedule's start date and start hour strings are concatenated and parsed
            // together by DateHelper.toDate.
            Date startHour = DateHelper.toDate(schedule.getStartDate() + schedule.getStartHour());
            calendar.setTime(startHour);
        }

        // Calendar.MONTH is zero-based while bindReservationDate takes a one-based month, hence
        // the + 1.
        bindReservationDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));

        // Without a schedule the hour field is left empty here. In self-practice mode it is filled
        // after the first position response, using the policy interval.
        if(schedule != null){
            bindReservationTime(schedule);
        }

        // Disabling the fields keeps the fixed schedule time in the GX modes and the current-day
        // time in the floating-button mode from being edited.
        binding.reservationDateInput.setEnabled(isEnabled);
        binding.reservationHourInput.setEnabled(isEnabled);
    }

    private void showDateDialog(boolean locked) {

        // locked is true when the company policy's golfReserveType equals 1. In that case only a
        // "cannot change" message is shown and the date stays as is.
        if(locked){
            FDialog.create(this)
                    .setMessage(R.string.not_change_reservation_time)
                    .setOkButton()
                    .show();
        } else {
            Calendar calendar = Calendar.getInstance();
            // The picker is seeded from the date text currently displayed, so it opens on the day
            // the seats were last loaded for.
            calendar.setTime(DateHelper.toDate(binding.reservationDateInput.getText().toString()));

            DialogUtils.showDateDialog(this,
                    null,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                    System.currentTimeMillis(),
                    locked ? System.currentTimeMillis() : null,
                    (DatePicker view, int year, int monthOfYear, int dayOfMonth) -> {
                        // The picker reports a zero-based month, converted here. The seats are
                        // then reloaded for the new day and the refresh timer is re-aligned to the
                        // new reservation time.
                        bindReservationDate(year, monthOfYear + 1, dayOfMonth);
                        requestSelfClassPosition();
                        startRequestTimer();
                    }
            );
        }
    }

    /**
     *
     * @param reserveInterval 2시간 10 분 이면 2*60+10 = 130
     */
    private void showTimerDialog(int reserveInterval, boolean locked) {

        // Same policy lock as the date picker: a locked policy only shows the message.
        if(locked){
            FDialog.create(this)
                    .setMessage(R.string.not_change_reservation_time)
                    .setOkButton()
                    .show();
        } else {
            // The picker opens on the hour and minute parsed from the current inputs.
            // reserveInterval is the policy step in minutes, 30 when the policy gives none.
            Calendar startHourCal = Calendar.getInstance();
            startHourCal.setTime(getReservationDateFromInput());
            int startHour = startHourCal.get(Calendar.HOUR_OF_DAY);
            int startMinute = startHourCal.get(Calendar.MINUTE);

            DialogUtils.showHourPicker(this
                    , startHour, startMinute, reserveInterval
                    , (int newStartHour, int newStartMinute) -> {
                        // After a new time is picked the hour text is rebound, seat availability
                        // is recomputed from it, and the refresh timer restarts relative to it.
                        bindReservationTime(newStartHour, newStartMinute);
                        requestSelfClassPosition();
                        startRequestTimer();
            });
        }
    }

    private void bindReservationDate(int year, int month, int day) {
        // getReservationDate strips every '.' from this text before parsing, so the display format
        // produced here and that parse must stay in step.
        binding.reservationDateInput.setText(DateHelper.getDisplayTimeDate(year, month, day));
    }

    // 스케쥴로 예약을 하는 경우 스케쥴의 시작 시간에서 종료시간으로 표시
    private void bindReservationTime(Schedule schedule) {

        Calendar calendar = Calendar.getInstance();
        Date date;

        date = DateHelper.toDate(schedule.getStartDate() + schedule.getStartHour());
        calendar.setTime(date);
        int startHour = calendar.get(Calendar.HOUR_OF_DAY);
        int startMinute = calendar.get(Calendar.MINUTE);

        date = DateHelper.toDate(schedule.getEndDate() + schedule.getEndHour());
        calendar.setTime(date);
        int endHour = calendar.get(Calendar.HOUR_OF_DAY);
        int endMinute = calendar.get(Calendar.MINUTE);

        String startHourModifiedText = DateHelper.getDisplayTimeHourKr(startHour, startMinute);
        String endHourModifedtext = DateHelper.getDisplayTimeHourKr(endHour, endMinute);

        // The " ~ " separator matters: getReservationDateFromInput cuts the text at the first " ~
        // " and parses only the start part.
        binding.reservationHourInput.setText(startHourModifiedText + " ~ " + endHourModifedtext);
    }

    private void bindReservationTime(int hour, int minute) {

        // getReservationDateFromInput drops the first three characters of this text, removes the
        // colons, and looks for the R.string.pm word to add 12 hours. Any change to this format
        // must be matched there.
        binding.reservationHourInput.setText(DateHelper.getDisplayTimeHourKr(hour, minute));
    }

    private void initReservationLesson(boolean isDropShow) {

        // In the GX and floating-button modes both the toggle and the lesson area are hidden, and
        // no click handler is attached.
        if (!isDropShow) {
            binding.lessonToggleBtn.setVisibility(View.GONE);
            binding.lessonContainer.setVisibility(View.GONE);
            return;
        }

        // The lesson area starts collapsed, with the closed expansion icon.
        binding.lessonToggleBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ico_expansion_close), null);
        binding.lessonContainer.setVisibility(View.GONE);

        binding.lessonToggleBtn.setOnClickListener(view -> {
            // Lesson slots are computed around the selected seat's free window, so the toggle does
            // nothing until a seat is chosen.
            if (selectedReservationClassPosition == null) {
                return;
            }

            if (myGolfLessons.isEmpty()) {
                FDialog.create(this)
                        .setMessage(R.string.member_not_authorized_to_take_lessons)
                        .setOkButton().show();
                return;
            }

            // Toggles between shown and hidden. The empty-lesson check above guarantees that
            // bindLessonInfo gets a non-empty list when showing.
            setLessonVisibility(!isLessonShown);
        });
    }

    private void setLessonVisibility(boolean isShow) {

        // This is the only place isLessonShown changes, so the icon, the visibility and the flag
        // always move together.
        isLessonShown = isShow;

        binding.lessonToggleBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(isShow ? R.drawable.ico_expansion_open : R.drawable.ico_expansion_close), null);
        binding.lessonContainer.setVisibility(isShow ? View.VISIBLE : View.GONE);

        // The chosen lesson slot is dropped on every toggle, both opening and closing, so a slot
        // from an earlier seat or time cannot be submitted.
        selectedReservationGolfLesson = null;

        // Showing rebinds the class spinner from myGolfLessons, which immediately requests coaches
        // for the first class.
        if (isShow) {
            bindLessonInfo(ReserveGolfClassActivity.this, myGolfLessons);
        }
    }

    private Date getReservationDate(){

        String dateText = binding.reservationDateInput.getText().toString();

        // Only the date part is parsed, with every '.' removed from the displayed text. Both
        // position requests use this value for the day they query.
        return DateHelper.toDate(dateText.replaceAll("\\.", ""));
    }

    private void requestClassPositionBySchedule(Schedule schedule){

        Retrofit retrofit = GlobalApplication.getInstance().getAppResourceComponent().getRetrofit();

        ScheduleApi scheduleApi = retrofit.create(ScheduleApi.class);

        // The same fixed second argument is used by the self-practice position request. Only the
        // day of the schedule is sent, through DateHelper.getStandardDate.
        scheduleApi.getClassPositions(user.getCompanyId(), 11L, DateHelper.getStandardDate(getReservationDate()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestApiObserver<ClassPositionsResponse>(this) {

                    @Override
                    public void onResponse(ClassPositionsResponse response) {

                        // Only the first returned position set is shown. An empty or null list
                        // closes the screen through onError.
                        List<ClassPosition> classPositionList = response.getClassPositions();

                        if(CollectionUtils.isEmpty(classPositionList)){
                            ReserveGolfClassActivity.this.onError(R.string.error_get_network_data);
                            return;
                        }

                        ClassPosition classPosition = classPositionList.get(0);

                        // Passes the schedule's teach minutes as the required length and its start
                        // as classStartDate. With workoutClass null, the seat grid uses
                        // getReservationClassPosition and requires each seat to be free exactly
                        // from the schedule start.
                        setupSeatRecyclerView(classPosition, schedule.getName(), schedule.getTeachMinute(), DateHelper.toDate(schedule.getStartDate() + schedule.getStartHour()), null);
                    }

                    @Override
                    public void onError(int code, Throwable error) {
                        // In the GX modes isRequestTimerUse is false, so this stop call returns
                        // without effect. The dialog then closes the screen on OK.
                        stopRequestTimer();

                        String errorMessage = error.getMessage();
                        FDialog.create(ReserveGolfClassActivity.this)
                                .setMessage(errorMessage)
                                .setPositiveButton(R.string.ok, (v) -> {
                                    finish();
                                })
                                .show();
                    }
                });
    }

    private void requestSelfClassPosition(){
        // The Timer calls this method from a background thread. Running the body on the UI thread
        // lets it reset views before the requests start.
        runOnUiThread(() -> {

            setLessonVisibility(false); // 기존 레슨 정보를 스피너에 바인딩 하기 전, 화면 초기화

            // An empty slot list hides the lesson time label and list and shows the "not possible"
            // description until new slots load.
            setupLessonRecyclerView(new ArrayList<>());

            Retrofit retrofit = GlobalApplication.getInstance().getAppResourceComponent().getRetrofit();
            UserApi userApi =  retrofit.create(UserApi.class);
            ScheduleApi scheduleApi = retrofit.create(ScheduleApi.class);
            WorkoutApi workoutApi = retrofit.create(WorkoutApi.class);

            // This is a three-step chain on the io scheduler: company golf classes, then the
            // member's classes for the day, then seat positions. Each later step runs a nested
            // request with blockingGet inside map. A UserDefinedException thrown in a step skips
            // the rest and reaches the observer's onError.
            workoutApi.getWorkoutClassesDistinct(user.getCompanyId(), true)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map((response) -> {

                        // Built before the check so the same message text is used for a failed
                        // status.
                        String errorMessage = getString(R.string.error_get_network_data);

                        if(!response.getResponseStatus().isSuccessful()){
                            throw new UserDefinedException(errorMessage);
                        }

                        List<WorkoutClass> workoutClassList = response.getWorkoutClasses();

                        if(workoutClassList != null) {
                            for (WorkoutClass workoutClass : workoutClassList) {

                                // Only the first class that is both GOLF and SELF_TRAINIMG is
                                // kept; the loop stops there.
                                if (workoutClass.getSubject() == ScheduleApi.Subject.GOLF && workoutClass.getTeachMethod() == ScheduleApi.TeachMethod.SELF_TRAINIMG) {
                                    selfGolfClass = workoutClass;
                                    break;
                                }
                            }
                        }

                        // With no self-practice golf class known, the chain ends with the
                        // no-permission message, and onError then closes the screen.
                        if(selfGolfClass == null) {
                            throw new UserDefinedException(getString(R.string.not_have_permission_to_use_the_service));
                        }

                        // blockingGet is used inside map so the next map receives a plain response
                        // rather than a Single.
                        return scheduleApi.getClassesWithSelf(user.getCompanyId(), user.getId(), DateHelper.getStandardDate(getReservationDate())).blockingGet();
                    })
                    .observeOn(Schedulers.io())
                    .map((response) -> {

                        if(!response.getResponseStatus().isSuccessful()){
                            throw new UserDefinedException(getString(R.string.error_get_network_data));
                        }

                        List<WorkoutClass> golfLessons = new ArrayList<>();
                        // Reset on every refresh, so a self-training class from a previously
                        // chosen date does not survive.
                        mySelfGolfClass = null;

                        List<WorkoutClass> workoutClassList = response.getWorkoutClasses();

                        if(workoutClassList != null) {
                            for (WorkoutClass workoutClass : workoutClassList) {

                                // Classes other than GOLF are ignored. Among golf classes,
                                // SELF_TRAINIMG becomes mySelfGolfClass and PT is collected as a
                                // lesson; other teach methods are skipped.
                                if (workoutClass.getSubject() == ScheduleApi.Subject.GOLF) {
                                    if (workoutClass.getTeachMethod() == ScheduleApi.TeachMethod.SELF_TRAINIMG) {
                                        mySelfGolfClass = workoutClass;
                                    } else if (workoutClass.getTeachMethod() == ScheduleApi.TeachMethod.PT) {
                                        golfLessons.add(workoutClass);
                                    }
                                }
                            }
                        }


                        // The lesson list is read by click handlers on the main thread, so the new
                        // list is handed over there rather than assigned from the io thread.
                        runOnUiThread(() -> myGolfLessons = golfLessons);

                        // Positions are fetched for the day currently shown in the date field,
                        // with the same arguments as the schedule-based request.
                        ClassPositionsResponse classPositionsResponse = GlobalApplication.getInstance().getAppResourceComponent().getRetrofit()
                                .create(ScheduleApi.class)
                                .getClassPositions(user.getCompanyId(), 11L, DateHelper.getStandardDate(getReservationDate()))
                                .blockingGet();

                        return classPositionsResponse;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RestApiObserver<ClassPositionsResponse>(this) {

                        @Override
                        public void onResponse(ClassPositionsResponse response) {

                            List<ClassPosition> classPositionList = response.getClassPositions();
                            CompanyPolicy policy = response.getCompanyPolicy();

                            if(CollectionUtils.isEmpty(classPositionList)){
                                ReserveGolfClassActivity.this.onError(R.string.error_get_network_data);

                                return;
                            }

                            ClassPosition classPosition = classPositionList.get(0);

                            // A policy golfReserveType of 1 locks both pickers. The click
                            // listeners are reattached on every refresh, so a policy change takes
                            // effect after the next refresh.
                            boolean locked = policy.getGolfReserveType() == 1;

                            binding.reservationDateInput.setOnClickListener((v) -> showDateDialog(locked));

                            // Default slot step of 30 minutes, used when the policy gives no
                            // golfReserveInterval.
                            int interval = 30;

                            if(policy.getGolfReserveInterval() != null){
                                interval = policy.getGolfReserveInterval();
                            }

                            final int reserveInterval = interval;

                            binding.reservationHourInput.setOnClickListener((v) -> showTimerDialog(reserveInterval, locked));

                            // Only the first load fills the hour. The current time is floored to
                            // the interval: at 14:47 with a 30-minute interval, 47 / 30 = 1 and 1
                            // * 30 = 30, so 14:30 is bound. The timer is then started here because
                            // the onStart call found the field empty.
                            if(binding.reservationHourInput.getText().toString().isEmpty()){

                                Calendar calendar = Calendar.getInstance();

                                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                                int minute = calendar.get(Calendar.MINUTE);

                                bindReservationTime(hour, (minute / reserveInterval)*reserveInterval);
                                startRequestTimer();
                            }

                            // selfGolfClass is passed as the workout class, so each seat is
                            // computed by getReservationClassPositionForGolfSeat. classStartDate
                            // is null, so any seat with a positive free length is available.
                            setupSeatRecyclerView(classPosition, selfGolfClass.getName(), selfGolfClass.getTeachMinute(), null, selfGolfClass);
                        }

                        @Override
                        public void onError(int code, Throwable error) {
                            // Any failure in the chain stops the minute refresh and closes the
                            // screen once the network dialog is dismissed.
                            stopRequestTimer();
                            FDialog.showNetworkDialog(ReserveGolfClassActivity.this, code, error, (v) -> finish());
                        }
                    });
        });
    }

    private void bindLessonInfo(Context context, List<WorkoutClass> workoutClassList) {

        // Spinner labels are the class names, in the same order as workoutClassList, so a spinner
        // position indexes that list directly.
        List<String> classNames = Observable.fromIterable(workoutClassList)
                .map((WorkoutClass workoutClass) -> workoutClass.getName())
                .toList()
                .blockingGet();

        binding.classSpinner.setAdapter(new FSpinnerAdapter(ReserveGolfClassActivity.this, classNames, binding.classSpinner));

        binding.classSpinner.setOnItemSelectedListener(new OnSpinnerItemSelectedListener() {

            @Override
            public void onSpinnerItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // Choosing another lesson class reloads its coaches, which in turn rebuilds the
                // coach spinner and the slot list.
                WorkoutClass workoutClass = workoutClassList.get(position);

                requestCoaches(workoutClass);
            }
        });

        // Coaches for the first class are requested right away. get(0) needs a non-empty list,
        // which the toggle guarantees before showing lessons.
        requestCoaches(workoutClassList.get(0));
    }

    private void setupCoachSpinner(final Context context, final WorkoutClass workoutClass, List<User> coaches){

        final int coachSize = coaches.size();
        int coachIndex = -1;

        // Looks for the class's preset coach among the returned coaches by comparing int ids. If
        // several match, the last one wins. Without a preset coach, coachIndex stays -1.
        if(workoutClass.getCoachId() != null){
            for(int i=0; i<coachSize; i++){
                if(workoutClass.getCoachId().intValue() == coaches.get(i).getId().intValue()){
                    coachIndex = i;
                }
            }
        }

        List<String> coachNames = Observable.fromIterable(coaches)
                .map((User user) -> user.getFullname())
                .toList()
                .blockingGet();

        // With no preset coach a placeholder label is put at index 0, so the spinner starts on
        // "select a coach" instead of a real coach.
        if(coachIndex == -1){
            coachNames.add(0, context.getString(R.string.coach_selection));
        }

        binding.coachSpinner.setAdapter(new FSpinnerAdapter(context, coachNames, binding.coachSpinner));
        binding.coachSpinner.setOnItemSelectedListener(new OnSpinnerItemSelectedListener() {

            @Override
            public void onSpinnerItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // Equal sizes mean there is no placeholder, either because none was added or
                // because it was already removed, so the spinner position maps straight to the
                // coaches list.
                if(coachNames.size() == coaches.size()) {
                    onItemSelected(position);
                }else if(position != 0){
                    position -= 1;

                    onItemSelected(position);

                    // [코치 선택] 제거
                    coachNames.remove(0);
                    binding.coachSpinner.setAdapter(new FSpinnerAdapter(context, coachNames, binding.coachSpinner));

                    binding.coachSpinner.setSelection(position);
                }
            }

            private void onItemSelected(int position) {
                User coach = coaches.get(position);

                LOGD(TAG, "onItemSelected: position= " + position + "&coach=" + coach.toString());

                requestLessonSlot(workoutClass, coach);
            }
        });

        // A preset coach loads that coach's slots immediately. Otherwise the slot label and list
        // are hidden and a hint text is shown until a coach is picked.
        if(coachIndex!= -1){

            LOGD(TAG, "setupCoachSpinner coachIndex= " + coachIndex + "&workoutClass=" + workoutClass.toString());

            requestLessonSlot(workoutClass, coaches.get(coachIndex));
            binding.coachSpinner.setSelection(coachIndex);
        }else {
            binding.reservationTimeLabel.setVisibility(View.INVISIBLE);
            binding.reservationDescription.setText(R.string.reservable_time_displayed);
            binding.lessonRecyclerview.setVisibility(View.INVISIBLE);
        }
    }

    private void requestCoaches(final WorkoutClass workoutClass){

        LOGD(TAG, "requestCoaches: workoutClass=" + workoutClass.toString());

        userApi.getCoaches(workoutClass.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestApiObserver<UsersResponse>() {

                    @Override
                    public void onResponse(UsersResponse response) {

                        List<User> coaches = response.getUsers();

                        // A null user list becomes an empty one, so the spinner then shows only
                        // the placeholder and no slots are requested.
                        if (coaches == null){
                            coaches = new ArrayList<>();
                        }

                        setupCoachSpinner(ReserveGolfClassActivity.this, workoutClass, coaches);
                    }

                    @Override
                    public void onError(int code, Throwable error) {
                        // 코치 정보 조회 실패는 무시
                    }
                });
    }

    // 선택한 좌석 시간 기준으로 코치의 레슨 가능 시간 조회
    private void requestLessonSlot(WorkoutClass workoutClass, User coach) {

        // Slots are computed around the selected seat's free window, so nothing is requested
        // without a seat.
        if (selectedReservationClassPosition == null) {
            return;
        }

        LOGD(TAG, "requestLessonSlot: workoutClass=" + workoutClass.toString() + "&coach=" + coach.toString());

        Date queryStartDate = selectedReservationClassPosition.date;
        // The query window runs from the seat's free start to that start plus the lesson class's
        // teach minutes. Only the date part (.first) of each bound is sent, so the server is asked
        // about whole days.
        Date queryEndDate = new Date(selectedReservationClassPosition.date.getTime() + workoutClass.getTeachMinute() * DateHelper.MINUTE_TIMEINMILLIS);

        String queryStartDateString = DateHelper.convertToDateHourPair(queryStartDate).first;
        String queryEndDateString = DateHelper.convertToDateHourPair(queryEndDate).first;

        scheduleApi.getSchedulesWithCoach(queryStartDateString,
                queryEndDateString, coach.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestApiObserver<SchedulesResponse>(this) {

                    @Override
                    public void onResponse(SchedulesResponse response) {

                        // ScheduleHelper.getGolfSlot gets the seat window (its start plus the
                        // seat's free teachMinute), the coach's office hours and schedules, the
                        // lesson length, the class and the coach. It returns the slot list that
                        // the adapter below shows and colors by type.
                        List<ReservationGolfLesson> reservationGolfLessons = ScheduleHelper.getGolfSlot(selectedReservationClassPosition.date,
                                new Date(selectedReservationClassPosition.date.getTime() + (selectedReservationClassPosition.teachMinute * 60 * 1000L)),
                                response.getCoachOfficeHours(),
                                response.getSchedules(),
                                workoutClass.getTeachMinute(),
                                workoutClass,
                                coach);

                        setupLessonRecyclerView(reservationGolfLessons);
                    }

                    @Override
                    public void onError(int code, Throwable error) {
                    }
                });
    }

    private void setupLessonRecyclerView(List<ReservationGolfLesson> reservationLessons){

        // Rebuilding the list always drops the chosen slot, so a stale selection cannot be
        // submitted.
        selectedReservationGolfLesson = null;

        boolean hasPossibleLesson = false;

        // Types 0 and 1 count as possible lessons, while type 2 is treated as unavailable. An
        // empty list, or a list of only type 2 slots, shows the "not possible" message instead of
        // the list.
        for(ReservationGolfLesson lesson : reservationLessons){

            if(lesson.type != 2){
                hasPossibleLesson = true;
                break;
            }
        }

        binding.reservationTimeLabel.setVisibility(hasPossibleLesson? View.VISIBLE: View.INVISIBLE);
        binding.reservationDescription.setVisibility(hasPossibleLesson?View.INVISIBLE: View.VISIBLE);
        binding.lessonRecyclerview.setVisibility(hasPossibleLesson?View.VISIBLE: View.INVISIBLE);

        if(!hasPossibleLesson){

            binding.reservationDescription.setText(getString(R.string.not_possible_to_make_reservation_for_lecture));

            return;
        }

        // Slot labels use a 12-hour clock with a day-period marker in the default locale. The same
        // pattern is used in the completion dialogs.
        SimpleDateFormat sdf = new SimpleDateFormat("a hh:mm");
        int itemCap = UIUtils.dpToIntPx(ReserveGolfClassActivity.this, 8);

        // The same RecyclerView is reused on every rebuild, so the decoration is added only once;
        // adding it each time would stack the offsets.
        if(binding.lessonRecyclerview.getItemDecorationCount() == 0){

            binding.lessonRecyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);

                    int position = parent.getChildAdapterPosition(view);

                    // Positions are laid out as a two-column grid. Positions 0 and 1 form the
                    // first row and get no top gap, and each later row is pushed down by 8dp. Even
                    // positions get a right inset and odd ones a left inset of itemCap / 4, i.e.
                    // 2dp each, leaving a 4dp gap between columns.
                    if(position > 1){
                        outRect.top = itemCap;
                    }

                    if(position %2 == 0){
                        outRect.right = itemCap/4;
                    }else {
                        outRect.left = itemCap/4;
                    }
                }
            });
        }

        binding.lessonRecyclerview.setAdapter(new SingleItemAdapter<ViewholderGolfLessonBinding, ReservationGolfLesson>(reservationLessons){

            // Remembers the bound view of the chosen slot, so it can be repainted as unselected
            // when another slot is tapped.
            private ViewholderGolfLessonBinding selectedLessonBinding;
            
            @Override
            protected int getLayoutResourceId() {
                return R.layout.viewholder_golf_lesson;
            }

            @Override
            protected void onBindItemView(@NonNull ViewholderGolfLessonBinding binding, ReservationGolfLesson item) {

                binding.button.setText(sdf.format(item.startDate) + "~" + sdf.format(item.endDate));
                setItemBackground(binding.button, item, false);

                binding.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Only type 0 and type 1 slots can be chosen, so taps on type 2 slots are
                        // ignored.
                        if(item.type == 0 || item.type == 1) {

                            if (selectedLessonBinding != null) {
                                // Repaints the previous button using the previous
                                // selectedReservationGolfLesson. This must run before the field is
                                // overwritten a few lines below.
                                setItemBackground(selectedLessonBinding.button, selectedReservationGolfLesson, false);
                            }

                            selectedLessonBinding = binding;

                            selectedReservationGolfLesson = item;

                            Log.d(TAG, "select :  " + selectedReservationGolfLesson.toString());

                            setItemBackground(binding.button, item, true);
                        }
                    }
                });
            }

            void setItemBackground(Button button, ReservationGolfLesson lesson, boolean isSelected) {

                int textColorId = R.color.text;

                // A 20dp radius on all eight radius values gives a pill shape. With a null inset
                // the inner radii are not used.
                float round = UIUtils.dpToPx(button.getContext(), 20);
                float[] radiusArray = new float[] {round, round, round, round, round, round, round, round};
                ShapeDrawable roundedRect = new ShapeDrawable(new RoundRectShape(radiusArray, null, radiusArray));
                roundedRect.getPaint().setStyle(Paint.Style.FILL);

                if (isSelected) {
                    roundedRect.getPaint().setColor(getResources().getColor(R.color.seat_selected_color));
                    textColorId = R.color.bg_grey_fafafa;
                } else {
                    // Unselected slots are styled by type: 0 is an outlined pill with normal text,
                    // 1 a light fill with grey text, and 2 a darker fill. Any other type throws,
                    // so new slot types need a case here.
                    switch (lesson.type) {
                        case 0:
                            roundedRect.getPaint().setStyle(Paint.Style.STROKE);
                            roundedRect.getPaint().setColor(getResources().getColor(R.color.seat_color_dae1e4));
                            textColorId = R.color.text;
                            break;
                        case 1:
                            roundedRect.getPaint().setColor(getResources().getColor(R.color.seat_color_f3f6f7));
                            textColorId = R.color.bg_grey_bbb;
                            break;
                        case 2:
                            roundedRect.getPaint().setColor(getResources().getColor(R.color.seat_color_bfcbd1));
                            textColorId = R.color.text;
                            break;
                        default:
                            throw new IllegalStateException("Unexpected value: " + lesson.type);
                    }
                }

                button.setTextColor(button.getResources().getColor(textColorId));
                button.setBackground(roundedRect);
            }
        });
    }

    /**
     * Rebuilds the full reservation date and time from the two text fields, which stay the single
     * source of the chosen time. The hour text must hold at least three characters; callers either
     * check for empty text first or run after the hour has been bound.
     */
    private Date getReservationDateFromInput(){

        String dateText = binding.reservationDateInput.getText().toString();
        String hourText = binding.reservationHourInput.getText().toString();

        // In the GX modes the hour field holds "start ~ end", so only the start part is kept.
        if (hourText.indexOf(" ~ ") >= 0) {
            hourText = hourText.substring(0, hourText.indexOf(" ~ "));
        }

        // Drops the leading three-character prefix and the colons, then appends the remaining
        // digits to the date digits (with the dots removed) for DateHelper.toDate.
        String hourDigits = hourText.substring(3).replaceAll(":", "");

        Date reservationDate = DateHelper.toDate(dateText.replaceAll("\\.", "") + hourDigits);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(reservationDate);

        // When the pm word is present, 12 hours are added unless the parsed hour is already 12.
        // Example: a pm 03:15 text parses as 03:15 and becomes 15:15, while pm 12:10 stays 12:10.
        if(hourText.contains(getString(R.string.pm))){ // 오후 표시하는 한글 입력 된 상태
            if(calendar.get(Calendar.HOUR_OF_DAY) != 12) { // 12시 아닐경우 24시간 표시를 위해 12시간 더한다.
                return new Date(reservationDate.getTime() + 12 * 60 * 60 * 1000);
            }
        }

        return reservationDate;
    }

    /**
     * 예약을 시도 하려는 교습 회원의 유효한 좌석 예약정보가 존재하면 false 없으면 true
     *
     */
    private boolean checkReservationAvailable(ClassPosition classPosition){

        // Returns false as soon as any seat holds a reserve by the current user that has not ended
        // yet, and true otherwise. Ended reserves are dropped by filteredObservable before the
        // user id comparison.
        List<ClassPositionAssign> classPositionAssigns = classPosition.getClassPositionAssigns();

        for(ClassPositionAssign classPositionAssign : classPositionAssigns){

            List<ClassPositionReserve> classPositionReserves = classPositionAssign.getClassPositionReserves();

            List<ClassPositionReserve> filteredList  = filteredObservable(classPositionReserves)
                    .filter((classPositionReserve) -> LongUtils.isEquals(classPositionReserve.getUserId(), user.getId()))
                    .toList().blockingGet();

            if(CollectionUtils.isNotEmpty(filteredList)){

                return false;
            }
        }

        return true;
    }

    public void setupSeatRecyclerView(ClassPosition classPosition, String className, int classPositionEndTime, Date classStartDate, WorkoutClass workoutClass){

        // Every rebuild, including each minute refresh, drops the seat selection, because the new
        // adapter has no bound view for the old seat.
        selectedReservationClassPosition = null;

        binding.seatRecyclerview.setHasFixedSize(true);
        // Seats are shown five per row.
        binding.seatRecyclerview.setLayoutManager(new GridLayoutManager(this, 5));
        binding.seatRecyclerview.setAdapter(new SingleItemAdapter<ViewholderSelectSeatEndtimeBinding, ClassPositionAssign>(classPosition.getClassPositionAssigns()) {

            private ViewholderSelectSeatEndtimeBinding selectedSeatBinding;

            @Override
            protected int getLayoutResourceId() {
                return R.layout.viewholder_select_seat_endtime;
            }

            @Override
            public int getItemViewType(int position) {
                // Returning the position as the view type gives each position its own view type.
                // RecyclerView then never hands a holder bound for one seat to another seat.
                return position;
            }

            @Override
            protected void onBindItemView(@NonNull ViewholderSelectSeatEndtimeBinding binding, ClassPositionAssign classPositionAssign) {

                // The reservation time is read from the inputs at bind time, so rebinding after a
                // picker change uses the new time.
                Date reservationStartDate = getReservationDateFromInput();

                // A start time in the past is replaced with now, so free windows are measured from
                // the present.
                if(reservationStartDate.getTime() < System.currentTimeMillis()){

                    // 현재시간보다 과거인 경우 편의를 위해 현재시간 사용
                    reservationStartDate = new Date();
                }

                ReservationClassPosition reservationClassPosition;

                // Self-practice seats use the golf-specific calculation with per-time teach
                // lengths. Schedule-based seats use the fixed length passed in.
                if(workoutClass != null){ // 골프 전용
                    reservationClassPosition = getReservationClassPositionForGolfSeat(classPositionAssign, reservationStartDate, className, workoutClass);
                }else {
                    reservationClassPosition = getReservationClassPosition(classPositionAssign, reservationStartDate, className, classPositionEndTime);
                }

                // Only seats whose failure value equals 1 get the time-based colors and accept
                // taps. Other seats are drawn in a muted white and grey style.
                boolean isReserved = IntegerUtils.isEquals(classPositionAssign.getFailure(), 1);

                boolean isReservationAvailable = true;

                // 교습을 골프 자유 연습 스케쥴 시간에 예약해야 되는 경우
                // 예약하고자 하는 좌석의 예약가능시간, 예약시작시간 둘다 지킨 경우만 사용 가능
                if(classStartDate != null){

                    // For a schedule, the seat's free length must cover the schedule's whole
                    // length and the free window must start exactly at the schedule start. A seat
                    // that becomes free later or for less time is unavailable.
                    isReservationAvailable = reservationClassPosition.teachMinute >= classPositionEndTime && (reservationClassPosition.date.getTime() == classStartDate.getTime());
                }else {

                    // Without a fixed schedule start, any seat with at least one free minute is
                    // available.
                    isReservationAvailable = reservationClassPosition.teachMinute > 0;
                }

                binding.no.setText(classPositionAssign.getNo().toString());
                setEndTime(binding, reservationClassPosition);
                setSeatColorByClassPosition(binding, isReserved, reservationClassPosition, isReservationAvailable);

                final boolean isReservationAvailable1 = isReservationAvailable;

                binding.container.setOnClickListener((View viewHolder) -> {

                    // Taps are handled only for selectable, available seats; all other taps do
                    // nothing.
                    if(isReserved && isReservationAvailable1){

                        // Restores the previously selected seat's normal colors before the tap is
                        // processed. selectedSeatBinding and selectedReservationClassPosition are
                        // set and cleared together, so both repaints target the same view.
                        if(selectedSeatBinding != null){
                            setSeatColorByClassPosition(selectedSeatBinding, true, selectedReservationClassPosition, isReservationAvailable1);
                        }

                        if(selectedReservationClassPosition != null){
                            setSeatColorByClassPosition(selectedSeatBinding, isReserved, selectedReservationClassPosition, isReservationAvailable1);
                        }

                        // 동일한 좌석을 다시 누른 경우 선택 취소
                        if(selectedReservationClassPosition != null && selectedReservationClassPosition.no == reservationClassPosition.no){
                            // 취소
                            selectedSeatBinding = null;
                            selectedReservationClassPosition = null;
                            selectedReservationGolfLesson = null;

                            setLessonVisibility(false);

                        }else {
                            // 새로 선택

                            selectedReservationClassPosition = reservationClassPosition;
                            selectedSeatBinding = binding;

                            // The newly selected seat is painted in the selection color. An open
                            // lesson area is rebound so its slots follow this seat's time.
                            setSeatColor(binding, R.color.seat_selected_color, R.color.white, R.color.white);

                            if (isLessonShown) {
                                bindLessonInfo(ReserveGolfClassActivity.this, myGolfLessons);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Merges this seat's reserved ranges and finds the first free window at or after
     * inputStartDate for a stay of classPositionEndTime minutes. It returns the window's start and
     * its length capped to that duration. Merged ranges are read in list order, and index i + 1 is
     * taken as the next range.
     */
    private ReservationClassPosition getReservationClassPosition(ClassPositionAssign classPositionAssign, Date inputStartDate, String className, int classPositionEndTime){

        int assignedTimeUnitCount = classPositionAssign.getClassPositionReserves().size();
        List<Pair<Date, Date>> dateRangeList = new ArrayList<>(assignedTimeUnitCount);

        Observable.fromIterable(classPositionAssign.getClassPositionReserves())
                .subscribe((classPositionReserve -> {
                    Date startDate = DateHelper.toDate(classPositionReserve.getStartDate() + classPositionReserve.getStartHour());
                    Date endDate = DateHelper.toDate(classPositionReserve.getEndDate() + classPositionReserve.getEndHour());

                    dateRangeList.add(new Pair<>(startDate, endDate));
                }));

        // ScheduleHelper.mergeDates combines the raw reserve ranges. The loop below relies on its
        // output for the "next range" lookups.
        List<Pair<Date, Date>> mergedDateRangeList = ScheduleHelper.mergeDates(dateRangeList);

        int mergedDateRangeListSize = mergedDateRangeList.size();
        long reservationStartTime = inputStartDate.getTime();
        // The cast to long before multiplying keeps large minute counts from overflowing int
        // arithmetic.
        long reservationEndTime = inputStartDate.getTime() + (long) (classPositionEndTime) * 60 * 1000;

        for(int i=0; i<mergedDateRangeListSize; i++){

            Pair<Date, Date> dateRange = mergedDateRangeList.get(i);

            Date startDate = dateRange.first;
            Date endDate = dateRange.second;

            long startTime = startDate.getTime();
            long endTime = endDate.getTime();

            // Ranges that end at or before the requested start do not affect the window and are
            // skipped.
            if(endTime <= reservationStartTime){

                // 입력한 시작 날자 이전에 끝난 예약은 패스
                continue;
            }else {
                // 현재로 부터 날자, 종료 날자 비교 판단.

                // 예약 하려는 범위의 종료 시간 이전에 끝나는 경우
                if (endTime <= reservationEndTime) {
                    // The range covers the requested start and ends inside the requested span, so
                    // the window opens at its end. Example: a 10:00 request for 60 minutes with
                    // ranges 09:00-10:30 and 11:15-12:00 returns 10:30 with 45 minutes.
                    if (startTime <= reservationStartTime) {

                        int reservationMinute;

                        if((i+1) < mergedDateRangeListSize) {
                            Date nextStartDateItem = mergedDateRangeList.get(i + 1).first;

                            // The gap to the next range's start is taken in whole minutes. The
                            // long division truncates any seconds before Math.ceil sees the value.
                            long minuteInterval = (nextStartDateItem.getTime() - endTime) / DateHelper.MINUTE_TIMEINMILLIS;
                            reservationMinute = (int) Math.ceil(minuteInterval);
                        }else {

                            // With no later range, the full requested length is free from this
                            // range's end.
                            reservationMinute = classPositionEndTime;
                        }

                        // i 지점의 시작 날자가 입력 날자 기준 직전 날자 또는 동일한 경우
                        // 예약 가능 시간은 i 지점의 end date ~ i+1의 시작 날자
                        return new ReservationClassPosition(classPositionAssign.getNo(), endDate, reservationMinute, classPositionEndTime, className);
                    } else {

                        // The range starts after the requested start, so the window runs from the
                        // requested start up to that range, capped at the full length. Example:
                        // 10:00 for 60 minutes against a 10:20 range gives 20 minutes.
                        int minuteInterval=(int)((startTime - reservationStartTime)/DateHelper.MINUTE_TIMEINMILLIS);
                        minuteInterval = Math.min(minuteInterval, classPositionEndTime);

                        // i 지점의 시작 날자가 입력 날자 이후인 경우
                        // 예약 가능 시간은 입력 날자 ~ i 지점의 시작날자 (최대 전체 시간)
                        return new ReservationClassPosition(classPositionAssign.getNo(), inputStartDate, minuteInterval, classPositionEndTime, className);
                    }
                } else {

                    // 예약 하려는 범위의 종료 시간 이후에 끝나는 경우
                    if (startTime <= reservationStartTime) {

                        // (startTime <= reservationStartTime) && (endTime > reservationEndTime) 인 경우
                        // 입력 날자 범위 전체에 스케쥴이 존재
                        for (Pair<Date, Date> dateRangeListItem : mergedDateRangeList) {
                            // The whole merged list is scanned from its start for the first range
                            // ending at or after the requested end. That range's end becomes the
                            // window start, while the length is still measured from range i's end
                            // to range i + 1's start.
                            if (dateRangeListItem.second.getTime() >= reservationEndTime) {

                                int reservationMinute;

                                if((i+1) < mergedDateRangeListSize) {
                                    Date nextStartDateItem = mergedDateRangeList.get(i + 1).first;

                                    long minuteInterval = (nextStartDateItem.getTime() - endTime) / DateHelper.MINUTE_TIMEINMILLIS;
                                    reservationMinute = (int) Math.ceil(minuteInterval);
                                }else {

                                    reservationMinute = classPositionEndTime;
                                }

                                // 일치 하는 첫번째 종료 날자를 찾아서 다음 스케쥴 시작 시간과 비교하여 예약 분단위 시간길이 계산
                                return new ReservationClassPosition(classPositionAssign.getNo(), dateRangeListItem.second, reservationMinute, classPositionEndTime, className);
                            }
                        }
                    } else {

                        // The range starts after the requested start and outlasts the span, so the
                        // free part is the lead-in before it, capped at the full length.
                        if (startTime > reservationStartTime) {

                            int minuteInterval=(int)((startTime - reservationStartTime)/DateHelper.MINUTE_TIMEINMILLIS);
                            minuteInterval = Math.min(minuteInterval, classPositionEndTime);
                            return new ReservationClassPosition(classPositionAssign.getNo(), inputStartDate, minuteInterval, classPositionEndTime, className);
                        }
                    }
                }
            }
        }

        // 예약가능시간이 예약하려는 레슨시간보다 크면 예약이 가능. 이 함수에서는 입력 시간 기준 예약 가능 시간 길이만 계산하여 return 하므로
        return new ReservationClassPosition(classPositionAssign.getNo(), inputStartDate, classPositionEndTime, classPositionEndTime, className);
    }

    /**
     * 골프 자유연습 좌석 전용
     */
    private ReservationClassPosition getReservationClassPositionForGolfSeat(ClassPositionAssign classPositionAssign, Date inputStartDate, String className, WorkoutClass workoutClass){

        int assignedTimeUnitCount = classPositionAssign.getClassPositionReserves().size();
        List<Pair<Date, Date>> dateRangeList = new ArrayList<>(assignedTimeUnitCount);

        Observable.fromIterable(classPositionAssign.getClassPositionReserves())
                .subscribe((classPositionReserve -> {
                    Date startDate = DateHelper.toDate(classPositionReserve.getStartDate() + classPositionReserve.getStartHour());
                    Date endDate = DateHelper.toDate(classPositionReserve.getEndDate() + classPositionReserve.getEndHour());

                    dateRangeList.add(new Pair<>(startDate, endDate));
                }));

        List<Pair<Date, Date>> mergedDateRangeList = ScheduleHelper.mergeDates(dateRangeList);

        int mergedDateRangeListSize = mergedDateRangeList.size();
        long reservationStartTime = inputStartDate.getTime();

        for(int i=0; i<mergedDateRangeListSize; i++){

            int teachMinute;
            Pair<Date, Date> dateRange = mergedDateRangeList.get(i);

            Date startDate = dateRange.first;
            Date endDate = dateRange.second;
            long startTime = startDate.getTime();
            long endTime = endDate.getTime();

            // Ranges that finished before the requested start are ignored, as in the generic
            // calculation.
            if(endTime <= reservationStartTime){
                // 입력한 시작 날자 이전에 끝난 예약은 패스
                continue;
            }

            // The next range starts after the requested time, so the window is the gap up to it,
            // capped by the teach length for the input hour. Example: 10:00 input, a range from
            // 10:40 and a 60-minute length give 40 minutes.
            if(startTime > reservationStartTime){
                // 입력 시간 이후에 시작하는 예약이 있는 경우, 입력 시간 ~ 예약 시작 시간까지 예약 가능

                teachMinute = WorkoutHelper.getTeachMinute(workoutClass, DateHelper.convertToDateHourPair(inputStartDate).second);

                // Whole minutes from the requested start to the range start; the long division
                // truncates any remainder.
                int reservableMinute = (int) Math.ceil((startTime - reservationStartTime) / DateHelper.MINUTE_TIMEINMILLIS);

                reservableMinute = Math.min(reservableMinute, teachMinute);
                teachMinute = WorkoutHelper.getTeachMinute(workoutClass,inputStartDate);
                return new ReservationClassPosition(classPositionAssign.getNo(), inputStartDate, reservableMinute, teachMinute, className);
            }else {
                //시작 시간이 과거인 경우

                teachMinute = WorkoutHelper.getTeachMinute(workoutClass, DateHelper.convertToDateHourPair(new Date(startTime)).second);

                long possibleEndTime = teachMinute * 60 * 1000L + reservationStartTime;

                int reservableMinute;

                // The blocking range ends within the teach length, so the window opens at its end
                // and runs to the next range's start, capped at the teach length. The full length
                // is looked up for that end time.
                if(endTime <= possibleEndTime){
                    // 예약 종료 시간부터 다음 예약 시작 시간까지 예약 가능

                    if((i+1) < mergedDateRangeListSize){

                        Pair<Date, Date> nextDateRange = mergedDateRangeList.get(i+1);
                        Date nextDateTime = nextDateRange.first;
                        reservableMinute = (int) Math.ceil((nextDateTime.getTime() - endTime)/DateHelper.MINUTE_TIMEINMILLIS);
                    }else {
                        reservableMinute = teachMinute;
                    }

                    return new ReservationClassPosition(classPositionAssign.getNo(), endDate, Math.min(reservableMinute, teachMinute), WorkoutHelper.getTeachMinute(workoutClass, endDate), className);
                }else {
                    // 가능한 종료 시간 이후에 끝나는 첫 예약의 종료 시간부터 예약 가능

                    for(Pair<Date, Date> dateRangeItem : mergedDateRangeList){

                        if(dateRangeItem.second.getTime() >= possibleEndTime){

                            if((i+1) < mergedDateRangeListSize){

                                Pair<Date, Date> nextDateRange = mergedDateRangeList.get(i+1);
                                Date nextDateTime = nextDateRange.first;
                                reservableMinute = (int) Math.ceil((nextDateTime.getTime() - endTime)/DateHelper.MINUTE_TIMEINMILLIS);
                            }else {
                                reservableMinute = teachMinute;
                            }

                            // Opens the window at the first range end found that is at or after
                            // possibleEndTime. The length is the gap from range i's end to the
                            // next range's start, or the teach length when range i is last.
                            return new ReservationClassPosition(classPositionAssign.getNo(), dateRangeItem.second, reservableMinute, WorkoutHelper.getTeachMinute(workoutClass, dateRangeItem.second), className);
                        }
                    }
                }
            }
        }
        // No range blocks the requested time, so the full teach length for that time is free from
        // the requested start.
        int teachMinute = WorkoutHelper.getTeachMinute(workoutClass, inputStartDate);
        return new ReservationClassPosition(classPositionAssign.getNo(), inputStartDate, teachMinute, teachMinute, className);
    }

    /**
     * One seat's result: no is the seat number, date the start of its free window, teachMinute the
     * free minutes (usually capped at the standard length) and teachFullMinute the standard
     * length. The seat colors and onCompleteClick compare the two minute values; a shorter free
     * length leads to a lighter seat and a notice dialog.
     */
    private static class ReservationClassPosition {
        final int no;
        final Date date;
        final int teachMinute;
        final String selfClassName;
        final int teachFullMinute; // 정해진 강습 시간 길이

        private ReservationClassPosition(int no, Date date, int teachMinute, int teachFullMinute, String selfClassName){
            this.no = no;
            this.date = date;
            this.teachMinute = teachMinute;
            this.selfClassName = selfClassName;
            this.teachFullMinute = teachFullMinute;
        }

        @Override
        public String toString() {
            // Used in log output only.
            return "ReservationClassPosition" + " {"
                    +"no=" + no
                    + ", date=" + date
                    + ", teachMinute=" + teachMinute
                    + ", selfClassName=" + selfClassName
                    + ", teachFullMinute=" + teachFullMinute
                    + "}";
        }
    }

    private void setEndTime(ViewholderSelectSeatEndtimeBinding binding, ReservationClassPosition classPosition){

        // The label shows the free window's start (classPosition.date) on a 24-hour clock with two
        // digits each. Example: 9:05 becomes 09:05.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(classPosition.date);

        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        String modifiedHourMinuteText = String.format("%02d:%02d", hourOfDay, minute);
        binding.endTime.setText(modifiedHourMinuteText);
    }

    /**
     * 예약 가능 여부와 예약 가능 시간 길이에 따라 좌석 색을 설정
     */
    private void setSeatColorByClassPosition(ViewholderSelectSeatEndtimeBinding binding, boolean isReserved, ReservationClassPosition classPosition, boolean isReservationAvailable){

        // Unavailable seats get the muted style no matter what their free length is.
        if(!isReservationAvailable){
            setSeatColor(binding, R.color.seat_color_bfcbd1, R.color.bg_alarm_message_pressed_off, R.color.bg_alarm_message_pressed_off);

            return;
        }

        if(isReserved){

            // For selectable seats, zero free minutes gives the muted style, fewer than the
            // standard minutes a light fill with a border, and the full length white with a
            // border.
            int reservationMinute = classPosition.teachMinute;
            int fullMinuteOfScheduel = classPosition.teachFullMinute;

            if (reservationMinute == 0) {
                setSeatColor(binding, R.color.seat_color_bfcbd1, R.color.bg_alarm_message_pressed_off, R.color.bg_alarm_message_pressed_off);

            }else if (reservationMinute < fullMinuteOfScheduel){
                setSeatColor(binding, R.color.seat_color_f3f6f7, R.color.text, R.color.text);
                // setSeatColor sets a background color first, and this call then replaces the
                // background with the border drawable. This order keeps the border.
                binding.container.setBackgroundResource(R.drawable.border_seat_edf1f2);
            } else {

                setSeatColor(binding, R.color.white, R.color.text, R.color.text);

                binding.container.setBackgroundResource(R.drawable.border_eee);
            }
        } else {

            setSeatColor(binding, R.color.white, R.color.bg_grey_ddd, R.color.bg_grey_ddd);
        }
    }

    private void setSeatColor(ViewholderSelectSeatEndtimeBinding binding, int containerColorId, int noColorId, int endTimeColorId){

        // Sets the background color and the colors of both text views. A later
        // setBackgroundResource on the container replaces this background.
        binding.container.setBackgroundColor(getResources().getColor(containerColorId));
        binding.no.setTextColor(getResources().getColor(noColorId));
        binding.endTime.setTextColor(getResources().getColor(endTimeColorId));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A single reservation action item, always shown in the toolbar. Its id is handled in
        // onOptionsItemSelected.
        menu.add(0, MENU_ITEM_COMPLETE_ID, 0, getString(R.string.reservation)).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        FontUtils.setMenuFont(this, getToolbar(), MENU_ITEM_COMPLETE_ID, R.color.accent_text, FontUtils.getMediumFont());
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case MENU_ITEM_COMPLETE_ID:
                onCompleteClick();
                break;

            // The toolbar's back arrow simply closes the screen without a result.
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    private void onCompleteClick(){

        // The menu item does nothing until a seat has been selected.
        if (selectedReservationClassPosition == null) {
            return;
        }

        // The GX modes do not create a schedule. They attend or reserve the existing one with the
        // chosen seat number.
        if(action == ACTION_GX_GOLF_ATTEND){
            requestToAttend(schedule);
        }else if(action == ACTION_GX_GOLF_RESERVE){
            requestToReserve(schedule);
        }else {

            // When the free length is shorter than the standard length, the member first sees the
            // shorter minutes and must confirm before anything is sent.
            if(selectedReservationClassPosition.teachMinute != selectedReservationClassPosition.teachFullMinute){
                // 기본 강습 길이 와 이 좌석 예약 가능한 강습 길이와 다를때.

                showReservationNoticeDialog(selectedReservationClassPosition.teachMinute, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The floating-button entry creates the schedule with attendance directly,
                        // without a beacon scan.
                        if(action == ACTION_SELF_GOLF_FROM_ATTENDANCE_FLOATING_BUTTION){
                            requestToCreateGolfClass(true);
                        }else if(IntegerUtils.isEquals(selfGolfClass.getOnSite(), ScheduleApi.OnSite.ONLY_SITE)) {

                            Context context = ReserveGolfClassActivity.this;
                            ProgressDialog progressDialog = ProgressDialog.show(ReserveGolfClassActivity.this);

                            // The scan callback is moved to the UI thread before the progress
                            // dialog is dismissed and dialogs are shown.
                            beaconScanner.startScan((isScanSuccess) ->
                                    ((Activity) context).runOnUiThread(() -> {
                                        progressDialog.dismiss();

                                        if (isScanSuccess) {
                                            requestToCreateGolfClass(true);
                                        } else {
                                            FDialog.create(context)
                                                    .setMessage(TextHelper.createBoldText(context.getString(R.string.bluetooth_not_detected_on_site), context.getString(R.string.on_site_reservation)))
                                                    .setOkButton()
                                                    .show();
                                        }
                                    }));
                        } else {
                            // Classes not limited to the site are created without attendance.
                            requestToCreateGolfClass(false);
                        }
                    }
                });
            }else {
                // 기본 강습길이와 본 자유연습 예약가능한 강습길이가 동일 할때

                if (action == ACTION_SELF_GOLF_FROM_ATTENDANCE_FLOATING_BUTTION) {
                    // Same decision tree as the confirm path above, taken directly when the free
                    // length equals the standard length.
                    requestToCreateGolfClass(true);
                } else if (IntegerUtils.isEquals(selfGolfClass.getOnSite(), ScheduleApi.OnSite.ONLY_SITE)) {

                    ProgressDialog progressDialog = ProgressDialog.show(ReserveGolfClassActivity.this);

                    beaconScanner.startScan((isScanSuccess) ->
                            ((Activity) ReserveGolfClassActivity.this).runOnUiThread(() -> {
                                progressDialog.dismiss();

                                if (isScanSuccess) {
                                    requestToCreateGolfClass(true);
                                } else {
                                    FDialog.create(ReserveGolfClassActivity.this)
                                            .setMessage(TextHelper.createBoldText(ReserveGolfClassActivity.this.getString(R.string.bluetooth_not_detected_on_site), ReserveGolfClassActivity.this.getString(R.string.on_site_reservation)))
                                            .setOkButton()
                                            .show();
                                }
                            }));
                } else {

                    requestToCreateGolfClass(false);
                }
            }
        }
    }

    /**
     * @param displayReservationMinute 현재 예약하려는 시간 길이
     */
    void showReservationNoticeDialog(int displayReservationMinute, View.OnClickListener clickListener){

        FDialog.create(this)
                .setCustomView(new FDialog.CustomViewHandler<DialogReserveGolfSeatBinding>() {

                            @Override
                            public void setup(DialogReserveGolfSeatBinding binding, FDialog dialog) {

                                // Shows the free minutes with the minute unit. The reserve button
                                // runs the caller's listener, and cancel only closes the dialog.
                                binding.goldTeachMinute.setText(displayReservationMinute + getString(R.string.minute));
                            }

                            @Override
                            public int getLayoutResourceId() {
                                return R.layout.dialog_reserve_golf_seat;
                            }
                        })
                .setPositiveButton(R.string.reserve, clickListener)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    void showCompleteToReserveWithLessonDialog(ReservationClassPosition classPosition, ReservationGolfLesson lesson, View.OnClickListener clickListener){

        FDialog.create(this)
                .setCustomView(new FDialog.CustomViewHandler<DialogCreateGolfSeatWithLesssonBinding>() {

                    @Override
                    public void setup(DialogCreateGolfSeatWithLesssonBinding binding, FDialog dialog) {

                        SimpleDateFormat sdf = new SimpleDateFormat("a hh:mm");

                        // Summary of the seat and lesson just booked; its OK button runs the
                        // listener, which opens the schedule detail.
                        binding.golfDate.setText(DateHelper.SDF_DISPLAY_KR_DATE.format(classPosition.date));
                        binding.golfSeat.setText(classPosition.no + getString(R.string.seat_number));
                        binding.golfSelfClass.setText(classPosition.selfClassName);
                        // The self-practice end time shown is the window start plus the free
                        // minutes actually booked, not the standard length.
                        binding.golfSelfClassTime.setText(sdf.format(classPosition.date) + "~" + sdf.format(new Date(classPosition.date.getTime() + (classPosition.teachMinute * 60 * 1000L))));

                        binding.golfLessonClass.setText(lesson.workoutClass.getName());
                        binding.golfLessonTime.setText(sdf.format(lesson.startDate) + "~" + sdf.format(lesson.endDate));
                    }

                    @Override
                    public int getLayoutResourceId() {
                        return R.layout.dialog_create_golf_seat_with_lessson;
                    }
                })
                .setOkButton(clickListener)
                .show();
    }

    void showCompleteToReserveDialog(ReservationClassPosition classPosition, boolean requestToAttend, View.OnClickListener clickListener){

        FDialog.create(this)
                .setCustomView(new FDialog.CustomViewHandler<DialogCreateGolfSeatBinding>() {

                    @Override
                    public void setup(DialogCreateGolfSeatBinding binding, FDialog dialog) {

                        SimpleDateFormat sdf = new SimpleDateFormat("a hh:mm");

                        // Attendance completions replace the default title; reservations keep the
                        // layout's title.
                        if(requestToAttend){
                            binding.title.setText(getString(R.string.reservation_attendance_completed));
                        }

                        binding.golfSelfClass.setText(classPosition.selfClassName);
                        binding.golfDate.setText(DateHelper.SDF_DISPLAY_KR_DATE.format(classPosition.date).toString());
                        // As in the lesson dialog, the displayed end is the start plus
                        // teachMinute.
                        binding.golfSelfClassTime.setText(sdf.format(classPosition.date) + "~" + sdf.format(new Date(classPosition.date.getTime() + (classPosition.teachMinute * 60 * 1000L))));
                        binding.golfSeat.setText(classPosition.no + getString(R.string.seat_number));
                    }

                    @Override
                    public int getLayoutResourceId() {
                        return R.layout.dialog_create_golf_seat;
                    }
                })
                .setOkButton(clickListener)
                .show();
    }

    /**
     * 선택한 좌석의 골프 자유연습 (선택한 레슨 포함) 스케쥴 생성
     */
    public void requestToCreateGolfClass(boolean attendance){

        // Without the member's own self-training class for the day, nothing is created and a
        // no-permission message is shown.
        if(mySelfGolfClass == null) {
            FDialog.create(this)
                    .setMessage(getString(R.string.not_have_permission_to_use_the_service))
                    .setOkButton()
                    .show();
            return;
        }

        String startDate = DateHelper.getDateTime(selectedReservationClassPosition.date);
        // The booking ends at the window start plus the free minutes, so a shortened window books
        // only the shortened time.
        String endDate = DateHelper.getDateTime(new Date(selectedReservationClassPosition.date.getTime() + (selectedReservationClassPosition.teachMinute * 60 * 1000L)));

        // The first eight characters of DateHelper.getDateTime output are sent as the date stamp
        // and the rest as the hour stamp.
        String startDateStamp = startDate.substring(0, 8);
        String startHourStamp = startDate.substring(8);

        String endDateStamp = endDate.substring(0,8);
        String endHourstamp = endDate.substring(8);

        // Creates the self-practice schedule for the seat with no coach id; attendance decides
        // whether it is created as attended.
        ClassAttendHelper.createGolfClass(selfGolfClass, startDateStamp, startHourStamp, endDateStamp, endHourstamp, user, selectedReservationClassPosition.no, null, attendance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestApiObserver<CommonResponse>() {

                    @Override
                    public void onResponse(CommonResponse response) {

                        // A selected lesson is created only after the self-practice schedule
                        // succeeds, on the same seat number and with the coach's id. If this
                        // second request fails, the first schedule has already been created.
                        if(selectedReservationGolfLesson != null){

                            ClassAttendHelper.createGolfClass(selectedReservationGolfLesson.workoutClass,
                                    DateHelper.convertToDateHourPair(selectedReservationGolfLesson.startDate).first,
                                    DateHelper.convertToDateHourPair(selectedReservationGolfLesson.startDate).second,
                                    DateHelper.convertToDateHourPair(selectedReservationGolfLesson.endDate).first,
                                    DateHelper.convertToDateHourPair(selectedReservationGolfLesson.endDate).second,
                                    user,
                                    selectedReservationClassPosition.no,
                                    selectedReservationGolfLesson.coach.getId(),
                                    attendance)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new RestApiObserver<CommonResponse>() {

                                        @Override
                                        public void onResponse(CommonResponse response) {

                                            // The detail screen opens with the schedule id from
                                            // the lesson creation response.
                                            showCompleteToReserveWithLessonDialog(selectedReservationClassPosition, selectedReservationGolfLesson, (View v) -> finishAndStartScheduleDetailActivity(response.getScheduleId()));
                                        }

                                        @Override
                                        public void onError(int code, Throwable error) {

                                            FDialog.showNetworkDialog(ReserveGolfClassActivity.this, code, error);
                                        }
                                    });

                        }else {

                            // With attendance, an attend request for the newly created schedule
                            // follows, using the window start and the seat number.
                            if(attendance){
                                ClassAttendHelper.requestScheduleAttend(response.getScheduleId(), selectedReservationClassPosition.date, user, true, Integer.valueOf(selectedReservationClassPosition.no), new RestApiObserver<ScheduleAttendResponse>() {

                                    @Override
                                    public void onResponse(ScheduleAttendResponse response) {

                                        boolean isShowQrcode = getIntent().getBooleanExtra(EXTRA_SHOW_QRCODE_IN_SCHEDULE_DETAIL_ACTIVITY, false);

                                        showCompleteToReserveDialog(selectedReservationClassPosition, true, (View v) -> finishAndStartScheduleDetailActivity(response.getScheduleAttend().getScheduleId()));
                                    }

                                    @Override
                                    public void onError(int code, Throwable error) {

                                        FDialog.showNetworkDialog(ReserveGolfClassActivity.this, code, error);
                                    }
                                });
                            }else {
                                // Without attendance, the created schedule is opened once the
                                // member dismisses the summary.
                                showCompleteToReserveDialog(selectedReservationClassPosition, false, (View v) -> finishAndStartScheduleDetailActivity(response.getScheduleId()));
                            }
                        }
                    }

                    @Override
                    public void onError(int code, Throwable error) {
                        FDialog.showNetworkDialog(ReserveGolfClassActivity.this, code, error);
                    }
                });
    }

    // gx 수업 출석하기
    void requestToAttend(Schedule schedule){

        // Attends the existing GX schedule on the chosen seat number, then shows the attendance
        // summary.
        ClassAttendHelper.requestScheduleAttend(schedule, user, true, Integer.valueOf(selectedReservationClassPosition.no), new RestApiObserver<ScheduleAttendResponse>() {

            @Override
            public void onResponse(ScheduleAttendResponse response) {

                showCompleteToReserveDialog(selectedReservationClassPosition, true, (View v) -> {
                    finishAndStartScheduleDetailActivity(response.getScheduleAttend().getScheduleId());
                });
            }

            @Override
            public void onError(int code, Throwable error) {

                FDialog.showNetworkDialog(ReserveGolfClassActivity.this, code, error);
            }
        });
    }

    // gx 수업 좌석 예약하기
    public void requestToReserve(Schedule schedule){

        // The reserve request is built from the schedule's own start date and hour, with the
        // chosen seat number.
        ScheduleReserve reserve = ScheduleReserve.builder()
                .companyId(user.getCompanyId())
                .reserveDate(schedule.getStartDate())
                .reserveHour(schedule.getStartHour())
                .scheduleId(schedule.getId())
                .userId(user.getId())
                .no(selectedReservationClassPosition.no)
                .build();

        Retrofit retrofit = GlobalApplication.getInstance().getAppResourceComponent().getRetrofit();
        ScheduleApi scheduleApi = retrofit.create(ScheduleApi.class);

        scheduleApi.reserveClass(reserve)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestApiObserver<ScheduleReserveResponse>(this) {

                    @Override
                    public void onResponse(ScheduleReserveResponse response) {

                       // No summary dialog here: a successful reservation goes straight to the
                       // schedule's detail screen.
                       finishAndStartScheduleDetailActivity(schedule.getId());
                    }

                    @Override
                    public void onError(int code, Throwable error) {

                        FDialog.showNetworkDialog(ReserveGolfClassActivity.this, code, error);
                    }
                });
    }

    private void finishAndStartScheduleDetailActivity(long scheduleId){

        // The OK result is set before finish so the calling screen receives it. finish only marks
        // the activity to close, so starting the detail screen afterwards still works.
        setResult(RESULT_OK);
        finish();

        boolean showQrImage = getIntent().getBooleanExtra(EXTRA_SHOW_QRCODE_IN_SCHEDULE_DETAIL_ACTIVITY, false);
        Intent intent = new Intent(ReserveGolfClassActivity.this, ScheduleDetailActivity.class);
        intent.putExtra("intent.extra.SCHEDULE_ID", scheduleId);

        if(showQrImage){
            // This action is set only when the caller asked for the QR code through
            // EXTRA_SHOW_QRCODE_IN_SCHEDULE_DETAIL_ACTIVITY.
            intent.setAction("intent.action.QR_CODE_SHOW");
        }

        startActivity(intent);
    }

    // 종료 시간이 지나지 않은 좌석 예약만 남김
    public Observable<ClassPositionReserve> filteredObservable(List<ClassPositionReserve> classPositionReserves) {
        return Observable.fromIterable(classPositionReserves)
                .filter((classPositionReserve) -> {
                    // The end time is compared with the clock at the moment each item is filtered,
                    // not when the Observable is built.
                    long endTime = DateHelper.toDate(classPositionReserve.getEndDate() + classPositionReserve.getEndHour()).getTime();

                    if (System.currentTimeMillis() < endTime) {
                        return true;
                    }
                    return false;

                });

    }
}
