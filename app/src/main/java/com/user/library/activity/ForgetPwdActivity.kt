/*
 * Password reset screen whose layout binds straight to LoginForgetVm as its state and to MyClick
 * for its buttons, which forward to the view model's getCode and froget. When sendSucceed fires, a
 * 60-second countdown starts and writes the remaining seconds into timmer on each tick. When it
 * finishes, it restores the get-code label and sets isClick back to true. A registSucceed result
 * sends the user home, and onDestroy cancels the timer so it stops writing into the view model
 * once the screen is gone.
 */
package com.user.library.activity

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import com.blankj.utilcode.util.StringUtils
import com.comm.library.base.BaseActivity
import com.comm.library.ext.initClose
import com.comm.library.service.main.MainServiceImplWarp
import com.gyf.immersionbar.ImmersionBar
import com.user.library.R
import com.user.library.databinding.ActivityLoginForgetBinding
import com.user.library.vm.LoginForgetVm

class ForgetPwdActivity : BaseActivity<LoginForgetVm, ActivityLoginForgetBinding>() {

    companion object {
        fun start(context: Context) {
            Intent(context, ForgetPwdActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }

    override fun layoutId(): Int = R.layout.activity_login_forget

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
        mDatabind.inctitle.toolbarNormal.initClose("修改密码") {
            finish()
        }
        mDatabind.state = mViewModel
        mDatabind.click = MyClick()
    }


    override fun stateObserve() {
        mViewModel.run {
            sendSucceed.observe(this@ForgetPwdActivity) {
                mTimerCount.start()
            }

            registSucceed.observe(this@ForgetPwdActivity) {
                MainServiceImplWarp.goHome(this@ForgetPwdActivity)
            }

        }
    }

    override fun onDestroy() {
        mTimerCount.cancel()
        super.onDestroy()
    }

    private val mTimerCount by lazy {
        // 60 000 ms in total at a 1 000 ms interval, so onTick runs about once per second.
        MyCount(60 * 1000, 1000)
    }

    inner class MyCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            mViewModel.timmer.set(getString(R.string.str_get_code))
            mViewModel.isClick.set(true)
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division keeps whole seconds only, so 42 500 ms left shows 42.
            mViewModel.timmer.set(
                StringUtils.getString(
                    R.string.usr_forget_code_timer,
                    millisUntilFinished.div(1000).toInt()
                )
            )
        }
    }

    inner class MyClick {

        fun getCode() {
            mViewModel.getCode()
        }

        fun forget() {
            mViewModel.froget()
        }
    }
}
