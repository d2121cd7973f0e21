/*
 * Shows a centered consent popup whose hint text has two colored, underlined, tappable ranges that
 * open the user-service agreement and the privacy policy as web pages. onCreate wires the OK and
 * cancel buttons to the constructor callbacks and then builds the styled hint text.
 */
package com.comm.library.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.comm.library.R
import com.comm.library.constants.ConstantUrl
import com.comm.library.service.user.UserServiceImplWarp
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * On OK the popup is dismissed before inv runs; cancel runs while the popup stays shown unless the
 * callback itself closes it.
 */
class PrivacyPopup(context : Context, private val inv: ()->Unit, private val cancel: ()->Unit) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_privacy
    }

    /**
     * Lazy caches its first lookup, so it should first be read after the layout exists, which
     * initProtocolView does from onCreate.
     */
    val tvHint by lazy {
        findViewById<TextView>(R.id.tv_hint)
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<Button>(R.id.btn_ok).setOnClickListener {
            dismiss()
            inv()
        }

        findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            cancel()
        }

        initProtocolView()

    }

    override fun getMaxWidth(): Int {
        // Caps the width at 80% of the screen, e.g. 1080 px wide gives 864 px.
        return (XPopupUtils.getScreenWidth(context) * 0.8).toInt()
    }

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.5).toInt()
    }




    private fun initProtocolView() {
        val str = StringUtils.getString(R.string.str_site)
        val sp = SpannableStringBuilder(str)
        val color = resources.getColor(R.color.colorFF3377)
        // Offsets are fixed positions in str_site with an exclusive end, so 12..20 colors indices
        // 12–19 and 21..27 colors 21–26; the resource must be at least 27 chars or setSpan throws
        // IndexOutOfBoundsException.
        sp.setSpan(ForegroundColorSpan(color), 12, 20, Spanned.SPAN_INCLUSIVE_INCLUSIVE)  //设置颜色
        sp.setSpan(ForegroundColorSpan(color), 21, 27, Spanned.SPAN_INCLUSIVE_INCLUSIVE)  //设置颜色

        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        tvHint.movementMethod = LinkMovementMethod.getInstance()
        sp.setSpan(TextSpanClick(1), 12, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.setSpan(TextSpanClick(2), 21, 27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        tvHint.text = sp
    }

    //type为1是用户服务协议 2是隐私政策
    inner class TextSpanClick(private val type: Int) : ClickableSpan() {
        /**
         * Skipping super stops ClickableSpan from repainting in the default link color, so the
         * ForegroundColorSpan color stays and only an underline is added.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.run {
                isUnderlineText = true
            }
        }

        override fun onClick(widget: View) {
            widget.setBackgroundColor(Color.TRANSPARENT)
            when (type) {
                1 -> {
                    UserServiceImplWarp.startWeb(context, "用户服务协议", ConstantUrl.URL_XIEYI)
                }
                2 -> {
                    UserServiceImplWarp.startWeb(context, "隐私政策", ConstantUrl.URE_YINSI)
                }
            }
        }
    }
}
