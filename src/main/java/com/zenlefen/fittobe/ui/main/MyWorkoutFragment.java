/*
 * A fragment that shows a calendar of the user's class schedules above a pull-to-refresh list of
 * the user's workout stories. The calendar is driven by ScheduleViewModel live data: each month
 * result sets the month's day states and then asks for a day schedule, whose observer redraws the
 * date label and the reservation dot. The story list runs in one of two modes: a paged feed of 20
 * stories per request, resumed from the attend date and register time of the last loaded story, or
 * the stories of one selected calendar date with pull-down only. loadInitialData starts the month
 * request and picks the story mode from the calendar selection. Two flags are shared state:
 * updateCalendarDate lets updateSchedule and removeSchedule keep the date label on the next day
 * refresh, and createAndStarted keeps month changes from making requests before onStart.
 */
package com.zenlefen.fittobe.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.FragmentPullRefreshWithCalendarBinding;
import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.helper.ScheduleHelper;
import com.zenlefen.fittobe.network.api.WorkoutApi;
import com.zenlefen.fittobe.network.model.Schedule;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.network.model.WorkoutClass;
import com.zenlefen.fittobe.network.model.WorkoutStory;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.WorkoutStoriesResponse;
import com.zenlefen.fittobe.ui.TabBaseFragment;
import com.zenlefen.fittobe.ui.adapter.base.BaseRecyclerViewAdapter;
import com.zenlefen.fittobe.ui.adapter.base.BaseRecyclerViewHolder;
import com.zenlefen.fittobe.ui.main.workout.WorkoutStoryViewHolder;
import com.zenlefen.fittobe.util.CollectionUtils;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.UIUtils;
import com.zenlefen.fittobe.widget.FDialog;
import com.zenlefen.fittobe.widget.ProgressDialog;
import com.google.common.collect.ListMultimap;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static com.zenlefen.fittobe.util.LogUtils.CALLV;
import static com.zenlefen.fittobe.util.LogUtils.LOGD;
import static com.zenlefen.fittobe.util.LogUtils.LOGW;

public class MyWorkoutFragment extends TabBaseFragment {
  private final static String TAG = LogUtils.makeTag(MyWorkoutFragment.class);
  private ScheduleViewModel scheduleViewModel;
  private ScheduleCalendar scheduleCalendar;
  private MaterialCalendarView materialCalendarView;
  PullToRefreshRecyclerView pullToRefreshListView;
  FragmentPullRefreshWithCalendarBinding binding;
  MyWorkoutLogAdadter myWorkoutLogAdadter;
  /**
   * Register time of the last loaded story in the paged feed, sent as the cursor for the next
   * page; set to null when the last page has arrived or the first page fails.
   */
  private String lastItemRegisterDateTime;
  /**
   * Attend date of the last loaded story, paired with lastItemRegisterDateTime as the paging
   * cursor; a pull-up with either one empty makes no request.
   */
  private String lastItemAttendDate;
  /**
   * When false, the next day-schedule update keeps the current date label; the day observer sets
   * it back to true after one use.
   */
  boolean updateCalendarDate = true;
  /**
   * Set in onStart and not cleared here; until then month changes in the calendar do not show a
   * dialog or request data.
   */
  boolean createAndStarted = false;

  public MyWorkoutFragment() {
    LOGD(TAG, "hashCode=" + hashCode());
  }

