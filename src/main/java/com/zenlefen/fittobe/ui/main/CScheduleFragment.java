/*
 * Shows the schedule calendar for C-type members and runs the attendance and door-entry flows from
 * two floating buttons. When the selected day has no schedules, setDaySchedules swaps in a guide
 * view chosen by class, PT office hours and date. The attend button starts a beacon scan. A found
 * beacon leads to selectOrAttendClass, which attends a reserved class inside its time window at
 * once or offers a choice dialog. The door button checks the door-open endpoint, then opens
 * DoorLockActivity or checks today's attendance first. Results from DoorLockActivity and seat
 * selection come back through onActivityResult, which resumes the matching flow.
 */
package com.zenlefen.fittobe.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.data.source.UserRepository;
import com.zenlefen.fittobe.databinding.ViewNoScheduleBinding;
import com.zenlefen.fittobe.databinding.ViewNoScheduleFullviewGuideBinding;
import com.zenlefen.fittobe.device.BeaconScanner;
import com.zenlefen.fittobe.helper.ApplicationHelper;
import com.zenlefen.fittobe.helper.CompanyHelper;
import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.helper.QRCodeHelper;
import com.zenlefen.fittobe.helper.ScheduleHelper;
import com.zenlefen.fittobe.helper.TextHelper;
import com.zenlefen.fittobe.network.api.CompanyApi;
import com.zenlefen.fittobe.network.api.DoorentoApi;
import com.zenlefen.fittobe.network.api.ScheduleApi;
import com.zenlefen.fittobe.network.model.Company;
import com.zenlefen.fittobe.network.model.CompanyBanner;
import com.zenlefen.fittobe.network.model.CompanyDoor;
import com.zenlefen.fittobe.network.model.Schedule;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.network.model.UserOfficeHour;
import com.zenlefen.fittobe.network.model.WorkoutClass;
import com.zenlefen.fittobe.network.request.CompanyDoorRequest;
import com.zenlefen.fittobe.network.response.CommonResponse;
import com.zenlefen.fittobe.network.response.CompanyDoorResponse;
import com.zenlefen.fittobe.network.response.DoorentoOpenResponse;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.RestApiResponse;
import com.zenlefen.fittobe.network.response.ScheduleAttendResponse;
import com.zenlefen.fittobe.network.response.SchedulesResponse;
import com.zenlefen.fittobe.ui.main.notification.NoticeActivity;
import com.zenlefen.fittobe.ui.main.schedule.ClassAttendDialog;
import com.zenlefen.fittobe.ui.main.schedule.DoorLockActivity;
import com.zenlefen.fittobe.ui.main.schedule.OpenDoorLockDialog;
import com.zenlefen.fittobe.ui.main.schedule.ScheduleDetailActivity;
import com.zenlefen.fittobe.util.CollectionUtils;
import com.zenlefen.fittobe.util.FontUtils;
import com.zenlefen.fittobe.util.IntegerUtils;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.LongUtils;
import com.zenlefen.fittobe.util.OnSpinnerItemSelectedListener;
import com.zenlefen.fittobe.widget.FDialog;
import com.zenlefen.fittobe.widget.ProgressDialog;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * C타입인 경우 스케줄 화면
 */
public class CScheduleFragment extends SchedulesFragment {
    private static final String TAG = LogUtils.makeTag(SchedulesFragment.class);
    /**
     * Request code for startDoorLookActivity; onActivityResult matches it to resume the open-door
     * or attend flow and to show the door button again.
     */
    public static final int DOOR_LOCK__REQUEST_CODE = 9000;
    /**
     * Request code matched in onActivityResult: a RESULT_OK with data refreshes schedules and may
     * open the schedule detail for the returned id.
     */
    public static final int SELECT_SEAT_REQUEST_CODE = 8003;
    /**
     * Floating buttons and the scanner are assigned only in setupFloatingButton, so every method
     * that touches them depends on it having run first.
     */
    View attendanceBtn;
    View doorLockBtn;
    OpenDoorLockDialog openDoorLockDialog;
    /**
     * Kept so a successful seat-selection result can dismiss the dialog that led to it.
     */
    ClassAttendDialog classAttendDialog;
    private BeaconScanner beaconScanner;

