/*
 * Returns sourceObject cast to type when it is an instance of it; otherwise, including for null,
 * returns null.
 */
package com.zenlefen.fittobe.util;

public class ConvertUtils {
    public static <T> T convert(Object sourceObject, Class<T> type) {
        if (sourceObject == null) {
            return null;
        }

        if (type.isInstance(sourceObject)) {
            return type.cast(sourceObject);
        } else {
            return null;
        }
    }
}
