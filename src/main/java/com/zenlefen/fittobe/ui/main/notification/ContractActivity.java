/*
 * Shows the details of a contract that a notification message points to: the message arrives as a
 * parcelable extra, its target is parsed into a contract id and an optional company id, and
 * MessageApi returns the detail message plus the current and previous sale, which bindContract
 * writes into the data-bound layout. For customers and the contract alarm types NOTI_011 to
 * NOTI_013, a button fetches a PDF URL, asks for confirmation and enqueues the file with
 * DownloadManager. Each enqueued id is kept in downloadRequestIds so the completion receiver
 * reacts only to this screen's own downloads. The receiver is registered in onCreate and
 * unregistered in onDestroy, and network failures are shown through FDialog.
 */
package com.zenlefen.fittobe.ui.main.notification;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ActivityContractBinding;
import com.zenlefen.fittobe.databinding.TextBindingAdapter;
import com.zenlefen.fittobe.helper.AppFlavorHelper;
import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.helper.TextHelper;
import com.zenlefen.fittobe.network.api.MessageApi;
import com.zenlefen.fittobe.network.api.ResourceApi;
import com.zenlefen.fittobe.network.api.UserApi;
import com.zenlefen.fittobe.network.model.Message;
import com.zenlefen.fittobe.network.model.Sale;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.network.response.ContractMailResponse;
import com.zenlefen.fittobe.network.response.ContractResponse;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.UserDetailResponse;
import com.zenlefen.fittobe.ui.BaseActivity;
import com.zenlefen.fittobe.util.IntegerUtils;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.LongUtils;
import com.zenlefen.fittobe.widget.FDialog;
import com.zenlefen.fittobe.widget.FToast;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.BooleanUtils;

import retrofit2.Retrofit;

public class ContractActivity extends BaseActivity {
    private static final String TAG = LogUtils.makeTag(ContractActivity.class);

    /**
     * Intent key under which the caller puts the Message parcelable; if it is absent, onCreate
     * shows an error dialog whose OK button closes the screen instead of loading anything.
     */
    public static final String EXTRA_MESSAGE = "intent.extra.MESSAGE";

