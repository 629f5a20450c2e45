/*
 * Renders one schedule row in a RecyclerView list and, for personal-training rows, lets the member
 * request a session at a chosen time. bind fills the row from a Schedule: coach label, connector
 * lines chosen by viewType, a coloured state dot, past or future background and counts, and for PT
 * rows a status button. A PT slot with no id opens a time-picker dialog around the slot's start
 * time. Confirming builds a ScheduleReminder in requestPTRequestApi, sends it off the main thread
 * and, on success, asks the shared ScheduleViewModel to reload the day held in calendarDay. The
 * class, view model and day are fixed at construction and reused by every bind.
 */
package com.zenlefen.fittobe.ui.main.schedule;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ViewTimePickerBinding;
import com.zenlefen.fittobe.databinding.ViewholderScheduleBinding;
import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.helper.ScheduleHelper;
import com.zenlefen.fittobe.helper.ScheduleHelper.ClassState;
import com.zenlefen.fittobe.network.api.ScheduleApi;
import com.zenlefen.fittobe.network.model.Schedule;
import com.zenlefen.fittobe.network.model.ScheduleReserve;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.network.model.WorkoutClass;
import com.zenlefen.fittobe.network.request.ScheduleReminder;
import com.zenlefen.fittobe.network.response.CommonResponse;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.ui.main.ScheduleViewModel;
import com.zenlefen.fittobe.util.FontUtils;
import com.zenlefen.fittobe.util.IntegerUtils;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.UIUtils;
import com.zenlefen.fittobe.widget.FDialog;
import com.zenlefen.fittobe.widget.ProgressDialog;
import com.google.common.collect.Lists;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public class ScheduleViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = LogUtils.makeTag(ScheduleViewHolder.class);
    /**
     * Generated binding for the row layout; every view change in this holder goes through it.
     */
    private ViewholderScheduleBinding viewDataBinding;
    /**
     * Decides which connector lines bind shows: 1 shows none, 2 only the lower, 3 only the upper,
     * 4 both.
     */
    private int viewType;

    /**
     * Class used to build the PT request; its teach minutes set the requested end time.
     */
    private WorkoutClass workoutClass;
    private ScheduleViewModel scheduleViewModel;
    /**
     * Day that is reloaded after a successful PT request.
     */
    private CalendarDay calendarDay;

    /**
     * Inflates with attachToParent false because RecyclerView attaches the item view itself.
     */
    public static ScheduleViewHolder create(LayoutInflater inflater, ViewGroup parent, int viewType, WorkoutClass workoutClass, ScheduleViewModel scheduleViewModel, CalendarDay calendarDay) {
        ViewholderScheduleBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.viewholder_schedule, parent, false);
        return new ScheduleViewHolder(viewDataBinding, viewType, workoutClass, scheduleViewModel, calendarDay);
    }

    public ScheduleViewHolder(ViewholderScheduleBinding viewDataBinding, int viewType, WorkoutClass workoutClass, ScheduleViewModel scheduleViewModel, CalendarDay calendarDay) {
        super(viewDataBinding.getRoot());
        this.viewType = viewType;
        this.viewDataBinding = viewDataBinding;
        this.workoutClass = workoutClass;
        this.scheduleViewModel = scheduleViewModel;
        this.calendarDay = calendarDay;
    }

    /**
     * Can run again on a recycled holder, so each branch below sets visibility and text explicitly
     * rather than relying on layout defaults.
     */
    public void bind(final Schedule schedule) {
        viewDataBinding.setVariable(25, schedule);
        // Applies the data binding at once, so the manual text and visibility changes below land
        // after it.
        viewDataBinding.executePendingBindings();

        Context context = viewDataBinding.trainerName.getContext();

        // Falls back to the "none" string when the coach name is null or empty, so the label is
        // always filled.
        viewDataBinding.trainerName.setText(
                String.format(
                        context.getString(R.string.coach_name_who),
                        (StringUtils.isNotEmpty(schedule.getCoachName()) ? schedule.getCoachName() : context.getString(R.string.none))
                )
        );

        // There is no default branch, so any other viewType keeps whatever line visibility a
        // recycled row last had.
        switch (viewType) {
            case 1:
                viewDataBinding.aboveLine.setVisibility(View.GONE);
                viewDataBinding.belowLine.setVisibility(View.GONE);
                break;
            case 3:
                viewDataBinding.aboveLine.setVisibility(View.VISIBLE);
                viewDataBinding.belowLine.setVisibility(View.GONE);
                break;
            case 2:
                viewDataBinding.aboveLine.setVisibility(View.GONE);
                viewDataBinding.belowLine.setVisibility(View.VISIBLE);
                break;
            case 4:
                viewDataBinding.aboveLine.setVisibility(View.VISIBLE);
                viewDataBinding.belowLine.setVisibility(View.VISIBLE);
                break;
        }


        Resources resources = viewDataBinding.getRoot().getResources();

        // 같은 이미지로 컬러만 수정해서 사용.
        ClassState classState = ClassState.RESERVABLE;
        // A schedule without an id has no booking yet and keeps the RESERVABLE state; only saved
        // schedules get a state from ScheduleHelper.
        if (schedule.getId() != null) {
            classState = ScheduleHelper.getClassState(schedule);
        }
        int classColor = ScheduleHelper.getClassColor(classState);
        ShapeDrawable background = new ShapeDrawable(new OvalShape());
        background.getPaint().setColor(resources.getColor(R.color.bg_absent));
        background.getPaint().setStyle(Paint.Style.FILL);
        // The fill colour that takes effect is the one derived from the class state, so one oval
        // shape serves every state.
        background.getPaint().setColor(resources.getColor(classColor));
        viewDataBinding.stateIcon.setBackground(background);

        // Runs before the PT branch, so the count text it writes stays, but that branch or the
        // chain-account check below can hide it.
        setupBackgroundAndReservationNumber(schedule, resources);

        // # PT 인경우에만 버튼 표시한다.
        if (IntegerUtils.isEquals(schedule.getTeachMethod(), ScheduleApi.TeachMethod.PT)) {
            // The PT branch hides the attendance count and shows the status button instead; other
            // teach methods do the reverse.
            setupPTButton(schedule, classState, workoutClass);
        } else {
            viewDataBinding.reserveBtn.setVisibility(View.GONE);
            viewDataBinding.classReserveAttend.setVisibility(View.VISIBLE);
        }

        // 본사 계정은 수강 정보 숨김
        if (GlobalApplication.getInstance().getUserRepository().isCenterOfPilatesChain()) {
            // INVISIBLE rather than GONE keeps the count's space, so the row layout does not
            // shift.
            viewDataBinding.classReserveAttend.setVisibility(View.INVISIBLE);
        }

        // 코치 이름이나 untactUrl 이 있으면 2줄
        boolean isMultipleLines = StringUtils.isNotEmpty(schedule.getUntactUrl()) || StringUtils.isNotEmpty(schedule.getCoachName());
        ViewGroup.LayoutParams params = viewDataBinding.classDate.getLayoutParams();
        // Two lines of text need the shorter 16dp date height; one line gets 24.5dp.
        params.height = UIUtils.dpToIntPx(context, isMultipleLines ? 16.0f : 24.5f);
        viewDataBinding.classDate.setLayoutParams(params);


    }

    /**
     * Shows the reserve button in every case; for booked schedules the colour comes from the same
     * state colour as the dot.
     */
    private void setupPTButton(Schedule schedule, ClassState classState, WorkoutClass workoutClass) {
        viewDataBinding.classReserveAttend.setVisibility(View.INVISIBLE);
        Button button = viewDataBinding.reserveBtn;
        // No id means an open PT slot: the button reads "reservation" and tapping anywhere in the
        // row opens the time picker.
        if (schedule.getId() == null) {
            button.setVisibility(View.VISIBLE);
            button.setBackgroundResource(R.drawable.button_accent);
            button.setTextColor(button.getResources().getColor(R.color.colorAccent));
            button.setText(R.string.reservation);

            viewDataBinding.classContainer.setOnClickListener(view -> showTimePicker(schedule, workoutClass));

        } else {
            button.setVisibility(View.VISIBLE);
            button.setBackgroundResource(ScheduleHelper.getClassColor(classState));

            // States without a case here, such as RESERVABLE, leave the button's current text and
            // text colour as they were.
            switch (classState) {
                case RESERVE:
                    button.setText(R.string.reservation_complete);
                    button.setTextColor(button.getContext().getResources().getColor(R.color.white));
                    break;
                case REQUEST_TO_RESERVE:
                    button.setText(R.string.reservation_request);
                    button.setTextColor(button.getContext().getResources().getColor(R.color.white));
                    break;
                case ATTEND_WITH_RESERVE:
                case ATTEND_WITHOUT_RESERVE:
                    button.setText(R.string.attendance);
                    button.setTextColor(button.getContext().getResources().getColor(R.color.white));
                    break;
                case CANCEL_RESERVATION_REQUEST:
                    button.setText(R.string.reservation_reject);
                    button.setTextColor(button.getContext().getResources().getColor(R.color.white));
                    break;
                case FAILED_RESERVATION_REQUEST:
                    button.setText(R.string.reservation_failure);
                    button.setTextColor(button.getContext().getResources().getColor(R.color.white));
                    break;
                case ABSENT:
                    button.setText(R.string.absence);
                    button.setTextColor(button.getContext().getResources().getColor(R.color.white));
                    break;
                case CANCEL_FITNESS:
                case CANCEL_COACH_OR_MEMBER:

                    // The open code picks which party cancelled; a code outside these four leaves
                    // the button text unchanged.
                    int open = schedule.getOpen();
                    if (open == ScheduleApi.Open.CANCEL_FITNESS) {
                        button.setText(R.string.center_cancellation);
                    } else if (open == ScheduleApi.Open.CANCEL_COACH) {
                        button.setText(R.string.coach_cancellation);
                    } else if (open == ScheduleApi.Open.CANCEL_MEMEBER) {
                        button.setText(R.string.member_cancellation);
                    } else if (open == ScheduleApi.Open.CANCEL_HEAD_LIMIT) { // 정원 초과 취소
                        button.setText(R.string.head_limit_cancellation);
                    }

                    button.setTextColor(button.getContext().getResources().getColor(R.color.white));
                    break;
            }
        }

    }

    /**
     * Builds a two-step flow: pick a start time around the slot, then send the request from the
     * positive button.
     */
    private void showTimePicker(Schedule schedule, WorkoutClass workoutClass) {

        // Wrapping the context in Holo Light styles the dialog's number picker with that theme.
        Context context = new ContextThemeWrapper(viewDataBinding.getRoot().getContext(), android.R.style.Theme_Holo_Light);
        FDialog firstDialog = FDialog.create(context);

        firstDialog.setTitle(context.getString(R.string.set_class_start_time), true);
        firstDialog.setCustomView(new FDialog.CustomViewHandler<ViewTimePickerBinding>() {
            @Override
            public int getLayoutResourceId() {
                return R.layout.view_time_picker;
            }

            @Override
            public void setup(ViewTimePickerBinding binding, FDialog dialog) {
                Date startDate = null;

                try {
                    // Date and hour strings are joined and parsed as one value; on a parse error
                    // startDate stays null.
                    startDate = DateHelper.SDF_DATETIME.parse(schedule.getStartDate() + schedule.getStartHour());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Golf PT classes of 30 minutes or less get no time choice: the picker is narrowed
                // to the slot's own start.
                boolean timeInterval = IntegerUtils.isEquals(workoutClass.getTeachMethod(), ScheduleApi.TeachMethod.PT) && IntegerUtils.isEquals(workoutClass.getSubject(), ScheduleApi.Subject.GOLF) && workoutClass.getTeachMinute() <= 30;

                Calendar cal = Calendar.getInstance();
                cal.setTime(startDate);
                int startHour = cal.get(Calendar.HOUR_OF_DAY);
                int startMinute = cal.get(Calendar.MINUTE);
                // The schedule's min and max minutes are offsets before and after the start; for a
                // 09:10 start with 15 before and 20 after, minMinute is -5 and maxMinute is 30.
                int minMinute = startMinute - schedule.getMinMinute();
                int maxMinute = startMinute + schedule.getMaxMinute();
                int currMinute = schedule.getMinMinute();
                // One entry per minute, both ends included: 30 - (-5) + 1 gives 36 entries in that
                // example.
                int pickerSize = maxMinute - minMinute + 1;
                String[] displayedValues = new String[pickerSize];
                // 분 오프셋을 시/분으로 환산 (음수는 이전 시간)
                for (int i = 0, minute = minMinute; i < displayedValues.length; i++, minute++) {
                    // Rounds negative offsets down instead of toward zero: -5 gives hour -1 and
                    // min 55, so the entry reads 08:55 for a 9 o'clock start.
                    int hour = minute >= 0 ? (minute / 60) : -((-minute + 59) / 60);
                    // Adding 60 before the second modulo turns Java's negative remainder into 0 to
                    // 59.
                    int min = ((minute % 60) + 60) % 60;
                    displayedValues[i] = String.valueOf(String.format("%02d:%02d", startHour + hour, min));
                }

                // Collapses the range to a single index 0 whose label is the exact start time.
                if (timeInterval) {
                    minMinute = maxMinute = currMinute = 0;
                    displayedValues[0] = String.valueOf(String.format("%02d:%02d", startHour, startMinute));
                }

                FontUtils.setTypeface(FontUtils.getRegularFont(), binding.picker);
                binding.picker.setMinValue(0);
                // Picker indexes run from 0, so index i shows the time minMinute + i minutes past
                // the start hour.
                binding.picker.setMaxValue(maxMinute - minMinute);
                binding.picker.setValue(currMinute);
                binding.picker.setWrapSelectorWheel(false);
                binding.picker.setDisplayedValues(displayedValues);


                String classDate = DateHelper.getDisplayClassDateTime(schedule.getStartDate(), schedule.getStartHour());
                binding.date.setText(classDate);
                // Selects the entry for the slot's own start time: with minMinute -5 and
                // startMinute 10, index 15 reads 09:10.
                binding.picker.setValue(startMinute - minMinute);

                Date finalStartDate = startDate;
                // 시작 시간에 해당하는 picker 위치
                int startIndex = startMinute - minMinute;
                // Keeps the date label in step with the wheel by shifting the parsed start by the
                // distance from the start index.
                binding.picker.setOnValueChangedListener((picker, oldVal, newVal) -> {
                    Calendar c2 = Calendar.getInstance();
                    c2.setTime(finalStartDate);
                    // Moving from index 15 to 17 adds 2 minutes, so 09:10 becomes 09:12 in the
                    // label.
                    c2.add(Calendar.MINUTE, newVal - startIndex);
                    String setDate = new SimpleDateFormat("MM.dd (E) HH:mm").format(c2.getTime());
                    binding.date.setText(setDate);

                });

                int finalMinMinute = minMinute;
                // The button label depends on whether a time choice was offered.
                dialog.setPositveButton(context.getString(timeInterval ? R.string.reserve_set_time : R.string.reservation_request_set_time), view -> {
                    int value = binding.picker.getValue() + finalMinMinute;
                    LogUtils.LOGD(TAG, "Value" + value);


                    Date startDateTime = null;
                    try {
                        // The chosen label without its colon, for example 0855, is joined to the
                        // date the same way as the slot's start hour and parsed with the same
                        // format.
                        startDateTime = DateHelper.SDF_DATETIME.parse(schedule.getStartDate() + displayedValues[binding.picker.getValue()].replace(":", ""));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // The progress dialog opened here is dismissed in the error callback; on
                    // success the list reload follows.
                    ProgressDialog.show(binding.container.getContext());

                    // The request runs on a new thread and its result comes back on the Android
                    // main thread, where the dialogs and view model are touched.
                    requestPTRequestApi(startDateTime, workoutClass)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RestApiObserver<CommonResponse>() {

                                @Override
                                public void onResponse(CommonResponse commonResponse) {
                                    LogUtils.LOGD(TAG, "PT Registration Succeeded");
                                    // Reloads the day's schedule so the list shows the newly
                                    // requested session.
                                    scheduleViewModel.requestDaySchedule(calendarDay);
                                }

                                @Override
                                public void onError(int code, Throwable error) {
                                    ProgressDialog.dismissRecentDialog();
                                    // Shows the HTTP code and error in the app's network dialog.
                                    FDialog.showNetworkDialog(binding.container.getContext(), code, error);
                                }
                            });
                });
            }
        });

        // A null listener on the negative button just closes the dialog with no request.
        firstDialog.setNegativeButton("취소", null);
        firstDialog.show();
    }

    /**
     * Past classes get a grey background and show attended over reserved; upcoming ones show
     * reserved over head limit.
     */
    private void setupBackgroundAndReservationNumber(Schedule schedule, Resources resources) {
        long startTime = 0L;
        try {
            // If parsing fails startTime stays 0, which is before now, so the row is drawn as
            // past.
            startTime = DateHelper.SDF_DATETIME.parse(schedule.getStartDate() + schedule.getStartHour()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A sysCategory of 1 blanks the count text in both branches.
        boolean isOpenSchedule = IntegerUtils.isEquals(schedule.getSysCategory(), 1);
        long now = System.currentTimeMillis();
        if (startTime < now) {
            viewDataBinding.classContainer.setBackgroundColor(resources.getColor(R.color.bg_grey_f98ff9));
            viewDataBinding.classReserveAttend.setText(isOpenSchedule ? "" : schedule.getAttend() + " / " + schedule.getReserve());
        } else {
            viewDataBinding.classContainer.setBackgroundResource(R.drawable.button_gray_bg);
            // A null head limit shows the "unlimited" string in place of a number.
            String headLimitText = schedule.getHeadLimit() == null ? resources.getString(R.string.unlimited) : schedule.getHeadLimit().toString();
            viewDataBinding.classReserveAttend.setText(isOpenSchedule ? "" : schedule.getReserve() + " / " + headLimitText);
        }
    }

    /**
     * Builds a one-off, non-repeating schedule for the signed-in user, with the chosen start and
     * an end shifted by the class's teach minutes.
     */
    private Single<CommonResponse> requestPTRequestApi(Date startDate, WorkoutClass workoutClass) {

        ScheduleApi api = GlobalApplication.getInstance().getAppResourceComponent().getRetrofit().create(ScheduleApi.class);
        User user = GlobalApplication.getInstance().getUserRepositoryComponent().getUserRepository().getUser();
        // The formatted date-time is split into its first eight characters as the date and the
        // next four as the hour, the same split the schedule fields use when parsed together.
        String startDateTime = DateHelper.getDateTime(startDate);
        Calendar cal = Calendar.getInstance();
        cal.setTime(startDate);
        // End time is start plus teach minutes: a 08:55 start with a 50-minute class ends at
        // 09:45, crossing the hour through Calendar.
        cal.add(Calendar.MINUTE, workoutClass.getTeachMinute());
        String endDateTime = DateHelper.getDateTime(cal.getTime());

        ScheduleReminder scheduleReminder = ScheduleReminder.builder()
                .allDay(0)
                .classId(workoutClass.getId())
                .coachId(workoutClass.getCoachId())
                .name(workoutClass.getName())
                .open(9)
                .repetition(false)
                .startDate(startDateTime.substring(0, 8))
                .startHour(startDateTime.substring(8, 12))
                .endDate(endDateTime.substring(0, 8))
                .endHour(endDateTime.substring(8, 12))
                .scheduleReserves(Lists.newArrayList(ScheduleReserve.builder().companyId(user.getCompanyId()).userId(user.getId()).build()))
                .build();

        // Returns the call without subscribing; nothing is sent until the caller subscribes.
        return api.createScheudle(scheduleReminder);
    }
}
