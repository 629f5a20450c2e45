/*
 * Builds the app's HTTP stack as @Singleton bindings: an OkHttpClient with two interceptors, and a
 * Retrofit that sends through that client. Retrofit uses a Gson converter that skips @Exclude
 * fields and an RxJava2 call adapter. On each request the application interceptor adds access
 * headers from the current login state, then the network interceptor refuses to send while the
 * device is offline. JsonPrettyLogger and longLog reshape JSON log output for logcat.
 */
package com.zenlefen.fittobe.di.modules;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.GlobalConstants;
import com.zenlefen.fittobe.data.source.UserRepository;
import com.zenlefen.fittobe.network.Exclude;
import com.zenlefen.fittobe.network.NoConnectivityException;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.NetUtils;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetModule {

    private static final String TAG = LogUtils.makeTag(NetModule.class);

    /**
     * Read once per module instance from the fittobe.api.url system property, falling back to the
     * built-in default when the property is unset.
     */
    String mBaseUrl = System.getProperty("fittobe.api.url", "https://www.service.example");

    public NetModule() {
    }

    /**
     * Inner class so it can call the enclosing module's longLog; each instance therefore needs a
     * NetModule to exist.
     */
    public class JsonPrettyLogger implements HttpLoggingInterceptor.Logger {

        @Override
        public void log(String message) {

            // Ignore non-json messages ...
            if (!message.startsWith("{")) {
                Log.d("OkHttp", message);
                return;
            }

            try {
                // Re-serialising the parsed tree with pretty printing turns {"a":1} into three
                // indented lines.
                Gson gson = new GsonBuilder().setPrettyPrinting().create();
                JsonParser jp = new JsonParser();
                JsonElement je = jp.parse(message);
                String prettyJson = gson.toJson(je);

                longLog("OkHttp", prettyJson);
            } catch (JsonSyntaxException ex) {
                // Text that starts with '{' but fails to parse is logged unchanged.
                Log.d("OkHttp", message);
            }
        }
    }


    /**
     * Logs each line of the message as its own entry and cuts lines longer than 4000 characters
     * into pieces; a 9000-character line with no newline logs 0-4000, 4000-8000 and 8000-9000.
     * Newline characters are dropped, an empty line still logs an empty entry, and an empty
     * message logs nothing.
     */
    public void longLog(String tag, String message) {
        int length = message.length();
        int i = 0;
        while (i < length) {
            int newline = message.indexOf('\n', i);
            newline = newline != -1 ? newline : length;
            do {
                int end = Math.min(newline, i + 4000);
                Log.d(tag, message.substring(i, end));
                i = end;
            } while (i < newline);
            // Skips the newline itself; after the last line this pushes i past length and ends the
            // loop.
            i++;
        }
    }

    @Provides
    @Singleton
    OkHttpClient provideOkhttpClient(final Application application) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.readTimeout(30, TimeUnit.SECONDS);
        httpClient.connectTimeout(30, TimeUnit.SECONDS);

        // Extract token from user and add as a token
        httpClient.addInterceptor(
                chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    // The repository is fetched per request rather than when the client is built,
                    // so a login or logout changes the headers of the next call without rebuilding
                    // this client.
                    UserRepository userRepository = GlobalApplication.getInstance().getUserRepositoryComponent().getUserRepository();
                    String token = userRepository.getLoginToken();
                    User user = userRepository.getUser();
                    // Token and platform headers go together and only for a non-empty token; a
                    // null or empty token sends neither.
                    if (!TextUtils.isEmpty(token)) {
                        builder.addHeader("X-Access-Token", token)
                                .addHeader("X-Access-Platform", "mobile");
                    }
                    // Depends only on a stored user, so this header can be sent without a token.
                    if (user != null) {
                        builder.addHeader("X-Access-Company-Id", Long.toString(user.getCompanyId()));
                    }
                    LogUtils.LOGD(TAG, "Header: token present=" + !TextUtils.isEmpty(token));
                    return chain.proceed(builder.build());
                });

        // Android network events interceptor
        httpClient.addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                // As a network interceptor this runs only when OkHttp goes to the network, so a
                // response served from cache skips the connectivity check.
                Request request = chain.request();

                // The connectivity check runs before the request proceeds. When it fails,
                // NoConnectivityException reaches the caller in place of the response.
                if (!NetUtils.isConnected(application)) {
                    throw new NoConnectivityException();
                }

                Response response = chain.proceed(request);

                if (GlobalConstants.Cheat.API_LOG_SHOW) {
                    String requestStr = request.url().toString();
                    // Keeps the URL from its first "api" onward, so a GET to .../api/users toasts
                    // (GET)api/users.
                    requestStr = requestStr.substring(requestStr.indexOf("api"));
                    LogUtils.TOAST("(" + request.method() + ")" + requestStr);
                }

                return response;
            }
        });

        return httpClient.build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient client) {

        // Fields marked @Exclude are skipped in both directions; shouldSkipClass returns false, so
        // no whole class is skipped.
        Gson gson = new GsonBuilder()
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        return (f.getAnnotation(Exclude.class) != null);
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                })
                .create();

        return new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(mBaseUrl)
                .client(client)
                .build();
    }
}