    ActivityContractBinding binding;
    /**
     * Ids returned by DownloadManager.enqueue for downloads started here; the receiver compares
     * incoming ids against this list, and entries are only ever added, so it lives as long as the
     * activity.
     */
    List<Long> downloadRequestIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contract);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_off);

        Message message = getIntent().getParcelableExtra(EXTRA_MESSAGE);
        if (message != null) {
            String alarmType = message.getType();
            String target = message.getTarget();

            long contractId;
            Long companyId = null;

            LogUtils.LOGD(TAG, "GET_INTENT : alarmType=" + alarmType + ",contractId=" + target);

            // These alarm types carry "contractId,companyId" as target
            if (alarmType.equals("NOTI_012") || alarmType.equals("NOTI_013")){
                // For "1234,56" this gives contractId 1234 and companyId 56; for "1234" the array
                // has one element and companyId stays null, which is passed on to the API as is. A
                // non-numeric part makes parseLong or valueOf throw.
                String[] data = target.split(",");
                contractId = Long.parseLong(data[0]);

                if (data.length > 1){
                    companyId = Long.valueOf(data[1]);
                }
            }else{
                // Other alarm types carry only the bare contract id, so companyId is sent as null.
                contractId = Long.parseLong(target);
            }
            // The message goes along so bindContract can fill the publisher header and the screen
            // title from it.
            requestContract(alarmType, contractId, companyId, message);
        } else {
            FDialog.create(this)
                    .setMessage(R.string.err_required_data_empty)
                    .setOkButton(dialogInterface -> finish())
                    .show();
        }

        IntentFilter downloadCompleteIntentFilter = new IntentFilter();
        downloadCompleteIntentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);

        // Registration happens in both branches above, so the unconditional unregisterReceiver in
        // onDestroy always has a matching registration.
        registerReceiver(downloadCompleteReceiver, downloadCompleteIntentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(downloadCompleteReceiver);
    }

    /**
     * Builds MessageApi from the app-wide Retrofit, runs the request on a new thread and handles
     * the result on the main thread. On success the views are bound first and the download button
     * is set up afterwards; on failure the network dialog's callback closes the activity, since
     * there is nothing to show.
     */
    private void requestContract(String alarmType, long contractId, Long companyId, Message message){

        Retrofit adapter = GlobalApplication.getInstance().getAppResourceComponent().getRetrofit();
        MessageApi messageApi = adapter.create(MessageApi.class);

        messageApi.getContract(alarmType, contractId, companyId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestApiObserver<ContractResponse>(this) {
                    @Override
                    public void onResponse(ContractResponse response) {
                        String contractMessage = response.getDetailMessage();
                        Sale currentSale = response.getCurrentSale();
                        Sale preSale = response.getPreSale();

                        // True only for NOTI_011, NOTI_012 and NOTI_013; together with isCustomer
                        // it decides whether the PDF download button appears.
                        boolean currentStatus = alarmType.equals("NOTI_012") || alarmType.equals("NOTI_013") || alarmType.equals("NOTI_011");

                        bindContract(alarmType, contractMessage, currentSale, preSale, message);

                        // BooleanUtils.isTrue treats a null flag as false, so a company without
                        // the user-contract value is handled as a non-customer and gets no
                        // download button.
                        boolean isCustomer = BooleanUtils.isTrue(GlobalApplication.getInstance().getUserRepository().getCompany().getUserContract());

                        if (isCustomer && currentStatus) {
                            setupDownloadButtonForCustomer(contractId);
                        }
                    }

                    @Override
                    public void onError(int code, Throwable t) {
                        FDialog.showNetworkDialog(ContractActivity.this, code, t, view -> ContractActivity.this.finish());
                    }
                });
    }

    /**
     * Asks ResourceApi for the contract mail URL on an io thread. A null or empty URL does nothing
     * at all; otherwise a confirmation dialog appears and only its positive button starts the
     * download. Errors show a network dialog but, unlike requestContract, leave the screen open.
     */
    private void requestDownloadUrl(long contractId) {
        GlobalApplication.getInstance().getAppResourceComponent().getRetrofit()
                .create(ResourceApi.class)
                .getContractMail(contractId, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestApiObserver<ContractMailResponse>(this) {
                    @Override
                    public void onResponse(ContractMailResponse response) {
                        final String downloadUrl = response.getDownloadUrl();
                        if (downloadUrl != null && downloadUrl.length() > 0) {
                            FDialog.create(ContractActivity.this)
                                    .setMessage(R.string.ask_contract_pdf_download)
                                    .setNegativeButton(getString(R.string.cancellation), null)
                                    .setPositveButton(getString(R.string.download), view -> downloadContract(downloadUrl))
                                    .show();
                        }
                    }

                    @Override
                    public void onError(int code, Throwable t) {
                        FDialog.showNetworkDialog(ContractActivity.this, code, t);
                    }
                });
    }

    /**
     * Builds the file name from the stored user's full name and the company's box name, for
     * example user "Ann" at box "Box1" gives "Ann_Box1_" followed by the fixed suffix, and saves
     * it in a subfolder of the public Downloads directory.
     */
    private void downloadContract(String downloadUri) {
        Uri uri = Uri.parse(downloadUri);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        String boxName = GlobalApplication.getInstance().getUserRepository().getCompany().getBoxName();
        String users = GlobalApplication.getInstance().getUserRepository().getUser().getFullname();

        String fileName = users + "_" + boxName + "_이용계약.pdf";
        LogUtils.LOGD(TAG, "fileName=" + fileName);

        request.allowScanningByMediaScanner();
        //noinspection deprecation
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "핏투비" + "/" + fileName);

        // The same file name is used as the download title, so the system notification shows it.
        request.setTitle(fileName);
        request.setAllowedOverRoaming(true);
        // The system notification stays visible while the download runs and after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // The returned id is remembered so downloadCompleteReceiver can tell this download apart
        // from completions of other downloads.
        long requestId = downloadManager.enqueue(request);
        downloadRequestIds.add(requestId);
    }


    /**
     * Loads the user detail for the given user and box serials and passes the returned User to
     * AppFlavorHelper, which starts the flavor's contract screen; on error only a network dialog
     * is shown.
     */
    private void requestUserAndStartActivity(long userSrl, long boxSrl) {

        GlobalApplication.getInstance().getAppResourceComponent().getRetrofit()
                .create(UserApi.class)
                .getUserDetail(userSrl, boxSrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestApiObserver<UserDetailResponse>(this) {
                    @Override
                    public void onResponse(UserDetailResponse response) {
                        User user = response.getUserDetail().getUser();
                        AppFlavorHelper.getInstance().startContractActivity(ContractActivity.this, user);
                    }

                    @Override
                    public void onError(int code, Throwable t) {
                        FDialog.showNetworkDialog(ContractActivity.this, code, t);
                    }
                });
    }

    /**
     * Handles system download-complete broadcasts. Only ids in downloadRequestIds are processed;
     * the status is read back through a DownloadManager query and turned into a toast for success
     * or failure.
     */
    private BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.LOGD(TAG, "intent=" + intent.toString());
            final String action = intent.getAction();

            // -1 is the fallback when the broadcast carries no download id.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

            if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE) && downloadRequestIds.contains(downloadId)) {
                LogUtils.LOGD(TAG, "downloadId=" + downloadId);

                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadId);
                DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                Cursor cursor = downloadManager.query(query);

                // An empty cursor means the download is no longer known to DownloadManager, so the
                // cursor is closed and nothing is shown.
                if (!cursor.moveToFirst()) {
                    cursor.close();
                    return;
                }
                int state = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                // The cursor is closed right after reading the status so no branch of the switch
                // below leaves it open.
                cursor.close();

                // Paused, pending and running states need no feedback; only the two final states
                // produce a toast.
                switch (state) {
                    case DownloadManager.STATUS_PAUSED:
                        break;
                    case DownloadManager.STATUS_PENDING:
                        break;
                    case DownloadManager.STATUS_RUNNING:
                        break;
                    case DownloadManager.STATUS_SUCCESSFUL:
                        FToast.show(context, getString(R.string.contract_download_complete));
                        break;
                    case DownloadManager.STATUS_FAILED:
                        FToast.show(context, getString(R.string.contract_download_failed));
                        break;
                }
            }
        }
    };

    /**
     * The toolbar's up arrow simply finishes this screen; any other item is reported as not
     * handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return false;
    }

    /**
     * Fills the whole layout: the section title depends on the alarm type, the publisher header
     * comes from the message, sale fields are set only when currentSale is present, and the
     * previous contract block becomes visible only when preSale exists. Optional rows stay in
     * their layout state unless their value is positive.
     */
    private void bindContract(String alarmType, String contractMessage, Sale currentSale, Sale preSale, Message message){

        // NOTI_021, NOTI_023 and NOTI_061 use the current-contract heading; every other type uses
        // the generic contract-history heading.
        boolean isCurrentSale = alarmType.equals("NOTI_021") || alarmType.equals("NOTI_023") || alarmType.equals("NOTI_061");

        if (isCurrentSale) {
            binding.contractTitle.setText(getString(R.string.current_contract_history));
        } else {
            binding.contractTitle.setText(getString(R.string.contract_history));
        }

        setTitle(message.getTitle());

        binding.viewPublisher.title.setText(message.getOwner().getFullname());
        binding.viewPublisher.registerDate.setText(DateHelper.getDisplayDateTime(message.getCreateAt()));

        // No animation; the placeholder is shown while the owner image loads.
        Glide.with(binding.getRoot().getContext())
                .load(message.getOwner().getImageUrl())
                .apply(new RequestOptions()
                .dontAnimate()
                .placeholder(R.drawable.bg_noimg_center_m))
                .into(binding.viewPublisher.userPhoto);

        if (currentSale != null) {
            binding.fitnessCenter.itemContent.setText(currentSale.getBoxName());
            binding.goodsName.itemContent.setText(currentSale.getGoodsName());

            binding.goodsCategoryName.itemContent.setText(currentSale.getCategoryName());
            binding.goodsSubscategoryName.itemContent.setText(currentSale.getSubcategoryName());
            binding.contractPeriod.itemContent.setText(currentSale.getPeriod());

            // For category 1 with a positive contract count, for example 10, the row shows "10"
            // plus the count unit; otherwise, including a null or zero count, it shows the class
            // count name from the server.
            int category = currentSale.getCategory();
            if (category == 1 && currentSale.getContractCount() != null && currentSale.getContractCount() > 0) {
                binding.attendNumber.itemContent.setText(currentSale.getContractCount() + getString(R.string.count_unit));
            } else {
                binding.attendNumber.itemContent.setText(currentSale.getClassCountName());
            }

            binding.contractDate.itemContent.setText(currentSale.getPayDate());
            binding.startDate.itemContent.setText(currentSale.getStartDate());
            binding.expireDate.itemContent.setText(currentSale.getEndDate());

            binding.requestAmount.itemContent.setText(String.format(getString(R.string.format_won), currentSale.getRequestAmount().longValue()));

            long memberFee = currentSale.getMemberFee().longValue();
            long useAmount = currentSale.getUseAmount().longValue();

            // The first amount is use amount plus member fee, with the fee repeated in
            // parentheses; use 300000 and fee 50000 give 350000 followed by (50000), each
            // formatted with format_won.
            long totalAmount = useAmount + memberFee;

            binding.totalAmountAndMemberFee.itemContent.setText(String.format(getString(R.string.format_won), totalAmount)
                    + " (" + String.format(getString(R.string.format_won), memberFee) + ")");


            // Each payment-method amount falls back to 0 when the server sends null, so the four
            // rows always show a formatted value.
            binding.creditCard.itemSubContent.setText(String.format(getString(R.string.format_won), LongUtils.getValueIfNullZero(currentSale.getInCardAmount())));
            binding.cash.itemSubContent.setText(String.format(getString(R.string.format_won), LongUtils.getValueIfNullZero(currentSale.getInCashAmount())));
            binding.account.itemSubContent.setText(String.format(getString(R.string.format_won), LongUtils.getValueIfNullZero(currentSale.getInAccountAmount())));
            binding.onlinePayment.itemSubContent.setText(String.format(getString(R.string.format_won), LongUtils.getValueIfNullZero(currentSale.getInOnlineAmount())));

            // Category 1 sales show extra days added; every other category shows extra counts
            // added. The matching container is made visible only for a positive total.
            if (IntegerUtils.isEquals(currentSale.getCategory(), 1)) {
                int addAttendDay = IntegerUtils.getValueIfNullZero(currentSale.getTotalAdditionExtend());
                if (addAttendDay > 0) {
                    binding.addedDayContainer.setVisibility(View.VISIBLE);
                    binding.addedDay.itemContent.setText(addAttendDay + getString(R.string.day));
                }
            } else {
                int addAttendNumber = IntegerUtils.getValueIfNullZero(currentSale.getTotalAdditionNumber());
                if (addAttendNumber > 0) {
                    binding.addedNumberContainer.setVisibility(View.VISIBLE);
                    binding.addedNumber.itemContent.setText(addAttendNumber + getString(R.string.count_unit));
                }

            }

            long addDiscountAmount = LongUtils.getValueIfNullZero(currentSale.getDiscountAmount());
            if (addDiscountAmount > 0) {
                binding.addedDiscountAmountContainer.setVisibility(View.VISIBLE);
                binding.addedDiscountAmount.itemContent.setText(String.format(getString(R.string.format_won), addDiscountAmount));
            }

            // A positive unpaid amount is highlighted in the bg_absent color and also decides
            // whether the parenthesized part of the contract message is kept.
            long receivables = LongUtils.getValueIfNullZero(currentSale.getUnpayAmount());
            if (receivables > 0) {
                binding.receivablesContainer.setVisibility(View.VISIBLE);
                binding.receivables.itemContent.setText(String.format(getString(R.string.format_won), receivables));
                binding.receivables.dot.setColorFilter(getResources().getColor(R.color.bg_absent));
                binding.receivables.itemName.setTextColor(getResources().getColor(R.color.bg_absent));
                binding.receivables.colon.setTextColor(getResources().getColor(R.color.bg_absent));
                binding.receivables.itemContent.setTextColor(getResources().getColor(R.color.bg_absent));
            }

            // A positive refund is highlighted in the same color as receivables and additionally
            // made bold in all three text views.
            long refund = LongUtils.getValueIfNullZero(currentSale.getRefundAmount());
            if (refund > 0) {
                binding.refundContainer.setVisibility(View.VISIBLE);
                binding.refund.itemContent.setText(String.format(getString(R.string.format_won), refund));
                binding.refund.dot.setColorFilter(getResources().getColor(R.color.bg_absent));
                binding.refund.itemName.setTextColor(getResources().getColor(R.color.bg_absent));
                binding.refund.colon.setTextColor(getResources().getColor(R.color.bg_absent));
                binding.refund.itemContent.setTextColor(getResources().getColor(R.color.bg_absent));
                TextBindingAdapter.setTypeface(binding.refund.itemContent,"bold");
                TextBindingAdapter.setTypeface(binding.refund.itemName,"bold");
                TextBindingAdapter.setTypeface(binding.refund.colon,"bold");
            }

            // The message is styled only when present; a null message hides its container instead.
            if (contractMessage != null) {
                boolean containReceivables = receivables > 0;
                binding.contractMessage.setText(getStyleMessage(contractMessage, containReceivables));
            } else {
                binding.contractMessageContainer.setVisibility(View.GONE);
            }
        }

        if (preSale != null) {
            binding.lastContractContainer.setVisibility(View.VISIBLE);

            binding.lastGoodsName.itemContent.setText(preSale.getGoodsName());
            // The previous period is shown as "start ~ end".
            binding.lastContractPeriod.itemContent.setText(preSale.getStartDate() + " ~ " +  preSale.getEndDate());
        }

    }

    /**
     * Each tap requests a fresh download URL for this contract, so the confirmation dialog appears
     * again on every press.
     */
    private void setupDownloadButtonForCustomer(Long contractId) {
        binding.btnDownload.setText(R.string.contract_pdf_download);
        binding.btnDownload.setVisibility(View.VISIBLE);
        binding.btnDownload.setOnClickListener((v) -> requestDownloadUrl(contractId));
    }

    /**
     * Shows the signing button in the publisher header; tapping it loads the user for these
     * serials and opens the contract screen for that user.
     */
    private void setupDownloadButtonForCoach(Long userSrl, Long boxSrl) {
        binding.viewPublisher.btnSigningGo.setVisibility(View.VISIBLE);
        binding.viewPublisher.btnSigningGo.setOnClickListener((view) -> requestUserAndStartActivity(userSrl, boxSrl));
    }

    // Without receivables, the parenthesized part of the message is removed
    private SpannableStringBuilder getStyleMessage(String contractMessage, boolean containReceivables){

        // Only the first "(" and the first ")" are located, so "Paid (unpaid 10,000) done" becomes
        // "Paid  done", and text with only one of the two stays unchanged. With receivables the
        // text passes through untouched, and either way it ends in TextHelper.createBoldMessage.
        if (!containReceivables) {
            int startIndex = contractMessage.indexOf("(");
            int endIndex = contractMessage.indexOf(")");

            if (startIndex >= 0 && endIndex >= 0) {
                contractMessage = contractMessage.substring(0, startIndex) + contractMessage.substring(endIndex + 1, contractMessage.length());
            }

        }
        return TextHelper.createBoldMessage(contractMessage);
    }
}
