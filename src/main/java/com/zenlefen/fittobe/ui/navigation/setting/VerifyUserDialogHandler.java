/*
 * Builds the body of the verify dialog. setup prefills the email from the stored user. On a leave
 * click, the password is checked for emptiness, then verifyIdentity runs and, if it passes,
 * leaveUser is chained in the same stream. The caller's consumer receives the leave result on the
 * main thread, and any failure is shown in a network dialog. setup must run before onLeaveClicked
 * because it stores the binding and dialog that onLeaveClicked reads.
 */
package com.zenlefen.fittobe.ui.navigation.setting;

import android.content.Context;
import android.view.View;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.data.source.UserRepository;
import com.zenlefen.fittobe.databinding.ViewLeaveVerifyBinding;
import com.zenlefen.fittobe.helper.TextHelper;
import com.zenlefen.fittobe.network.RestApiException;
import com.zenlefen.fittobe.network.response.CommonResponse;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.widget.FDialog;

import org.apache.commons.lang3.BooleanUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class VerifyUserDialogHandler implements FDialog.CustomViewHandler<ViewLeaveVerifyBinding> {
    /**
     * Fetched once when the handler is constructed and used for both the prefill and the requests.
     */
    UserRepository userRepository = GlobalApplication.getInstance().getUserRepository();
    ViewLeaveVerifyBinding binding;
    FDialog dialog;
    @Override
    public int getLayoutResourceId() {
        return R.layout.view_leave_verify;
    }

    @Override
    public void setup(ViewLeaveVerifyBinding binding, FDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
        binding.email.setText(userRepository.getUser().getUsername());
    }

    private void requestVerifyAndLeave(Context context, String email, String password, int reason, Consumer<CommonResponse> response) {
        userRepository.verifyIdentity(email, password)
                .subscribeOn(Schedulers.io())
                // block thread here and request leave api if the api success
                .observeOn(Schedulers.trampoline())
                .map(result -> {
                    // Leave only with the password verified, as UserRepository.updateUsername checks it.
                    if (!result.getResponseStatus().isSuccessful()) throw new RestApiException(result);
                    // A successful response whose identity is null or false is turned into an
                    // error carrying the not_match_password message.
                    if (!BooleanUtils.isTrue(result.getIdentity())) throw new RestApiException(result.getResponseStatus().getCode(), context.getString(R.string.not_match_password));
                    // The leave call's result becomes the stream's single value, and anything
                    // leaveUser throws ends up in onError.
                    return userRepository.leaveUser(reason, userRepository.getUser().getId()).blockingGet();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestApiObserver<CommonResponse>(context) {
                    @Override
                    public void onResponse(CommonResponse result) {
                        // The consumer is optional; an exception it throws is printed rather than
                        // routed to onError.
                        if(response != null) {
                            try {
                                response.accept(result);
                            } catch (Exception e) { e.printStackTrace(); }
                        }
                    }

                    @Override
                    public void onError(int errorCode, Throwable t) {
                        // Errors only show a dialog, so the verify dialog stays open for another
                        // attempt.
                        FDialog.showNetworkDialog(context, errorCode, t);
                    }
                });
    }

    public void onLeaveClicked(int reason, Consumer<CommonResponse> response) {
        // Any earlier error is cleared first; an empty password only moves focus to that field and
        // sends no request, while the email is always taken from the prefilled field.
        binding.password.setError(null);
        View errorView = null;
        if(TextHelper.isTextEmpty(binding.password)) errorView = binding.password;

        if(errorView != null) errorView.requestFocus();
        else requestVerifyAndLeave(dialog.getContext(), binding.email.getText().toString(), binding.password.getText().toString(), reason, response);
    }
}
