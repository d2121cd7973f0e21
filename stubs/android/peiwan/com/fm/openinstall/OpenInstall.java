package com.fm.openinstall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;

/**
 * Stand-in for OpenInstall (install attribution, a vendor service that is not rebuilt): no install
 * came through an inviting link, so the install data is empty.
 */
public class OpenInstall {
    public static void init(Context context) {
    }

    public static void getInstall(AppInstallAdapter adapter) {
        new Handler(Looper.getMainLooper()).post(() -> adapter.onInstall(new AppData("", "")));
    }
}