    /**
     * The constructor only installs the class spinner listener; views and the scanner are bound
     * later.
     */
    public CScheduleFragment() {
        LogUtils.LOGD(TAG, "hashCode=" + hashCode());
        workoutClassSelectedListener = new OnSpinnerItemSelectedListener() {
            @Override
            public void onSpinnerItemSelected(AdapterView<?> adapterView, View view, int position1, long id) {
                LogUtils.LOGD(TAG, "workoutClassSpinner Item Selected");
                // Spinner position p maps to workoutClasses.get(p - 1) because position 0 is the
                // "all classes" entry; position 3 selects list index 2.
                List<WorkoutClass> workoutClasses = scheduleViewModel.getWorkoutClasses().getValue();

                // position 0은 전체 수업을 나타내도록 아무것도 선택안됬다고 판단
                selectedWorkoutClass = position1 == 0 ? null : workoutClasses.get(position1 - 1);
                ProgressDialog.show(getActivity());
                LogUtils.LOGD(TAG, "onSpinnerItemSelected:requestMonthSchedule");
                // The coach selector and reservation button are shown only when the app allows
                // coach selection; the same visibility rule as setupTopLayout is applied here to
                // the newly chosen class.
                if (ApplicationHelper.isSelectCoach()) {
                    ConstraintLayout coachSelector = binding.includePullRefresh.coachSelector;
                    Button reservationBtn = binding.includePullRefresh.reservationBtn;
                    boolean showGolfSeatStatus = getBaseActivity().getShowGolfSeatStatus();
                    if(ApplicationHelper.isSelectCoach(selectedWorkoutClass)){
                        coachSelector.setVisibility(View.VISIBLE);
                        reservationBtn.setVisibility(View.GONE);
                    }else{
                        coachSelector.setVisibility(View.GONE);
                        reservationBtn.setVisibility(showGolfSeatStatus ? View.VISIBLE : View.GONE);
                    }

                }
                // Set before the month request so the view model's response handling can tell that
                // it comes from a spinner change.
                isCoachSpinnerUpdate = true;
                // Reloads the month for the calendar's selected day, or for today when nothing is
                // selected, filtered by the new class (null means all classes).
                scheduleViewModel.requestMonthSchedule(materialCalendarView.getSelectedDate() != null ? materialCalendarView.getSelectedDate() : CalendarDay.today(), selectedWorkoutClass);

            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // beaconScanner is created in setupFloatingButton, so this assumes that setup ran for this
        // instance.
        beaconScanner.close();
    }

    public static CScheduleFragment newInstance() {
        return new CScheduleFragment();
    }

    @Override
    void setupViewModel() {
        super.setupViewModel();
        // Each change of isSelectCoach re-applies the top layout, tied to this fragment's
        // lifecycle.
        scheduleViewModel.isSelectCoach.observe(this, (Boolean isCoach) -> {
            setupTopLayout(isCoach);
        });
    }

    /**
     * Coach mode shows the coach selector and hides the reservation button; otherwise the selector
     * is hidden and the reservation button follows the activity's seat-status flag.
     */
    public void setupTopLayout(boolean isCoach){
        boolean showGolfSeatStatus = getBaseActivity().getShowGolfSeatStatus();
        ConstraintLayout coachSelector = binding.includePullRefresh.coachSelector;
        Button reservationBtn = binding.includePullRefresh.reservationBtn;
        if(isCoach){
            coachSelector.setVisibility(View.VISIBLE);
            reservationBtn.setVisibility(View.GONE);
        }else{
            coachSelector.setVisibility(View.GONE);
            reservationBtn.setVisibility(showGolfSeatStatus ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The scanner sees every result first, so its own requests are handled whatever code arrives;
     * the door-lock and seat codes are then handled here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        beaconScanner.onActivityResult(requestCode, resultCode, data);

        if (requestCode == DOOR_LOCK__REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // A null Intent or action means DoorLockActivity finished with no follow-up, so
                // only the button is restored.
                String action = data != null ? data.getAction() : null;
                if (action != null) {
                    switch (action) {
                        case "action.open_door":
                            QRCodeHelper.getInstance().requestToQRCode(getContext(), handler);
                            break;
                        case "action.attend":
                            startBeaconScan(false);
                            break;
                        default:
                            // Any action other than the two handled here throws an
                            // IllegalStateException instead of being ignored.
                            throw new IllegalStateException("Unexpected value: " + data.getAction());
                    }
                }
            }

            // Undoes the INVISIBLE set in startDoorLookActivity, whatever the result code.
            doorLockBtn.setVisibility(View.VISIBLE);
        } else if (requestCode == SELECT_SEAT_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {

                if (classAttendDialog != null && classAttendDialog.isShowing()) {
                    classAttendDialog.dismiss();

                }

                if (data != null) {
                    getBaseActivity().updateSchedulesOnStart();
                    // -1 is the "no id" default, so the detail screen opens only when the result
                    // carries a schedule id.
                    long scheduleId = data.getLongExtra("intent.extra.SCHEDULE_ID", -1);
                    boolean showQRCodeInScheduleDetailActivity = data.getBooleanExtra("intent.extra.SHOW_QRCODE_IN_SCHEDULE_DETAIL_ACTIVITY", false);

                    if (scheduleId != -1) {
                        getBaseActivity().startScheduleDetailActivityForResult(scheduleId, showQRCodeInScheduleDetailActivity);
                    }
                }
            }
        }
    }

    /**
     * Selects the schedule's class in the spinner and moves the calendar to its start date. When
     * the class list is already loaded but holds no matching class, the spinner and selection stay
     * as they were and only the calendar moves.
     */
    public void retryReservation(Schedule schedule) {
        List<WorkoutClass> workoutClasses = scheduleViewModel.getWorkoutClasses().getValue();
        if (workoutClasses != null) {
            WorkoutClass workoutClass = null;
            for (int i = 0; i < workoutClasses.size(); i++) {
                workoutClass = workoutClasses.get(i);
                if (workoutClass.getId().equals(schedule.getClassId())) {
                    // i + 1 because spinner position 0 is "all classes".
                    binding.classSpinner.setSelection(i + 1);
                    selectedWorkoutClass = workoutClass;
                    break;
                }
            }

        } else {
            // If the class list is not loaded yet, a WorkoutClass holding only the class id
            // becomes the selection and loadInitialData takes over. In that case the calendar is not
            // moved.
            selectedWorkoutClass = new WorkoutClass();
            selectedWorkoutClass.setId(schedule.getClassId());
            loadInitialData();
            return;
        }

        // Parsed before the listeners are removed, so a failure here leaves the calendar listeners
        // attached.
        Date date = DateHelper.toDate(schedule.getStartDate());

        // 스피너와 캘린더로 날자의 변화가 생김에따라 리스너가 자동으로 실행되는것을 막아야되기때문에
        binding.materialcalendarView.setOnDateChangedListener(null);
        binding.materialcalendarView.setOnMonthChangedListener(null);

        // Clearing first leaves only the schedule's day selected; setCurrentDate then pages the
        // calendar to that month.
        binding.materialcalendarView.clearSelection();
        binding.materialcalendarView.setSelectedDate(date);
        binding.materialcalendarView.setCurrentDate(date);

        binding.materialcalendarView.setOnDateChangedListener(onDateChangeListener);
        binding.materialcalendarView.setOnMonthChangedListener(onMonthChangeListener);
    }

    /**
     * Builds the list and the empty-state view for one day before the base class renders the list.
     * For a PT class the given schedules are first merged into generated PT slots.
     */
    @Override
    public void setDaySchedules(List<Schedule> schedules, CalendarDay date, WorkoutClass selectedWorkoutClass) {
        Schedule allDaySchedule = null;
        boolean hasAllDayEvent = false;
        // PT slots are built only when a PT class is selected; with all classes selected (null)
        // the schedules pass through unchanged.
        if ((selectedWorkoutClass != null && selectedWorkoutClass.getTeachMethod().intValue() == ScheduleApi.TeachMethod.PT)) {
            List<Schedule> allDaySchedules = scheduleViewModel.getAllDaySchedules().getValue();

            if (CollectionUtils.isNotEmpty(allDaySchedules)) {
                for (Schedule schedule : allDaySchedules) {
                    //만약 중복된 날짜의 종일 일정이 있다면, 가장 처음의 종일일정만을 보여준다.
                    if (ScheduleHelper.isAllDayClose(schedule)) {
                        allDaySchedule = schedule;
                        hasAllDayEvent = true;
                        break;
                    }
                }
            }

            // The generated slots use the coach's name, office hours, lesson length and class id,
            // and hasAllDayEvent tells the helper that a closing all-day event exists.
            schedules = ScheduleHelper.createPTSchedules(date, schedules, selectedWorkoutClass.getCoachName(), selectedWorkoutClass.getCoachOfficeHour(), hasAllDayEvent, selectedWorkoutClass.getTeachMinute(), selectedWorkoutClass.getId());
        }

        //회원사 배너 공지
        List<CompanyBanner> companyBanners = GlobalApplication.getInstance().getUserRepository().getCompany().getCompanyBanners();
        // Null banners count as an empty list; blockingGet is fine here because fromIterable and
        // filter run synchronously on the calling thread.
        List<CompanyBanner> validCompanyBanners = Observable.fromIterable(companyBanners == null ? new ArrayList<CompanyBanner>() : companyBanners)
                .filter(CompanyHelper::isCompanyBannerValid).toList().blockingGet();

        FrameLayout layout = binding.includePullRefresh.noScheduleContainer;
        layout.removeAllViews();

        // Resets the calendar button every time, because the full-view guide built below may
        // replace this listener with one that also toggles its arrow.
        binding.calendarBtn.setOnClickListener((View view1) -> {
            onCalendarButtonClick();
        });

        //스케줄이 하나도 없을 경우
        if (CollectionUtils.isEmpty(schedules)) {
            //Full View 형태의 스케줄 안내 화면

            View noScheduleLayout;
            // With no class selected the full-view guide is shown; it can point to the first PT
            // class in the list.
            if (selectedWorkoutClass == null) {
                binding.includePullRefresh.nodata.setVisibility(View.GONE);
                int ptClassIndex = -1;
                List<WorkoutClass> workoutClasses = scheduleViewModel.getWorkoutClasses().getValue();
                // Finds the first PT class and converts it to a spinner position; -1 stays when
                // none exists, which makes the guide use its self-training text.
                for (int i = 0; i < workoutClasses.size(); i++) {
                    if (IntegerUtils.isEquals(workoutClasses.get(i).getTeachMethod(), ScheduleApi.TeachMethod.PT)) {
                        ptClassIndex = i + 1;
                        break;
                    }
                }

                noScheduleLayout = createNoScheduleLayoutForFullView(date, ptClassIndex);
            } else {
                if (CollectionUtils.isNotEmpty(selectedWorkoutClass.getCoachOfficeHour()) && IntegerUtils.isEquals(selectedWorkoutClass.getTeachMethod(), ScheduleApi.TeachMethod.PT)) {
                    Calendar calendar = date.getCalendar();
                    // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7; UserOfficeHour.getDow counts
                    // Monday as 1 through Sunday as 7, as ScheduleHelper reads it.
                    int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                    int dow = dayOfWeek == 0 ? 7 : dayOfWeek;
                    //코치의 근무 스케줄 중에서 선택한 날짜에 대한 근무 스케줄이 있을 경우(즉 근무 하는 날일경우)
                    List<UserOfficeHour> officeHours = Observable.fromIterable(selectedWorkoutClass.getCoachOfficeHour()).filter((UserOfficeHour officeHour) -> dow == officeHour.getDow().intValue()).toList().blockingGet();
                    noScheduleLayout = createNoScheduleLayoutForPTClass(date, allDaySchedule, officeHours.size() != 0 ? false : true);
                } else {
                    noScheduleLayout = createNoSchedule();
                }
            }

            // The container was emptied above, so it holds exactly one guide view after each call.
            layout.addView(noScheduleLayout);
            layout.setVisibility(View.VISIBLE);

        } else {
            //No schedule guide view가 포함된 레이아웃을 가린다.
            layout.setVisibility(View.GONE);
            binding.includePullRefresh.nodata.setVisibility(View.GONE);
            binding.includePullRefresh.pullToRefreshListView.setVisibility(View.VISIBLE);
        }

        // Valid banners force the list visible even when the day is empty, so banners still show
        // next to the guide.
        if (CollectionUtils.isNotEmpty(validCompanyBanners)) {
            binding.includePullRefresh.pullToRefreshListView.setVisibility(View.VISIBLE);
        }

        // Passes the possibly PT-expanded list, so the base class renders the generated slots
        // rather than the raw schedules.
        super.setDaySchedules(schedules, date, selectedWorkoutClass);
    }

    @Override
    public void onCompanySelected(Company company) {
        // The attend button is hidden only when the current company's id equals 5;
        // changeFloatingButton then re-applies the door-type rule to both buttons.
        setAttendanceBtnVisible(!LongUtils.isEquals(GlobalApplication.getInstance().getUserRepository().getCompany().getId(), 5L));
        changeFloatingButton();
    }

    /**
     * Chooses among three guides by the selected date: today, a future day, or a past day (a plain
     * centered text). ptWorkoutClassIndex is a spinner position, or -1 when no PT class exists.
     */
    private View createNoScheduleLayoutForFullView(CalendarDay date, int ptWorkoutClassIndex) {
        View layout;
        long dateInMillis = date.getDate().getTime();
        // Company type 3 hides the description and arrow in the today guide without PT.
        boolean isSingleCompany = IntegerUtils.isEquals(GlobalApplication.getInstance().getUserRepository().getCompany().getType(), 3);
        if (DateHelper.isToday(dateInMillis)) {
            ViewNoScheduleFullviewGuideBinding guideBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_no_schedule_fullview_guide, null, false);
            // 오늘 스케줄 안내
            guideBinding.title.setText(getString(R.string.no_schedule_guide_title_today));

            if (ptWorkoutClassIndex != -1) {
                // The tappable part of the PT text jumps the spinner to the PT class, which fires
                // the spinner listener and reloads that class's month.
                TextHelper.setClickableText(guideBinding.desc.text, getString(R.string.no_schedule_pt_guide), getString(R.string.no_schedule_pt_guide_click), view -> binding.classSpinner.setSelection(ptWorkoutClassIndex));
                guideBinding.desc2.text.setText(setBoldTextForSelfTraining(getString(R.string.no_schedule_self_guide_1)));
                guideBinding.arrowSelf.setVisibility(View.GONE);
            } else {
                guideBinding.desc.text.setText(setBoldTextForSelfTraining(getString(R.string.no_schedule_self_guide_2)));
                guideBinding.desc2Container.setVisibility(View.GONE);
                // Replaces the listener set in setDaySchedules; the arrow is shown only while
                // onCalendarButtonClick reports the calendar closed.
                binding.calendarBtn.setOnClickListener(view -> {
                    boolean isOpenCalendar = onCalendarButtonClick();
                    guideBinding.arrowSelf.setVisibility(isOpenCalendar ? View.GONE : View.VISIBLE);
                });

                // 싱글타입일 경우 안내 문구와 화살표를 숨긴다.
                if (isSingleCompany) {
                    guideBinding.descContainer.setVisibility(View.GONE);
                    guideBinding.arrowSelf.setVisibility(View.GONE);
                }
            }
            layout = guideBinding.getRoot();
        } else if (DateHelper.isAfterToday(dateInMillis)) {
            ViewNoScheduleFullviewGuideBinding guideBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_no_schedule_fullview_guide, null, false);

            guideBinding.title.setText(getString(R.string.no_schedule_guide_title_future));

            if (ptWorkoutClassIndex != -1) {
                TextHelper.setClickableText(guideBinding.desc.text, getString(R.string.no_schedule_pt_guide), getString(R.string.no_schedule_pt_guide_click), view -> binding.classSpinner.setSelection(ptWorkoutClassIndex));
                guideBinding.desc2Container.setVisibility(View.GONE);
                guideBinding.arrowSelf.setVisibility(View.GONE);
            } else {
                guideBinding.descContainer.setVisibility(View.GONE);
                guideBinding.desc2Container.setVisibility(View.GONE);
                guideBinding.arrowSelf.setVisibility(View.GONE);
            }

            layout = guideBinding.getRoot();
        } else {
            TextView textView = new TextView(getActivity());
            textView.setTypeface(FontUtils.getRegularFont());
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            textView.setText(R.string.no_schedule_guide_past_all_view);
            textView.setGravity(Gravity.CENTER);
            layout = textView;
        }

        return layout;
    }

    /**
     * Picks the empty-day message for a selected PT class: all-day event, coach not working, or
     * working day with no schedules, each with today, future and past wording.
     */
    private View createNoScheduleLayoutForPTClass(CalendarDay date, Schedule allDaySchedule, boolean hasEmptyWorkingDay) {
        long dateInMillis = date.getDate().getTime();
        boolean isSelectTodayDate = DateHelper.isToday(dateInMillis);
        boolean isSelectAfterTodayDate = DateHelper.isAfterToday(dateInMillis);

        // An all-day event overrides the office-hour result, so that day is always treated as a
        // non-working day.
        if (allDaySchedule != null) {
            hasEmptyWorkingDay = true;
        }

        ViewNoScheduleBinding viewNoScheduleViewBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_no_schedule, null, false);

        if (hasEmptyWorkingDay) {
            //선택된 날짜에 코치의 근무 시간이 없거나, 종일 일정이 있는경우
            if (allDaySchedule != null) {
                // The "all day event" phrase opens NoticeActivity with the event's notice id.
                TextHelper.setClickableText(viewNoScheduleViewBinding.noScheduleDesc, getText(isSelectTodayDate ? R.string.no_schedule_today_by_all_day_event : (isSelectAfterTodayDate ? R.string.no_schedule_future_by_all_day_event : R.string.no_schedule_past_by_all_day_event)).toString(), getString(R.string.all_day_event), (View view) -> {
                    Intent intent = new Intent(getContext(), NoticeActivity.class);
                    intent.putExtra("intent.notice.id", allDaySchedule.getNoticeId());
                    startActivity(intent);
                });
            } else {
                viewNoScheduleViewBinding.noScheduleDesc.setText(isSelectTodayDate ? R.string.no_schedule_today_by_empty_working_day : (isSelectAfterTodayDate ? R.string.no_schedule_future_by_empty_working_day : R.string.no_schedule_past_by_empty_working_day));
            }
        } else {
            // 근무하는 날이지만 스케줄이 없는 경우
            viewNoScheduleViewBinding.noScheduleDesc.setText(R.string.no_schedule_guide);
        }
        // Position 0 switches the spinner back to all classes.
        viewNoScheduleViewBinding.allScheduleBtn.setOnClickListener(view -> binding.classSpinner.setSelection(0));

        return viewNoScheduleViewBinding.getRoot();
    }

