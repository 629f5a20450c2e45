/*
 * Shows four terms checkboxes, each with a button that opens that term's full text, and on next
 * requires all four to be checked. If any box is unchecked, a dialog asks for agreement. On
 * sign-up it starts SignUpActivity with the sign-up entry point. Otherwise it records the
 * agreement through the user repository and, on success, has the hosting LoginActivity switch to
 * the password-change page.
 */
package com.zenlefen.fittobe.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.FragmentTermsBinding;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.RestApiResponse;
import com.zenlefen.fittobe.ui.common.TermsConditionsContentActivity;
import com.zenlefen.fittobe.util.FontUtils;
import com.zenlefen.fittobe.widget.FDialog;

public class TermsFragment extends Fragment{

    /**
     * Chooses the branch in onClickNext; the no-argument constructor leaves it false, which takes
     * the agreement-request path.
     */
    private boolean signUp = false;
    private FragmentTermsBinding binding;

    public TermsFragment() {
        signUp = false;
    }

    public TermsFragment(boolean signUp) {
        this.signUp = signUp;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_terms,container,false);
        // Applies the Noto Sans KR font to the text views in the inflated layout.
        FontUtils.setTextFont((ViewGroup) binding.getRoot(), ResourcesCompat.getFont(getContext(), R.font.font_notosans_kr));

        binding.termsNextBtn.setOnClickListener(v -> onClickNext());

        binding.termsBtn1.setOnClickListener(v -> startContractContentActivity(1, getString(R.string.terms_check1)));
        binding.termsBtn2.setOnClickListener(v -> startContractContentActivity(2, getString(R.string.terms_check2)));
        binding.termsBtn3.setOnClickListener(v -> startContractContentActivity(3, getString(R.string.terms_check3)));
        binding.termsBtn4.setOnClickListener(v -> startContractContentActivity(4, getString(R.string.terms_check4)));

        return binding.getRoot();
    }

    /**
     * The view type is the button's index from 1 to 4, sent with that term's title and the coach
     * flag set to false.
     */
    private void startContractContentActivity(int contractViewType, String title) {
        Intent intent = new Intent(getContext(), TermsConditionsContentActivity.class)
                .putExtra("intent.extra.CONTRACT_VIEW_TYPE", contractViewType)
                .putExtra("intent.extra.CONTRACT_TITLE", title)
                .putExtra("intent.extra.IS_COACH_CONTRACT", false);
        startActivity(intent);
    }

    public void onClickNext() {

        if (binding.termsCheckBox1.isChecked() && binding.termsCheckBox2.isChecked() &&
                binding.termsCheckBox3.isChecked() && binding.termsCheckBox4.isChecked()) {
            if (signUp) {
                Intent intent = new Intent(getContext(), SignUpActivity.class);
                intent.putExtra(SignUpBaseActivity.INTENT_ENTRY_POINT, SignUpBaseActivity.ENTRY_POINT_SIGN_UP);
                startActivity(intent);
            } else {
                GlobalApplication.getInstance().getUserRepositoryComponent().getUserRepository()
                        .agreeTerms(new RestApiObserver<RestApiResponse>() {
                            // Casts the host to LoginActivity, so this path needs that activity as
                            // its host.
                            @Override
                            public void onResponse(RestApiResponse result) {
                                ((LoginActivity)getActivity()).changeFragment("change_password", null, 0);
                            }

                            @Override
                            public void onError(int errorCode, Throwable th) {
                                FDialog.showNetworkDialog(getActivity(), errorCode, th);
                            }
                        });
            }
        } else {
            // Reached when at least one of the four boxes is unchecked.
            FDialog.create(getActivity())
                    .setMessage(getString(R.string.terms_agree_need))
                    .setOkButton()
                    .show();

        }
    }
}
