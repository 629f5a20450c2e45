/*
 * Shows the seats of one class position in a five-column grid and lets the user pick one to
 * reserve, attend or start self-training on, or, in golf status mode, end their own golf seat
 * reservation. onCreate reads the schedule and the mode from the intent, then requestClassPosition
 * loads positions for the user's company, subject and date and passes the first position to
 * setupSeatRecyclerView. Each bound seat derives its wait count, wait time and colors from its
 * reservations, filtered through filteredObservable, and a tap stores the seat in
 * selectedClassPositionAssign. The complete menu item then sends that seat to reserveClass,
 * attendClass or createClass, and each of these ends in seatSelectionCompleted, which returns the
 * schedule id as the activity result.
 */
package com.zenlefen.fittobe.ui.main.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ActivitySelectSeatBinding;
import com.zenlefen.fittobe.databinding.ViewholderSelectSeatBinding;
import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.helper.TextHelper;
import com.zenlefen.fittobe.network.api.ScheduleApi;
import com.zenlefen.fittobe.network.model.ClassPosition;
import com.zenlefen.fittobe.network.model.ClassPositionAssign;
import com.zenlefen.fittobe.network.model.ClassPositionReserve;
import com.zenlefen.fittobe.network.model.Schedule;
import com.zenlefen.fittobe.network.model.ScheduleReserve;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.network.response.ClassPositionsResponse;
import com.zenlefen.fittobe.network.response.CommonResponse;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.ScheduleAttendResponse;
import com.zenlefen.fittobe.network.response.ScheduleReserveResponse;
import com.zenlefen.fittobe.ui.BaseActivity;
import com.zenlefen.fittobe.ui.adapter.SingleItemAdapter;
import com.zenlefen.fittobe.ui.main.ClassAttendHelper;
import com.zenlefen.fittobe.util.CollectionUtils;
import com.zenlefen.fittobe.util.ConvertUtils;
import com.zenlefen.fittobe.util.FontUtils;
import com.zenlefen.fittobe.util.IntegerUtils;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.LongUtils;
import com.zenlefen.fittobe.widget.FDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class SelectSeatActivity extends BaseActivity {

    private static final String TAG = LogUtils.makeTag(SelectSeatActivity.class);

    /**
     * Item id of the complete menu entry, added in onCreateOptionsMenu and matched in
     * onOptionsItemSelected.
     */
    private static final int MENU_ITEM_COMPLETE_ID = 1001;

    /**
     * Intent extra keys; seatSelectionCompleted also writes EXTRA_SCHEDULE_ID and
     * EXTRA_SHOW_QRCODE_IN_SCHEDULE_DETAIL_ACTIVITY into the result intent.
     */
    public final static String EXTRA_SCHEDULE = "intent.extra.SCHEDULE";
    public final static String EXTRA_SCHEDULE_ID = "intent.extra.SCHEDULE_ID";
    public final static String EXTRA_IS_SELECT_SEAT_FOR_ATTENDANCE = "intent.extra.IS_SELECT_SEAT_FOR_ATTENDANCE";
    public final static String EXTRA_SHOW_QRCODE_IN_SCHEDULE_DETAIL_ACTIVITY = "intent.extra.SHOW_QRCODE_IN_SCHEDULE_DETAIL_ACTIVITY";
    public final static String EXTRA_SHOW_GOLF_SEAT_STATUS = "intent.extra.SHOW_GOLF_SEAT_STATUS";

    /**
     * Null when the screen is opened only to show golf seat status, so the code that reads it
     * either checks it for null first or runs only on paths where onCreate required it.
     */
    private Schedule schedule;
    private User user;
    /**
     * Seat last tapped in the grid; it stays null until a tap, and onCompleteClick does nothing
     * while it is null.
     */
    private ClassPositionAssign selectedClassPositionAssign;
    /**
     * Golf status mode: it changes the title, hides the complete menu item, skips the
     * one-reservation check and turns seat taps into ending the user's own reservation.
     */
    private boolean showGolfSeatStatus = false;
    /**
     * Read from the intent only when a schedule is present; onCompleteClick uses it to choose
     * between reserving and attending.
     */
    private boolean isSelectSeatForAttendance = false;

    private ActivitySelectSeatBinding binding;

    /**
     * Shows the message in a dialog whose OK button finishes the activity, so every error path
     * that calls this ends the screen.
     */
    private void onError(int resId) {
        FDialog.create(SelectSeatActivity.this)
                .setMessage(resId)
                .setOkButton(v -> finish())
                .show();
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);

        Intent intent = getIntent();
        // A missing intent, or a missing schedule outside golf status mode, leads to the error
        // dialog before the layout is inflated.
        if(intent == null) {
            onError(R.string.error_wrong_access);
            return;
        }

        schedule = ConvertUtils.convert(intent.getSerializableExtra(EXTRA_SCHEDULE), Schedule.class);
        showGolfSeatStatus = intent.getBooleanExtra(EXTRA_SHOW_GOLF_SEAT_STATUS, false);

        // 스케줄도 없고 골프 좌석 상태 표시도 아닌 경우에는 함수 진행을 하지 않고 에러 메시지를 띄운다.
        if(schedule == null && !showGolfSeatStatus) {
            onError(R.string.error_wrong_access);
            return;
        }

        // The binding must exist before initActionBar and before any network callback touches the
        // views.
        binding = (ActivitySelectSeatBinding) DataBindingUtil.setContentView(this, R.layout.activity_select_seat);

        // The user supplies the company id for requestClassPosition and is matched against
        // reservation user ids throughout.
        user = GlobalApplication.getInstance().getUserRepository().getUser();

        initActionBar();

        // With a schedule, self-training shows the waiting info; in golf status mode the waiting
        // info and a reservation button are shown, and the button only returns RESULT_OK and
        // closes.
        if(schedule != null) {
            if(isSelfTraining()) {
                binding.waitingInfo.setVisibility(View.VISIBLE);
            }
            isSelectSeatForAttendance = intent.getBooleanExtra(EXTRA_IS_SELECT_SEAT_FOR_ATTENDANCE, false);
            requestClassPosition();
        } else if(showGolfSeatStatus) {
            binding.waitingInfo.setVisibility(View.VISIBLE);
            binding.reservationBtn.setVisibility(View.VISIBLE);
            binding.reservationBtn.setOnClickListener(reservationView -> { setResult(RESULT_OK); finish(); });
            requestClassPosition();
        }
    }

    private void initActionBar() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_off);
        }

        // The title depends only on the mode flag, so showGolfSeatStatus must be set before this
        // call, as onCreate does.
        setTitle(showGolfSeatStatus ? getString(R.string.golf_seat_status) : getString(R.string.seat_selection));
    }

    /**
     * Without a schedule the request falls back to the golf subject and today's standard date
     * string, which is what golf status mode relies on.
     */
    private void requestClassPosition() {
        Retrofit retrofit = GlobalApplication.getInstance().getAppResourceComponent().getRetrofit();
        ScheduleApi scheduleApi = retrofit.create(ScheduleApi.class);
        long subjectId = schedule != null ? schedule.getSubject() : ScheduleApi.Subject.GOLF;
        String classDate = schedule != null ? schedule.getStartDate() : DateHelper.getStandardDate(new Date());
        scheduleApi.getClassPositions(user.getCompanyId(), subjectId, classDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestApiObserver<ClassPositionsResponse>(this) {
                    @Override
                    public void onResponse(ClassPositionsResponse response) {
                        // Only the first returned class position is shown; an empty or missing
                        // list ends the screen with the network-data error.
                        List<ClassPosition> classPositions = response.getClassPositions();
                        if (CollectionUtils.isEmpty(classPositions)) {
                            SelectSeatActivity.this.onError(R.string.error_get_network_data);
                            return;
                        }
                        ClassPosition classPosition = classPositions.get(0);

                        // Outside golf status mode the grid appears only if the user holds no
                        // reservation on any seat; otherwise the screen closes with the one-seat
                        // error.
                        if(showGolfSeatStatus)
                            setupSeatRecyclerView(classPosition);
                        else {
                            if (checkReservationAvailable(classPosition))
                                setupSeatRecyclerView(classPosition);
                            else
                                SelectSeatActivity.this.onError(R.string.not_reserve_more_than_one_seat);
                        }
                    }

                    // Any network failure also closes the screen through the error dialog.
                    @Override
                    public void onError(int code, Throwable throwable) {
                        SelectSeatActivity.this.onError(R.string.error_get_network_data);
                    }
                });
    }

    /**
     * Returns false as soon as any seat holds a reservation by the current user that passes
     * filteredObservable; blockingGet returns at once because the observable only wraps the list.
     * Example: with two seats where the second holds the user's reservation for this schedule, the
     * result is false.
     */
    private boolean checkReservationAvailable(ClassPosition classPosition) {
        List<ClassPositionAssign> collection = classPosition.getClassPositionAssigns();
        for (ClassPositionAssign classPositionAssign : collection) {
            List<ClassPositionReserve> reserves = filteredObservable(classPositionAssign.getClassPositionReserves())
                    .filter(reserve -> LongUtils.isEquals(reserve.getUserId(), user.getId()))
                    .toList().blockingGet();
            if(CollectionUtils.isNotEmpty(reserves)) return false;
        }
        return true;
    }

    /**
     * Five columns per row, so twelve seats fill rows of five, five and two.
     */
    public void setupSeatRecyclerView(ClassPosition classPosition) {
        binding.seatRecyclerview.setHasFixedSize(true);
        binding.seatRecyclerview.setLayoutManager(new GridLayoutManager(this, 5));
        binding.seatRecyclerview.setAdapter(new SingleItemAdapter<ViewholderSelectSeatBinding, ClassPositionAssign>(classPosition.getClassPositionAssigns()) {
            // Adapter state that remembers the highlighted seat's view binding and its next
            // reservation, so its normal colors can be restored when another seat is tapped.
            private ViewholderSelectSeatBinding selectedSeatBinding;
            private ClassPositionReserve selectedSeatNextReserve;

            @Override
            protected void onBindItemView(ViewholderSelectSeatBinding binding, ClassPositionAssign classPositionAssign) {
                // Reservations are first narrowed by filteredObservable; isAvailable is true only
                // when getFailure equals 1, and taps on seats where it is false are ignored.
                List<ClassPositionReserve> classPositionReserves = getClassPositionReserves(classPositionAssign);
                ClassPositionReserve lastReserve = getLastClassPositionReserve(classPositionReserves);
                boolean isAvailable = IntegerUtils.isEquals(classPositionAssign.getFailure(), 1);

                // waitCount counts the reservations in the current chain and reserveCount marks
                // whether the first one counts as occupying the seat; the number shown is their
                // difference.
                int waitCount = 0;
                int reserveCount = 0;
                ClassPositionReserve nextReserve = null;

                Iterator<ClassPositionReserve> iterator = classPositionReserves.iterator();

                // For subject id 5 only the first reservation is examined: it becomes nextReserve
                // in every case, but it counts as occupying only when it belongs to this schedule
                // and has a user, which makes the shown wait 0.
                if (classPositionAssign.getSubjectId() == 5) {
                    if (iterator.hasNext()) {
                        nextReserve = iterator.next();
                        if (schedule != null && nextReserve.getScheduleId() == schedule.getId() && nextReserve.getUserId() != null) {
                            reserveCount = 1;
                            waitCount++;
                        }
                    }
                } else {
                    // Otherwise the first reservation occupies the seat when its start is less
                    // than its teach minutes away, which includes one that has already started.
                    // Example: it starts in 20 minutes and has 50 teach minutes, so 20 < 50 and
                    // both counters become 1.
                    if (iterator.hasNext()) {
                        ClassPositionReserve curReserve = iterator.next();
                        Date startDate = DateHelper.toDate(curReserve.getStartDate() + curReserve.getStartHour());

                        long diffMillis = startDate.getTime() - System.currentTimeMillis();
                        int teachMinute = curReserve.getTeachMinute();
                        if (diffMillis < teachMinute * 60 * 1000L) {
                            nextReserve = curReserve;
                            reserveCount++;
                            waitCount++;
                        }
                    }
                    // The chain then extends while each following reservation starts no later than
                    // the previous one ends. Example: the second starts exactly when the first
                    // ends and the third starts ten minutes after the second ends, so waitCount
                    // becomes 2, the loop stops at the third, and the seat shows a wait of 1.
                    if (nextReserve != null) {
                        while (iterator.hasNext()) {
                            ClassPositionReserve curReserve = iterator.next();

                            Date nextEndDate = DateHelper.toDate(nextReserve.getEndDate() + nextReserve.getEndHour());
                            Date curStartDate = DateHelper.toDate(curReserve.getStartDate() + curReserve.getStartHour());

                            if (nextReserve == null || nextEndDate.getTime() >= curStartDate.getTime()) {
                                waitCount++;
                                nextReserve = curReserve;
                            } else {
                                break;
                            }
                        }
                    }
                }

                binding.no.setText(classPositionAssign.getNo().toString());
                binding.waitCount.setText(String.valueOf(waitCount - reserveCount));
                // A separate effectively final copy is needed because nextReserve is reassigned
                // above and so cannot be captured by the click lambda.
                ClassPositionReserve finalNextReserve = nextReserve;
                setWaitTime(binding, finalNextReserve);
                setSeatColor(binding, isAvailable, classPositionReserves, nextReserve);

                // 셀프 트레이닝, 골프 좌석 상태가 아니면 좌석 번호만 가운데에 표시한다.
                if (!isSelfTraining() && !showGolfSeatStatus) {
                    // New params anchored to all four parent edges replace the existing ones and
                    // centre the number; the wait texts become INVISIBLE, so they still take up
                    // space.
                    ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                    binding.no.setLayoutParams(layoutParams);
                    binding.waitTime.setVisibility(View.INVISIBLE);
                    binding.separator.setVisibility(View.INVISIBLE);
                    binding.waitCount.setVisibility(View.INVISIBLE);
                }

                // The lambda captures this seat's binding, lists and next reservation, so each
                // click acts on the seat it was bound for.
                binding.container.setOnClickListener(v -> {
                    if (!isAvailable) return;

                    // 골프 좌석 확인의 경우
                    if (showGolfSeatStatus) {
                         // Taps on seats without a reservation by the current user do nothing;
                         // otherwise, after confirmation, only the first of the user's
                         // reservations on that seat is cancelled.
                         List<ClassPositionReserve> reserves = Observable.fromIterable(classPositionReserves)
                                .filter(reserve -> LongUtils.isEquals(reserve.getUserId(), user.getId()))
                                .toList().blockingGet();

                        if (reserves.isEmpty()) return;
                        FDialog.create(SelectSeatActivity.this)
                                .setMessage(R.string.question_golf_seat_end)
                                .setPositiveButton(R.string.yes, (dialogClickHandler) -> cancelCurrentReserve(reserves.get(0)))
                                .setNegativeButton(R.string.no, (dialogClickHandler) -> {})
                                .show();
                        return;
                    }

                    // 셀프 트레이닝이거나 진행 중인 예약이 없는 좌석만 선택할 수 있다.
                    if (isSelfTraining() || finalNextReserve == null) {
                        // Only a free seat, or any available seat in self-training, can be picked.
                        // The previous seat is repainted as available, using its unfiltered
                        // reservation list, before the new one gets the selected colors, so only
                        // one seat is highlighted as the pick at a time.
                        if(selectedSeatBinding != null) {
                            setSeatColor(selectedSeatBinding, true, selectedClassPositionAssign.getClassPositionReserves(), selectedSeatNextReserve);
                        }

                        // selectedClassPositionAssign is the activity field read by the completion
                        // actions, while the other two belong to the adapter.
                        selectedClassPositionAssign = classPositionAssign;
                        selectedSeatBinding = binding;
                        selectedSeatNextReserve = finalNextReserve;
                        setSeatColor(binding, R.color.seat_selected_color, R.color.white, R.color.white);
                    }
                });
            }

            // Returning the position gives every item its own view type, so RecyclerView never
            // reuses one seat's view for another and the stored selectedSeatBinding keeps pointing
            // at its own seat.
            @Override
            public int getItemViewType(int position) {
                return position;
            }

            @Override
            protected int getLayoutResourceId() {
                return R.layout.viewholder_select_seat;
            }
        });
    }

    /**
     * Filtering happens only for a non-empty list; an empty or null list is returned unchanged.
     */
    private List<ClassPositionReserve> getClassPositionReserves(ClassPositionAssign classPositionAssign) {
        List<ClassPositionReserve> classPositionReserves = classPositionAssign.getClassPositionReserves();
        return (CollectionUtils.isNotEmpty(classPositionReserves))
                ? filteredObservable(classPositionReserves).toList().blockingGet() : classPositionReserves;
    }

    /**
     * Returns the last element in list order, or null for an empty or null list.
     */
    private ClassPositionReserve getLastClassPositionReserve(List<ClassPositionReserve> classPositionReserves) {
        ClassPositionReserve lastReserve = null;
        if(CollectionUtils.isNotEmpty(classPositionReserves)) {
            lastReserve = classPositionReserves.get(classPositionReserves.size()-1);
        }
        return lastReserve;
    }

    /**
     * False whenever there is no schedule, so golf status mode never counts as self-training.
     */
    private boolean isSelfTraining() {
        return schedule != null ? IntegerUtils.isEquals(schedule.getTeachMethod(), ScheduleApi.TeachMethod.SELF_TRAINIMG) : false;
    }

    /**
     * Shows the time from now to the reservation's end divided by DateHelper.MINUTE_TIMEINMILLIS
     * with integer division, so it is truncated and turns negative once the end has passed;
     * without a reservation it shows 0.
     */
    private void setWaitTime(@NonNull ViewholderSelectSeatBinding binding, @Nullable ClassPositionReserve nextReserve) {
        if(nextReserve != null) {
            Date endDate = DateHelper.toDate(nextReserve.getEndDate() + nextReserve.getEndHour());
            long diffMillis = endDate.getTime() - System.currentTimeMillis();
            binding.waitTime.setText(String.valueOf(diffMillis / DateHelper.MINUTE_TIMEINMILLIS));
        } else {
            binding.waitTime.setText("0");
        }
    }

    /**
     * Picks one of four looks: an unavailable seat gets grey text on white; a free available seat
     * gets the border drawable, which replaces the white background color just set; an occupied
     * seat gets the selected colors if any of the given reservations is the current user's,
     * otherwise the grey-blue occupied colors.
     */
    private void setSeatColor(@NonNull ViewholderSelectSeatBinding binding, boolean isAvailable, @NonNull List<ClassPositionReserve> classPositionReserves, @Nullable ClassPositionReserve nextReserve) {
        if (isAvailable) {
            if (nextReserve == null)  {
                setSeatColor(binding, R.color.white, R.color.text, R.color.bg_grey_ccc);
                binding.container.setBackgroundResource(R.drawable.border_eee);
            } else {
                List<ClassPositionReserve> userReserves = Observable.fromIterable(classPositionReserves)
                        .filter(reserve -> LongUtils.isEquals(reserve.getUserId(), user.getId()))
                        .toList().blockingGet();
                if(userReserves.isEmpty()) {
                    setSeatColor(binding, R.color.seat_color_bfcbd1, R.color.text, R.color.text_6);
                } else {
                    setSeatColor(binding, R.color.seat_selected_color, R.color.white, R.color.white);
                }
            }
        } else {
            setSeatColor(binding, R.color.white, R.color.bg_grey_ddd, R.color.bg_grey_ddd);
        }
    }

    /**
     * Sets the background color and the seat number color; the separator, wait count and wait time
     * all share the third color.
     */
    private void setSeatColor(@NonNull ViewholderSelectSeatBinding binding, int bgColorResourceId, int firstTextColorResourceId, int secondTextColorResourceId) {
        binding.container.setBackgroundColor(getResources().getColor(bgColorResourceId));
        binding.no.setTextColor(getResources().getColor(firstTextColorResourceId));
        int secondTextColor = getResources().getColor(secondTextColorResourceId);
        binding.separator.setTextColor(secondTextColor);
        binding.waitCount.setTextColor(secondTextColor);
        binding.waitTime.setTextColor(secondTextColor);
    }

    /**
     * Sets attendCancel to true only when the reservation's start time is still in the future,
     * then sends the changed object to createOrUpdateClassPositionReserve.
     */
    private void cancelCurrentReserve(ClassPositionReserve reserve) {
        // 해당 좌석 예약을 취소 처리하는 로직
        reserve.setType(2); // type 을 취소로 처리
        reserve.setAttendCancel(System.currentTimeMillis() < DateHelper.toDate(reserve.getStartDate() + reserve.getStartHour()).getTime());

        Retrofit retrofit = GlobalApplication.getInstance().getAppResourceComponent().getRetrofit();
        retrofit.create(ScheduleApi.class)
                .createOrUpdateClassPositionReserve(reserve)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestApiObserver<CommonResponse>() {
                    // On success the seat list is requested again so the grid reflects the
                    // cancelled reservation; the OK button sets RESULT_OK but leaves the screen
                    // open.
                    @Override
                    public void onResponse(CommonResponse response) {
                        requestClassPosition();
                        FDialog.create(SelectSeatActivity.this)
                                .setMessage(R.string.result_golf_seat_end)
                                .setOkButton((dialogClickHandler) -> setResult(RESULT_OK))
                                .show();
                    }

                    @Override
                    public void onError(int code, Throwable throwable) {
                        FDialog.showNetworkDialog(SelectSeatActivity.this, code, throwable);
                    }
                });
    }

    /**
     * Stores the schedule under the same key that is used for the intent extra.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(schedule != null) {
            outState.putSerializable(EXTRA_SCHEDULE, schedule);
        }
    }

    /**
     * The complete item is added only outside golf status mode, always shown in the toolbar and
     * styled with the medium font and the accent color.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 수강 진행 / 좌석 예약 클릭의 경우에만 메뉴를 설정한다.
        if(!showGolfSeatStatus) {
            MenuItem item = menu.add(Menu.NONE, MENU_ITEM_COMPLETE_ID, Menu.NONE, getString(R.string.completion));
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

            FontUtils.setMenuFont(this, getToolbar(), MENU_ITEM_COMPLETE_ID, R.color.accent_text, FontUtils.getMediumFont());
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The home button finishes without setting a result; the complete item runs onCompleteClick.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case MENU_ITEM_COMPLETE_ID:
                onCompleteClick();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * With no seat tapped, nothing happens. Otherwise plain seat selection makes a reservation,
     * attendance in self-training creates a new class on the seat, and any other attendance
     * attends the schedule with the seat number.
     */
    private void onCompleteClick() {
        if(selectedClassPositionAssign == null) return;

        // 스케줄을 통해 수강하지 않은 경우 -> 좌석 예약
        if(!isSelectSeatForAttendance) {
            reserveClass();
            return;
        }

        // 스케줄을 통해 수강한 경우, 셀프 트레이닝이면 클래스를 만들고 아니면 좌석 번호로 수강 처리한다.
        if (isSelfTraining()) createClass();
        else attendClass();
    }

    /**
     * Builds the reservation from the schedule's start date and hour, the user and the chosen seat
     * number; on success the completion dialog is shown without a date.
     */
    public void reserveClass() {
        ScheduleReserve scheduleReserve = ScheduleReserve.builder()
                .companyId(user.getCompanyId())
                .reserveDate(schedule.getStartDate())
                .reserveHour(schedule.getStartHour())
                .scheduleId(schedule.getId())
                .userId(user.getId())
                .no(selectedClassPositionAssign.getNo())
                .build();

        Retrofit retrofit = GlobalApplication.getInstance().getAppResourceComponent().getRetrofit();

        // 네트워크 요청 실패시 오류 처리
        retrofit.create(ScheduleApi.class)
                .reserveClass(scheduleReserve)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestApiObserver<ScheduleReserveResponse>(this) {
                    @Override
                    public void onResponse(ScheduleReserveResponse response) {
                        seatSelectionCompleted(schedule.getId(), null);
                    }

                    @Override
                    public void onError(int code, Throwable throwable) {
                        FDialog.showNetworkDialog(SelectSeatActivity.this, code, throwable);
                    }
                });
    }

    /**
     * The new class starts at the end of the last reservation on the chosen seat, taken from its
     * unfiltered list, or at the current time if there is none, and lasts the schedule's teach
     * minutes. Example: a last reservation ending at 14:00 with 50 teach minutes adds 3,000,000
     * ms, so the class runs from 14:00 to 14:50.
     */
    public void createClass() {
        ClassPositionReserve lastReserve = getLastClassPositionReserve(selectedClassPositionAssign.getClassPositionReserves());
        int teachMinute = schedule.getTeachMinute();

        String startDate;
        String startHour;

        if (lastReserve != null) {
            startDate = lastReserve.getEndDate();
            startHour = lastReserve.getEndHour();
        } else {
            Pair<String, String> curDateHour = DateHelper.convertToDateHourPair(new Date());
            startDate = curDateHour.first;
            startHour = curDateHour.second;
        }

        // The L suffix keeps the product in long arithmetic.
        Pair<String, String> nextDateHour = DateHelper.addTime(startDate + startHour, teachMinute*60*1000L);
        String endDate = nextDateHour.first;
        String endHour = nextDateHour.second;

        ClassAttendHelper.registerSelfTrainingClassApi(schedule, startDate, startHour, endDate, endHour, user, selectedClassPositionAssign.getNo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestApiObserver<CommonResponse>() {
                    @Override
                    public void onResponse(CommonResponse response) {
                        // The result carries the schedule id returned by the server for the
                        // created class, not the id of the schedule that was opened.
                        seatSelectionCompleted(response.getScheduleId(), DateHelper.toDate(startDate+startHour));
                    }

                    @Override
                    public void onError(int code, Throwable throwable) {
                        FDialog.showNetworkDialog(SelectSeatActivity.this, code, throwable);
                    }
                });
    }

    /**
     * Without a schedule every reservation passes. In self-training, only self-training
     * reservations whose end time is still ahead pass; otherwise only reservations belonging to
     * this schedule pass.
     */
    public Observable<ClassPositionReserve> filteredObservable(List<ClassPositionReserve> classPositionReserves) {
        if(schedule == null) {
            return Observable.fromIterable(classPositionReserves);
        }

        return isSelfTraining() ?
                Observable.fromIterable(classPositionReserves)
                        .filter(reserve -> IntegerUtils.isEquals(reserve.getTeachMethod(), ScheduleApi.TeachMethod.SELF_TRAINIMG)
                                && System.currentTimeMillis() < DateHelper.toDate(reserve.getEndDate() + reserve.getEndHour()).getTime())
                :
                Observable.fromIterable(classPositionReserves)
                        .filter(reserve -> LongUtils.isEquals(reserve.getScheduleId(), schedule.getId()));

    }

    /**
     * Attends the schedule with the chosen seat number; on success the dialog shows the schedule's
     * start time.
     */
    public void attendClass() {
        ClassAttendHelper.requestScheduleAttend(schedule, user, true, selectedClassPositionAssign.getNo(), new RestApiObserver<ScheduleAttendResponse>(this) {
            @Override
            public void onResponse(ScheduleAttendResponse response) {
                seatSelectionCompleted(schedule.getId(),
                        DateHelper.toDate(schedule.getStartDate() + schedule.getStartHour()));
            }

            @Override
            public void onError(int code, Throwable throwable) {
                FDialog.showNetworkDialog(SelectSeatActivity.this, code, throwable);
            }
        });
    }

    /**
     * With a start date, the formatted date text is shown in bold inside the attendance message;
     * with null, the message names only the seat number. OK returns the schedule id and the
     * incoming QR flag as the result and closes the screen.
     */
    private void seatSelectionCompleted(long scheduleId, Date startDate) {
        SpannableStringBuilder message;
        int seatNo = selectedClassPositionAssign.getNo();
        if (startDate != null) {
            SimpleDateFormat format = new SimpleDateFormat(getString(R.string.from_hour_date_format));
            String diffDateStr = format.format(startDate) + " ";
            message = TextHelper.createBoldText(String.format(getString(R.string.seat_reservation_attendance_complete_format), diffDateStr, seatNo), diffDateStr);
        } else {
            message = new SpannableStringBuilder(String.format(getString(R.string.seat_reservation_complete_format), seatNo));
        }
        boolean showQrcode = getIntent().getBooleanExtra(EXTRA_SHOW_QRCODE_IN_SCHEDULE_DETAIL_ACTIVITY, false);

        FDialog.create(SelectSeatActivity.this)
                .setMessage(message)
                .setOkButton((dialogClickHandler) -> {
                    setResult(RESULT_OK, new Intent()
                            .putExtra(EXTRA_SCHEDULE_ID, scheduleId)
                            .putExtra(EXTRA_SHOW_QRCODE_IN_SCHEDULE_DETAIL_ACTIVITY, showQrcode)
                    );
                    finish();
                }).show();
    }
}
