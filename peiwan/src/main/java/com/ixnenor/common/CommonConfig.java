package com.ixnenor.common;

import android.app.Application;
import android.content.Context;

/** The application, for the common library's code that has no context of its own. */
public class CommonConfig {
    private static Application context;

    public static void init(Application application) {
        context = application;
    }

    public static Context getContext() {
        return context;
    }
}
