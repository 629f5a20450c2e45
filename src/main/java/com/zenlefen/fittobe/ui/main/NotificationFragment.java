/*
 * Shows a paged list of messages in a pull-to-refresh RecyclerView, with a header giving the
 * selected calendar day and a colored dot for that day's main schedule. loadInitialData fetches
 * the newest page and asks ScheduleViewModel for today's schedules; that view model's LiveData
 * then drives displayCalendarDay. Pull-down resets paging and replaces the adapter. Pull-up sends
 * createAtOfOldestMessage as a cursor and appends the older page. Both paths use binding, which is
 * only set in onActivityCreated, so no request may run before it.
 */
package com.zenlefen.fittobe.ui.main;

import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.FragmentPullRefreshWithDateBinding;
import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.helper.ScheduleHelper;
import com.zenlefen.fittobe.network.api.MessageApi;
import com.zenlefen.fittobe.network.model.Message;
import com.zenlefen.fittobe.network.model.Schedule;
import com.zenlefen.fittobe.network.response.MessagesResponse;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.ui.TabBaseFragment;
import com.zenlefen.fittobe.ui.adapter.base.BaseRecyclerViewAdapter;
import com.zenlefen.fittobe.ui.adapter.base.BaseRecyclerViewHolder;
import com.zenlefen.fittobe.ui.main.notification.NotificationViewHolder;
import com.zenlefen.fittobe.util.CollectionUtils;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.widget.FDialog;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NotificationFragment extends TabBaseFragment {
    private static final String TAG = LogUtils.makeTag(NotificationFragment.class);

    public static NotificationFragment newInstance() {
        return new NotificationFragment();
    }

    /**
     * Null until onActivityCreated; requestMessage, its callbacks and displayCalendarDay all
     * dereference it.
     */
    FragmentPullRefreshWithDateBinding binding;
    /**
     * Holds only the page from the latest response, not the full list the adapter shows.
     */
    List<Message> messageList;
    private ScheduleViewModel scheduleViewModel;

    public NotificationFragment() {
        LogUtils.LOGD(TAG, "hashCode=" + hashCode());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.LOGD(TAG, "onCreateView :" + hashCode());
        return inflater.inflate(R.layout.fragment_pull_refresh_with_date, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtils.LOGD(TAG, "onActivityCreated :" + hashCode());
        // Binds to the view already inflated in onCreateView instead of inflating through the
        // binding class.
        binding = FragmentPullRefreshWithDateBinding.bind(getView());

        RecyclerView refreshableView = binding.includePullRefresh.pullToRefreshListView.getRefreshableView();
        binding.includePullRefresh.pullToRefreshListView.setId(R.id.notification_full_refresh_id);
        // Set a listener to be invoked when the list should be refreshed.
        binding.includePullRefresh.pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // true restarts from the newest messages; the pull-up handler passes false to
                // continue from the stored cursor.
                requestMessage(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                requestMessage(false);
            }
        });
        // Scoped to this fragment, unlike the UserViewModel below, which is taken from the
        // activity.
        scheduleViewModel = ViewModelProviders.of(this).get(ScheduleViewModel.class);
        // Tied to the fragment lifecycle; every new (day, schedules) pair refreshes the date label
        // and the dot.
        scheduleViewModel.getDaySchedules().observe(this, new Observer<Pair<CalendarDay, List<Schedule>>>() {
            @Override
            public void onChanged(Pair<CalendarDay, List<Schedule>> daySchedules) {
                displayCalendarDay(daySchedules.first);
            }
        });
    }

    @Override
    protected void loadInitialData() {
        // The first load always asks for the loading indicator.
        requestMessage(true, true);
        requestTodaySchedule();
    }

    /**
     * Cursor for pull-up: the createAt of the last message of the last full page; null means start
     * from the newest or no older page is expected.
     */
    String createAtOfOldestMessage;  // 가장 오래된 메세지의 생성날짜

    public void requestMessage(boolean isRefresh) {
        requestMessage(isRefresh, true);
    }
    
    public void requestMessage(boolean isRefresh, boolean showLoading) {
        LogUtils.LOGD(TAG, "requestMessage :" + hashCode());
        // The cursor is read before the refresh branch clears it, so a refresh always sends null.
        final String createAt = isRefresh ? null : createAtOfOldestMessage;
        if (isRefresh) {
            // Re-enables pull-up, which an earlier short page may have turned off.
            binding.includePullRefresh.pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
            createAtOfOldestMessage = null;
        }

        // Asks for at most 20 messages, the same page size tested in onResponse; the call runs on
        // a new thread and the result is handled on the main thread.
        GlobalApplication.getInstance().getAppResourceComponent().getRetrofit()
                .create(MessageApi.class)
                .getMessage(createAt, 20)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestApiObserver<MessagesResponse>(showLoading? getActivity() : null) {
                    @Override
                    public void onResponse(MessagesResponse response) {
                        messageList = response.getMessages();
                        if (messageList == null) {
                            messageList = new ArrayList<>();
                        }

                        // A null cursor means a first page, so a new adapter replaces the list; an
                        // older page is appended, and an empty older page leaves the adapter
                        // untouched.
                        if (createAt == null) {
                            NotificationAdapter adapter = new NotificationAdapter(messageList);
                            binding.includePullRefresh.pullToRefreshListView.getRefreshableView().setAdapter(adapter);
                        }
                        else if (CollectionUtils.isNotEmpty(messageList)){
                            NotificationAdapter adapter = (NotificationAdapter) binding.includePullRefresh.pullToRefreshListView.getRefreshableView().getAdapter();
                            adapter.add(messageList);
                        }
                        // A short page ends paging: with 13 messages the cursor is cleared and
                        // only pull-down stays. With 20, the cursor becomes the createAt of the
                        // 20th item.
                        if (messageList.size() < 20) {
                            createAtOfOldestMessage = null;
                            binding.includePullRefresh.pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
                        }
                        else if (messageList.size() > 0) {
                            createAtOfOldestMessage = messageList.get(messageList.size()-1).getCreateAt();
                        }

                        // Only a refresh clears the new-message count shared through the activity.
                        if (isRefresh) {
                            UserViewModel userViewModel = ViewModelProviders.of(getActivity()).get(UserViewModel.class);
                            userViewModel.removeNewMessageCount();
                        }
                        // The refresh indicator is stopped on both the success and the error path.
                        binding.includePullRefresh.pullToRefreshListView.onRefreshComplete();
                    }

                    @Override
                    public void onError(int status, Throwable e) {
                        binding.includePullRefresh.pullToRefreshListView.onRefreshComplete();
                        FDialog.showNetworkDialog(getActivity(), status, e);
                    }
                });
    }

    private void displayCalendarDay(CalendarDay calendarDay) {
        binding.calendarDate.setText(DateHelper.getDisplayCalendarDate(calendarDay.getDate()));
        // Takes the schedule list from the LiveData's current value, the pair whose first element
        // was passed in.
        updateReservationState(calendarDay, scheduleViewModel.getDaySchedules().getValue().second);
    }

    private void requestTodaySchedule() {
        scheduleViewModel.requestDaySchedule(CalendarDay.today());
    }

    /**
     * With a main schedule from ScheduleHelper the dot is an oval filled with the state's color;
     * with none it shows the no-schedule drawable.
     */
    private void updateReservationState(CalendarDay calendarDay, List<Schedule> scheduleList) {
        Schedule schedule = ScheduleHelper.getMainSchedule(scheduleList);
        if (schedule != null) {
            ScheduleHelper.ClassState classState = ScheduleHelper.getClassState(schedule);
            int classStateColorRes = ScheduleHelper.getClassColor(classState);
            int classStateTextColorRes = ScheduleHelper.getClassColor(classState);

            ShapeDrawable mDrawable = new ShapeDrawable(new OvalShape());
            mDrawable.getPaint().setStyle(Paint.Style.FILL);
            mDrawable.getPaint().setColor(getResources().getColor(classStateColorRes));

            binding.reservationState.setBackground(mDrawable);


        } else {
            binding.reservationState.setBackgroundResource(R.drawable.ic_no_schedule);
        }
    }

    /**
     * Every row uses one view type, 0, built as a NotificationViewHolder.
     */
    static class NotificationAdapter extends BaseRecyclerViewAdapter<Message> {

        public NotificationAdapter(List<Message> datas) {
            super(datas);
        }

        @NonNull
        @Override
        public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NotificationViewHolder(parent);
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }
    }
}
