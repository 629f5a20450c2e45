package com.zenlefen.fittobe.util;

import java.util.Collection;

/**
 * Null-safe size checks: a null collection counts as empty.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
