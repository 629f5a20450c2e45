/*
 * Lets the signed-in user replace their phone number in two steps. The request button checks the
 * entered number for duplication; if the number is free, it asks the server to send an SMS code
 * and keeps the returned data in smsApprobation. The confirm button sends the typed code with that
 * data and, once the server accepts it, saves the new number through the user repository. If
 * another account already holds the number, a popup can move that account to a converted number,
 * and this user then takes the original number without an SMS step. Both success paths end in
 * UserDetailResponseObserver, which sets RESULT_OK and closes the screen after a dialog.
 */
package com.zenlefen.fittobe.ui.navigation.account;

import android.content.Context;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.data.source.UserRepository;
import com.zenlefen.fittobe.databinding.ActivityChangeCellphoneBinding;
import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.helper.SecureHelper;
import com.zenlefen.fittobe.helper.TextHelper;
import com.zenlefen.fittobe.network.RestApiException;
import com.zenlefen.fittobe.network.api.SecurityApi;
import com.zenlefen.fittobe.network.api.SignUpApi;
import com.zenlefen.fittobe.network.model.Sms;
import com.zenlefen.fittobe.network.model.SmsApprobation;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.network.response.CommonResponse;
import com.zenlefen.fittobe.network.response.DuplicationResponse;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.SmsResponse;
import com.zenlefen.fittobe.network.response.UserDetailResponse;
import com.zenlefen.fittobe.ui.BaseActivity;
import com.zenlefen.fittobe.ui.login.CreateAccountFragment;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.SecurityUtils;
import com.zenlefen.fittobe.widget.FDialog;
import com.zenlefen.fittobe.widget.ProgressDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import org.apache.commons.lang3.BooleanUtils;

public class ChangeCellPhoneActivity extends BaseActivity {

