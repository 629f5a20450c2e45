/*
 * Shows one section of the service terms in a text view. The caller passes a view type (1 to 4)
 * and a title in the intent. onCreate sets the title and fetches the terms object through Retrofit
 * on an io thread. On the main thread, it then picks the section for the view type and binds it. A
 * missing intent or view type shows a dialog whose OK button closes the activity, and a network
 * error shows a network dialog that also closes it.
 */
package com.zenlefen.fittobe.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ActivityTermsConditionContentBinding;
import com.zenlefen.fittobe.network.api.CompanyApi;
import com.zenlefen.fittobe.network.api.SecurityApi;
import com.zenlefen.fittobe.network.model.CompanyContract;
import com.zenlefen.fittobe.network.model.FTBContract;
import com.zenlefen.fittobe.network.response.CompanyContractResponse;
import com.zenlefen.fittobe.network.response.FTBContractResponse;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.ui.BaseActivity;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.widget.FDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TermsConditionsContentActivity extends BaseActivity {
    private static final String TAG = LogUtils.makeTag(TermsConditionsContentActivity.class);

    /**
     * Intent extra keys that callers use to pass the view type, the title and the coach flag.
     */
    public static final String EXTRA_CONTRACT_VIEW_TYPE = "intent.extra.CONTRACT_VIEW_TYPE";
    public static final String EXTRA_CONTRACT_TITLE = "intent.extra.CONTRACT_TITLE";
    public static final String EXTRA_IS_COACH_CONTRACT = "intent.extra.IS_COACH_CONTRACT";

    /**
     * Values for the view-type extra: 1 selects the use terms, 2 the medical content, 3 the info
     * content and 4 the sense content.
     */
    public static final int USE_CONTRACT_VIEW_TYPE = 1;
    public static final int PERSONAL_CONTRACT_VIEW_TYPE = 2;
    public static final int THIRD_PARTY_CONTRACT_VIEW_TYPE = 3;
    public static final int SENSE_CONTRACT_VIEW_TYPE = 4;

    ActivityTermsConditionContentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_condition_content);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_off);

        Intent intent = getIntent();
        if (intent != null) {
            // -1 is the default, so it marks an intent without a view type.
            final int finalContractType = intent.getIntExtra(EXTRA_CONTRACT_VIEW_TYPE, -1);
            String contractTitle;
            if (finalContractType != -1) {
                LogUtils.LOGD(TAG, "intent=" + intent.getExtras());
                intent.getBooleanExtra(EXTRA_IS_COACH_CONTRACT, false);
                contractTitle = intent.getStringExtra(EXTRA_CONTRACT_TITLE);
                setTitle(contractTitle);
                // The anonymous observer captures finalContractType, which is why that value is
                // final.
                requestFTBContract(new RestApiObserver<FTBContractResponse>(this) {
                    @Override
                    public void onResponse(FTBContractResponse resp) {
                        FTBContract ftbContract = resp.getFtbContract();
                        if (ftbContract != null) {
                            // The view type picks the text, so type 2 binds getMedicalContent and
                            // an unknown type binds an empty string.
                            bindContractContent(getContractContent(finalContractType, ftbContract));
                        } else {
                            // A response without a contract is passed to onError with a message
                            // string instead of being bound.
                            onError(new Exception(getString(R.string.err_response_data_null)));
                        }
                    }

                    @Override
                    public void onError(int statusCode, Throwable throwable) {
                        // The dialog's button closes the activity, so a failed load never leaves a
                        // blank screen open.
                        FDialog.showNetworkDialog(TermsConditionsContentActivity.this,
                                statusCode, throwable, v -> finish());
                    }
                });
                // Returning here skips the missing-data dialog below.
                return;
            }
        }
        // Reached only when the intent is null or carries no view type.
        FDialog.create(this)
                .setMessage(R.string.err_required_data_empty)
                .setOkButton(v -> finish())
                .show();
    }

    /**
     * Same type-to-section mapping as the FTBContract overload, applied to a company contract;
     * values outside 1 to 4 give an empty string.
     */
    private String getContractContent(int contractType, CompanyContract contract) {
        switch (contractType) {
            case USE_CONTRACT_VIEW_TYPE:
                return contract.getUseContent();
            case PERSONAL_CONTRACT_VIEW_TYPE:
                return contract.getMedicalContent();
            case THIRD_PARTY_CONTRACT_VIEW_TYPE:
                return contract.getInfoContent();
            case SENSE_CONTRACT_VIEW_TYPE:
                return contract.getSenseContent();
            default:
                return "";
        }
    }

    private String getContractContent(int contractType, FTBContract contract) {
        switch (contractType) {
            case USE_CONTRACT_VIEW_TYPE:
                return contract.getUseContent();
            case PERSONAL_CONTRACT_VIEW_TYPE:
                return contract.getMedicalContent();
            case THIRD_PARTY_CONTRACT_VIEW_TYPE:
                return contract.getInfoContent();
            case SENSE_CONTRACT_VIEW_TYPE:
                return contract.getSenseContent();
            default:
                return "";
        }
    }

    /**
     * Fetches the contract of the current user's company, looked up by company id, with the same
     * threading as requestFTBContract.
     */
    private void requestCompanyContract(RestApiObserver<CompanyContractResponse> restApiObserver) {
        GlobalApplication.getInstance().getAppResourceComponent().getRetrofit()
                .create(CompanyApi.class)
                .getCompnayContract(
                        GlobalApplication.getInstance().getUserRepository().getUser().getCompanyId()
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(restApiObserver);
    }

    /**
     * Subscribes on an io thread and observes on the main thread, so the observer's callbacks can
     * update views.
     */
    private void requestFTBContract(RestApiObserver<FTBContractResponse> restApiObserver) {
        GlobalApplication.getInstance().getAppResourceComponent().getRetrofit()
                .create(SecurityApi.class)
                .getFTBContract()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(restApiObserver);
    }

    private void bindContractContent(String content) {
        binding.contractContent.setText(content);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                // The toolbar home button closes the screen; any other item returns false without
                // reaching the superclass.
                return true;
        }
        return false;
    }
}
