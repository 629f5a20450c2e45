/*
 * Wraps a month-mode MaterialCalendarView and a list of the day's schedules inside a container
 * that can be hidden, expanded or collapsed. Tile size is derived from the screen width once, at
 * construction. To mark days, each ClassState that has a color gets one EventDecorator, kept in
 * eventDecoratorArray under the state's ordinal. The decorator holds the set of days painted with
 * an oval of that color. dayCalendarEventDecorator maps each marked day back to its decorator, so
 * updateDayScheduleState can move one day to another decorator without rebuilding the month.
 * setAllDayList fills the lower list and sizes it to at most three rows.
 */
package com.zenlefen.fittobe.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.helper.ScheduleHelper;
import com.zenlefen.fittobe.network.model.Schedule;
import com.zenlefen.fittobe.ui.main.notification.NoticeActivity;
import com.zenlefen.fittobe.util.AnimationUtils;
import com.zenlefen.fittobe.util.FontUtils;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.UIUtils;
import com.google.common.collect.ListMultimap;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;

/**
 * 달력 + 전체일정 뷰
 */
public class ScheduleCalendar {
    private static final String TAG = LogUtils.makeTag(ScheduleCalendar.class);

    private Context context;
    private ViewGroup container;
    private MaterialCalendarView calendarView;
    private RecyclerView alldayRecyclerView;

    /**
     * Reverse index from day to the decorator whose set currently holds it; used to take a day out
     * of its old decorator before it is marked again.
     */
    HashMap<CalendarDay, EventDecorator> dayCalendarEventDecorator = new HashMap<>(32); //key: CalendarDay,   value: EventDecorator
    /**
     * Decorators are created lazily and reused from month to month; only their date sets are
     * cleared.
     */
    private SparseArray<EventDecorator> eventDecoratorArray = new SparseArray<>();

    public ScheduleCalendar(Context context, ViewGroup container, MaterialCalendarView calendarView, RecyclerView alldayRecyclerView) {
        this.context = context;
        this.container = container;
        this.calendarView = calendarView;
        this.alldayRecyclerView = alldayRecyclerView;
        initView();
    }

    private void initView() {
        // Seven columns across the screen minus 16dp on each side. For 1080px at density 3: (1080
        // - 48*2) / 7 = 140px wide, and 140 * 37 / 47 = 110px high after integer division.
        final int width = (context.getResources().getDisplayMetrics().widthPixels - UIUtils.dpToIntPx(context, 16) * 2) / 7;
        final int height = width * 37 / 47;

        // timezone
        if (StringUtils.equals(TimeZone.getDefault().getID(), "Asia/Seoul")) {
            Locale.setDefault(Locale.KOREA);
        }
        Calendar selectedCalendar = Calendar.getInstance(Locale.getDefault());

        calendarView.setCurrentDate(selectedCalendar);
        calendarView.setSelectedDate(selectedCalendar);
        calendarView.setTopbarVisible(false);
        calendarView.setTileHeight(height);
        calendarView.setTileWidth(width);
        // 이전달, 다음달 위치를 따로 저장하지 않음
        calendarView.state().edit().isCacheCalendarPositionEnabled(false)
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
        calendarView.setDynamicHeightEnabled(true);

        // daily class RecyclerView
        alldayRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                int action = e.getAction();
                switch (action) {
                    case MotionEvent.ACTION_MOVE:
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        calendarView.setOnDateChangedListener(listener);
    }


    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        calendarView.setOnMonthChangedListener(listener);
    }

    /**
     * Hiding also forces the height to 0. Showing only restores visibility, so the height stays 0
     * until something else, such as expand, sets it.
     */
    public void setVisible(boolean visible) {
        if (!visible) {
            container.setVisibility(View.GONE);
            container.getLayoutParams().height = 0;
        } else {
            container.setVisibility(View.VISIBLE);
        }
    }

