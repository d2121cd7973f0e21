package com.comm.library.utlis

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.IPermissionInterceptor

/**
 * Tells the user what a permission is for before the system asks for it.
 */
class PermissionInterceptor(private val purpose: String) : IPermissionInterceptor {
    override fun launchPermissionRequest(activity: Activity, permissions: List<String>, proceed: Runnable) {
        ToastUtils.showShort(purpose)
        proceed.run()
    }
}
