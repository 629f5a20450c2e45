/*
 * Shows a tabbed schedule screen with a month calendar, a workout-class spinner, an optional coach
 * spinner and a pull-to-refresh list of one day's schedules. onCreateView inflates the layout, and
 * onActivityCreated binds it, builds the calendar, lets the subclass add floating buttons and only
 * then registers the ScheduleViewModel observers. Requests go out through the view model, and its
 * LiveData results feed back along one path: class list to class spinner, month schedules to
 * calendar marks and coach spinner, day schedules to a ScheduleAdapter. The observers and
 * listeners share selectedWorkoutClass and the flags updateClassesBySpinner, isCoachSpinnerUpdate
 * and createAndStarted. ScheduleAdapter lists the company's valid banners first, then the
 * schedules, and picks each row's view type from its position in that combined list.
 */
package com.zenlefen.fittobe.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.FragmentPullRefreshWithCalendarBinding;
import com.zenlefen.fittobe.helper.ApplicationHelper;
import com.zenlefen.fittobe.helper.CompanyHelper;
import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.helper.ScheduleHelper;
import com.zenlefen.fittobe.network.api.ScheduleApi;
import com.zenlefen.fittobe.network.model.Company;
import com.zenlefen.fittobe.network.model.CompanyBanner;
import com.zenlefen.fittobe.network.model.Schedule;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.network.model.WorkoutClass;
import com.zenlefen.fittobe.ui.TabBaseFragment;
import com.zenlefen.fittobe.ui.main.schedule.BannerViewHolder;
import com.zenlefen.fittobe.ui.main.schedule.ScheduleViewHolder;
import com.zenlefen.fittobe.util.CollectionUtils;
import com.zenlefen.fittobe.util.FontUtils;
import com.zenlefen.fittobe.util.IntegerUtils;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.MoveTouchListener;
import com.zenlefen.fittobe.util.OnSpinnerItemSelectedListener;
import com.zenlefen.fittobe.util.UIUtils;
import com.zenlefen.fittobe.widget.FDialog;
import com.zenlefen.fittobe.widget.FSpinnerAdapter;
import com.zenlefen.fittobe.widget.ModifiedViewPager;
import com.zenlefen.fittobe.widget.ProgressDialog;
import com.google.common.collect.ListMultimap;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public abstract class SchedulesFragment extends TabBaseFragment {

    private static final String TAG = LogUtils.makeTag(SchedulesFragment.class);
    /**
     * Assigned in onActivityCreated, so setSelectedCalendarDate, createFloatingButton and the
     * adapter helpers must not run before that point.
     */
    FragmentPullRefreshWithCalendarBinding binding;
    ScheduleViewModel scheduleViewModel;
    /**
     * Stays true until the month-schedule observer first fills the coach spinner, so later month
     * results leave that spinner and its selection alone.
     */
    boolean isCoachSpinnerUpdate = true;
    /**
     * True when the class list was requested by tapping the spinner delegate and false when
     * loadInitialData requested it; the class observer uses it to decide whether to open the
     * dropdown.
     */
    protected boolean updateClassesBySpinner = false;
    protected OnSpinnerItemSelectedListener workoutClassSelectedListener;
    protected MaterialCalendarView materialCalendarView;
    protected Handler handler;
    /**
     * Set in onStart; month changes reported before then are ignored by onMonthChangeListener.
     */
    private boolean createAndStarted = false;
    private ScheduleCalendar scheduleCalendar;
    private ModifiedViewPager mainViewPager;
    /**
     * Null stands for the "view all" entry at spinner index 0; the class observer swaps it for the
     * matching object from each new list, matched by id.
     */
    protected WorkoutClass selectedWorkoutClass = null;

    /**
     * 연간 캘린더의 달이 변경된 경우
     */
    OnMonthChangedListener onMonthChangeListener = (widget, date) -> {
        // Month changes are only acted on once the fragment has started.
        if (createAndStarted) {
            FontUtils.setTextFont(materialCalendarView, FontUtils.getRegularFont());

            // Moving to the current month selects today; moving to any other month selects the day
            // the calendar reported.
            boolean isThisMonth = DateHelper.isThisMonth(date.getDate().getTime());
            scheduleCalendar.setSelectedDate(isThisMonth ? CalendarDay.today() : date);
            // No month request is made until the class list has loaded; the progress dialog shown
            // here is dismissed by the day-schedule or error observer.
            if (scheduleViewModel.getWorkoutClasses().getValue() != null) {
                ProgressDialog.show(this.getContext());
                scheduleViewModel.requestMonthSchedule(date);
            }
        }
    };

    /**
     * 연간 캘린더의 날자가 변경된 경우
     */
    OnDateSelectedListener onDateChangeListener = (widget, date, selected) -> {
        LogUtils.CALLV(TAG);
        // The result comes back through the getDaySchedules observer, which calls
        // selectCalendarDay.
        scheduleViewModel.updateDaySchedule(date);
    };

    /**
     * Coach selected handle
     */
    OnSpinnerItemSelectedListener coachSelectedListener = new OnSpinnerItemSelectedListener() {
        @Override
        public void onSpinnerItemSelected(AdapterView<?> adapterView, View spinnerView, int position, long id) {
            LogUtils.LOGD(TAG, "workoutClassSpinner Item Selected");
            scheduleViewModel.getPtCoaches();
            // The coach spinner was filled from this same getPtCoaches list in the same order, so
            // the spinner position is also the index into that list.
            User selectedCoach = scheduleViewModel.getPtCoaches().get(position);

            ProgressDialog.show(getActivity());

            LogUtils.LOGD(TAG, "coachSelectedListener:requestMonthSchedule");

            // The chosen coach is written into the selected class object itself, and that object
            // is then sent with the request; the coach spinner is only built when isSelectCoach
            // held for the month's class.
            selectedWorkoutClass.setCoachName(selectedCoach.getFullname());
            selectedWorkoutClass.setCoachId(selectedCoach.getId());

            // Falls back to today when the calendar has no selected date.
            scheduleViewModel.requestMonthScheduleForCustomer(
                    (materialCalendarView.getSelectedDate() != null) ? materialCalendarView.getSelectedDate() : CalendarDay.today(),
                    selectedWorkoutClass
            );

        }
    };

    @Override
    public void onStart() {
        super.onStart();

        createAndStarted = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is not attached here; the data binding is created from it later in
        // onActivityCreated.
        View view = inflater.inflate(R.layout.fragment_pull_refresh_with_calendar, container, false);
        handler = new Handler();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getView() is non-null by now because onCreateView has returned the inflated view.
        binding = FragmentPullRefreshWithCalendarBinding.bind(getView());
        materialCalendarView = binding.materialcalendarView;

        // The calendar must exist before setupViewModel, because the month and all-day observers
        // write into scheduleCalendar.
        setupCalender();

        binding.includePullRefresh.pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        binding.includePullRefresh.pullToRefreshListView.setId(R.id.reserve_full_refresh_id);
        binding.includePullRefresh.pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                try {
                    // The refresh reloads the day the current adapter shows; with no adapter set
                    // yet the call fails and the failure is only logged.
                    ScheduleAdapter adapter = (ScheduleAdapter) binding.includePullRefresh.pullToRefreshListView.getRefreshableView().getAdapter();
                    CalendarDay day = adapter.getCalendarDay();
                    scheduleViewModel.requestDaySchedule(day);

                } catch (Exception e) {
                    LogUtils.LOGE(TAG, "pull refresh error", e);
                }

                // The indicator is stopped right away rather than after the network reply; new
                // data reaches the list through the day-schedule observer.
                binding.includePullRefresh.pullToRefreshListView.onRefreshComplete();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {

            }
        });

        // The subclass adds its buttons here, normally through createFloatingButton, once the
        // binding exists.
        setupFloatingButton();

        // Registered last because every observer touches the binding and the calendar set up
        // above.
        setupViewModel();
    }

    void setupViewModel() {
        // Scoped to this fragment, so the same view model and its LiveData are returned for this
        // fragment instance.
        scheduleViewModel = ViewModelProviders.of(this).get(ScheduleViewModel.class);
        scheduleViewModel.getWorkoutClasses().observe(this, workoutClasses -> {
            List<CharSequence> classNames;
            if (CollectionUtils.isNotEmpty(workoutClasses)) {
                // subSequence over the full length gives each whole class name as a CharSequence
                // for the spinner adapter.
                classNames = Observable.fromIterable(workoutClasses)
                        .map(workoutClass -> workoutClass.getName().subSequence(0, workoutClass.getName().length()))
                        .toList().blockingGet();
            } else {
                classNames = new ArrayList<>();
            }
            // The "view all" entry sits at index 0, so class i appears at spinner index i + 1; for
            // classes [A, B] with B selected, selectedIndex becomes 2.
            classNames.add(0, getString(R.string.view_all));

            int selectedIndex = 0;
            if (selectedWorkoutClass != null) {
                for (int i = 0; i < workoutClasses.size(); i++) {
                    // Matching by id and keeping the new list's object lets later coach updates
                    // edit the instance the view model now holds.
                    if (selectedWorkoutClass.getId().equals(workoutClasses.get(i).getId())) {
                        selectedWorkoutClass = workoutClasses.get(i);
                        selectedIndex = i + 1;
                        break;
                    }
                }
            }
            // A previous selection that is missing from the new list falls back to "view all".
            if (selectedIndex == 0) {
                selectedWorkoutClass = null;
            }

            binding.classBtn.setVisibility(View.VISIBLE);
            binding.classSpinnerDelegate.setVisibility(View.VISIBLE);
            workoutClassSelectedListener.initialized();
            binding.classSpinner.setAdapter(new FSpinnerAdapter(this.getContext(), classNames, binding.classSpinner, 5));
            binding.classSpinner.setVisibility(View.VISIBLE);
            binding.classSpinner.setOnItemSelectedListener(workoutClassSelectedListener);
            // After a tap on the delegate, the previous choice is restored and the dropdown
            // opened; no data request follows here, so the dialog shown by the tap is dismissed.
            if (updateClassesBySpinner) {
                binding.classSpinner.setSelection(selectedIndex);
                binding.classSpinner.performClick();
                ProgressDialog.dismissRecentDialog();
            } else {
                workoutClassSelectedListener.setInitialized(false); // flag 초기화를 하지 않으면 발생직후에 flag가 변경됨.
                binding.classSpinner.setSelection(selectedIndex);
            }
        });

        // The pair carries the class the month was loaded for and a multimap of that month's
        // schedules keyed by month times 100 plus day.
        scheduleViewModel.getMonthSchedules().observe(this, schedules -> {
            WorkoutClass workoutClass = schedules.first;

            // For a PT class the class id is passed, so the calendar marks days by that class.
            if (workoutClass != null && IntegerUtils.isEquals(workoutClass.getTeachMethod(), Integer.valueOf(ScheduleApi.TeachMethod.PT))) {
                scheduleCalendar.setMonthScheduleState(schedules.second, workoutClass.getId());
            } else {
                scheduleCalendar.setMonthScheduleState(schedules.second);
            }
            // Reloads the selected day so the list stays in step with the new month data.
            CalendarDay today = scheduleCalendar.getSelectedDate();
            scheduleViewModel.updateDaySchedule(today);

            // The coach spinner is built only once, and only for a class where
            // ApplicationHelper.isSelectCoach holds.
            if (ApplicationHelper.isSelectCoach(workoutClass) && isCoachSpinnerUpdate) {
                List<CharSequence> coachNames = Observable.fromIterable(scheduleViewModel.getPtCoaches())
                        .map(coach -> (CharSequence) coach.getFullname()).toList().blockingGet();
                int selectedIndex = 0;
                coachSelectedListener.initialized();
                binding.includePullRefresh.coachSpinner.setAdapter(new FSpinnerAdapter(this.getContext(), coachNames, binding.includePullRefresh.coachSpinner, 3));
                // Selects the coach whose id equals the selected class's coach id, staying at 0
                // when none matches.
                for (int i = 0; i < coachNames.size(); i++) {
                    if (scheduleViewModel.getPtCoaches().get(i).getId().equals(selectedWorkoutClass.getCoachId())) {
                        selectedIndex = i;

                        LogUtils.LOGD(TAG, "coachSpinner selectedIndex=" + selectedIndex);
                        break;
                    }
                }
                binding.includePullRefresh.coachSpinner.setSelection(selectedIndex);
                // The listener is attached after setSelection, the same order the class spinner
                // uses.
                binding.includePullRefresh.coachSpinner.setOnItemSelectedListener(coachSelectedListener);

                isCoachSpinnerUpdate = false;
            }
        });
        scheduleViewModel.getAllDaySchedules().observe(this, allDaySchedules -> {
            scheduleCalendar.setAllDayList(allDaySchedules);
        });
        scheduleViewModel.getDaySchedules().observe(this, daySchedules -> {
            // This is the end of every month or day request, so the progress dialog shown for it
            // is dismissed here.
            selectCalendarDay(daySchedules);
            ProgressDialog.dismissRecentDialog();
        });
        // Any network error dismisses the dialog and shows the error code and cause instead.
        scheduleViewModel.getError().observe(this, networkError -> {
            ProgressDialog.dismissRecentDialog();
            FDialog.showNetworkDialog(this.getContext(), networkError.getCode(), networkError.getThrowable());
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public MainActivity getBaseActivity() {
        // Assumes the hosting activity is a MainActivity; any other host fails with a
        // ClassCastException.
        return (MainActivity) super.getBaseActivity();
    }

    /**
     * Used by the floating buttons to lock paging while they are pressed, so it must be set before
     * a button is touched.
     */
    public void setMainViewPager(ModifiedViewPager mainViewPager) {
        this.mainViewPager = mainViewPager;
    }

    private void setupCalender() {
        // The calendar starts hidden with today selected; onCalendarButtonClick expands and
        // collapses it.
        scheduleCalendar = new ScheduleCalendar(getContext(), binding.calendarContainer, binding.materialcalendarView, binding.recyclerviewAllday);
        scheduleCalendar.setVisible(false);
        scheduleCalendar.setSelectedDate(CalendarDay.today());
        scheduleCalendar.setOnDateChangedListener(onDateChangeListener);
        scheduleCalendar.setOnMonthChangedListener(onMonthChangeListener);

        // The header shows today until selectCalendarDay replaces it with the loaded day.
        binding.calendarDate.setText(DateHelper.getDisplayCalendarDate(Calendar.getInstance(Locale.getDefault()).getTime()));

        binding.calendarBtn.setSelected(false);
        UIUtils.setTouch(binding.calendarBtn, UIUtils.dpToIntPx(this.getContext(), 10));
        binding.calendarBtn.setOnClickListener(view -> onCalendarButtonClick());

        binding.classSpinnerDelegate.requestFocus();
        // A tap reloads the class list with updateClassesBySpinner set, so the class observer
        // reopens the spinner when the list arrives.
        binding.classSpinnerDelegate.setOnClickListener(view -> {
            updateClassesBySpinner = true;
            ProgressDialog.show(getContext());
            scheduleViewModel.requestWorkoutClasses();
        });
    }

    public void setSelectedWorkoutClass(@Nullable WorkoutClass selectedWorkoutClass) {
        this.selectedWorkoutClass = selectedWorkoutClass;
    }

    /**
     * The month listener is detached while the visible month is moved, so this jump does not
     * trigger a month request, then reattached.
     */
    public void setSelectedCalendarDate(CalendarDay date) {
        binding.materialcalendarView.setSelectedDate(date);

        binding.materialcalendarView.setOnMonthChangedListener(null);
        binding.materialcalendarView.setCurrentDate(date);
        binding.materialcalendarView.setDynamicHeightEnabled(true);
        binding.materialcalendarView.setOnMonthChangedListener(onMonthChangeListener);

        FontUtils.setTextFont(materialCalendarView, FontUtils.getRegularFont());
    }

    /**
     * Flips the expansion view's selected state and collapses or expands the calendar to match;
     * the new state is returned to callers.
     */
    protected boolean onCalendarButtonClick() {
        boolean selected = !binding.calendarExpansion.isSelected();
        binding.calendarExpansion.setSelected(selected);
        if (!selected) {
            scheduleCalendar.collapse();
        } else {
            scheduleCalendar.expand();
        }
        return selected;
    }


    /**
     * Same as the two-argument form with the button attached to the pull-refresh container.
     */
    protected View createFloatingButton(@LayoutRes int layoutResID) {
        return createFloatingButton(layoutResID, true);
    }

    protected View createFloatingButton(@LayoutRes int layoutResID, boolean addToParent) {
        // With addToParent false the caller must add the returned view itself.
        ViewDataBinding itemViewBinding = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, binding.includePullRefresh.pullRefreshContainer, addToParent);
        View transparentScheduleBtn = itemViewBinding.getRoot();
        transparentScheduleBtn
                .setOnTouchListener(new MoveTouchListener(1, new MoveTouchListener.Callbacks() {
                    @Override
                    public void onTouchDown() {
                        // Paging of the main pager is switched off while the button is held, so
                        // dragging it does not swipe to another tab.
                        SchedulesFragment.this.mainViewPager.setSwipeable(false);
                    }

                    @Override
                    public void onTouchUp() {
                        SchedulesFragment.this.mainViewPager.setSwipeable(true);
                    }
                }));
       return transparentScheduleBtn;
    }

    private void updateReservationState(CalendarDay date, List<Schedule> schedules) {
        // Requires month data to be loaded; selectCalendarDay only calls this after checking that.
        WorkoutClass workoutClass = scheduleViewModel.getMonthSchedules().getValue().first;
        // True only for a PT class; then the class id is used both to pick the main schedule and
        // to mark the calendar day.
        boolean isGroupTeach = workoutClass != null && IntegerUtils.isEquals(workoutClass.getTeachMethod(), Integer.valueOf(ScheduleApi.TeachMethod.PT));
        Schedule mainSchedule = ScheduleHelper.getMainSchedule(schedules, isGroupTeach ? workoutClass.getId() : null);

        // The main schedule's state picks the fill colour of a round badge; a day without one
        // shows the no-schedule icon.
        if (mainSchedule != null) {
            ScheduleHelper.ClassState state = ScheduleHelper.getClassState(mainSchedule);
            int color = ScheduleHelper.getClassColor(state);

            ShapeDrawable mDrawable = new ShapeDrawable(new OvalShape());
            mDrawable.getPaint().setStyle(Paint.Style.FILL);
            mDrawable.getPaint().setColor(getResources().getColor(color));
            binding.reservationState.setBackground(mDrawable);
        } else {
            binding.reservationState.setBackgroundResource(R.drawable.ic_no_schedule);
        }

        scheduleCalendar.updateDayScheduleState(date, schedules, isGroupTeach ? workoutClass.getId() : null);
    }

    public void updateSchedule(Schedule schedule) {
        scheduleViewModel.updateSchedule(schedule);
    }

    public void removeSchedule(Schedule schedule) {
        scheduleViewModel.removeSchedule(schedule);
    }

    /**
     * No action here; subclasses can override it.
     */
    public void onCompanySelected(Company company) {

    }

    public void requestMonthSchedule() {
        // Requests the month containing the selected date, or today's month when nothing is
        // selected.
        scheduleViewModel.requestMonthSchedule(
                (materialCalendarView.getSelectedDate() != null) ? materialCalendarView.getSelectedDate() : CalendarDay.today()
        );
    }

    private void selectCalendarDay(Pair<CalendarDay, List<Schedule>> calendarDaySchedulePair) {
        CalendarDay date = calendarDaySchedulePair.first;
        // A pair without a date is ignored entirely.
        if (date == null) return;

        binding.calendarDate.setText(DateHelper.getDisplayCalendarDate(date.getDate()));

        // getMonth is zero-based here, so for the 5th of March the key is (2 + 1) * 100 + 5 = 305,
        // matching the month multimap's keys; the year is not part of the key.
        int key = (date.getMonth()+1) * 100 + date.getDay();

        // Without month data only the header date is updated.
        if (scheduleViewModel.getMonthSchedules().getValue() != null) {
            ListMultimap<Integer, Schedule> monthSchedules = scheduleViewModel.getMonthSchedules().getValue().second;

            // A Guava ListMultimap returns an empty list, not null, for a day with no entries.
            List<Schedule> daySchedules = monthSchedules.get(key);
            updateReservationState(date, daySchedules);
            setDaySchedules(calendarDaySchedulePair.second, date, scheduleViewModel.getMonthSchedules().getValue().first);
        }
    }

    public void setDaySchedules(List<Schedule> schedules, CalendarDay date, WorkoutClass workoutClass) {

        ScheduleAdapter adapter = (ScheduleAdapter) binding.includePullRefresh.pullToRefreshListView.getRefreshableView().getAdapter();

        // An adapter for the same day and the same class object is refilled in place; any other
        // day or class gets a new adapter.
        if (adapter != null && adapter.equals(date, workoutClass)) {
            adapter.setSchedules(schedules);
            adapter.notifyDataSetChanged();
        } else {
            adapter = new ScheduleAdapter(schedules, date, workoutClass, scheduleViewModel);
            binding.includePullRefresh.pullToRefreshListView.getRefreshableView().setAdapter(adapter);
        }
        // The listener is set again each time because a new adapter may have replaced the old one;
        // schedules without an id cannot be opened.
        adapter.setOnItemClickListener((schedule, position) -> {
                if (schedule.getId() != null) {
                    getBaseActivity().startScheduleDetailActivityForResult(schedule.getId());
            }
        });

        ProgressDialog.dismissRecentDialog();
    }

    /**
     * Only the attend user id is copied across, onto the schedule with the same id; nothing
     * happens if no adapter item matches.
     */
    public void updateScheduleForAttendance(Schedule updatedSchedule) {

        ScheduleAdapter recyclerAdapter = (ScheduleAdapter) binding.includePullRefresh.pullToRefreshListView.getRefreshableView().getAdapter();
        List<Schedule> schedules = recyclerAdapter.getItems();
        if (CollectionUtils.isEmpty(schedules)) return;

        int count = schedules.size();

        for (int i=0;i<count;i++) {
            Schedule schedule = schedules.get(i);
            if (updatedSchedule.getId().equals(schedule.getId())) {
                schedule.setAttendUserId(updatedSchedule.getAttendUserId());
                // The index i counts schedules only, which is what changeItem expects.
                recyclerAdapter.changeItem(i, schedule);
                break;
            }
        }
    }

    public void updateSchedulesForSelfTraining() {
        CalendarDay today = CalendarDay.today();
        // The month is re-requested only when the calendar shows today's month and year.
        if (scheduleCalendar.getCurrentDate().getMonth() == today.getMonth()
                && scheduleCalendar.getCurrentDate().getYear() == today.getYear()) {
            scheduleViewModel.requestMonthSchedule(CalendarDay.today());
        }
    }

    @Override
    public void executeOnce() {
        super.executeOnce();
        // Focus returns to the invisible spinner delegate each time this runs.
        binding.classSpinnerDelegate.requestFocus();
    }

    @Override
    protected void loadInitialData() {
        // A load that is not from the spinner selects the stored class without opening the
        // dropdown.
        updateClassesBySpinner = false;
        ProgressDialog.show(getActivity());
        scheduleViewModel.requestWorkoutClasses();
    }

    protected abstract void setupFloatingButton();

    /* ---------------------------------------------------------------------------------------------- */
    /**
     * Reservation Adapter
     *
     */
    public static class ScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        interface ItemClickListener {
            void onItemClicked(Schedule schedule, int position);
        }

        /**
         * Types 1 to 4 are schedule rows and 5 to 8 banner rows; within each group they mark the
         * only row, the first row (BELOW), the last row (ABOVE) or a middle row (BOTH).
         */
        public static final int VIEW_TYPE_SINGLE = 1;
        public static final int VIEW_TYPE_BELOW = 2;
        public static final int VIEW_TYPE_ABOVE = 3;
        public static final int VIEW_TYPE_BOTH = 4;
        public static final int VIEW_TYPE_SINGLE_BANNER = 5;
        public static final int VIEW_TYPE_BELOW_BANNER = 6;
        public static final int VIEW_TYPE_ABOVE_BANNER = 7;
        public static final int VIEW_TYPE_BOTH_BANNER = 8;

        private List<Schedule> schedules;
        private CalendarDay calendarDay;
        private WorkoutClass workoutClass;
        private ScheduleViewModel scheduleViewModel;
        private List<CompanyBanner> banners;

        private ItemClickListener itemClickListener;

        ScheduleAdapter(List<Schedule> schedules, CalendarDay calendarDay, WorkoutClass workoutClass, ScheduleViewModel scheduleViewModel) {
            this.calendarDay = calendarDay;
            this.workoutClass = workoutClass;
            this.scheduleViewModel = scheduleViewModel;
            setSchedules(schedules);
        }

        /**
         * Each refill also reloads the banners from the current company, keeping only those
         * CompanyHelper reports as valid.
         */
        public void setSchedules(List<Schedule> schedules) {
            this.schedules = schedules;

            List<CompanyBanner> companyBanners = GlobalApplication.getInstance().getUserRepository().getCompany().getCompanyBanners();

            if (companyBanners == null) {
                banners = new ArrayList<>();
            } else {
                banners = Observable.fromIterable(companyBanners)
                        .filter(banner -> CompanyHelper.isCompanyBannerValid(banner))
                        .toList().blockingGet();
            }
        }

        /**
         * The day is compared by value but the class by reference, so a fresh WorkoutClass with
         * the same id still leads to a new adapter.
         */
        public boolean equals(CalendarDay calendarDay, WorkoutClass workoutClass) {
            return this.calendarDay.equals(calendarDay) && this.workoutClass == workoutClass;
        }


        public List<Schedule> getItems() {
            return schedules;
        }

        public WorkoutClass getWorkoutClass() {
            return workoutClass;
        }

        public CalendarDay getCalendarDay() { return calendarDay; }

        public void setOnItemClickListener(ItemClickListener listener) {
            this.itemClickListener = listener;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Any other type, including 0, gets a banner holder.
            if (viewType >= VIEW_TYPE_SINGLE && viewType <= VIEW_TYPE_BOTH) {
                return ScheduleViewHolder.create(
                        LayoutInflater.from(parent.getContext()), parent,
                        viewType, workoutClass, scheduleViewModel, calendarDay
                );
            }

            return BannerViewHolder.create(
                    LayoutInflater.from(parent.getContext()), parent,
                    viewType, calendarDay
            );
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            if (holder instanceof ScheduleViewHolder) {
                // Banners take the first positions, so with 2 banners position 3 maps to
                // schedules.get(1); that schedule index is what the click listener receives.
                int offset = position - banners.size();
                final Schedule item = schedules.get(offset);
                holder.itemView.setOnClickListener(view -> {
                    itemClickListener.onItemClicked(item, offset);
                });
                ((ScheduleViewHolder) holder).bind(item);
            } else if (holder instanceof BannerViewHolder) {
                // Banner rows come first, so the adapter position indexes the banner list
                // directly.
                final CompanyBanner item = banners.get(position);
                ((BannerViewHolder) holder).bind(item);

                holder.itemView.setOnClickListener(view -> {
                    Context context = view.getContext();
                    // Opens the banner's title URL with whatever app handles ACTION_VIEW.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getTitleUrl())));
                });
            }

        }

        @Override
        public int getItemCount() {
            return banners.size() + schedules.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The row's place is judged against the whole list, banners and schedules together:
            // with 1 banner and 2 schedules, position 0 is 6 (first banner), 1 is BOTH and 2 is
            // ABOVE.
            int itemCount = getItemCount();
            int bannerCount = banners.size();

            if (position < bannerCount) {
                if (itemCount == 1) return VIEW_TYPE_SINGLE_BANNER;
                else if (itemCount == 2) {
                    // The literals 6, 7 and 8 equal VIEW_TYPE_BELOW_BANNER, VIEW_TYPE_ABOVE_BANNER
                    // and VIEW_TYPE_BOTH_BANNER.
                    if (position != 0) return 7;//VIEW_TYPE_ABOVE_BANNER;
                    else return 6;//VIEW_TYPE_BELOW_BANNER;
                } else if (itemCount > 2) {
                    if (position != 0) {
                        if (position == (getItemCount() - 1)) {
                            return 7;//VIEW_TYPE_ABOVE_BANNER;
                        } else {
                            return 8;//VIEW_TYPE_BOTH_BANNER;
                        }
                    } else  {
                        return 6;//VIEW_TYPE_BELOW_BANNER;
                    }
                } else {
                    return 0; // VIEW_TYPE_NONE;
                }
            }

            if (itemCount == 1) return VIEW_TYPE_SINGLE;
            else if (itemCount == 2) {
                if (position != 0) return VIEW_TYPE_ABOVE;
                else return VIEW_TYPE_BELOW;
            } else if (itemCount > 2) {
                if (position != 0) {
                    if (position == (getItemCount() - 1)) {
                        return VIEW_TYPE_ABOVE;
                    } else {
                        return VIEW_TYPE_BOTH;
                    }
                } else  {
                    return VIEW_TYPE_BELOW;
                }
            } else {
                return 0; // VIEW_TYPE_NONE;
            }
        }

        /**
         * The position is a schedule index, not an adapter position, and the whole list is redrawn
         * afterwards.
         */
        public void changeItem(int position, Schedule schedule) {
            schedules.set(position, schedule);
            notifyDataSetChanged();
        }

        /**
         * Removes by schedule index and redraws the whole list, banners included.
         */
        public void deleteItem(int position) {
            schedules.remove(position);
            notifyDataSetChanged();
        }

    }
}
