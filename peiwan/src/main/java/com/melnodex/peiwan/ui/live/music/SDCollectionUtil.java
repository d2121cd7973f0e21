/*
 * Null-safe emptiness check: null counts as empty, just like a collection with no elements.
 */
package com.melnodex.peiwan.ui.live.music;

import java.util.Collection;

/** Collection checks. */
public class SDCollectionUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
