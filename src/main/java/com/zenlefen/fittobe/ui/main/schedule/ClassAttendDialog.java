/*
 * Shows a pick-one list of schedules and, when the user confirms a choice, either opens another
 * screen to finish attendance or sends an attendance request directly. The caller creates it with
 * the owning SchedulesFragment, passes the candidates through setSchedules, can set whether the
 * detail screen opens with the QR code, and then calls show, which sizes the window before
 * displaying it. The OK button reads the selection from the inner adapter, whose rows report taps
 * back to it, and does nothing until a row is selected. Self-training and GX schedules that have a
 * position and are not yet reserved go to another screen for a result; every other schedule is
 * attended through ClassAttendHelper, after which the fragment is updated and
 * ScheduleDetailActivity opens.
 */
package com.zenlefen.fittobe.ui.main.schedule;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.DialogClassAttendBinding;
import com.zenlefen.fittobe.databinding.ViewholderClassAttendBinding;
import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.helper.ScheduleHelper;
import com.zenlefen.fittobe.network.api.ScheduleApi;
import com.zenlefen.fittobe.network.model.Schedule;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.ScheduleAttendResponse;
import com.zenlefen.fittobe.ui.main.ClassAttendHelper;
import com.zenlefen.fittobe.ui.main.MainBaseActivity;
import com.zenlefen.fittobe.ui.main.SchedulesFragment;
import com.zenlefen.fittobe.ui.navigation.ReserveGolfClassActivity;
import com.zenlefen.fittobe.util.IntegerUtils;
import com.zenlefen.fittobe.util.UIUtils;
import com.zenlefen.fittobe.widget.FDialog;

import java.util.List;

import org.apache.commons.lang3.BooleanUtils;

public class ClassAttendDialog extends Dialog {

    /**
     * Used to start activities for a result through its base activity, and to receive the schedule
     * after a successful attendance.
     */
    private SchedulesFragment schedulesFragment;
    private DialogClassAttendBinding binding;
    /**
     * Passed on as an intent extra to the next screen, or turned into the QR_CODE_SHOW action on
     * the detail intent. It stays false unless the setter is called.
     */
    private boolean showQRCodeInScheduleDetailActivity;

    public ClassAttendDialog(SchedulesFragment fragment) {
        super(fragment.getContext());

        this.schedulesFragment = fragment;

        // Inflated with no parent because the dialog window itself holds the view.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_class_attend, null, false);
        setContentView(binding.getRoot());

        binding.okBtn.setOnClickListener(v -> {
            // The adapter is read from the recycler here, so setSchedules must have run first. A
            // null result means no row has been tapped yet, so the click is ignored and the dialog
            // stays open.
            Schedule selectedSchedule = ((ClassAttendAdapter) binding.recyclerview.getAdapter()).getSelectedScheudle();
            if (selectedSchedule != null) {
                onAttendanceButtonClicked(getContext(), selectedSchedule);
                // Dismissed as soon as the choice is dispatched. The direct-attend path also calls
                // dismiss in its success callback.
                dismiss();
            }
        });

        binding.cancelBtn.setOnClickListener(v -> dismiss());
    }

    public void setSchedules(List<Schedule> schedules) {
        // Each call installs a new adapter, which discards any earlier selection.
        ClassAttendAdapter adapter = new ClassAttendAdapter(schedules);
        binding.recyclerview.setAdapter(adapter);
    }

    public void setShowQRCodeInScheduleDetailActivity(boolean showQRCodeInScheduleDetailActivity) {
        this.showQRCodeInScheduleDetailActivity = showQRCodeInScheduleDetailActivity;
    }

    @Override
    public void show() {
        // Example: on a 1080 px wide display where the margin converts to 75 px, the dialog is
        // 1080 − 2 × 75 = 930 px wide. Assigning flags replaces every existing window flag with
        // the dim flag alone. The attributes are applied before super.show, so the dialog appears
        // at this size.
        int margin = UIUtils.dpToIntPx(getContext(), 25);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        int width = getContext().getResources().getDisplayMetrics().widthPixels;
        lp.width = width - margin * 2;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.6f;
        window.setAttributes(lp);
        super.show();
    }

