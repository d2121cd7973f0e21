/*
 * Shows a web page under a given title. start packs the title and URL as extras, and initView
 * reads them back, turning missing ones into empty strings. It puts the title on the toolbar with
 * finish as the close action, binds the view model, then sets its URL, which the binding loads
 * into the WebView when non-empty.
 */
package com.user.library.activity

import android.content.Context
import android.content.Intent
import com.comm.library.base.BaseActivity
import com.comm.library.ext.initClose
import com.user.library.R
import com.user.library.databinding.ActWebBinding

/**
 * An in-app web page (agreement, privacy, about): the title in the bar, the page in a WebView.
 */
class WebAct : BaseActivity<WebVm, ActWebBinding>() {
    companion object {
        private const val TITLE = "title"
        private const val URL = "url"

        fun start(context: Context, title: String, url: String) {
            context.startActivity(Intent(context, WebAct::class.java).putExtra(TITLE, title).putExtra(URL, url))
        }
    }

    override fun layoutId(): Int = R.layout.act_web

    override fun initView() {
        mDatabind.incTitle.toolbarNormal.initClose(intent.getStringExtra(TITLE) ?: "") { finish() }
        mDatabind.vm = mViewModel
        mViewModel.mUrl.set(intent.getStringExtra(URL) ?: "")
    }

    override fun stateObserve() {
    }
}
