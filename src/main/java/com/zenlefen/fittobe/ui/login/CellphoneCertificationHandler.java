/*
 * Verifies a phone number by SMS inside a dialog view, then hands a user back to the caller. setup
 * wires two buttons. The request button checks the name and number, builds an approval key from a
 * fixed prefix, the digits-only number and a timestamp, and asks SecurityApi to send a code; a
 * successful reply is stored as an SmsApprobation field. The confirm button needs that stored
 * approbation, adds the typed code and asks the server to confirm it; on success it closes both
 * dialogs and calls the ConfirmListener with the user given at construction. So a request must
 * succeed before a confirmation can go ahead.
 */
package com.zenlefen.fittobe.ui.login;

import android.app.Dialog;
import android.content.Context;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.View;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.GlobalConstants;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ViewCellphoneCertificationBinding;
import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.helper.TextHelper;
import com.zenlefen.fittobe.network.api.SecurityApi;
import com.zenlefen.fittobe.network.model.Sms;
import com.zenlefen.fittobe.network.model.SmsApprobation;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.network.response.CommonResponse;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.SmsResponse;
import com.zenlefen.fittobe.util.SecurityUtils;
import com.zenlefen.fittobe.widget.FDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

public class CellphoneCertificationHandler implements FDialog.CustomViewHandler<ViewCellphoneCertificationBinding>  {
    /**
     * When non-null, this name is shown in the locked name field instead of the stored user's full
     * name.
     */
    private String fullname = null;
    private Dialog parentDialog;
    private User duplicateUser;
    /**
     * Set only by a send response that carries smsOk; each later such response replaces it, so
     * confirmation always uses the latest key and cmid.
     */
    private SmsApprobation smsApprobation;
    private ConfirmListener confirmListener;
    /**
     * When true, a confirmation whose name field equals duplicateUser's full name closes only this
     * dialog and skips the listener.
     */
    private boolean sendEmailForDuplicateUser;

    public interface ConfirmListener {
        void onConfirmed(User user);
    }

    /**
     * parentDialog is closed together with the FDialog on confirmation; user prefills the phone
     * field and is what onConfirmed receives.
     */
    public CellphoneCertificationHandler(Dialog dialog, User user, boolean sendEmailForDuplicateUser, ConfirmListener listener) {
        this.parentDialog = dialog;
        this.duplicateUser = user;
        this.confirmListener = listener;
        this.sendEmailForDuplicateUser = sendEmailForDuplicateUser;
    }

    /**
     * Used when the name is known in advance; sendEmailForDuplicateUser is always false through
     * this constructor.
     */
    public CellphoneCertificationHandler(Dialog dialog, String fullname, User user, ConfirmListener listener) {
        this(dialog, user, false, listener);
        this.fullname = fullname;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.view_cellphone_certification;
    }

