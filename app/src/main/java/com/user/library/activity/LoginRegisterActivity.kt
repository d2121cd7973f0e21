/*
 * Registers a user through a verification-code form. The layout binds the view model as state and
 * a click handler whose methods forward to the view model's getCode and register. When the view
 * model reports that the code was sent, a 60-second timer rewrites its timmer text every second.
 * When the timer finishes, it restores the get-code label and sets isClick back to true. A
 * successful registration hands off to the home screen, and the timer is cancelled in onDestroy.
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
import com.user.library.databinding.ActivityLoginRegistBinding
import com.user.library.vm.LoginRegisterVm

class LoginRegisterActivity : BaseActivity<LoginRegisterVm, ActivityLoginRegistBinding>() {

    companion object {
        /**
         * 登录，注册
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginRegisterActivity::class.java))
        }
    }

    //验证码倒计时
    private val mTimerCount: MyCount by lazy { MyCount(60000, 1000) }

    override fun layoutId(): Int {
        return R.layout.activity_login_regist
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).init()
        mDatabind.inctitle.toolbarNormal.initClose("注册") {
            finish()
        }
        mDatabind.state = mViewModel
        mDatabind.click = MyClick()
    }

    override fun stateObserve() {
        // The lazy timer is built on the first successful send, with 60000 ms in 1000 ms steps.
        mViewModel.sendSucceed.observe(this) {
            //启动计时器
            mTimerCount.start()
        }
        mViewModel.registSucceed.observe(this) {
            MainServiceImplWarp.goHome(this)
        }
    }

    override fun onDestroy() {
        // Cancelling before super stops further ticks from writing to the view model after the
        // screen is gone.
        mTimerCount.cancel()
        super.onDestroy()
    }

    /**
     * 按钮点击事件
     */
    inner class MyClick {
        /**
         * 未注册验证码
         */
        fun getCode() {
            mViewModel.getCode()
        }


        /**
         * 注册
         */
        fun register() {
            mViewModel.register()
        }
    }

    inner class MyCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 59400 ms remaining shows as 59.
            val time = (millisUntilFinished / 1000).toInt()
            val text = StringUtils.getString(R.string.usr_forget_code_timer, time)
            mViewModel.timmer.set(text)
        }

        override fun onFinish() {
            //验证码获取
            mViewModel.timmer.set(getString(R.string.str_get_code))
            // In the shown code, this is the only place that sets isClick back to true.
            mViewModel.isClick.set(true)
        }
    }

}
