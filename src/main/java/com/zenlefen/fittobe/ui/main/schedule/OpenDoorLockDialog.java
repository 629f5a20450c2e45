/*
 * Shows a pick-one list of company doors. When the open button is pressed, it hands the selected
 * door to the owning CScheduleFragment's requestToOpenDoorLock along with the caller's listener.
 * The caller builds the dialog with the fragment and the listener, supplies the doors through
 * setCompanyDoor, and then calls show, which sizes and dims the window. Rows report taps to the
 * inner adapter, which tracks the selected position and the highlighted holder. With nothing
 * selected the open button does nothing, and only the cancel button dismisses the dialog.
 */
package com.zenlefen.fittobe.ui.main.schedule;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.DialogOpenDoorLockBinding;
import com.zenlefen.fittobe.databinding.ViewholderDoorLockBinding;
import com.zenlefen.fittobe.network.model.CompanyDoor;
import com.zenlefen.fittobe.ui.main.CScheduleFragment;
import com.zenlefen.fittobe.util.UIUtils;

import java.util.List;

public class OpenDoorLockDialog extends Dialog {

    private CScheduleFragment schedulesFragment;
    /**
     * Never called in this class. It is only handed on to the fragment's requestToOpenDoorLock.
     */
    private DoorLockListener doorLockListener;
    private DialogOpenDoorLockBinding binding;

    public OpenDoorLockDialog(CScheduleFragment fragment, DoorLockListener listener) {
        super(fragment.getContext());

        this.schedulesFragment = fragment;
        this.doorLockListener = listener;

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_open_door_lock, null, false);
        setContentView(binding.getRoot());

        binding.openDoorBtn.setOnClickListener(v -> {
            // The adapter is read from the recycler, so setCompanyDoor must have run first. A null
            // door means no row has been tapped yet.
            CompanyDoor selectedDoor = ((DoorLockAdapter) binding.recyclerview.getAdapter()).getSelectedScheudle();
            if (selectedDoor != null) {
                // The dialog stays open after the request, so the user can pick another door or
                // cancel.
                onDoorOpenButtonClicked(getContext(), selectedDoor);
            }
        });

        binding.cancelBtn.setOnClickListener(v -> dismiss());
    }

    /**
     * Each call installs a new adapter, which clears any earlier selection.
     */
    public void setCompanyDoor(List<CompanyDoor> schedules) {
        DoorLockAdapter adapter = new DoorLockAdapter(schedules);
        binding.recyclerview.setAdapter(adapter);
    }

    @Override
    public void show() {
        // The dialog spans the screen width minus a 25 dp margin on each side, wraps its content
        // in height, and dims what lies behind it by 0.6. Example: on a 1080 px display where the
        // margin is 75 px, the dialog is 930 px wide.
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

    private void onDoorOpenButtonClicked(Context context, CompanyDoor companyDoor) {
        // The dialog's own context is passed to the fragment.
        schedulesFragment.requestToOpenDoorLock(context, companyDoor, doorLockListener);
    }

    private static class DoorLockAdapter extends RecyclerView.Adapter<DoorLockViewHolder> {

        private List<CompanyDoor> schedules;
        private DoorLockViewHolder doorLockViewHolder;
        /**
         * NO_POSITION means no door has been picked, and getSelectedScheudle then returns null.
         */
        private int selectedPosition = RecyclerView.NO_POSITION;

        DoorLockAdapter(List<CompanyDoor> schedules) {
            this.schedules = schedules;
        }

        @NonNull
        @Override
        public DoorLockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ViewholderDoorLockBinding binding =
                    DataBindingUtil.inflate(inflater, viewType, parent, false);
            return new DoorLockViewHolder(binding, this);
        }

        @Override
        public void onBindViewHolder(@NonNull DoorLockViewHolder holder, int position) {
            CompanyDoor companyDoor = schedules.get(position);
            holder.bind(companyDoor);
            // The highlight is reset on every bind, so a recycled holder reflects only its current
            // row. The tracked holder is updated only when the selected row is bound.
            holder.setFocus(position == selectedPosition);
            if (position == selectedPosition) {
                doorLockViewHolder = holder;
            }
        }

        @Override
        public int getItemCount() {
            return schedules.size();
        }

        @Override
        public int getItemViewType(int position) {
            return R.layout.viewholder_door_lock;
        }

        /**
         * Example: tapping row 0 and then row 2 clears row 0's highlight, sets selectedPosition to
         * 2 and highlights row 2.
         */
        public void setFocusedViewHolder(DoorLockViewHolder holder) {
            if (doorLockViewHolder != null) {
                doorLockViewHolder.setFocus(false);
            }

            doorLockViewHolder = holder;
            // getAdapterPosition returns NO_POSITION while an adapter update is waiting for
            // layout, and in that case the selection reads as empty.
            selectedPosition = holder.getAdapterPosition();
            doorLockViewHolder.setFocus(true);
        }

        public CompanyDoor getSelectedScheudle() {
            if (selectedPosition != RecyclerView.NO_POSITION) {
                return schedules.get(selectedPosition);
            }
            return null;
        }
    }

    private static class DoorLockViewHolder extends RecyclerView.ViewHolder {

        private ViewholderDoorLockBinding viewDataBinding;
        private DoorLockAdapter doorLockAdapter;

        public DoorLockViewHolder(ViewholderDoorLockBinding viewDataBinding, DoorLockAdapter doorLockAdapter) {
            super(viewDataBinding.getRoot());
            this.viewDataBinding = viewDataBinding;
            this.doorLockAdapter = doorLockAdapter;
        }

        public void bind(CompanyDoor companyDoor) {
            viewDataBinding.doorLockName.setText(companyDoor.getName());
            // onClick ignores the door and selects by the holder's adapter position.
            viewDataBinding.getRoot().setOnClickListener(view -> onClick(companyDoor));
        }

        private void onClick(CompanyDoor companyDoor) {
            doorLockAdapter.setFocusedViewHolder(this);
        }

        public void setFocus(boolean focus) {
            viewDataBinding.container.setSelected(focus);
        }
    }

    /**
     * Callback supplied by the caller for when a door lock has been opened. This dialog only
     * passes it on.
     */
    public interface DoorLockListener {
        void onDoorLockOpened();
    }
}
