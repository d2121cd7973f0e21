package com.melnodex.peiwan.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Kept running during a 1-to-1 call so the process stays in the foreground tier. */
public class MonitorService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
