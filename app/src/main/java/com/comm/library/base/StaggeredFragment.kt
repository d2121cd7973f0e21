/*
 * A fragment for fragment_stagger on a plain BaseViewModel, whose state and view hooks are empty.
 */
package com.comm.library.base

import com.comm.library.R
import com.comm.library.databinding.FragmentStaggerBinding

class StaggeredFragment: BaseFragment<BaseViewModel,FragmentStaggerBinding>() {
    override fun stateObserve() {


    }

    override fun initView() {

    }

    override fun layoutId()= R.layout.fragment_stagger
}
