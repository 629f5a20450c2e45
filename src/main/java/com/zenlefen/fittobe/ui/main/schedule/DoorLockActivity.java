/*
 * Screen that offers two choices, open the door or attend, and reports the choice to its caller as
 * an OK result whose intent action is OPEN_DOOR_ACTION or ATTEND_ACTION. The close button finishes
 * without setting a result, so the caller receives the default cancelled result.
 */
package com.zenlefen.fittobe.ui.main.schedule;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ActivityDoorLockBinding;
import com.zenlefen.fittobe.util.LogUtils;

public class DoorLockActivity extends AppCompatActivity {

    private static final String TAG = LogUtils.makeTag(DoorLockActivity.class);

    /**
     * The caller reads the action of the result intent to tell which button was pressed.
     */
    public static final String OPEN_DOOR_ACTION = "action.open_door";
    public static final String ATTEND_ACTION = "action.attend";

    ActivityDoorLockBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_door_lock);

        binding.openDoorBtn.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent(OPEN_DOOR_ACTION));
            finish();
        });
        binding.attendBtn.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent(ATTEND_ACTION));
            finish();
        });
        binding.closeBtn.setOnClickListener(v -> {
            finish();
        });
    }

}
