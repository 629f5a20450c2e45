/*
 * Base observer for single-result API calls that routes every outcome to one of two callbacks:
 * onResponse for a reply whose status code equals SUCCESS_CODE, and onError(code, throwable) for
 * everything else. Transport failures that reach onError(Throwable) are mapped to the negative
 * codes in ResponseStatus. A reply with a non-success status passes its own code through instead.
 * An optional ProgressDialog is shown when a Context is supplied, and it is dismissed after either
 * path has run its callback.
 */
package com.zenlefen.fittobe.network.response;

import android.content.Context;

import com.zenlefen.fittobe.network.NoConnectivityException;
import com.zenlefen.fittobe.network.RestApiException;
import com.zenlefen.fittobe.network.UserDefinedException;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.widget.ProgressDialog;

import io.reactivex.observers.DisposableSingleObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public abstract class RestApiObserver<T extends RestApiResponse> extends DisposableSingleObserver<T> {
    private static final String TAG = LogUtils.makeTag(RestApiObserver.class);

    /**
     * Null unless a non-null Context was supplied; each completion path checks it before
     * dismissing.
     */
    private ProgressDialog progressDialog;
    private Context context;

    /**
     * Creates an observer that shows no progress dialog.
     */
    public RestApiObserver() {
    }

    /**
     * The dialog appears as soon as the observer is built, before any request starts.
     */
    public RestApiObserver(Context context) {
        showProgressDialog(context);
    }

    /**
     * Stores the context and shows a dialog only if the context is non-null. It returns this so
     * the call can be chained, for example new Sub().showProgressDialog(ctx).
     */
    public RestApiObserver showProgressDialog(Context context) {
        this.context = context;
        if (context != null) {
            progressDialog = ProgressDialog.show(context);
        }

        return this;
    }

    @Override
    public void onSuccess(T response) {
        // A null reply is reported as RESPONSE_NULL (-11) and never reaches onResponse.
        if (response == null) {
            onError(ResponseStatus.RESPONSE_NULL, new Exception("T extends RestApiResponse is null"));
        } else {

            int responseCode = response.getResponseStatus().getCode();
            String responseMessage = response.getResponseStatus().getMessage();

            // Example: a reply with code 100 goes to onResponse, while a reply with code 107 goes
            // to onError(107, ...) carrying the server's message.
            if (responseCode == ResponseStatus.SUCCESS_CODE) {
                onResponse(response);
            } else {
                onError(responseCode, new Exception(responseMessage));
            }
        }

        // Dismissed only after the callback returns, so the dialog stays visible while onResponse
        // or onError runs.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }


    public abstract void onResponse(T response);


    @Override
    public void onError(Throwable throwable) {
        LogUtils.LOGE(TAG, "onError", throwable);

        // The first matching type wins; any throwable that matches none of them falls through to
        // RESPONSE_ERROR (-12).
        if (throwable instanceof NoConnectivityException) {
            onError(ResponseStatus.NETWORK_CONNECTION_ERROR, throwable);
        } else
        if (throwable instanceof UnknownHostException) {
            onError(ResponseStatus.UNKNOWN_HOST_ERROR, throwable);
        } else
        if (throwable instanceof SocketTimeoutException) {
            onError(ResponseStatus.SOCKET_TIMEOUT_ERROR, throwable);
        } else
        if (throwable instanceof ConnectException) {
            onError(ResponseStatus.SERVER_CONNECTION_ERROR, throwable);
        } else
        if (throwable instanceof HttpException) {
            final HttpException httpException = (HttpException) throwable;
            LogUtils.LOGW(TAG, "HTTPException=" + httpException.toString());
            // An HTTP 401 keeps its own code so subclasses can recognise an expired access token.
            // Every other HTTP status is reported as HTTP_ERROR (-5).
            if (httpException.code() == ResponseStatus.RESPONSE_EXPIRED_ACCESS_TOKEN) {
                onError(ResponseStatus.RESPONSE_EXPIRED_ACCESS_TOKEN, httpException);
            } else {
                onError(ResponseStatus.HTTP_ERROR, httpException);
            }
        } else
        if (throwable instanceof RestApiException) {
            final RestApiException restApiException = (RestApiException) throwable;
            // A RestApiException passes its own code through unchanged.
            onError(restApiException.getCode(), restApiException);
        } else
        if (throwable instanceof UserDefinedException) {
            UserDefinedException userDefinedException = (UserDefinedException) throwable;
            onError(ResponseStatus.USER_DEFINED_ERROR, userDefinedException);
        } else {
            onError(ResponseStatus.RESPONSE_ERROR, throwable);
        }

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Receives a ResponseStatus constant, or the code carried by a non-success reply or a
     * RestApiException.
     */
    public abstract void onError(int code, Throwable throwable);

}