  public static MyWorkoutFragment newInstance() {
    return new MyWorkoutFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment's container attaches the returned view itself.
    return inflater.inflate(R.layout.fragment_pull_refresh_with_calendar, parent, false);
  }


  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The binding must exist before setupCalender, which reads the calendar views from it.
    binding = FragmentPullRefreshWithCalendarBinding.bind(getView());
    materialCalendarView = binding.materialcalendarView;
    setupCalender();
    binding.classBtn.setVisibility(View.VISIBLE);
    // The class button resets to today: the selection is cleared, the month jumps only when today
    // is in another month, and the paged feed is reloaded from its first page.
    binding.classBtn.setOnClickListener((view) -> {
      CalendarDay today = CalendarDay.today();
      binding.calendarDate.setText(DateHelper.getDisplayCalendarDate(today.getDate()));
      scheduleCalendar.clearSelectedDate();
      if (scheduleCalendar.getCurrentDate().getMonth() != today.getMonth()
          || scheduleCalendar.getCurrentDate().getYear() != today.getYear()) {
        scheduleCalendar.setCurrentDate(today);
      }
      requestMyWorkoutStory(true, null, null);
    });
    binding.classSpinner.setVisibility(View.GONE);
    pullToRefreshListView = binding.includePullRefresh.pullToRefreshListView;
    binding.includePullRefresh.pullToRefreshListView.setId(R.id.my_workout_full_refresh_id);
    // Adds a 20dp item spacing decoration to the story list.
    pullToRefreshListView.getRefreshableView().addItemDecoration(UIUtils.createItemDecoration(UIUtils.dpToIntPx(getContext(), 20)));
    // The view model is scoped to this fragment, so its live data lasts as long as the fragment
    // does.
    scheduleViewModel = ViewModelProviders.of(this).get(ScheduleViewModel.class);
    // The pair's second value is the month's schedules, keyed by the date number used in
    // displayCalendarDay.
    scheduleViewModel.getMonthSchedules().observe(this, (monthToSchedule) -> {
      scheduleCalendar.setMonthScheduleState(monthToSchedule.second);
      CalendarDay date = CalendarDay.today();
      CalendarDay currentDate = scheduleCalendar.getCurrentDate();
      // The month and year are compared. When another month is shown, the day schedule is refreshed for
      // the calendar's current date instead of today.
      if (currentDate.getMonth() != date.getMonth() || currentDate.getYear() != date.getYear()) {
        date = currentDate;
      }
      scheduleViewModel.updateDaySchedule(date);
    });

    scheduleViewModel.getAllDaySchedules().observe(this, (data) -> {
      scheduleCalendar.setAllDayList(data);
    });

