/*
 * Fills a dialog's single-choice list with the reasons from a string array and remembers the row
 * the user tapped. getLeaveReason turns that row into a 1-based reason number, which is 0 when
 * nothing was tapped.
 */
package com.zenlefen.fittobe.ui.navigation.setting;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.RadioButtonBinding;
import com.zenlefen.fittobe.databinding.ViewLeaveReasonBinding;
import com.zenlefen.fittobe.widget.FDialog;

public class LeaveReasonDialogHandler implements FDialog.CustomViewHandler<ViewLeaveReasonBinding> {
    /**
     * -1 means no row has been tapped yet.
     */
    private int listPosition = -1;

    @Override
    public int getLayoutResourceId() {
        return R.layout.view_leave_reason;
    }

    @Override
    public void setup(ViewLeaveReasonBinding binding, FDialog dialog) {
        Context context = binding.getRoot().getContext();
        String[] leaveReasons = context.getResources().getStringArray(R.array.leave_reason_list);

        binding.list.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        // The selection is recorded by this listener, not read back from the list's checked state.
        binding.list.setOnItemClickListener((parent, view, position, id) -> listPosition = position);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.radio_button, leaveReasons) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // A fresh row view is inflated for every position; convertView is not reused.
                RadioButtonBinding binding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.radio_button, parent, false);
                binding.radioButton.setText(getItem(position));
                // The radio buttons are made non-focusable and non-clickable so taps go to the
                // list's item click listener.
                binding.radioButton.setFocusable(false);
                binding.radioButton.setFocusableInTouchMode(false);
                binding.radioButton.setClickable(false);
                binding.getRoot().setTag(binding.getRoot());
                return binding.getRoot();
            }
        };
        binding.list.setAdapter(adapter);
    }

    public int getLeaveReason() {
        // Example: tapping the third row (position 2) gives 3, and no tap gives -1 + 1 = 0.
        return listPosition + 1;
    }
}
