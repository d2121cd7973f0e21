/*
 * Shows a centered consent popup like PrivacyPopup, but with its own layout, its own hint string,
 * span offsets and a narrower width. Both buttons close the popup before their callback runs. The
 * hint text gets two colored, underlined, clickable ranges that open the user-service agreement or
 * the privacy policy through UserServiceImplWarp.startWeb.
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
 * The inv callback fires after an OK tap and the cancel callback after a cancel tap, each only
 * after dismiss() has been called.
 */
class PrivacyPopup2(context : Context, private val inv: ()->Unit, private val cancel: ()->Unit) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_privacy2
    }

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
            dismiss()
            cancel()
        }

        initProtocolView()

    }

    override fun getMaxWidth(): Int {
        // Caps the width at 70% of the screen, e.g. 1080 px wide gives 756 px.
        return (XPopupUtils.getScreenWidth(context) * 0.7).toInt()
    }

    override fun getMaxHeight(): Int {
        // Caps the height at half the screen, e.g. 2340 px tall gives 1170 px.
        return (XPopupUtils.getScreenHeight(context) * 0.5).toInt()
    }




    private fun initProtocolView() {
        val str = StringUtils.getString(R.string.str_site2)
        val sp = SpannableStringBuilder(str)
        val color = resources.getColor(R.color.colorFF3377)
        // Offsets are fixed positions in str_site2 with an exclusive end, so 19..27 covers indices
        // 19–26 and 28..36 covers 28–35; the string must be at least 36 chars long or setSpan
        // throws.
        sp.setSpan(ForegroundColorSpan(color), 19, 27, Spanned.SPAN_INCLUSIVE_INCLUSIVE)  //设置颜色
        sp.setSpan(ForegroundColorSpan(color), 28, 36, Spanned.SPAN_INCLUSIVE_INCLUSIVE)  //设置颜色

        // Required for the ClickableSpans to receive taps.
        tvHint.movementMethod = LinkMovementMethod.getInstance()
        sp.setSpan(TextSpanClick(1), 19, 27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.setSpan(TextSpanClick(2), 28, 36, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        tvHint.text = sp
    }

    //type为1是用户服务协议 2是隐私政策
    inner class TextSpanClick(private val type: Int) : ClickableSpan() {
        /**
         * Not calling super keeps the range's own foreground color instead of the default link
         * color.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.run {
                isUnderlineText = true
            }
        }

        override fun onClick(widget: View) {
            widget.setBackgroundColor(Color.TRANSPARENT)
            // Any type other than 1 or 2 does nothing on tap.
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
