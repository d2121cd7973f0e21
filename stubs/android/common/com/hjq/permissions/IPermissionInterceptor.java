// Stand-in for XXPermissions (not served by any registry): hook run before the system request.
// An implementation may first explain the request (e.g. show a dialog) and then call
// proceed.run(), or skip proceed.run() to cancel the request.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface IPermissionInterceptor {
    default void launchPermissionRequest(Activity activity, List<String> permissions, Runnable proceed) {
        proceed.run();
    }
}
