/*
 * Keeps one count, shared by all instances, of the activities that have passed onActivityStarted
 * but not yet onActivityStopped. Utils.isBackground reads this count. Nothing is counted until the
 * class is registered as the application's activity lifecycle callbacks.
 */
package com.melnodex.peiwan.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Counts the started activities: none started means the app is in the background. */
public class CuckooLifecycleHandler implements Application.ActivityLifecycleCallbacks {
    private static int started;

    /**
     * When the app switches screens, the new screen starts before the old one stops, so the count
     * does not drop to 0 during the switch.
     */
    public static boolean isApplicationInForeground() {
        return started > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
