/*
 * Shows a screen whose only behaviour is a title bar with a close action that finishes it.
 * stateObserve is empty, so the BlackVm instance drives nothing here, and start opens the screen
 * from any Context.
 */
package com.user.library.activity

import android.content.Context
import android.content.Intent

import com.comm.library.base.BaseActivity
import com.comm.library.ext.initClose
import com.gyf.immersionbar.ImmersionBar
import com.user.library.R
import com.user.library.databinding.ActivityUserabsentBinding
import com.user.library.vm.BlackVm

class UserAbsentActivity : BaseActivity<BlackVm, ActivityUserabsentBinding>() {

    override fun layoutId(): Int = R.layout.activity_userabsent

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).init()
        mDatabind.incTitle.toolbarNormal.initClose { finish() }
    }

    override fun stateObserve() {

    }

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, UserAbsentActivity::class.java)
            context.startActivity(starter)
        }
    }
}
