/*
 * Shows a contact screen under a closable toolbar. Its one action, wired through the binding's
 * click handler, opens a QQ chat link with ACTION_VIEW.
 */
package com.user.library.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.comm.library.base.BaseActivity
import com.comm.library.base.BaseViewModel
import com.comm.library.ext.initClose
import com.gyf.immersionbar.ImmersionBar
import com.user.library.R
import com.user.library.databinding.ActivityHelpBinding

class HelpActivity : BaseActivity<BaseViewModel, ActivityHelpBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, HelpActivity::class.java))
        }
    }

    override fun layoutId(): Int = R.layout.activity_help

    override fun initView() {
        // Dark status-bar icons and fitsSystemWindows keep the content clear of the status bar.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()

        mDatabind.incTitle.toolbarNormal.initClose("联系我们") { finish() }
        mDatabind.setClick(MyClick())

    }

    inner class MyClick {
        fun toQQ() {
            // Puts the number into the uin query parameter and lets the system pick an app that
            // can view http links.
            val qq = "123456789"
            val url =
                "http://wpa.qq.com/msgrd?v=3&uin=$qq&site=qq&menu=yes"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

        }
    }

    override fun stateObserve() {

    }
}
