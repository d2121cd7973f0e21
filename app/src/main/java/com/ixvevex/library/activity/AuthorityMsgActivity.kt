/*
 * Shows a bare service-notice screen that only sets the toolbar title and finishes when the close
 * action fires; it is marked deprecated and observes no state.
 */
package com.ixvevex.library.activity

import android.content.Context
import android.content.Intent

import com.comm.library.base.BaseActivity
import com.comm.library.base.BaseViewModel
import com.comm.library.ext.initClose
import com.ixvevex.library.R
import com.ixvevex.library.databinding.ActivityAuthoritymsgBinding

/**
 * 功能描述：权限通知页面
 */
@Deprecated("OLD")
class AuthorityMsgActivity :
    BaseActivity<BaseViewModel, ActivityAuthoritymsgBinding>() {

    companion object {
        fun start(context: Context) {
            // The intent carries no extras, so the screen needs no input.
            val intent = Intent(context, AuthorityMsgActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int = R.layout.activity_authoritymsg

    override fun initView(): Unit = with(mDatabind) {
        incTitle.toolbarNormal.initClose("服务通知") { finish() }
    }

    /**
     * Empty, because this screen observes no LiveData.
     */
    override fun stateObserve() {}
}
