/*
 * Converts a street address to coordinates with a blocking HTTP geocoding request and parses the
 * JSON reply with Gson into NaverGeoResult. convertToLocation picks the endpoint, which a system
 * property can override, and delegates to naverApi. naverApi reads client credentials from string
 * resources and sends them as request headers. Because it does network I/O, it must not run on
 * Android's main thread. It returns null on any non-200 response or exception.
 */
package com.zenlefen.fittobe.helper.nhn.map.helper;

import android.app.Activity;
import android.content.Context;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.util.LogUtils;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class NMapHelper {
    private static String TAG = LogUtils.makeTag(NMapHelper.class);

    public static NaverGeoResult convertToLocation(Context context, String address) {
        // The system property "fittobe.geocode.url" replaces the default endpoint when set.
        String url = System.getProperty("fittobe.geocode.url", "https://naveropenapi.apigw.ntruss.com/map-geocode/v2/geocode");// 주소-좌표 변환
        return naverApi(context, url, address);
    }

    public static NaverGeoResult naverApi(Context context, String apiURL, String address) {
        // The context must be an Activity. The cast is outside the try, so a ClassCastException
        // reaches the caller.
        Activity activity = (Activity) context;
        String clientId = context.getString(R.string.ncp_client_id);
        String clientSecret = context.getString(R.string.ncp_client_secret);
        BufferedReader br = null;
        try {
            // Encodes the address for a query string, so a space becomes '+'.
            String addr = URLEncoder.encode(address, "UTF-8");

            // "?query=" is appended, so apiURL must not already contain a query string.
            apiURL += "?query=" + addr; // json
            URL url = new URL(apiURL);
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.setRequestMethod("GET");
            con.setRequestProperty("X-NCP-APIGW-API-KEY-ID", clientId);
            con.setRequestProperty("X-NCP-APIGW-API-KEY", clientSecret);
            // getResponseCode sends the request and blocks until the status line arrives.
            int responseCode = con.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                br = new BufferedReader(new InputStreamReader(con.getInputStream()));
                // Gson reads straight from the stream. A body that doesn't match NaverGeoResult
                // throws and is logged by the catch.
                final NaverGeoResult result = new Gson().fromJson(br, NaverGeoResult.class);
                LogUtils.LOGD(TAG, "Result=" + result);
                return result;
            }
            // error response: log the body and return no result
            br = new BufferedReader(new InputStreamReader(con.getErrorStream()));
            StringBuffer res = new StringBuffer();
            String output = "";
            while ((output = br.readLine()) != null) {
                res.append(output);
            }
            LogUtils.LOGD(TAG, "Result=" + res.toString());
        } catch (Exception e) {
            LogUtils.LOGE(TAG, "Failed To Get Naver Location", e);
        } finally {
            // The reader for the success or error stream is closed on every path, including after
            // an early return.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached after an error status or a caught exception.
        return null;
    }
}
