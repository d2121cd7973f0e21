/*
 * Runs password login with the same pattern as the code-login screen: the binding gets LoginPwdVm
 * as its state, and MyClick forwards taps to it or opens the forgot-password and register screens.
 * Observers toast loginState messages, show the privacy popup that sets selected, and close the
 * screen after login. The toolbar swaps to code login, and the back key adjusts the shared
 * navigation indices before finishing.
 */
package com.user.library.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import com.comm.library.base.BaseActivity
import com.comm.library.dialog.PrivacyPopup2
import com.comm.library.eventViewModel
import com.comm.library.ext.initClose
import com.comm.library.showToast
import com.comm.library.service.user.UserServiceImplWarp
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.user.library.R
import com.user.library.databinding.ActivityLoginPwdBinding
import com.user.library.vm.LoginPwdVm

class LoginPwdActivity : BaseActivity<LoginPwdVm, ActivityLoginPwdBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginPwdActivity::class.java))
        }
    }

    override fun layoutId(): Int = R.layout.activity_login_pwd

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()

        mDatabind.inctitle.toolbarNormal.initClose { finish() }
        mDatabind.inctitle.tvToolbarRight.text = getString(R.string.str_change_code)
        mDatabind.inctitle.tvToolbarRight.setOnClickListener {
            // Swaps to code login and also posts true to eventViewModel.getUsersig, which the code
            // screen does only after a successful login.
            startActivity(Intent(this, LoginCodeActivity::class.java))
            finish()
            eventViewModel.getUsersig.postValue(true)
        }

        mDatabind.state = mViewModel
        mDatabind.click = MyClick()
        initProtocolView()
    }

    //协议部分实现
    private fun initProtocolView() {
        // Span offsets 13 to 19 and 20 to 26 are end exclusive and match the two bracketed titles
        // in this 26-character string; changing the text needs new offsets.
        val str = "请在使用前查看并同意完整的《用户协议》及《隐私政策》"
        val spannableString = SpannableStringBuilder(str)
        val color = resources.getColor(com.comm.library.R.color.colorFF3377)
        spannableString.setSpan(ForegroundColorSpan(color), 13, 19, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(color), 20, 26, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        mDatabind.tvHint.movementMethod = LinkMovementMethod.getInstance()
        spannableString.setSpan(TextSpanClick(1), 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(TextSpanClick(2), 20, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mDatabind.tvHint.text = spannableString
    }

    inner class TextSpanClick(private val type: Int) : ClickableSpan() {

        override fun onClick(widget: View) {
            widget.setBackgroundColor(Color.TRANSPARENT)
            // Only types 1 and 2 open a page; the title shown is the second argument.
            if (type == 1) {
                UserServiceImplWarp.startWeb(this@LoginPwdActivity, "用户协议", "http://portal.example/api/login/appSite?type=10")
            } else if (type == 2) {
                UserServiceImplWarp.startWeb(this@LoginPwdActivity, "隐私政策", "http://portal.example/api/login/appSite?type=2")
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            // Skipping super leaves the ForegroundColorSpan color in place instead of the default
            // link color.
            ds.isUnderlineText = true
        }
    }

    override fun stateObserve() {
        mViewModel.loginState.observe(this, {
            showToast(it)
        })
        mViewModel.showHintDialog.observe(this, { show ->
            if (show) {
                // Set back to false before the popup opens so that a redelivered true does not
                // show it again.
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
        // Unlike the code screen, any emitted value closes this screen, whatever it is.
        mViewModel.loginSucceed.observe(this, {
            finish()
        })
    }

    inner class MyClick {
        fun login() {
            mViewModel.login()
        }

        fun forgetPwd() {
            ForgetPwdActivity.start(this@LoginPwdActivity)
        }

        fun register() {
            LoginRegisterActivity.start(this@LoginPwdActivity)
        }

        /**
         * Both third-party buttons call the same LoginForOther with no argument.
         */
        fun loginForQQ() {
            mViewModel.LoginForOther()
        }

        fun loginForWeChat() {
            mViewModel.LoginForOther()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back resets shared navigation before closing: homeIndex 0 becomes 2, other values stay,
        // and mainIndex is always set to 0. Returning false reports the key as unhandled, and
        // other keys get the default behavior.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (eventViewModel.homeIndex.get() == 0) {
                eventViewModel.homeIndex.set(2)
            }
            eventViewModel.mainIndex.set(0)
            finish()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

}
