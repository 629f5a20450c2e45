/*
 * Network helpers. They check connectivity through ConnectivityManager and run a Retrofit call on
 * a background thread, handing the converted body to an RxJava SingleObserver on the Android main
 * thread. They also build OkHttp multipart parts with a MIME type guessed from the file name.
 */
package com.zenlefen.fittobe.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.URLConnection;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public final class NetUtils {

    /**
     * Maps the Retrofit body type F to the type T that the observer receives.
     */
    public interface DataConverter<F, T> {
        T convert(F data);
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isConnectedOrConnecting(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }

    public static boolean isNetworkOnline(Context context) {
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            // Counts the active network as online even when it is only available and not
            // connected, then falls back to checking the mobile and wifi networks separately.
            if (info != null
                    && (info.isConnectedOrConnecting() || info.isAvailable())) {
                return true;
            }
            info = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (info != null && info.isConnectedOrConnecting()) {
                return true;
            }
            info = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (info != null && info.isConnectedOrConnecting()) {
                return true;
            }
        } catch (Exception e) {
            // Any failure while querying is treated as online.
            return true;
        }

        return false;
    }

    public static <F, T> void requestNetwork(Call<F> call, DataConverter<F, T> converter, SingleObserver<T> singleObserver) {
        // defer builds the Single only on subscription, so call.execute runs on the new thread
        // from subscribeOn. Anything thrown here, including the status exception, reaches onError
        // on the main thread.
        Single.defer(new Callable<SingleSource<T>>() {
            @Override
            public SingleSource<T> call() throws Exception {
                Response<F> response = call.execute();
                // Only a 200 counts. A 201 or 204, though successful to Retrofit, also becomes an
                // error that carries the code and message.
                if (!response.isSuccessful() || response.code() != 200) {
                    throw new Exception("code=" + response.code() + ", message=" + response.message());
                } else {
                    // The converter gets response.body() as is; a null result makes Single.just
                    // throw, which also ends in onError.
                    return Single.just(converter.convert(response.body()));
                }
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(singleObserver);
    }

    public static MultipartBody.Part createMultiPart(String name, String filePath) {
        File file = new File(filePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse(NetUtils.getMimeType(file)), file);
        return MultipartBody.Part.createFormData(name, file.getName(), requestFile);
    }

    /**
     * A part with an empty body and no Content-Disposition header, typed multipart/form-data.
     */
    public static MultipartBody.Part createEmptyMultiPart() {
        return MultipartBody.Part.create(RequestBody.create(MediaType.parse("multipart/form-data"), new byte[0]));
    }

    public static String getMimeType(File file) {
        // Guesses from the file-name extension only, not the contents, and returns null for names
        // it does not know.
        return URLConnection.guessContentTypeFromName(file.getName());
    }

}