    private void onAttendanceButtonClicked(Context context, Schedule schedule) {
        // isTrue treats a null position as false, so a schedule with no position value never takes
        // the extra-screen path.
        boolean isOnSiteSchedule = IntegerUtils.isEquals(schedule.getOnSite(), ScheduleApi.OnSite.ONLY_SITE);
        boolean isPosition = BooleanUtils.isTrue(schedule.getPosition());
        ScheduleHelper.parseStartDate(schedule);
        long UTCMillis = System.currentTimeMillis();

        // Only self-training or GX schedules that have a position and are not reserved need
        // another screen. Reserved ones, and every other teaching method, fall through to
        // attendClass. Example: a GX schedule that is already reserved goes straight to the
        // attendance request.
        if ((schedule.getTeachMethod() == ScheduleApi.TeachMethod.SELF_TRAINIMG
                || schedule.getTeachMethod() == ScheduleApi.TeachMethod.GX)
                && isPosition
                && ScheduleHelper.isReserved(schedule) == false) {
            if (isOnSiteSchedule
                    && isPosition) {
                // The beacon flag is set on the schedule before any intent is built, so the GX
                // paths that put the schedule into their intent carry it along.
                schedule.setBeacon(true);
            }

            if (schedule.getTeachMethod() == ScheduleApi.TeachMethod.SELF_TRAINIMG) {
                // The self-training path sends only the QR flag and no schedule. Its result
                // returns to the base activity under UPDATE_ALL_SCHEDULES_REQUEST_CODE.
                Intent selfGolfIntent = new Intent(getContext(), ReserveGolfClassActivity.class);
                selfGolfIntent.setAction("intent.action.SELF_GOLF_ATTEND");
                selfGolfIntent.putExtra("intent.extra.SHOW_QRCODE_IN_SCHEDULE_DETAIL_ACTIVITY", showQRCodeInScheduleDetailActivity);
                schedulesFragment.getBaseActivity().startActivityForResult(selfGolfIntent, MainBaseActivity.UPDATE_ALL_SCHEDULES_REQUEST_CODE);
            } else if (schedule.getTeachMethod() == ScheduleApi.TeachMethod.GX) {
                // Golf GX classes go to the golf reservation screen. Any other GX subject goes to
                // seat selection with the attendance flag set.
                if (schedule.getSubject() == ScheduleApi.Subject.GOLF) {
                    Intent gxGolfAttendIntent = new Intent(getContext(), ReserveGolfClassActivity.class);
                    gxGolfAttendIntent.setAction("intent.action.GX_GOLF_ATTEND");
                    gxGolfAttendIntent.putExtra("intent.extra,GX_SCHEDULE", schedule);
                    gxGolfAttendIntent.putExtra("intent.extra.SHOW_QRCODE_IN_SCHEDULE_DETAIL_ACTIVITY", showQRCodeInScheduleDetailActivity);
                    schedulesFragment.getBaseActivity().startActivityForResult(gxGolfAttendIntent, MainBaseActivity.UPDATE_ALL_SCHEDULES_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(getContext(), SelectSeatActivity.class);
                    intent.putExtra("intent.extra.SCHEDULE", schedule);
                    intent.putExtra("intent.extra.IS_SELECT_SEAT_FOR_ATTENDANCE", true);
                    intent.putExtra("intent.extra.SHOW_QRCODE_IN_SCHEDULE_DETAIL_ACTIVITY", showQRCodeInScheduleDetailActivity);
                    // Unlike the golf paths, this screen's result is requested under code 5002
                    // rather than UPDATE_ALL_SCHEDULES_REQUEST_CODE.
                    schedulesFragment.getBaseActivity().startActivityForResult(intent,
                            5002);
                }
            }
        } else {
            attendClass(schedule);
        }
    }

    private void attendClass(Schedule schedule) {
        // Sends the attendance for the user held by the application's user repository, passing
        // true as the third argument. The observer is built with the dialog's context.
        ClassAttendHelper.requestScheduleAttend(schedule, GlobalApplication.getInstance().getUserRepository().getUser(), true, new RestApiObserver<ScheduleAttendResponse>(getContext()) {
            @Override
            public void onResponse(ScheduleAttendResponse response) {
                // The returned attendee id is written onto the schedule before it goes to the
                // fragment, so the fragment receives the schedule with that id set.
                schedule.setAttendUserId(response.getScheduleAttend().getUserId());
                schedulesFragment.updateScheduleForAttendance(schedule);
                // The OK handler normally dismissed the dialog already. Its context is still used
                // below to launch the detail screen.
                ClassAttendDialog.this.dismiss();

                Intent intent = new Intent(ClassAttendDialog.this.getContext(), ScheduleDetailActivity.class);
                intent.putExtra("intent.extra.SCHEDULE_ID", schedule.getId());
                // Without this action, the detail screen opens with only the schedule id.
                if (showQRCodeInScheduleDetailActivity) {
                    intent.setAction("intent.action.QR_CODE_SHOW");
                }

                ClassAttendDialog.this.getContext().startActivity(intent);
            }

            @Override
            public void onError(int code, Throwable error) {
                // On failure the error is shown in a network dialog. The schedule and the fragment
                // are left unchanged.
                FDialog.showNetworkDialog(ClassAttendDialog.this.getContext(), code, error);
            }
        });
    }

    /**
     * Starts the golf reservation screen for seat choice through the fragment itself, with request
     * code 8003 and the attendance flag set.
     */
    private void selectSeat(Schedule selectedSchedule) {
        Intent intent = new Intent(getContext(), ReserveGolfClassActivity.class);
        intent.putExtra("intent.extra.SCHEDULE", selectedSchedule);
        intent.putExtra("intent.extra.IS_SELECT_SEAT_FOR_ATTENDANCE", true);

        schedulesFragment.startActivityForResult(intent, 8003);
    }

    /**
     * Single-choice list. At most one holder is focused at a time, and the selection lives in the
     * adapter as a selected position, not in the holder.
     */
    private static class ClassAttendAdapter extends RecyclerView.Adapter<ClassAttendViewHolder> {

        private List<Schedule> schedules;
        /**
         * The holder currently drawn as selected, kept so its highlight can be cleared on the next
         * tap. It is null when the selected row's holder has been rebound to another row.
         */
        private ClassAttendViewHolder classAttendViewHolder;
        /**
         * Stays NO_POSITION until a row is tapped, and getSelectedScheudle reads this as no
         * selection.
         */
        private int selectedPosition = RecyclerView.NO_POSITION;

        ClassAttendAdapter(List<Schedule> schedules) {
            this.schedules = schedules;
        }

        @NonNull
        @Override
        public ClassAttendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ViewholderClassAttendBinding binding =
                    DataBindingUtil.inflate(inflater, viewType, parent, false);
            return new ClassAttendViewHolder(binding, this);
        }

        @Override
        public void onBindViewHolder(@NonNull ClassAttendViewHolder holder, int position) {
            Schedule schedule = schedules.get(position);
            holder.bind(schedule);
            // Holders are recycled, so the tracked holder is re-pointed on every bind. It takes
            // the holder of the selected row, and is dropped when that holder is rebound to a
            // different row, so a later tap does not clear the highlight of an unrelated row.
            if (position == selectedPosition) {
                classAttendViewHolder = holder;
            } else if (holder == classAttendViewHolder) {
                classAttendViewHolder = null;
            }
            // Focus is set on every bind, so a recycled holder never keeps the highlight from its
            // previous row.
            holder.setFocus(position == selectedPosition);
        }

        @Override
        public int getItemCount() {
            return schedules.size();
        }

        @Override
        public int getItemViewType(int position) {
            return R.layout.viewholder_class_attend;
        }

        public void setFocusedViewHolder(ClassAttendViewHolder holder) {
            // The old highlight is cleared first, which keeps at most one row selected.
            if (classAttendViewHolder != null) {
                classAttendViewHolder.setFocus(false);
            }

            classAttendViewHolder = holder;
            // getAdapterPosition returns NO_POSITION while an adapter update is waiting for
            // layout, and in that case the selection reads as empty.
            selectedPosition = holder.getAdapterPosition();
            classAttendViewHolder.setFocus(true);
        }

        /**
         * Returns null until a row has been tapped. The schedule is looked up by the selected
         * position.
         */
        public Schedule getSelectedScheudle() {
            // Example: after the third row is tapped, selectedPosition is 2 and schedules.get(2)
            // is returned.
            if (selectedPosition != RecyclerView.NO_POSITION) {
                return schedules.get(selectedPosition);
            }
            return null;
        }
    }

