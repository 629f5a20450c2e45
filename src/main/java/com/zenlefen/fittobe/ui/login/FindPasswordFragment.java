/*
 * Handles a request for a password-reset email. The button reads the email field, TextHelper
 * checks it locally, and only a valid address is sent through UserRepository.findPassword. The
 * outcome is shown in a dialog: a success notice, a dedicated dialog for error code 107, or the
 * generic network dialog for any other error.
 */
package com.zenlefen.fittobe.ui.login;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.data.source.UserRepository;
import com.zenlefen.fittobe.databinding.FragmentFindPasswordBinding;
import com.zenlefen.fittobe.helper.TextHelper;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.RestApiResponse;
import com.zenlefen.fittobe.widget.FDialog;

public class FindPasswordFragment extends Fragment {
    private TextView titleView;
    private TextView messageView;
    private EditText emailView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentFindPasswordBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_password, container, false);

        emailView = binding.findEmailInput;
        titleView = binding.findEmailTitle;
        messageView = binding.findEmailMessage;

        emailView.setFilters(new InputFilter[]{TextHelper.EMOJI_FILTERS});

        binding.findPasswordBtn.setOnClickListener(v -> {
            String email = emailView.getText().toString();
            findPassword(email);
        });

        return binding.getRoot();
    }

    private void findPassword(String email) {
        // Clears the message from a previous attempt before the address is checked again.
        emailView.setError(null);

        // An invalid address sends no request.
        if (TextHelper.isEmailValid(emailView)) {
            UserRepository userRepository = GlobalApplication.getInstance().getUserRepositoryComponent().getUserRepository();
            userRepository.findPassword(email, new RestApiObserver<RestApiResponse>(getContext()) {
                @Override
                public void onResponse(RestApiResponse restApiResponse) {
                    // The reply can arrive after the fragment is detached, when getString and
                    // getContext can no longer be used, so the callback returns early.
                    if (!FindPasswordFragment.this.isAdded()) return;
                    FDialog.create(getContext())
                            .setTitle(getString(R.string.send_email_for_password))
                            .setMessage(getString(R.string.spam_mail_retry_password)).setOkButton().show();
                }

                @Override
                public void onError(int code, Throwable throwable) {
                    if (!FindPasswordFragment.this.isAdded()) return;
                    // Code 107 gets its own dialog built from the not_match_email and
                    // retry_input_email strings; every other code goes to
                    // FDialog.showNetworkDialog.
                    if (code == 107) {
                        FDialog.create(getContext())
                                .setTitle(getString(R.string.not_match_email))
                                .setMessage(getString(R.string.retry_input_email)).setOkButton().show();
                    } else {
                        FDialog.showNetworkDialog(getContext(), code, throwable);
                    }
                }
            });
        }
    }
}
