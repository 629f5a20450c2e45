/*
 * Shows a join form with a terms button and an apply button. Apply sends a join request for the
 * current user through SecurityApi, subscribed on a new thread and observed on the main thread. On
 * success the activity swaps its content view in place for the completion layout, whose button
 * finishes the screen. On failure a network dialog shows the code and cause, and the form stays.
 */
package com.zenlefen.fittobe.ui.navigation.hometraining;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ActivityApplyHomeTrainingBinding;
import com.zenlefen.fittobe.databinding.ActivityCompleteHomeTrainingBinding;
import com.zenlefen.fittobe.network.api.SecurityApi;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.RestApiResponse;
import com.zenlefen.fittobe.ui.BaseActivity;
import com.zenlefen.fittobe.ui.common.TermsConditionsContentActivity;
import com.zenlefen.fittobe.widget.FDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Lets the user join home training (the virtual fitness centre). Once the server has joined the
 * user, the completion layout replaces this one and RESULT_OK is set, so MainActivity
 * (JOIN_HOME_TRAINING_REQUEST_CODE) reloads the account, switches to the home-training centre and
 * hides the menu item.
 */
public class ApplyHomeTrainingActivity extends BaseActivity {

    ActivityApplyHomeTrainingBinding binding;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_home_training);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_off);

        setTitle(getString(R.string.fittobe_home_training_apply));

        // Opens the usage contract, marked as not the coach contract; no result comes back here.
        binding.termsBtn.setOnClickListener(v -> startActivity(new Intent(this, TermsConditionsContentActivity.class)
                .putExtra(TermsConditionsContentActivity.EXTRA_CONTRACT_VIEW_TYPE, TermsConditionsContentActivity.USE_CONTRACT_VIEW_TYPE)
                .putExtra(TermsConditionsContentActivity.EXTRA_CONTRACT_TITLE, getString(R.string.terms_check1))
                .putExtra(TermsConditionsContentActivity.EXTRA_IS_COACH_CONTRACT, false)));

        // Each tap starts its own request.
        binding.applyHomeTrainingBtn.setOnClickListener(v -> requestJoinHomeTraining());
    }

    private void requestJoinHomeTraining() {

        // The repository must already hold the logged-in user; a null user throws here before any
        // request is sent.
        long userId = GlobalApplication.getInstance().getUserRepository().getUser().getId();

        // The API proxy is built from the application component's Retrofit on every tap.
        SecurityApi securityApi = GlobalApplication.getInstance().getAppResourceComponent().getRetrofit().create(SecurityApi.class);

        securityApi.joinVirtualFitness(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestApiObserver<RestApiResponse>(this) {
                    @Override
                    public void onResponse(RestApiResponse response) {

                        // The join is done, so leaving by back also reports it.
                        setResult(RESULT_OK);

                        // Replaces the form's whole view tree; the field binding still points at
                        // the old views, which are no longer shown.
                        ActivityCompleteHomeTrainingBinding completeBinding = DataBindingUtil.setContentView(
                                ApplyHomeTrainingActivity.this, R.layout.activity_complete_home_training);
                        completeBinding.button.setOnClickListener(v -> finish());
                    }

                    @Override
                    public void onError(int code, Throwable e) {

                        // The code comes from RestApiObserver, either negative for a client-side
                        // failure or from the server or HTTP status, and the form stays so the
                        // user can try again.
                        FDialog.showNetworkDialog(ApplyHomeTrainingActivity.this, code, e);
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // After a successful join, RESULT_OK set earlier still goes back to the caller when the up
        // arrow finishes.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
