/*
 * Serves as the base for chat screens built on the TUIKit chat activity. During onCreate it tints
 * the status bar, creates the typed view model, and then calls the theme hook, initView and
 * stateObserve in that order, so subclasses can use mViewModel in both. A loading popup, created
 * on first use, is shown by showLoading and dismissed by cancleLoading.
 */
package com.ixvevex.library.activity

import android.os.Bundle
import android.util.Log

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.comm.library.R
import com.comm.library.createViewModel
import com.comm.library.loadingDialog
import com.lxj.xpopup.core.BasePopupView
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatActivity

/**
 * 描述　: 带有viewModel的baseActivity
 */
abstract class BaseChatActivity<VM : ViewModel> : TUIBaseChatActivity() {
    /**
     * Assigned in onCreate after super.onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mViewModel: VM

    val mLoading: BasePopupView by lazy { loadingDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.colorTheme))
        //创建ViewModel
        mViewModel = createViewModel(this)
        initTheam()
        //初始化View
        initView()
        //状态监听
        stateObserve()
        Log.e("Activity -> ", "onCreate: ${javaClass.name}")
    }

    @LayoutRes
    abstract fun layoutId(): Int

    abstract fun initView()

    abstract fun stateObserve()


    protected fun showLoading() {
        mLoading.show()
    }

    protected fun cancleLoading() {
        mLoading.dismiss()
    }

    protected open fun initTheam() {}
}