    // 달력 월 수업상태표시
    public synchronized void setMonthScheduleState(ListMultimap<Integer, Schedule> monthScheduleListMap, Long timestamp) {

        // Empties every decorator first, so days from the previously shown month lose their dot;
        // the decorator objects themselves are kept.
        final int size = eventDecoratorArray.size();
        // 달력 데코레터의 날짜 모두 삭제
        for (int i = 0; i < size; i++) {
            eventDecoratorArray.valueAt(i).clear();
        }
        // keys() of a ListMultimap repeats a key once per value, so a day with three schedules is
        // handled three times; the result is the same each time, and adding the day to a set again
        // changes nothing.
        for (Integer day : monthScheduleListMap.keys()) {
            // timestamp may be null when called through the one-argument overload; it is passed on
            // as is.
            Schedule schedule = ScheduleHelper.getMainSchedule(monthScheduleListMap.get(day), timestamp);

            if (schedule != null) {

                ScheduleHelper.ClassState classState = ScheduleHelper.getClassState(schedule);
                // The day comes from the schedule's standard date string, not from the multimap
                // key.
                CalendarDay calendarDay = convertCalendarDay(schedule.getStandardDate());
                EventDecorator eventDecorator = getEventDecorator(classState);
                // Null when the state maps to color 0, and then the day gets no dot.
                if (eventDecorator != null) {
                    eventDecorator.add(calendarDay);
                    dayCalendarEventDecorator.put(calendarDay, eventDecorator);
                }
            }
        }
        // batch 설정후 한번만 업데이트
        calendarView.removeDecorators();
        // All decorators are registered once after the batch and then invalidated together, so the
        // calendar redraws once.
        final int sizeEvent = eventDecoratorArray.size();

        for (int i = 0; i < sizeEvent; i++) {
            calendarView.addDecorator(eventDecoratorArray.valueAt(i));
        }
        calendarView.invalidateDecorators();
    }

    /**
     * Returns null for a state whose color id is 0; otherwise returns the decorator cached under
     * the state's ordinal, creating it on first use.
     */
    private EventDecorator getEventDecorator(ScheduleHelper.ClassState classState) {
        EventDecorator eventDecorator = null;

        int colorId = ScheduleHelper.getClassColor(classState);
        int key = classState.ordinal();

        if (colorId != 0) {
            eventDecorator = eventDecoratorArray.get(classState.ordinal());
            if (eventDecorator == null) {
                eventDecorator = new EventDecorator(colorId);
                eventDecoratorArray.put(key, eventDecorator);
            }
        }
        return eventDecorator;
    }

    // 달력 월 수업상태표시
    public void setMonthScheduleState(ListMultimap<Integer, Schedule> monthScheduleListMap) {
        // A null timestamp is passed to ScheduleHelper.getMainSchedule.
        setMonthScheduleState(monthScheduleListMap, null);
    }

    public void updateDayScheduleState(CalendarDay calendarDay, List<Schedule> daySchedules, Long timestamp) {
        // 1. 기존 date삭제
        EventDecorator existDecorator = dayCalendarEventDecorator.get(calendarDay);
        // The old decorator is removed and added again so the calendar re-applies its set without
        // this day; the index entry is then dropped.
        if (existDecorator != null) {
            existDecorator.remove(calendarDay);
            calendarView.removeDecorator(existDecorator);
            calendarView.addDecorator(existDecorator);
            dayCalendarEventDecorator.remove(calendarDay);
        }
        // 2. 새로운 상태 추가
        Schedule schedule = ScheduleHelper.getMainSchedule(daySchedules, timestamp);
        if (schedule != null) {
            ScheduleHelper.ClassState classState = ScheduleHelper.getClassState(schedule);
            EventDecorator eventDecorator = getEventDecorator(classState);

            if (eventDecorator != null) {
                // Removed before add so the same decorator is not registered twice once the day is
                // added to its set.
                calendarView.removeDecorator(eventDecorator);
                eventDecorator.add(calendarDay);
                calendarView.addDecorator(eventDecorator);
                dayCalendarEventDecorator.put(calendarDay, eventDecorator);
            }

        }
    }


    public void setAllDayList(CalendarDay calendarDay, List<Schedule> schedules) {
        Date date = calendarDay.getDate();
        // For any other month the list is left as it was.
        if (DateHelper.isThisMonth(date.getTime())) { // 현재해당달 수업만 전체 보여줌
            setAllDayList(schedules);
        }
    }

    public void setAllDayList(List<Schedule> schedules) {
        AllDayScheduleAdadter allDayAdapter = new AllDayScheduleAdadter(schedules);
        alldayRecyclerView.setAdapter(allDayAdapter);
        // 3개 이상이면 3개만 표시하도록
        int displayCount = schedules.size() <= 3 ? schedules.size() : 3;
        alldayRecyclerView.getLayoutParams().height = displayCount * UIUtils.dpToIntPx(context, 34);

    }

    public void expand() {
        // Animates over 200 ms, then gives the calendar's text the regular font.
        AnimationUtils.expand(container, 200);
        FontUtils.setTextFont(calendarView, FontUtils.getRegularFont());
    }

