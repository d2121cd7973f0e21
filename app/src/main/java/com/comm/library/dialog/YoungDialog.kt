/*
 * Shows a centered popup asking for the password stored by CacheUtil; a matching entry dismisses
 * it and runs inc, anything else only shows a toast. isHome changes only the hint's size and
 * wording.
 */
package com.comm.library.dialog

import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.comm.library.R
import com.comm.library.showToast
import com.comm.library.utlis.CacheUtil
import com.lxj.xpopup.core.CenterPopupView

class YoungDialog(context: Context, val isHome: Boolean = false, val inc: () -> Unit) : CenterPopupView(context) {

    val et: EditText by lazy { findViewById(R.id.et_pwd) }
    val tvhint: TextView by lazy { findViewById(R.id.tv_hint) }


    override fun getImplLayoutId(): Int = R.layout.dialog_youngdialog

    override fun onCreate() {
        super.onCreate()
        tvhint.apply {
            textSize = if (isHome) 14f else 20f
            text = if (isHome) "当前处于青少年模式输入密码关闭" else "输入密码"
        }
        findViewById<Button>(R.id.btn_close).setOnClickListener {
            val youngPwd = CacheUtil.getYoungPwd()
            // A missing stored password rejects every entry. The comparison is exact, with no
            // trimming, so stray spaces fail.
            if (youngPwd.isNullOrEmpty() || et.text.toString() != youngPwd)
                showToast("密码错误!")
            else {
                dismiss()
                // inc runs after dismiss, so the callback sees the popup already closing.
                inc()
                showToast("关闭成功")
            }

        }
    }


}
