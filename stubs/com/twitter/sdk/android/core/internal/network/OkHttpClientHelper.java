/*
 * Stand-in for Twitter Kit's OkHttpClientHelper (Twitter Kit is not served), written for this project
 * from the app's calls. The returned client signs every request for the session with an OAuth 1.0a
 * HMAC-SHA1 Authorization header (RFC 5849): the query and form-body parameters are signed, a
 * multipart body is not. Without a consumer key and secret every request fails with an IOException.
 */
package com.twitter.sdk.android.core.internal.network;

import android.util.Base64;

import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterSession;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkHttpClientHelper {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static OkHttpClient getCustomOkHttpClient(OkHttpClient client, TwitterSession session,
                                                     TwitterAuthConfig authConfig) {
        // The interceptor only adds the OAuth header; unlike Twitter Kit's helper, which also pins
        // Twitter's certificates on the client it returns, this stub sets no certificate pinner.
        return client.newBuilder().addInterceptor(chain -> {
            Request request = chain.request();
            if (authConfig == null || authConfig.getConsumerKey() == null || authConfig.getConsumerSecret() == null) {
                throw new IOException("Twitter API keys are not configured");
            }
            return chain.proceed(request.newBuilder()
                    .header("Authorization", authorization(request, session.getAuthToken(), authConfig))
                    .build());
        }).build();
    }

    private static String authorization(Request request, TwitterAuthToken token, TwitterAuthConfig config)
            throws IOException {
        List<String[]> oauth = new ArrayList<>();
        oauth.add(new String[]{"oauth_consumer_key", config.getConsumerKey()});
        oauth.add(new String[]{"oauth_nonce", Long.toHexString(RANDOM.nextLong())});
        oauth.add(new String[]{"oauth_signature_method", "HMAC-SHA1"});
        oauth.add(new String[]{"oauth_timestamp", String.valueOf(System.currentTimeMillis() / 1000)});
        oauth.add(new String[]{"oauth_token", token.token});
        oauth.add(new String[]{"oauth_version", "1.0"});

        List<String[]> params = new ArrayList<>();
        for (String[] p : oauth) {
            params.add(new String[]{encode(p[0]), encode(p[1])});
        }
        HttpUrl url = request.url();
        for (int i = 0; i < url.querySize(); i++) {
            String value = url.queryParameterValue(i);
            params.add(new String[]{encode(url.queryParameterName(i)), encode(value == null ? "" : value)});
        }
        if (request.body() instanceof FormBody) {
            FormBody form = (FormBody) request.body();
            for (int i = 0; i < form.size(); i++) {
                params.add(new String[]{encode(form.name(i)), encode(form.value(i))});
            }
        }
        params.sort((x, y) -> x[0].equals(y[0]) ? x[1].compareTo(y[1]) : x[0].compareTo(y[0]));
        StringBuilder normalized = new StringBuilder();
        for (String[] p : params) {
            normalized.append(normalized.length() == 0 ? "" : "&").append(p[0]).append('=').append(p[1]);
        }

        String base = request.method() + "&" + encode(url.newBuilder().query(null).fragment(null).build().toString())
                + "&" + encode(normalized.toString());
        String key = encode(config.getConsumerSecret()) + "&" + encode(token.secret == null ? "" : token.secret);
        String signature;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA1"));
            signature = Base64.encodeToString(mac.doFinal(base.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IOException("Can't sign the request", e);
        }
        oauth.add(new String[]{"oauth_signature", signature});

        StringBuilder header = new StringBuilder("OAuth ");
        for (int i = 0; i < oauth.size(); i++) {
            header.append(i == 0 ? "" : ", ").append(encode(oauth.get(i)[0]))
                    .append("=\"").append(encode(oauth.get(i)[1])).append('"');
        }
        return header.toString();
    }

    /** RFC 3986 percent-encoding, as OAuth 1.0a asks. */
    private static String encode(String s) throws UnsupportedEncodingException {
        return URLEncoder.encode(s, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }
}