    private static class ClassAttendViewHolder extends RecyclerView.ViewHolder {

        private ViewholderClassAttendBinding viewDataBinding;
        private ClassAttendAdapter classAttendAdapter;

        public ClassAttendViewHolder(ViewholderClassAttendBinding viewDataBinding, ClassAttendAdapter classAttendAdapter) {
            super(viewDataBinding.getRoot());
            this.viewDataBinding = viewDataBinding;
            this.classAttendAdapter = classAttendAdapter;
        }

        public void bind(Schedule schedule) {
            //예약일정일때 (예약) 문구 추가
            if (ScheduleHelper.isReserved(schedule)
                    && !schedule.getName().contains("(예약")) {
                // The contains check stops the suffix from being added a second time when the name
                // already carries it.
                viewDataBinding.className.setText(schedule.getName() + " (예약)");
            } else {
                viewDataBinding.className.setText(schedule.getName());
            }
            viewDataBinding.time.setText(DateHelper.getDisplayTime(schedule.getStartHour()));
            // The listener is replaced on every bind. onClick ignores the schedule and selects by
            // the holder's adapter position.
            viewDataBinding.getRoot().setOnClickListener(view -> onClick(schedule));
        }

        private void onClick(Schedule schedule) {
            classAttendAdapter.setFocusedViewHolder(this);
        }

        public void setFocus(boolean focus) {
            // Selection is shown through the container's selected state, which state-based
            // drawables in the layout can react to.
            viewDataBinding.container.setSelected(focus);
        }
    }
}
