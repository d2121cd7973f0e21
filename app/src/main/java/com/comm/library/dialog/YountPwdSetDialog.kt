/*
 * Shows a bottom popup with two password fields that turns on young mode. Commit saves the flag
 * and the password through CacheUtil only when both fields match, then closes and calls inc. On
 * mismatch it only shows a toast and stays open.
 */
package com.comm.library.dialog

import android.content.Context
import android.widget.Button
import android.widget.EditText
import com.comm.library.R
import com.comm.library.showToast
import com.comm.library.utlis.CacheUtil
import com.lxj.xpopup.core.BottomPopupView

class YountPwdSetDialog(context: Context, val inc: () -> Unit) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_youngpwdsetting

    override fun onCreate() {
        super.onCreate()

        val et1 = findViewById<EditText>(R.id.et_pwd1)
        val et2 = findViewById<EditText>(R.id.et_pwd2)
        findViewById<Button>(R.id.btn_commit).let {
            it.setOnClickListener {
                // The two fields must match and must not be empty, since YoungDialog
                // always rejects an empty password.
                if (et1.text.toString().isNotEmpty() && et1.text.toString() == et2.text.toString()) {
                    showToast("开启成功")
                    CacheUtil.setYoung(true)
                    CacheUtil.setYoungPwd(et1.text.toString())
                    dismiss()
                    // inc runs after both CacheUtil writes, so the callback can read the new flag
                    // and password.
                    inc()
                } else
                    showToast("请核对密码")
            }
        }

    }

}
