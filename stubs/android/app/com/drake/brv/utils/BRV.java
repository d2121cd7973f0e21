// Stand-in for BRV (not served by any registry): global settings holder.
package com.drake.brv.utils;

public final class BRV {
    public static int modelId;
    public static boolean debounceGlobalEnabled;
    public static long debounceClickInterval = 500;

    private BRV() {
    }
}
