/*
 * Shows the leave terms and runs withdrawal through two dialogs: a reason picker, then a password
 * check. Only a picked reason (id above 0) opens the second dialog. Its positive button calls
 * VerifyUserDialogHandler.onLeaveClicked. When the leave call succeeds, the dialog is dismissed
 * and SettingActivity.logout sends the user to a fresh login task.
 */
package com.zenlefen.fittobe.ui.navigation.setting;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ActivityMemberLeaveBinding;
import com.zenlefen.fittobe.databinding.ViewLeaveTermBinding;
import com.zenlefen.fittobe.ui.BaseActivity;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.UIUtils;
import com.zenlefen.fittobe.widget.FDialog;

public class MemberLeaveActivity extends BaseActivity {
    private static final String TAG = LogUtils.makeTag(MemberLeaveActivity.class);

    private ActivityMemberLeaveBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_leave);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_off);
        setTitle(getString(R.string.leave));

        initView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return false;
    }

    private void initView() {
        String[] leaveTerms = getResources().getStringArray(R.array.leave_terms);
        // Every term but the last gets a 15dp bottom margin, so space appears only between terms;
        // with 3 terms, the first two get the margin.
        for (int i = 0; i < leaveTerms.length; i++) {
            String leaveTerm = leaveTerms[i];

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i != leaveTerms.length - 1) {
                layoutParams.bottomMargin = UIUtils.dpToIntPx(this, 15);
            }
            binding.termContainer.addView(createTermLayout(leaveTerm), layoutParams);
        }

        binding.leaveBtn.setOnClickListener(v -> showDialogForLeaveReason());
    }

    private View createTermLayout(String leaveTerm) {
        // Inflated with no parent because the layout params are supplied when the view is added to
        // termContainer.
        ViewLeaveTermBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_leave_term, null, false);
        binding.text.setText(leaveTerm);
        return binding.getRoot();
    }

    private void showDialogForLeaveReason() {
        // A new handler is made for each dialog, so the selection starts unpicked every time.
        LeaveReasonDialogHandler handler = new LeaveReasonDialogHandler();
        FDialog.create(this)
                .setCustomView(handler)
                .setNegativeButton(R.string.cancellation, null)
                .setPositiveButton(R.string.next, v -> {
                    int leaveId = handler.getLeaveReason();
                    // With no reason picked, getLeaveReason returns 0 and the verify dialog is not
                    // opened.
                    if (leaveId > 0) {
                        showDialogForVerifyUser(leaveId);
                    }
                })
                .show();
    }

    private void showDialogForVerifyUser(int leaveId) {
        VerifyUserDialogHandler handler = new VerifyUserDialogHandler();
        FDialog dialog = FDialog.create(this);
        // This dialog is dismissed explicitly only inside the success callback, so a wrong
        // password leaves it open for another try.
        dialog.setCustomView(handler)
                .setNegativeButton(R.string.cancellation, null)
                .setPositiveButton(R.string.member_leave_verify, false, v -> handler.onLeaveClicked(leaveId, result -> {
                    dialog.dismiss();
                    // Logout clears the task, so this activity and the settings screen behind it
                    // go away.
                    SettingActivity.logout(this);
                }))
                .show();
    }
}
