/*
 * Fetches a door-access QR code for the user's company and shows it in a dialog, racing the
 * network request against a 10-second timeout. requestToQRCode shows a progress dialog, schedules
 * the timeout, then picks a backend by the company's door type. Type 1 makes an API call for
 * access parameters and then a second blocking HTTP GET for the code. Type 2 takes the token
 * straight from a single API response. The timeout, success and failure paths share one flag, and
 * only the first to win claim() posts its dialog through the handler. Later arrivals return
 * silently.
 */
package com.zenlefen.fittobe.helper.delegate;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.helper.QRCodeHelper;
import com.zenlefen.fittobe.network.api.DoorPayFunApi;
import com.zenlefen.fittobe.network.api.DoorentoApi;
import com.zenlefen.fittobe.network.model.DoorPayfunRequestParameter;
import com.zenlefen.fittobe.network.response.DoorPayFunOpenResponse;
import com.zenlefen.fittobe.network.response.DoorPayFunQRResponse;
import com.zenlefen.fittobe.network.response.DoorentoOpenResponse;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.ui.main.schedule.QRCodeDialog;
import com.zenlefen.fittobe.widget.FDialog;
import com.zenlefen.fittobe.widget.ProgressDialog;
import com.google.gson.Gson;

import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CustomerQRCodeHelperDelegate implements QRCodeHelper.QRCodeHelperDelegate {
    @Override
    public void requestToQRCode(Context context, Handler handler) {
        ProgressDialog.show(context);
        // The Timer runs its task on its own background thread, separate from the io threads that
        // deliver responses.
        Timer timer = new Timer();
        // set once the timeout or a response has claimed the request, so the other is ignored
        boolean[] isTimerClosed = {false};
        timer.schedule(new TimerTask() { // 10초 후
            @Override
            public void run() {
                // Cancelling inside the task lets the timer thread end. The flag is still checked
                // because a response may have claimed the request first.
                timer.cancel();
                if (!claim(isTimerClosed)) return;
                // Dialogs are built on the handler's thread, not on the timer thread.
                handler.post(() -> {
                    ProgressDialog.forceDismiss();
                    // Retry calls requestToQRCode again with the same context and handler,
                    // starting a fresh timer and flag. The negative button only closes the dialog.
                    FDialog.create(context)
                            .setMessage(R.string.retry_qrcode)
                            .setPositiveButtonBlackTextColor()
                            .setPositiveButton(R.string.retry, view -> requestToQRCode(context, handler))
                            .setNegativeButton(R.string.cancellation, true, view -> {
                            })
                            .show();
                });
            }
        }, 10000); // 밀리세컨드 1초 = 1000
        // doorType is unboxed by the comparisons below. A value other than 1 or 2 starts no
        // request, so only the timeout dismisses the progress dialog.
        Integer doorType = GlobalApplication.getInstance().getUserRepository().getCompany().getDoorType();
        Log.d("QRCodeHelperDelegate", "doorType=" + doorType);
        if (doorType == 1) {
            final DoorPayFunApi doorPayfunApi = GlobalApplication.getInstance()
                    .getAppResourceComponent().getRetrofit().create(DoorPayFunApi.class);
            // Both subscribeOn and observeOn use the io scheduler, so onResponse runs on an io
            // thread. That is why the blocking execute() below can run there.
            doorPayfunApi.getOpenDoorPayFun()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new RestApiObserver<DoorPayFunOpenResponse>() {
                        @Override
                        public void onResponse(DoorPayFunOpenResponse response) {
                            DoorPayfunRequestParameter doorPayfunRequestParameter = response.doorPayfunRequestParameter;
                            try {
                                OkHttpClient httpClient = new OkHttpClient();
                                // The GET URL is built from the parameters returned by the first
                                // call, with each value concatenated as received.
                                String url = doorPayfunRequestParameter.getAccessURL() +
                                        "?accessToken=" + doorPayfunRequestParameter.getAccessToken() +
                                        "&extCommunityId=" + doorPayfunRequestParameter.getExtCommunityId() +
                                        "&devSns=" + doorPayfunRequestParameter.getDevSns() +
                                        "&usableCount=" + doorPayfunRequestParameter.getUsableCount() +
                                        "&startDate=" + doorPayfunRequestParameter.getStartDate() +
                                        "&endDate=" + doorPayfunRequestParameter.getEndDate();
                                // http get
                                Request req = new Request.Builder().addHeader("timeZone", doorPayfunRequestParameter.getTimeZone()).url(url).build();
                                // This call blocks. An IOException here, a null body, or bad JSON
                                // lands in the catch below and shows the network-error dialog.
                                Response qrResponse = httpClient.newCall(req).execute();
                                String qrCode = qrResponse.body().string();
                                final DoorPayFunQRResponse result = new Gson().fromJson(qrCode, DoorPayFunQRResponse.class);
                                Log.i("result", result.toString());
                                // An unparseable start or end date throws ParseException, which is
                                // handled by the same catch.
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Date startDate = format.parse(doorPayfunRequestParameter.getStartDate());
                                Date endDate = format.parse(doorPayfunRequestParameter.getEndDate());
                                // The claim happens only after all network and parsing work is
                                // done. A reply that finishes after the timeout is therefore
                                // discarded.
                                if (!claim(isTimerClosed)) return;
                                // Stops the pending timeout so it cannot show the retry dialog
                                // over the QR code.
                                if (timer != null) timer.cancel();
                                handler.post(() -> {
                                    ProgressDialog.forceDismiss();
                                    String companyName = GlobalApplication.getInstance().getUserRepository().getCompany().getName();
                                    // This is the validity window in seconds minus 5. For example,
                                    // 10:00:00 to 10:05:00 gives 300000 ms, then 300, then 295
                                    // seconds passed to the dialog.
                                    int sec = (int) ((endDate.getTime() - startDate.getTime()) / 1000) - 5;
                                    QRCodeDialog dialog = new QRCodeDialog(context, companyName, result.getData().getQrCode(), sec, doorType);
                                    dialog.show();
                                });
                            } catch (Exception e) {
                                // Any failure in the second request or in date parsing ends here,
                                // subject to the same first-wins claim.
                                if (!claim(isTimerClosed)) return;
                                if (timer != null) timer.cancel();
                                handler.post(() -> {
                                    ProgressDialog.forceDismiss();
                                    FDialog.create(context)
                                            .setTitle(context.getString(R.string.network_error))
                                            .setMessage(context.getString(R.string.error_get_network_data))
                                            .setOkButton()
                                            .show();
                                });
                            }
                        }

                        @Override
                        public void onError(int statusCode, Throwable error) {
                            // Failures reported by RestApiObserver for the first call are passed
                            // to the shared network dialog with their status code.
                            if (!claim(isTimerClosed)) return;
                            if (timer != null) timer.cancel();
                            handler.post(() -> {
                                ProgressDialog.forceDismiss();
                                FDialog.showNetworkDialog(context, statusCode, error);
                            });
                        }
                    });
        } else if (doorType == 2) {
            // Type 2 needs only one request: the response carries the token and its validity
            // window.
            final DoorentoApi doorentoApi = GlobalApplication.getInstance()
                    .getAppResourceComponent().getRetrofit().create(DoorentoApi.class);
            doorentoApi.getOpenDoorento()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new RestApiObserver<DoorentoOpenResponse>() {
                        @Override
                        public void onResponse(DoorentoOpenResponse response) {
                            try {
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Date startDate = format.parse(response.getStartDate());
                                Date endDate = format.parse(response.getEndDate());
                                if (!claim(isTimerClosed)) return;
                                if (timer != null) timer.cancel();
                                handler.post(() -> {
                                    ProgressDialog.forceDismiss();
                                    String companyName = GlobalApplication.getInstance().getUserRepository().getCompany().getName();
                                    // This uses the same window-minus-5-seconds formula as type 1,
                                    // so a 60-second window yields 55.
                                    int sec = (int) ((endDate.getTime() - startDate.getTime()) / 1000) - 5;
                                    QRCodeDialog dialog = new QRCodeDialog(context, companyName, response.getToken(), sec, doorType);
                                    dialog.show();
                                });
                            } catch (Exception e) {
                                // Here only date parsing or the claim path can throw, since no
                                // further request is made.
                                if (!claim(isTimerClosed)) return;
                                if (timer != null) timer.cancel();
                                handler.post(() -> {
                                    ProgressDialog.forceDismiss();
                                    FDialog.create(context)
                                            .setTitle(context.getString(R.string.network_error))
                                            .setMessage(context.getString(R.string.error_get_network_data))
                                            .setOkButton()
                                            .show();
                                });
                            }
                        }

                        @Override
                        public void onError(int statusCode, Throwable error) {
                            if (!claim(isTimerClosed)) return;
                            if (timer != null) timer.cancel();
                            handler.post(() -> {
                                ProgressDialog.forceDismiss();
                                FDialog.showNetworkDialog(context, statusCode, error);
                            });
                        }
                    });
        }
    }

    // Marks the request as handled under a lock; returns false if it was already handled.
    private static boolean claim(boolean[] closed) {
        // Locking on the shared array makes check-and-set atomic across the timer and io threads.
        // The first caller per request gets true and every later caller gets false.
        synchronized (closed) {
            if (closed[0]) return false;
            closed[0] = true;
            return true;
        }
    }
}
