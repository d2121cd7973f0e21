/*
 * Base fragment that pairs a data-binding layout with a view model. onCreateView inflates
 * layoutId() only the first time and returns the same root afterwards. onViewCreated then assigns
 * mViewModel and calls initView and stateObserve, so these run again each time the fragment's view
 * is recreated, even when the binding is reused.
 */
package com.comm.library.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.comm.library.createViewModel

/**
 * 描述　: 带有viewModel和databinding的baseFragment
 */
abstract class BaseFragment<VM : ViewModel, DB : ViewDataBinding> : Fragment() {
    protected lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The first view is kept: the pages' lists are bound to it once, on first use.
        if (!::mDatabind.isInitialized) mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // Reset on every onCreateView because each recreated view has a new viewLifecycleOwner.
        // Keeping the old one would drive the bindings from a destroyed view's lifecycle.
        mDatabind.lifecycleOwner = viewLifecycleOwner
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = createViewModel(this)
        initView()
        stateObserve()
    }

    @LayoutRes
    abstract fun layoutId(): Int

    abstract fun initView()

    abstract fun stateObserve()
}