    @Override
    public void setup(ViewCellphoneCertificationBinding binding, FDialog dialog) {
        final Context context = dialog.getContext();
        SecurityApi securityApi = GlobalApplication.getInstance().getAppResourceComponent().getRetrofit().create(SecurityApi.class);

        User user = GlobalApplication.getInstance().getUserRepository().getUser();
        // If a name was given or a user is stored, the name is prefilled and locked and the
        // description switches to the variant without name input; fullname takes priority over the
        // stored user's name.
        if (fullname != null || user != null) {
            binding.nameInput.setText(fullname == null ? user.getFullname() : fullname);
            binding.nameInput.setEnabled(false);
            binding.cellphoneCertDesc.setText(R.string.cellphone_certification_desc_without_name_input);
        }

        binding.cellphoneInput.setText(duplicateUser.getCellTel());
        // The watcher inserts hyphens as digits are typed, which is why the click handler strips
        // "-" before building the request.
        binding.cellphoneInput.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        binding.certificationRequestBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A one-element array lets the anonymous observer read the key computed during
                // this click.
                String[] approvalKeys = new String[] {null};
                String cellPhoneNumberWithHyphen = binding.cellphoneInput.getText().toString().trim();
                String cellPhoneNumber = cellPhoneNumberWithHyphen.replaceAll("-", "");

                // Nothing is sent unless the name field is non-empty and the number passes the
                // cellphone check.
                if (!TextHelper.isTextEmpty(binding.nameInput) && TextHelper.isCellPhoneValid(binding.cellphoneInput)) {
                    // The label switches to the retry text as soon as a request is attempted,
                    // whether or not it later succeeds.
                    binding.certificationRequestBtn.setText(context.getString(R.string.certification_request_retry));
                    String registerDateTime = DateHelper.getRegisterDateTime(new Date());
                    // MD5 of prefix + digits + time string; for example "010-1234-5678"
                    // contributes "01012345678". The same time string is also sent as the pincode.
                    String approvalKey = SecurityUtils.encodeMD5("SMS_AUTH_SALT_PLACEHOLDER" + cellPhoneNumber + registerDateTime);

                    Sms sms = new Sms();
                    sms.setApprovalKey(approvalKey);
                    sms.setDest_phone(cellPhoneNumber);
                    sms.setPincode(registerDateTime);
                    sms.setSmsType(1);
                    approvalKeys[0] = approvalKey;

                    securityApi.requestSelfAuthentication(sms)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RestApiObserver<SmsResponse>() {
                            @Override
                            public void onResponse(SmsResponse response) {
                                // Without smsOk, any earlier approbation is kept, yet the "code
                                // sent" notice below is still shown.
                                if ( response.getSmsOk() != null ) {
                                    // 가장 최근의 인증 요청이 유효하다.
                                    smsApprobation = new SmsApprobation();
                                    smsApprobation.setApprovalKey(approvalKeys[0]);
                                    smsApprobation.setCmid(response.getSmsOk().getCmid());
                                    // The hyphenated form is stored here, unlike the digits-only
                                    // form sent in the request.
                                    smsApprobation.setCellPhone(cellPhoneNumberWithHyphen);
                                }

                                FDialog dialog = FDialog.create(context);
                                dialog.setMessage(context.getString(R.string.send_certification_number));
                                dialog.setOkButton();
                                dialog.show();
                            }

                            @Override
                            public void onError(int code, Throwable e) {
                                FDialog.showNetworkDialog(context, code, e);
                            }
                        });
                }
            }
        });

        binding.certificationConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debug switch that skips the phone certification
                if(GlobalConstants.Cheat.PASS_PHONE_CERT_FOR_MEMBER_REIGSTER) {
                    dialog.dismiss();
                    parentDialog.dismiss();
                    confirmListener.onConfirmed(duplicateUser);
                    return;
                }

                // An empty code field is ignored without any message.
                if (TextHelper.isTextEmpty(binding.certificationInput)) {
                    return;
                }
                // No successful send response yet, so there is no key or cmid to confirm against.
                if (smsApprobation == null) {
                    binding.certificationInput.setError(context.getString(R.string.need_certification_request));
                    return;
                }

                smsApprobation.setApprovalNo(binding.certificationInput.getText().toString());
                securityApi.confirmSelfAuthentication(smsApprobation)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RestApiObserver<CommonResponse>() {
                                @Override
                                public void onResponse(CommonResponse response) {
                                    // In the duplicate-user flow, an unchanged name ends the flow
                                    // here: only this dialog closes and the listener is not
                                    // called.
                                    if (sendEmailForDuplicateUser) {
                                        CharSequence newName = binding.nameInput.getText().toString();
                                        if( duplicateUser.getFullname().equals(newName)) {
                                            dialog.dismiss();
                                            return;
                                        }
                                    }

                                    dialog.dismiss();
                                    parentDialog.dismiss();
                                    confirmListener.onConfirmed(duplicateUser);
                                }

                                @Override
                                public void onError(int code, Throwable e) {
                                    // Code 156 is shown inline as a wrong certification number and
                                    // focuses the field; every other code goes to the generic
                                    // network dialog.
                                    if ( code == 156 ) {
                                        binding.certificationInput.setError(context.getString(R.string.not_match_certification_number));
                                        binding.certificationInput.requestFocus();
                                    } else {
                                        FDialog.showNetworkDialog(context, code, e);
                                    }
                                }
                            }
                    );
            }
        });
    }
}
