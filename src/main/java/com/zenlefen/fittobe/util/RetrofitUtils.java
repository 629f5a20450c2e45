package com.zenlefen.fittobe.util;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class RetrofitUtils {

    private static final MediaType TEXT_PLAIN = MediaType.parse("text/plain");

    private RetrofitUtils() {
    }

    /**
     * Turns form values into text parts for a @PartMap. Entries with a null value are left out.
     */
    public static Map<String, RequestBody> convertToRequestBody(Map<String, String> params) {
        Map<String, RequestBody> parts = new HashMap<>();
        if (params == null) {
            return parts;
        }
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                parts.put(entry.getKey(), RequestBody.create(TEXT_PLAIN, entry.getValue()));
            }
        }
        return parts;
    }
}
