/*
 * Shows whether PersistentService is running and offers a button that starts it. The running state
 * is checked once in onCreate through StatusUtils and passed to setSerivceStatus, which sets the
 * label and disables the start button when the service already runs.
 */
package com.zenlefen.fittobe.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ActivityServiceStatusBinding;
import com.zenlefen.fittobe.service.PersistentService;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.StatusUtils;

public class ServiceStatusActivity extends AppCompatActivity {
    private static final String TAG = LogUtils.makeTag(ServiceStatusActivity.class);

    private ActivityServiceStatusBinding activityBinding;
    private boolean mqttServiceEnabled;

    public ServiceStatusActivity() {
        super();
        this.mqttServiceEnabled = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_service_status);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Checked only here, so the label does not change after the button starts the service
        // while this screen stays open.
        boolean service = StatusUtils.isServiceRunning(getApplicationContext(), PersistentService.class);
        setSerivceStatus(service);

        activityBinding.serviceStartButton.setOnClickListener(
                view -> {
                    LogUtils.CALLV(TAG);
                    // Each press sends a start request; Android keeps one PersistentService
                    // instance and delivers repeated requests to it.
                    Intent serviceIntent = new Intent(this, PersistentService.class);
                    startService(serviceIntent);
                }
        );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home :
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void setSerivceStatus(boolean serivceStatus) {
        activityBinding.serviceStatus.setText(serivceStatus ? "running" : "stoped");

        // Only disables: a false status leaves the button in whatever enabled state it already
        // has.
        if (serivceStatus) {
            activityBinding.serviceStartButton.setEnabled(false);
        }
    }
}