    /**
     * Generic empty-day view for a selected class without PT office hours, with the same "all
     * classes" button.
     */
    private View createNoSchedule() {
        ViewNoScheduleBinding viewNoScheduleViewBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_no_schedule, null, false);
        viewNoScheduleViewBinding.noScheduleDesc.setText(R.string.no_schedule_guide);
        viewNoScheduleViewBinding.allScheduleBtn.setOnClickListener(view -> binding.classSpinner.setSelection(0));
        return viewNoScheduleViewBinding.getRoot();
    }

    /**
     * Bolds the first occurrence of each of the two bold phrases in txt; both phrases are expected
     * to appear in it.
     */
    private SpannableString setBoldTextForSelfTraining(String txt) {
        SpannableString boldTxt = new SpannableString(txt);
        String boldString = getString(R.string.no_schedule_self_guide_bold_1);
        int boldStartIndex1 = txt.indexOf(boldString);
        // Flags 0 gives the span default behavior; the end index is start plus the phrase's
        // length.
        boldTxt.setSpan(new StyleSpan(Typeface.BOLD), boldStartIndex1, boldStartIndex1 + boldString.length(), 0);
        boldString = getString(R.string.no_schedule_self_guide_bold_2);
        int boldStartIndex2 = txt.indexOf(boldString);
        boldTxt.setSpan(new StyleSpan(Typeface.BOLD), boldStartIndex2, boldStartIndex2 + boldString.length(), 0);

        return boldTxt;
    }

    @Override
    protected void setupFloatingButton() {
        // The scanner is created here together with the buttons, so onActivityResult and onDestroy
        // rely on this method having run.
        beaconScanner = new BeaconScanner(this);
        attendanceBtn = createFloatingButton(R.layout.button_attend, true);
        doorLockBtn = createFloatingButton(R.layout.button_door_lock, true);

        attendanceBtn.setOnClickListener(view -> startBeaconScan(false));
        // The company's attend-door flag decides whether opening the door first requires
        // attendance today.
        doorLockBtn.setOnClickListener(view -> checkCenterEntry(BooleanUtils.isTrue(GlobalApplication.getInstance().getUserRepository().getCompany().getAttendDoor())));

        // Applies the door-type rule right after creation so only one button is visible from the
        // start.
        changeFloatingButton();
    }

    private void changeFloatingButton() {
        // Door type 1 or 2 shows only the door button; any other value, including null, shows only
        // the attend button.
        boolean isQRCodeDoor = IntegerUtils.isEquals(
            GlobalApplication.getInstance().getUserRepository().getCompany().getDoorType(),
            Integer.valueOf(1),
            Integer.valueOf(2)
        );
        attendanceBtn.setVisibility(isQRCodeDoor ? View.GONE : View.VISIBLE);
        doorLockBtn.setVisibility(isQRCodeDoor ? View.VISIBLE : View.GONE);
    }

    /**
     * Calls the door-open endpoint first. Only a successful response continues, to the attendance
     * check or straight to DoorLockActivity; errors show the network dialog.
     */
    void checkCenterEntry(boolean showQRCodeAfterAttendance) {
        GlobalApplication.getInstance().getAppResourceComponent().getRetrofit().create(DoorentoApi.class)
            .getOpenDoorento()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new RestApiObserver<DoorentoOpenResponse>(getContext()) {
                @Override
                public void onResponse(DoorentoOpenResponse response) {
                    if (showQRCodeAfterAttendance) {
                        checkTodayAttendance();
                    } else {
                        startDoorLookActivity();
                    }
                }

                @Override
                public void onError(int errorCode, Throwable throwable) {
                    FDialog.showNetworkDialog(CScheduleFragment.this.getContext(), errorCode, throwable);
                }
            });
    }

    /**
     * Requests today's schedules with today as both start and end, in yyyyMMdd form.
     */
    void checkTodayAttendance() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        Date date = new Date();
        String startDate = formatter.format(date);
        String endDate = formatter.format(date);

        GlobalApplication.getInstance().getAppResourceComponent().getRetrofit().create(ScheduleApi.class)
            .getSchedules(startDate, endDate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new RestApiObserver<SchedulesResponse>(getContext()) {
                @Override
                public void onResponse(SchedulesResponse response) {

                    boolean isAttended = false;

                    // Any schedule with an attending user counts as attended today, whichever
                    // class it belongs to.
                    for (Schedule schedule : response.getSchedules()) {
                        if (schedule.getAttendUserId() != null) {
                            isAttended = true;
                            break;
                        }
                    }

                    // An attended member goes straight to the door lock; otherwise a beacon scan
                    // runs attendance first, with the QR code shown afterwards.
                    if (isAttended) {
                        startDoorLookActivity();
                    } else {
                        startBeaconScan(true);
                    }
                }

                @Override
                public void onError(int errorCode, Throwable throwable) {
                    FDialog.showNetworkDialog(CScheduleFragment.this.getContext(), errorCode, throwable);
                }
            });
    }

    void startDoorLookActivity() {
        Intent intent = new Intent(getContext(), DoorLockActivity.class);
        startActivityForResult(intent, DOOR_LOCK__REQUEST_CODE);
        // Hidden while DoorLockActivity is open; onActivityResult makes it visible again.
        doorLockBtn.setVisibility(View.INVISIBLE);
    }

    private void startBeaconScan(boolean showQRCodeAfterAttendance) {
        // The callback reports whether a beacon was found; a miss shows a dialog with bold phrases
        // and does not retry.
        beaconScanner.startScan(found -> {
            if (found) {
                onBeaconFound(showQRCodeAfterAttendance);
            } else {
                SpannableStringBuilder messageBuilder = TextHelper.createBoldText(getString(R.string.no_fitness_center_found_by_beacon), getString(R.string.no_schedule_self_guide_bold_1), getString(R.string.attendance_process));
                FDialog.create(getContext())
                    .setMessage(messageBuilder)
                    .setOkButton()
                    .show();
            }
        });
    }

    public void setAttendanceBtnVisible(boolean isVisible) {
        attendanceBtn.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void onBeaconFound(boolean showQRCodeAfterAttendance) {
        selectOrAttendClass(showQRCodeAfterAttendance);
    }

    /**
     * Loads today's current schedules for the user and company, then attends the first reserved
     * class inside its window, or collects candidates for a choice dialog.
     */
    private void selectOrAttendClass(boolean showQRCodeAfterAttendance) {
        ScheduleApi api = GlobalApplication.getInstance().getAppResourceComponent().getRetrofit().create(ScheduleApi.class);
        UserRepository repository = GlobalApplication.getInstance().getUserRepositoryComponent().getUserRepository();
        String date = DateHelper.getStandardDate(new Date());
        api.getCurrentSchedules(repository.getUser().getId(), repository.getCompany().getId(), date, true)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new RestApiObserver<SchedulesResponse>(getContext()) {
                @Override
                public void onResponse(SchedulesResponse response) {
                    List<Schedule> schedules = response.getSchedules();
                    List<Schedule> selectableSchedules = new ArrayList<>();

                    if (CollectionUtils.isNotEmpty(schedules)) {
                        for (Schedule schedule : schedules) {
                            boolean needsSeat = ScheduleHelper.isUntact(schedule);
                            // Start and end hours are read as HHmm and turned into minutes since
                            // midnight: "0930" gives 9 * 60 + 30 = 570.
                            int startingTime = Integer.parseInt(schedule.getStartHour().substring(0, 2)) * 60 + Integer.parseInt(schedule.getStartHour().substring(2, 4));
                            int endingTime = Integer.parseInt(schedule.getEndHour().substring(0, 2)) * 60 + Integer.parseInt(schedule.getEndHour().substring(2, 4));

                            Calendar currentTime = Calendar.getInstance();
                            // Current local time in the same unit, so 09:00 gives 540.
                            int now = currentTime.get(Calendar.HOUR_OF_DAY) * 60 + currentTime.get(Calendar.MINUTE);

                            // Only schedules with an id, open, not yet attended and without a
                            // reserve signature URL are considered.
                            if (schedule.getId() != null
                                && ScheduleHelper.isOpen(schedule)
                                && schedule.getAttendUserId() == null
                                && StringUtils.isEmpty(schedule.getReserveUserSignUrl())) {


                                int attendanceTimeInMin = 60;
                                boolean toBeReady = false;
                                // Ready from 60 minutes before start until just under 30 minutes
                                // after. For a 570 start: now 540 is ready (30 <= 60), now 599 is
                                // ready (29 < 30), now 600 is not.
                                if (startingTime >= now) {
                                    if (startingTime - now <= attendanceTimeInMin) {
                                        toBeReady = true;
                                    }
                                } else {
                                    if (now - startingTime < attendanceTimeInMin / 2) {
                                        toBeReady = true;
                                    }
                                }

                                boolean isReserved = ScheduleHelper.isReserved(schedule);
                                if (isReserved && toBeReady) {
                                    // Seat-bound classes go to the detail screen without an attend
                                    // request; others are attended first.
                                    if (needsSeat) {
                                        startScheduleDetailActivity(schedule.getId(), showQRCodeAfterAttendance);
                                    } else {
                                        boolean needToast = true;
                                        ClassAttendHelper.requestScheduleAttend(
                                            schedule,
                                            GlobalApplication.getInstance().getUserRepository().getUser(),
                                            needToast,
                                            new RestApiObserver<ScheduleAttendResponse>() {
                                                @Override
                                                public void onResponse(ScheduleAttendResponse response) {
                                                    // Stores the attending user locally so the list and
                                                    // view model show the attendance without waiting for
                                                    // the refresh.
                                                    schedule.setAttendUserId(response.getScheduleAttend().getUserId());
                                                    scheduleViewModel.updateSchedule(schedule);
                                                    getBaseActivity().updateSchedulesOnStart();
                                                    startScheduleDetailActivity(schedule.getId(), showQRCodeAfterAttendance);
                                                }

                                                @Override
                                                public void onError(int errorCode, Throwable throwable) {
                                                    FDialog.showNetworkDialog(CScheduleFragment.this.getContext(), errorCode, throwable);
                                                }
                                            }
                                        );
                                    }
                                    // Stops at the first reserved, ready schedule; later schedules
                                    // are not checked and no dialog is shown.
                                    return;
                                } else {
                                    // Seat-bound schedules are never offered in the choice dialog.
                                    if (!needsSeat) {
                                        if (isReserved) {
                                            selectableSchedules.add(schedule);
                                        } else {
                                            // Unreserved classes are offered from 60 minutes
                                            // before start to 60 after end: 0930–1030 becomes
                                            // 08:30–11:30, so now 540 qualifies.
                                            startingTime -= attendanceTimeInMin;
                                            endingTime += attendanceTimeInMin;
                                            if(startingTime <= now && endingTime >= now){
                                                selectableSchedules.add(schedule);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    boolean needsToSelectSchedule = !CollectionUtils.isEmpty(selectableSchedules);
                    Long selfTrainingClassId = response.getSelfTrainingClass() != null ? response.getSelfTrainingClass().getId() : null;

                    // Shows the "no classes" dialog only when there are neither candidates nor a
                    // self-training class.
                    if (!needsToSelectSchedule && selfTrainingClassId == null) {
                        FDialog dialog = FDialog.create(CScheduleFragment.this.getContext());
                        dialog.setMessage(R.string.no_classes_to_attend);
                        dialog.setOkButton();
                        dialog.show();
                    } else {
                        showScheduleDialog(selectableSchedules, selfTrainingClassId, showQRCodeAfterAttendance);
                    }
                }

                @Override
                public void onError(int errorCode, Throwable throwable) {
                    FDialog.showNetworkDialog(CScheduleFragment.this.getContext(), errorCode, throwable);
                }
            });
    }

    private void openOrSelectDoorLock(OpenDoorLockDialog.DoorLockListener doorLockListener) {
        User user = GlobalApplication.getInstance().getUserRepository().getUser();
        GlobalApplication.getInstance().getAppResourceComponent().getRetrofit().create(CompanyApi.class)
            .getCompanyDoors(user.getId(), user.getCompanyId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new RestApiObserver<CompanyDoorResponse>(getContext()) {
                @Override
                public void onResponse(CompanyDoorResponse response) {
                    List<CompanyDoor> doors = response.getCompanyDoors();

                    if (doors != null) {
                        int size = doors.size();

                        // One door is opened directly, several go to a selection dialog, and none
                        // or a null list shows the empty door-lock message.
                        if (size == 1) {
                            requestToOpenDoorLock(CScheduleFragment.this.getContext(), doors.get(0), doorLockListener);
                        } else if (size > 1) {
                            openDoorLockDialog = new OpenDoorLockDialog(CScheduleFragment.this, doorLockListener);
                            openDoorLockDialog.setCompanyDoor(doors);
                            openDoorLockDialog.show();
                        } else {
                            FDialog.create(CScheduleFragment.this.getContext())
                                .setMessage(R.string.empty_door_lock_info)
                                .setOkButton()
                                .show();
                        }
                    } else {
                        FDialog.create(CScheduleFragment.this.getContext())
                            .setMessage(R.string.empty_door_lock_info)
                            .setOkButton()
                            .show();
                    }
                }

                @Override
                public void onError(int errorCode, Throwable throwable) {
                    FDialog.showNetworkDialog(CScheduleFragment.this.getContext(), errorCode, throwable);
                }
            });
    }

    /**
     * Asks how to attend: a class button when schedules exist and an immediate self-training
     * button when selfTrainingClassId is set. Its one caller passes at least one of the two.
     */
    private void showScheduleDialog(List<Schedule> schedules, Long selfTrainingClassId, boolean showQRCodeAfterAttendance) {
        boolean isEmpty = CollectionUtils.isEmpty(schedules);
        // Both present gives select_entrance_or_today_class, only self-training gives
        // select_self_train, only schedules gives select_today_class.
        int messageId = !isEmpty && selfTrainingClassId != null ? R.string.select_entrance_or_today_class :
            (selfTrainingClassId != null ? R.string.select_self_train : (!isEmpty ? R.string.select_today_class : 0));
        FDialog dialog = FDialog.create(getContext()).setMessage(messageId);

        // The class button opens ClassAttendDialog, stored in the field so a seat-selection result
        // can dismiss it.
        if (!isEmpty) {
            dialog.setPositveButton(getString(R.string.select_class), (View v) -> {
                classAttendDialog = new ClassAttendDialog(CScheduleFragment.this);
                classAttendDialog.setSchedules(schedules);
                classAttendDialog.setShowQRCodeInScheduleDetailActivity(showQRCodeAfterAttendance);
                classAttendDialog.show();
            });
        }

        if (selfTrainingClassId != null) {
            // When self-training is offered, the class button is recolored and "attend now" uses
            // the negative slot.
            dialog.setPositveButtonColor(getResources().getColor(R.color.text))
                .setNegativeButton(getString(R.string.attendance_immediately), (View v) -> {
                    User user = GlobalApplication.getInstance().getUserRepository().getUser();
                    ClassAttendHelper.registerSelfTrainingApi(selfTrainingClassId, user)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RestApiObserver<CommonResponse>() {
                            @Override
                            public void onResponse(CommonResponse response) {
                                // Refreshes schedules after registering; the detail screen with
                                // its QR code opens only in the door flow.
                                updateSchedulesForSelfTraining();
                                if (showQRCodeAfterAttendance) {
                                    startScheduleDetailActivity(response.getScheduleId(), true);
                                }
                            }

                            @Override
                            public void onError(int errorCode, Throwable throwable) {
                                FDialog.showNetworkDialog(CScheduleFragment.this.getContext(), errorCode, throwable);
                            }
                        });
                });
        }

        dialog.setNeutralButton(getString(R.string.cancellation), null)
            .show();
    }

    private void startScheduleDetailActivity(long scheduleId, boolean showQRCode) {
        Intent intent = new Intent(getContext(), ScheduleDetailActivity.class);
        intent.putExtra("intent.extra.SCHEDULE_ID", scheduleId);
        if (showQRCode) {
            // This action asks the detail screen to show the QR code.
            intent.setAction("intent.action.QR_CODE_SHOW");
        }
        startActivity(intent);
    }

    /**
     * Sends an open request for the door's serial number. Success calls the listener, and failure
     * offers a retry that repeats the same request.
     */
    public void requestToOpenDoorLock(Context context, CompanyDoor door, OpenDoorLockDialog.DoorLockListener doorLockListener) {
        User user = GlobalApplication.getInstance().getUserRepository().getUser();
        CompanyDoorRequest request = new CompanyDoorRequest(user.getId(), user.getCompanyId(), door.getSn());

        GlobalApplication.getInstance().getAppResourceComponent().getRetrofit().create(CompanyApi.class)
            .openCompanyDoor(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new RestApiObserver<RestApiResponse>(context) {
                @Override
                public void onResponse(RestApiResponse response) {
                    doorLockListener.onDoorLockOpened();
                }

                @Override
                public void onError(int errorCode, Throwable throwable) {
                    String errorMessage = FDialog.getNetworkErrorMessage(context, errorCode, throwable);
                    // Each retry tap starts a new call with the same door and listener, so retries
                    // can repeat without limit.
                    FDialog.create(CScheduleFragment.this.getContext())
                        .setMessage(errorMessage)
                        .setNegativeButton(R.string.ok, null)
                        .setPositiveButton(R.string.retry, view -> requestToOpenDoorLock(context, door, doorLockListener))
                        .setPositiveButtonBlackTextColor()
                        .show();
                }
            });
    }

}
