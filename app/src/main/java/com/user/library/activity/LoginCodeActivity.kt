/*
 * Runs SMS-code login: the binding gets LoginCodeVm as its state, and MyClick forwards taps to the
 * view model or to the main service's WeChat and QQ authorization. A 60-second CountDownTimer
 * drives the code label through the view model's timmer field, and it starts whenever isClick
 * emits false. Observers open the privacy popup, which writes the agreement choice into selected,
 * and close the screen after a successful login. The protocol line turns two bracketed titles of
 * the hint text into links to web pages.
 */
package com.user.library.activity

import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.comm.library.base.BaseActivity
import com.comm.library.dialog.PrivacyPopup2
import com.comm.library.eventViewModel
import com.comm.library.ext.initClose
import com.comm.library.service.main.MainServiceImplWarp
import com.comm.library.service.user.UserServiceImplWarp
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.user.library.R
import com.user.library.databinding.ActivityLoginCodeBinding
import com.user.library.vm.LoginCodeVm
import android.content.Context

/**
 * 手机号验证码登录
 */

class LoginCodeActivity : BaseActivity<LoginCodeVm, ActivityLoginCodeBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginCodeActivity::class.java))
        }
    }

    //验证码60秒倒计时
    private val mTimerCount by lazy { MyCount(60000, 1000) }

    override fun layoutId(): Int = R.layout.activity_login_code

    override fun initView() {
        // Stops any video still playing through the GSY player.
        GSYVideoManager.releaseAllVideos()
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()

        mDatabind.inctitle.toolbarNormal.initClose { finish() }
        mDatabind.state = mViewModel
        mDatabind.click = MyClick()

        // Switching to password login finishes this activity, so the two login screens replace
        // each other rather than stacking.
        mDatabind.inctitle.tvToolbarRight.text = getString(R.string.str_change_pwd)
        mDatabind.inctitle.tvToolbarRight.setOnClickListener {
            LoginPwdActivity.start(this)
            finish()
        }
        mViewModel.appName.set(AppUtils.getAppName())

        initProtocolView()
    }

    override fun onDestroy() {
        // Stops ticks that would write to the view model after the screen is gone; since the timer
        // is lazy, this also creates it if it was never started.
        mTimerCount.cancel()
        super.onDestroy()
    }

    override fun stateObserve() {

        // A false value starts the countdown; true, which onFinish sets when it ends, is ignored,
        // so only a false emission restarts it.
        mViewModel.isClick.observe(this, { it ->
            if (it) return@observe
            mTimerCount.start()
        })

        mViewModel.showHintDialog.observe(this, { show ->
            if (show) {
                // Resetting the flag before showing keeps LiveData from redelivering true and
                // opening a second popup, for example after recreation.
                mViewModel.showHintDialog.value = false
                XPopup.Builder(this)
                    .asCustom(
                        PrivacyPopup2(this,
                            { mViewModel.selected.set(true) },
                            { mViewModel.selected.set(false) })
                    )
                    .show()
            }
        })

        mViewModel.loginSucceed.observe(this, { succeed ->
            if (succeed) {
                // Posts true to the shared getUsersig before closing; postValue is asynchronous,
                // so its observers run after this call returns.
                eventViewModel.getUsersig.postValue(true)
                finish()
            }
        })
    }

    //协议部分实现
    private fun initProtocolView() {
        // Offsets count characters of this 26-character string: 13 to 19 (end exclusive) cover the
        // first bracketed title, and 20 to 26 cover the second. Changing the wording means
        // recounting them.
        val str = "请在使用前查看并同意完整的《用户协议》及《隐私政策》"
        val spannableString = SpannableStringBuilder(str)
        val color = resources.getColor(com.comm.library.R.color.colorFF3377)
        spannableString.setSpan(ForegroundColorSpan(color), 13, 19, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(color), 20, 26, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        mDatabind.tvHint.movementMethod = LinkMovementMethod.getInstance()
        spannableString.setSpan(TextSpanClick(1), 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(TextSpanClick(2), 20, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mDatabind.tvHint.text = spannableString
    }

    inner class TextSpanClick(private val type: Int) : ClickableSpan() {

        override fun onClick(widget: View) {
            widget.setBackgroundColor(Color.TRANSPARENT)
            // Type 1 opens the type=10 page and type 2 opens the type=2 page; any other type does
            // nothing.
            if (type == 1) {
                UserServiceImplWarp.startWeb(this@LoginCodeActivity, "用户协议", "http://portal.example/api/login/appSite?type=10")
            } else if (type == 2) {
                UserServiceImplWarp.startWeb(this@LoginCodeActivity, "隐私政策", "http://portal.example/api/login/appSite?type=2")
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            // Not calling super skips the default link color, so the ForegroundColorSpan color
            // stays visible, with an underline.
            ds.isUnderlineText = true
        }
    }

    inner class MyCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            mViewModel.timmer.set(getString(R.string.str_get_code))
            mViewModel.isClick.value = true
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division floors the remaining time: 59400 ms shows 59.
            val desSecond = (millisUntilFinished / 1000).toInt()
            val msg = StringUtils.getString(R.string.usr_forget_code_timer, desSecond)
            mViewModel.timmer.set(msg)
        }
    }

    inner class MyClick {
        fun login() {
            mViewModel.loginForCode()
        }

        fun getCode() {
            mViewModel.getSmsCode()
        }

        /**
         * Third-party login goes to the main service instead of this view model.
         */
        fun loginWechat() {
           MainServiceImplWarp.wechatEmpower()
        }

        fun loginQQ() {
            MainServiceImplWarp.qqEmpower()
        }
    }

}
