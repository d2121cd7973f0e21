/*
 * Keeps one shared, eagerly created stack of activities. addActivity pushes, getActivity peeks at
 * the top, and each finish call removes the activity from the stack before finishing it.
 */
package com.melnodex.peiwan.manage;

import android.app.Activity;

import java.util.Stack;

/** The open BaseActivity screens, newest last. */
public class AppManager {
    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activities = new Stack<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /** The newest screen, or null. */
    public Activity getActivity() {
        return activities.isEmpty() ? null : activities.lastElement();
    }

    public void finishActivity() {
        finishActivity(getActivity());
    }

    public void finishActivity(Activity activity) {
        if (activity == null) return;
        // Removes the first matching entry, then calls finish only if the activity is not already
        // finishing, so repeated calls do no harm.
        activities.remove(activity);
        if (!activity.isFinishing()) activity.finish();
    }

    /** Finishes every open screen of the given class. */
    public void finishActivity(Class<?> cls) {
        // Iterates a copy because finishActivity removes entries from the stack during the loop.
        // The class must match exactly, so subclasses are left open.
        for (Activity activity : new java.util.ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) finishActivity(activity);
        }
    }
}
