/*
 * Base activity that binds its layout with data binding, creates the view model and then hands
 * control to the subclass hooks. onCreate inflates layoutId(), ties the binding to this activity's
 * lifecycle and assigns mViewModel, and only after that calls initView and stateObserve, so both
 * hooks can use mDatabind and mViewModel.
 */
package com.comm.library.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.comm.library.createViewModel
import com.comm.library.loadingDialog
import com.lxj.xpopup.core.BasePopupView

/**
 * 描述　: 带有viewModel和databinding的baseActivity
 */
abstract class BaseActivity<VM : ViewModel, DB : ViewDataBinding> : AppCompatActivity() {
    protected lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    /**
     * Created on first use and reused for every later show and dismiss.
     */
    val mLoading: BasePopupView by lazy { loadingDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DataBindingUtil.setContentView(this, layoutId())
        // Without a lifecycle owner, LiveData used in binding expressions would not update the
        // views.
        mDatabind.lifecycleOwner = this
        mViewModel = createViewModel(this)
        initView()
        stateObserve()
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
}
