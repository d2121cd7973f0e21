/*
 * Builds a bottom sheet from layout_capture2 in which two views each ask for a permission before
 * running an action passed in by the caller. tv_transcribe asks for camera access, and tv_choose
 * asks for storage access. When access is granted, the sheet is dismissed first and the matching
 * callback runs after it. When access is refused, a toast is shown, the settings page opens if the
 * never flag is set, and the sheet is dismissed without calling back.
 */
package com.evranor.library.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.comm.library.ext.requestCamera
import com.comm.library.ext.requestStorage
import com.comm.library.showToast
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.evranor.library.R

/**
 * @description：拍摄弹窗2
 */
@SuppressLint("ViewConstructor")
class CapturePopup2(
    context: Context, private val transcribe: () -> Unit, private val choose: () -> Unit
) : BottomPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.layout_capture2
    }

    override fun onCreate() {
        super.onCreate()


        val tv_transcribe = findViewById<View>(R.id.tv_transcribe)
        tv_transcribe.setOnClickListener {
            context.requestCamera({
                dismiss()
                transcribe()
            }, { permissions, never ->
                if (never) {
                    showToast("拒绝且不在询问")
                    // When never is true, the permission settings page is opened for the
                    // requested permissions.
                    XXPermissions.startPermissionActivity(context, permissions)
                } else {
                    showToast("权限被拒绝")
                }
                dismiss()
            })
        }
        val tv_choose = findViewById<View>(R.id.tv_choose)
        tv_choose.setOnClickListener {


            // Storage denial takes the same branch as camera denial: choose is not called on that
            // path, and the sheet closes in both cases.
            context.requestStorage({
                dismiss()
                choose()
            }, { permissions, never ->
                if (never) {
                    showToast("拒绝且不在询问")
                    XXPermissions.startPermissionActivity(context, permissions)
                } else {
                    showToast("权限被拒绝")
                }
                dismiss()
            })
        }
    }

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.3).toInt()
    }

}