    public void collapse() {
        AnimationUtils.collapse(container, 200);
    }

    public CalendarDay getSelectedDate() {
        return calendarView.getSelectedDate();
    }

    public void setSelectedDate(Date date) {
        calendarView.setSelectedDate(date);
    }

    public void setSelectedDate(CalendarDay calendarDay) {
        calendarView.setSelectedDate(calendarDay);
    }

    public void setDateSelected(CalendarDay calendarDay, boolean selected) {
        calendarView.setDateSelected(calendarDay, selected);
    }

    public void clearSelectedDate() {
        calendarView.clearSelection();
    }

    public void setCurrentDate(CalendarDay calendarDay) {
        calendarView.setCurrentDate(calendarDay);
    }

    public CalendarDay getCurrentDate() {
        return calendarView.getCurrentDate();
    }


    /**
     * Every day in the set gets the same oval drawable instance, filled with one color.
     */
    public static class EventDecorator implements DayViewDecorator {

        private HashSet<CalendarDay> dates;
        private ShapeDrawable shapeDrawable;

        public EventDecorator(int color) {
            dates = new HashSet<>();
            shapeDrawable = new ShapeDrawable(new OvalShape());
            // The argument is a color resource id, resolved through the application's resources.
            shapeDrawable.getPaint().setColor(GlobalApplication.getInstance().getResources().getColor(color));
            shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
        }

        public void add(CalendarDay calendarDay) {
            dates.add(calendarDay);
        }

        public void remove(CalendarDay calendarDay) {
            dates.remove(calendarDay);
        }

        public int size() {
            return dates.size();
        }

        public void clear() {
            dates.clear();
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return dates.contains(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.setBackgroundDrawable(shapeDrawable);
        }
    }

    // "yyyyMMdd" 형식의 문자열을 CalendarDay로 변환 (월은 0부터 시작)
    public static CalendarDay convertCalendarDay(String day) {
        // Takes characters 0-3 as the year, 4-5 as the month minus one, and 6-7 as the day. A
        // shorter string throws StringIndexOutOfBoundsException; non-digits throw
        // NumberFormatException.
        return CalendarDay.from(
                Integer.parseInt(day.substring(0, 4)),
                Integer.parseInt(day.substring(4, 6)) - 1,
                Integer.parseInt(day.substring(6, 8))
        );
    }

    /**
     * Keeps a reference to the given list rather than a copy.
     */
    static class AllDayScheduleAdadter extends RecyclerView.Adapter<AllDayScheduleViewHolder> {

        private List<Schedule> schedules;

        AllDayScheduleAdadter(List<Schedule> schedules) {
            this.schedules = schedules;
        }

        @Override
        public AllDayScheduleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return AllDayScheduleViewHolder.create(LayoutInflater.from(parent.getContext()), parent, viewType);
        }

        @Override
        public void onBindViewHolder(AllDayScheduleViewHolder viewHolder, int position) {
            viewHolder.bind(schedules.get(position));
        }

        @Override
        public int getItemCount() {
            return schedules.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The view type is the layout id itself; onCreateViewHolder passes it to create as the
            // layout to inflate.
            return R.layout.viewholder_class_schedule_allday;
        }
    }

    static class AllDayScheduleViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding viewDataBinding;

        static AllDayScheduleViewHolder create(LayoutInflater inflater, ViewGroup viewGroup, int layoutId) {
            // Inflates through DataBindingUtil, so any layout id with a data-binding root works
            // here.
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, layoutId, viewGroup, false);
            return new AllDayScheduleViewHolder(viewDataBinding);
        }

        public AllDayScheduleViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.viewDataBinding = viewDataBinding;
        }

        public void bind(Schedule schedule) {
            // executePendingBindings applies the new schedule right away, so a recycled row does
            // not briefly show the previous one.
            viewDataBinding.setVariable(25, schedule);
            // A new listener is set on each bind and captures that bind's schedule, so a recycled
            // holder opens the right notice.
            viewDataBinding.getRoot().setOnClickListener(view -> onClick(schedule));
            viewDataBinding.executePendingBindings();
        }

        private void onClick(Schedule schedule) {
            // Opens NoticeActivity with an empty title and the schedule's notice id.
            Intent intent = new Intent(viewDataBinding.getRoot().getContext(), NoticeActivity.class);
            intent.putExtra("intent.notice.title", "");
            intent.putExtra("intent.notice.id", schedule.getNoticeId());
            viewDataBinding.getRoot().getContext().startActivity(intent);
        }
    }

}