    // After the label is drawn, the flag is reset so only one refresh started by updateSchedule or
    // removeSchedule skips the label; the progress dialog from loadInitialData or a month change
    // is then dismissed.
    scheduleViewModel.getDaySchedules().observe(this, (dateToSchedule) -> {
      displayCalendarDay(dateToSchedule.first, updateCalendarDate);
      updateCalendarDate = true;
      ProgressDialog.forceDismiss();
    });
    // Any view model error closes the most recent progress dialog and shows a network dialog with
    // the error code.
    scheduleViewModel.getError().observe(this, (error) -> {
      ProgressDialog.dismissRecentDialog();
      FDialog.showNetworkDialog(getContext(), error.getCode(), error.getThrowable());
    });
  }

  @Override
  public void onStart() {
    super.onStart();
    createAndStarted = true;

  }

  private void setupCalender() {
    // The calendar starts hidden with no selected date, so loadInitialData falls into the paged
    // feed until the user picks a day.
    scheduleCalendar = new ScheduleCalendar(getContext(), binding.calendarContainer, binding.materialcalendarView, binding.recyclerviewAllday);
    scheduleCalendar.setVisible(false);
    scheduleCalendar.clearSelectedDate();
    // Picking a date shows that day's reservation state and switches the list to that date's
    // stories.
    scheduleCalendar.setOnDateChangedListener((widget, date, selected) -> {
      CALLV(TAG);
      selectCalendarDay(date);
    });

    scheduleCalendar.setOnMonthChangedListener(onMonthChangeListener);
    // The label starts at the device's current date in the default locale.
    binding.calendarDate.setText(DateHelper.getDisplayCalendarDate(Calendar.getInstance(Locale.getDefault()).getTime()));

    binding.calendarBtn.setSelected(false);
    UIUtils.setTouch(binding.calendarBtn, UIUtils.dpToIntPx(getContext(), 10));
    // The expansion view's selected flag tracks whether the calendar is expanded; each click flips
    // it, expanding when it becomes true and collapsing when it becomes false.
    binding.calendarBtn.setOnClickListener((view) -> {
      boolean isCollapsed = !binding.calendarExpansion.isSelected();
      binding.calendarExpansion.setSelected(isCollapsed);
      if (!isCollapsed) {
        scheduleCalendar.collapse();
      } else {
        scheduleCalendar.expand();
      }
    });
  }

  /**
   * Month paging shows a progress dialog and reloads schedules for the new month; the month
   * observer then refreshes the day schedule.
   */
  OnMonthChangedListener onMonthChangeListener = (widget, date) -> {
    if (createAndStarted) {
      ProgressDialog.show(getContext());
      scheduleViewModel.requestMonthScheduleWithoutSavingWorkoutClass(date);
    }
  };


  /**
   * Paints the reservation dot as a filled oval in the colour of the main schedule's class state,
   * or shows the no-schedule icon when ScheduleHelper finds no main schedule, then passes the
   * day's list to the calendar.
   */
  private void updateReservationState(CalendarDay day, List<Schedule> scheduleList) {
    Schedule mainschedule = ScheduleHelper.getMainSchedule(scheduleList);
    if (mainschedule != null) {
      int reservationStateIconRes = ScheduleHelper.getClassColor(ScheduleHelper.getClassState(mainschedule));
      @ColorRes int classStatusColor = ScheduleHelper.getClassColor(ScheduleHelper.getClassState(mainschedule));
      ShapeDrawable sd = new ShapeDrawable(new OvalShape());
      sd.getPaint().setStyle(Paint.Style.FILL);
      sd.getPaint().setColor(getResources().getColor(reservationStateIconRes));
      binding.reservationState.setBackground(sd);
    } else {
      binding.reservationState.setBackgroundResource(R.drawable.ic_no_schedule);
    }

    scheduleCalendar.updateDayScheduleState(day, scheduleList, null);
  }

  private void displayCalendarDay(CalendarDay day) {
    displayCalendarDay(day, true);
  }

  /**
   * The date label is redrawn only when updateDate is true; the reservation state is always
   * redrawn from the cached month data.
   */
  private void displayCalendarDay(CalendarDay day, boolean updateDate) {
    if (updateDate) {
      binding.calendarDate.setText(DateHelper.getDisplayCalendarDate(day.getDate()));
    }

    // month schedules are keyed by (month + 1) * 100 + day
    int searchDate = (day.getMonth() + 1) * 100 + day.getDay();
    // Before the first month result arrives the pair is null and nothing below the label changes.
    Pair<WorkoutClass, ListMultimap<Integer, Schedule>> pair = scheduleViewModel.getMonthSchedules().getValue();
    if (pair != null && pair.second != null) {
      // A Guava ListMultimap returns an empty list for a missing key, so a day with no schedules
      // reaches updateReservationState as an empty list.
      List<Schedule> values = pair.second.get(searchDate);
      updateReservationState(day, values);
    }
  }

  private void selectCalendarDay(CalendarDay day) {
    // A null date, as when a selection is cleared, is ignored.
    if (day == null) return;
    displayCalendarDay(day);
    requestMyWorkoutStoryByDate(DateHelper.getStandardDate(day.getDate()));
  }

  public void updateSchedule(Schedule schedule) {
    // Keeps the date label unchanged on the day refresh that this update causes.
    updateCalendarDate = false;
    scheduleViewModel.updateSchedule(schedule);
  }

  public void removeSchedule(Schedule schedule) {
    // Same as updateSchedule: the next day refresh leaves the date label unchanged.
    updateCalendarDate = false;
    scheduleViewModel.removeSchedule(schedule);
  }

  /**
   * With isFirstCall true the list is reset to the newest page and pull-up paging is enabled;
   * otherwise date and registerDate are the cursor from the last loaded story and the page is
   * appended.
   */
  public void requestMyWorkoutStory(boolean isFirstCall, String date, String registerDate) {

    if (isFirstCall) {
      pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
      pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
          requestMyWorkoutStory(true, null, null);
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
          // Without a cursor there is no next page, so the refresh indicator is stopped and no
          // request is made.
          if (TextUtils.isEmpty(lastItemRegisterDateTime) || TextUtils.isEmpty(lastItemAttendDate)) {
            LOGW(TAG, "PullUpToFresh,but you don't have registerDateTime and attendDate");
            pullToRefreshListView.onRefreshComplete();
            return;
          }
          requestMyWorkoutStory(false, lastItemAttendDate, lastItemRegisterDateTime);
        }
      });
    } else {
      // A non-first call without a cursor stops the indicator and returns before any request is
      // made.
      if (TextUtils.isEmpty(registerDate) || TextUtils.isEmpty(lastItemAttendDate)) {
        LOGW(TAG, "Because it is not a first call, you must have registerDateTime and attendDate");
        pullToRefreshListView.onRefreshComplete();
        return;
      }
    }


    // With no cursor, the request starts from the current moment, formatted as a standard date and
    // a register time; 20 is the page size.
    Date now = new Date();
    User user = GlobalApplication.getInstance().getUserRepositoryComponent().getUserRepository().getUser();
    GlobalApplication.getInstance().getAppResourceComponent().getRetrofit().create(WorkoutApi.class)
        .getMyWorkoutLog(user.getCompanyId(), user.getId(), TextUtils.isEmpty(date) ? DateHelper.getStandardDate(now) : date, TextUtils.isEmpty(registerDate) ? DateHelper.getRegisterDateTime(now) : registerDate, 20)
        .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new RestApiObserver<WorkoutStoriesResponse>(getContext()) {
          @Override
          public void onResponse(WorkoutStoriesResponse response) {
            List<WorkoutStory> workoutStories = response.getWorkoutStories();
            if (!CollectionUtils.isEmpty(workoutStories)) {
              // A first call or a missing adapter replaces the list; a later page is appended to
              // the existing adapter.
              if (myWorkoutLogAdadter == null || isFirstCall) {
                myWorkoutLogAdadter = new MyWorkoutLogAdadter(workoutStories, MyWorkoutFragment.this);
                pullToRefreshListView.getRefreshableView().setAdapter(myWorkoutLogAdadter);
              } else {
                myWorkoutLogAdadter.add(workoutStories);
              }
              // The last story of this page becomes the cursor for the next pull-up.
              WorkoutStory last = workoutStories.get(workoutStories.size() - 1);
              lastItemRegisterDateTime = last.getRegisterDate();
              lastItemAttendDate = last.getAttendDate();
            } else {
              // An empty first page clears the list; an empty later page leaves the loaded stories
              // in place.
              if (isFirstCall)
                pullToRefreshListView.getRefreshableView().setAdapter(null);
            }
            // A short page means no more data: for example 13 stories, or none, clears the cursor
            // and turns off pull-up, while exactly 20 keeps paging open.
            if (workoutStories == null || workoutStories != null && workoutStories.size() < 20) {
              lastItemRegisterDateTime = null;
              lastItemAttendDate = null;
              pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
            }
            pullToRefreshListView.onRefreshComplete();
          }

          @Override
          public void onError(int code, Throwable throwable) {
            // A failed first page clears both the cursor and the list; a failed later page keeps
            // what is already loaded.
            if (isFirstCall) {
              lastItemRegisterDateTime = null;
              lastItemAttendDate = null;
              pullToRefreshListView.getRefreshableView().setAdapter(null);
            }
            FDialog.showNetworkDialog(getActivity(), code, throwable);
            pullToRefreshListView.onRefreshComplete();
          }
        });
  }

  /**
   * Shows the stories of one standard date; pull-down repeats the same date and pull-up does
   * nothing, so this mode has no paging.
   */
  public void requestMyWorkoutStoryByDate(String standDate) {
    pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
    pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
      @Override
      public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        requestMyWorkoutStoryByDate(standDate);
      }

      @Override
      public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
      }
    });

    User user = GlobalApplication.getInstance().getUserRepositoryComponent().getUserRepository().getUser();
    GlobalApplication.getInstance().getAppResourceComponent().getRetrofit().create(WorkoutApi.class)
        .getMyWorkoutLogByScheduleDate(standDate, user.getCompanyId(), user.getId())
        .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new RestApiObserver<WorkoutStoriesResponse>(getContext()) {
          @Override
          public void onResponse(WorkoutStoriesResponse response) {
            List<WorkoutStory> workoutStories = response.getWorkoutStories();
            // Each response replaces the adapter, so stories from the paged feed are not kept.
            if (!CollectionUtils.isEmpty(workoutStories)) {
              myWorkoutLogAdadter = new MyWorkoutLogAdadter(workoutStories, MyWorkoutFragment.this);
              pullToRefreshListView.getRefreshableView().setAdapter(myWorkoutLogAdadter);
            } else {
              pullToRefreshListView.getRefreshableView().setAdapter(null);
            }
            pullToRefreshListView.onRefreshComplete();
          }

          @Override
          public void onError(int code, Throwable throwable) {
            // Unlike the paged feed, a failure here clears the list without showing a dialog.
            pullToRefreshListView.getRefreshableView().setAdapter(null);
            pullToRefreshListView.onRefreshComplete();
          }
        });
  }

  /**
   * The story stays in the list with its content, media and score set to null, and its row is
   * rebound in place; a story not found at position -1 changes no row.
   */
  public void deleteWorkoutStory(WorkoutStory feed) {
    int deletedPosition = myWorkoutLogAdadter.getWorkoutStoryPosition(feed);
    LOGD(TAG, "deletedPosition=" + deletedPosition);
    feed.setContent(null);
    feed.setMedia(null);
    feed.setWorkoutScore(null);
    if (deletedPosition >= 0)
      myWorkoutLogAdadter.set(deletedPosition, feed);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only results from the story edit screen with RESULT_OK are handled; the edited story
    // replaces the row with the same id.
    if (requestCode == WorkoutStoryViewHolder.UPDATE_WORKOUT_STORY_REQUEST_CODE) {
      if (resultCode == Activity.RESULT_OK) {
        WorkoutStory updatedFeed = (WorkoutStory) data.getSerializableExtra("intent.extra.result.update.workoutstory");
        // No adapter means no rows are loaded, so the result has nowhere to go.
        if (myWorkoutLogAdadter == null) {
          return;
        }
        int position = myWorkoutLogAdadter.getWorkoutStoryPosition(updatedFeed);
        LOGD(TAG, "updated_item_position" + position);
        if (position >= 0) {
          myWorkoutLogAdadter.set(position, updatedFeed);
        }
      }
    }
  }

  @Override
  protected void loadInitialData() {
    // The dialog is closed by the day-schedule observer or the error observer.
    ProgressDialog.show(getActivity());
    scheduleViewModel.requestMonthSchedule(CalendarDay.today());
    // The story mode follows the calendar: a selected date loads that day, otherwise the paged
    // feed starts from its first page.
    CalendarDay selectedDate = scheduleCalendar.getSelectedDate();
    if (selectedDate != null) {
      requestMyWorkoutStoryByDate(DateHelper.getStandardDate(selectedDate.getDate()));
    } else {
      requestMyWorkoutStory(true, null, null);
    }
  }


  /**
   * Binds workout stories to WorkoutStoryViewHolder, with the view type chosen by whether a
   * story's user id equals the signed-in user's id.
   */
  static class MyWorkoutLogAdadter extends BaseRecyclerViewAdapter<WorkoutStory> {
    private MyWorkoutFragment fragment;
    private Long userId;

    public MyWorkoutLogAdadter(List<WorkoutStory> items, MyWorkoutFragment fragment) {
      super(items);
      this.fragment = fragment;
      // The user id is read once when the adapter is built and used for every view type decision.
      this.userId = GlobalApplication.getInstance().getUserRepositoryComponent().getUserRepository().getUser().getId();
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The holder receives true only for stories whose owner matches the stored user id.
      return new WorkoutStoryViewHolder(parent, fragment, viewType == FOLLOWING_WORKOUT_STORY);
    }

    /**
     * workoutstory types
     * the current user's own story
     * another user's story
     */
    private final static int FOLLOWING_WORKOUT_STORY = 0x00;
    private final static int NON_FOLLOWING_WORKOUT_STORY = 0x01;

    @Override
    public int getItemViewType(int position) {
      WorkoutStory workoutStory = getItem(position);

      // equals is called on the stored id, so a story with a null user id gets the second type.
      if (userId.equals(workoutStory.getUserId())) {
        return FOLLOWING_WORKOUT_STORY;
      }

      return NON_FOLLOWING_WORKOUT_STORY;
    }

    /**
     * Linear search by story id that returns the first matching position, or -1 when no loaded
     * story has that id.
     */
    public int getWorkoutStoryPosition(WorkoutStory workoutstory) {
      int itemCount = getItemCount();
      for (int i = 0; i < itemCount; i++) {
        WorkoutStory feed = getItem(i);
        if (workoutstory.getId().longValue() == feed.getId().longValue()) {
          return i;
        }
      }
      return -1;
    }

  }
}
