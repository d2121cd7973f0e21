// Stand-in for XXPermissions (not served by any registry): asks for runtime permissions through
// Android's own API (the Activity Result API of an androidx ComponentActivity) and reports the
// outcome to an OnPermissionCallback.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class XXPermissions {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... names) {
        for (String name : names) if (!permissions.contains(name)) permissions.add(name);
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> all = new ArrayList<>(permissions);
        List<String> missing = new ArrayList<>();
        for (String p : all) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            if (callback != null) callback.onGranted(all, true);
            return;
        }
        Activity activity = findActivity(context);
        // Without a ComponentActivity the callback is never called: a plain Activity gets a bare
        // system request with code 0, and a context with no Activity behind it gets nothing,
        // whereas XXPermissions delivers a plain Activity's result to the callback.
        if (!(activity instanceof ComponentActivity)) {
            if (activity != null) ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 0);
            return;
        }
        Runnable proceed = () -> launch((ComponentActivity) activity, all, missing, callback);
        if (interceptor != null) interceptor.launchPermissionRequest(activity, all, proceed);
        else proceed.run();
    }

    private static void launch(ComponentActivity activity, List<String> all, List<String> missing,
                               OnPermissionCallback callback) {
        AtomicReference<ActivityResultLauncher<String[]>> holder = new AtomicReference<>();
        holder.set(activity.getActivityResultRegistry().register(
                "xxpermissions_" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    holder.get().unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    boolean never = false;
                    for (String p : all) {
                        boolean ok = missing.contains(p) ? Boolean.TRUE.equals(result.get(p))
                                : ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
                        if (ok) {
                            granted.add(p);
                        } else {
                            denied.add(p);
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) never = true;
                        }
                    }
                    if (callback == null) return;
                    if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
                    if (!denied.isEmpty()) callback.onDenied(denied, never);
                }));
        holder.get().launch(missing.toArray(new String[0]));
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** Opens the app's details screen in the system settings, where permissions can be changed. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        // The permission list is not read: this always opens the app details page, where
        // XXPermissions picks a settings page suited to the permissions given.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (findActivity(context) == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