    private static final String TAG = LogUtils.makeTag(ChangeCellPhoneActivity.class);
    /**
     * Error code thrown after the duplicate popup is scheduled. The request observer's onError
     * recognises it and skips the network dialog, so the user sees only the popup.
     */
    private static final int CODE_DUPLICATE_CELL_TEL = -900;
    ActivityChangeCellphoneBinding binding;
    /**
     * Stays null until a request response carries an SMS-ok payload, and each later such response
     * replaces it. The confirm listener refuses to run while it is null, so the request step must
     * come first.
     */
    private SmsApprobation smsApprobation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_cellphone);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setTitle(getString(R.string.cellphone_change_title));
        // Created once and captured by both click listeners below.
        final SecurityApi securityApi = GlobalApplication.getInstance().getAppResourceComponent()
                .getRetrofit().create(SecurityApi.class);
        User user = GlobalApplication.getInstance().getUserRepositoryComponent()
                .getUserRepository().getUser();
        // Binds the stored user to the layout, and executePendingBindings applies it at once
        // instead of on the next frame.
        binding.setVariable(36, user);
        binding.executePendingBindings();
        // The watcher inserts dashes while typing. The duplication check and the saved number use
        // this formatted text; only the SMS payload uses the digits-only form.
        binding.cellphoneInput.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        /**
         * 입력된 번호로 인증번호 요청
         */
        binding.certificationRequestBtn.setOnClickListener(v -> {
            // A one-element array, because a lambda cannot reassign a captured local. The key
            // generated inside map is written here and read later by the observer's onResponse.
            final String[] approvalKey = {null};
            final String cellphone = binding.cellphoneInput.getText().toString().trim();
            // For example, "010-0000-0000" becomes "01000000000".
            final String cellphoneToConfirm = cellphone.replaceAll("-", "");
            if (TextHelper.isCellPhoneValid(binding.cellphoneInput)) {
                // The label switches to the retry text as soon as validation passes, before the
                // server answers.
                binding.certificationRequestBtn.setText(getString(R.string.certification_request_retry));
                // Both the duplication call and the map step run on io threads, so the blocking
                // calls inside map stay off the main thread.
                GlobalApplication.getInstance().getAppResourceComponent()
                        .getRetrofit().create(SignUpApi.class)
                        .checkDuplication(null, cellphone, 8)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .map((Function<DuplicationResponse, SmsResponse>) response -> {
                            // A failed status becomes a RestApiException, which RestApiObserver
                            // routes to onError.
                            if (!response.getResponseStatus().isSuccessful()) {
                                throw new RestApiException(response);
                            } else if (BooleanUtils.isTrue(response.getCellTelDuplication())) {
                                // map runs on an io thread, so the popup is posted to the UI
                                // thread. Its callback runs later, independently of this stream.
                                runOnUiThread(() -> {
                                    CreateAccountFragment.showDuplicateCellTelPopup(
                                            ChangeCellPhoneActivity.this,
                                            response.getUser(), duplicateUser -> {
                                                // 번호를 999 번호로 변경
                                                String modifiedCellPhone =
                                                        TextHelper.convertTo999Number(cellphone);
                                                LogUtils.LOGD(TAG, "DuplicateUserId=" + duplicateUser.getId()
                                                        + ",modifiedCellPhone="
                                                        + modifiedCellPhone);
                                                // 듀플리케이트 번호 데이터 업데이트
                                                String encryptedId;
                                                String encryptedCellTel;
                                                // Both the other account's id and its converted
                                                // number are encrypted before the repository call.
                                                // If encryption throws, the progress dialog is
                                                // dismissed, an error dialog is shown and no update
                                                // is attempted.
                                                try {
                                                    encryptedId =
                                                            SecureHelper.encryptAES(duplicateUser.getId()
                                                                    .toString());
                                                    encryptedCellTel =
                                                            SecureHelper.encryptAES(modifiedCellPhone);
                                                } catch (Exception exception) {
                                                    LogUtils.LOGE(TAG, "never occurred ", exception);
                                                    ProgressDialog.dismissRecentDialog();
                                                    FDialog.showNetworkDialog(ChangeCellPhoneActivity.this, -1, exception);
                                                    return;
                                                }
                                                UserRepository userRepository =
                                                        GlobalApplication.getInstance()
                                                                .getUserRepository();
                                                // First moves the other account to the converted
                                                // number. Only if that succeeds does it block for
                                                // this user's update to the original formatted
                                                // number. The result goes to the same observer as
                                                // the SMS path.
                                                userRepository.updateOtherUserCellTel(encryptedId,
                                                        encryptedCellTel)
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(Schedulers.io())
                                                        .map(responseValue -> {
                                                            if (!responseValue.getResponseStatus()
                                                                    .isSuccessful()) {
                                                                throw new RestApiException(responseValue);

                                                            }
                                                            // 사용자 cellTel정보업데이트
                                                            return userRepository
                                                                    .updateUserCellTel(cellphone)
                                                                    .blockingGet();
                                                        })
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(
                                                                new UserDetailResponseObserver(ChangeCellPhoneActivity.this));
                                            });
                                });
                                // Ends this stream with the sentinel code, so no SMS is requested
                                // for a number that is already taken.
                                throw new RestApiException(CODE_DUPLICATE_CELL_TEL,
                                        GlobalApplication.getInstance().getResources()
                                                .getString(R.string.already_exist_cellphone));
                            } else {
                                // The same timestamp string is used both inside the hashed
                                // approval key and as the pincode field.
                                String dateTime = DateHelper.getRegisterDateTime(new Date());
                                // The key is the MD5 of a fixed prefix, the digits-only number and
                                // the timestamp. Each request gets a new timestamp, so a retry
                                // produces a different key.
                                final String approvalKeyStr = SecurityUtils.encodeMD5(
                                        "SMS_AUTH_SALT_PLACEHOLDER" + cellphoneToConfirm + dateTime);
                                Sms sms = new Sms();
                                sms.setApprovalKey(approvalKeyStr);
                                sms.setDest_phone(cellphoneToConfirm);
                                sms.setPincode(dateTime);
                                sms.setSmsType(1);
                                approvalKey[0] = approvalKeyStr;
                                // The blocking call is allowed here because map runs on an io
                                // thread. The SMS response becomes the stream's result.
                                return securityApi.requestSelfAuthentication(sms)
                                        .blockingGet();
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RestApiObserver<SmsResponse>(this) {
                            @Override
                            public void onResponse(SmsResponse response) {
                                // Without an SMS-ok payload nothing happens, and any earlier
                                // smsApprobation is kept.
                                if (response.getSmsOk() != null) {
                                    smsApprobation = new SmsApprobation();
                                    smsApprobation.setApprovalKey(approvalKey[0]);
                                    smsApprobation.setCmid(response.getSmsOk().getCmid());
                                    // Stores the dash-formatted number. This is the value the
                                    // confirm step later saves, even if the field is edited
                                    // afterwards.
                                    smsApprobation.setCellPhone(cellphone);
                                    FDialog dialog = FDialog.create(ChangeCellPhoneActivity.this);
                                    dialog.setMessage(getBaseContext().getString(R.string.send_certification_number));
                                    dialog.setOkButton();
                                    dialog.show();
                                }
                            }

                            @Override
                            public void onError(int errorCode, Throwable e) {
                                if (errorCode != CODE_DUPLICATE_CELL_TEL) {
                                    FDialog.showNetworkDialog(ChangeCellPhoneActivity.this, errorCode, e);
                                }
                            }
                        });
            }
        });
        /**
         * 입력된 인증번호 인증요청
         */
        binding.certificationConfirmBtn.setOnClickListener(v -> {
            // Proceeds only when the code field has text.
            if (!TextHelper.isTextEmpty(binding.certificationInput)) {
                if (smsApprobation == null) {
                    binding.certificationInput.setError(getString(R.string.need_certification_request));
                    return;
                }
                // Writes the typed code into the shared object, so each retry overwrites the
                // previous code.
                smsApprobation.setApprovalNo(binding.certificationInput.getText().toString());
                securityApi.confirmSelfAuthentication(smsApprobation)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RestApiObserver<CommonResponse>(this) {
                            @Override
                            public void onResponse(CommonResponse response) {
                                // Saves the number the code was sent to, taken from
                                // smsApprobation, not the current field text.
                                GlobalApplication.getInstance()
                                        .getUserRepository()
                                        .updateUserCellTel(smsApprobation.getCellPhone())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new UserDetailResponseObserver(ChangeCellPhoneActivity.this));
                            }

                            @Override
                            public void onError(int errorCode, Throwable e) {
                                // Error 156 is shown as a wrong-code error on the input field,
                                // which then gets focus. Every other error opens the network
                                // dialog.
                                if (errorCode == 156) {
                                    binding.certificationInput.setError(getString(R.string.not_match_certification_number));
                                    binding.certificationInput.requestFocus();
                                } else {
                                    FDialog.showNetworkDialog(ChangeCellPhoneActivity.this, errorCode, e);
                                }
                            }
                        });

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inner class, so setResult and finish act on this activity. Both the SMS path and the
     * duplicate path report here.
     */
    class UserDetailResponseObserver extends RestApiObserver<UserDetailResponse> {

        public UserDetailResponseObserver(Context context) {
            super(context);
        }

        @Override
        public void onResponse(UserDetailResponse response) {
            // The result is set before the dialog, so the caller receives RESULT_OK when the OK
            // button calls finish.
            setResult(RESULT_OK);
            FDialog dialog = FDialog.create(ChangeCellPhoneActivity.this);
            dialog.setMessage(R.string.cellphone_certification_success);
            dialog.setOkButton(v -> {
                finish();
            });
            dialog.show();
        }

        @Override
        public void onError(int errorCode, Throwable e) {
            FDialog.showNetworkDialog(ChangeCellPhoneActivity.this, errorCode, e);
        }
    }
}
