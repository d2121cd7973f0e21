/*
 * Shows the privacy-settings layout and, in initView, calls msgNotifyInfo on a lazily created
 * UserCommRequestVm that is separate from the activity's own view model. Nothing here observes its
 * result.
 */
package com.user.library.activity

import com.comm.library.base.BaseActivity
import com.comm.library.base.BaseViewModel
import com.user.library.R
import com.user.library.databinding.ActivityPrivacysetBinding
import com.user.library.vm.UserCommRequestVm

/**
 * 隐私设置
 */
class PrivacySetActivity : BaseActivity<BaseViewModel, ActivityPrivacysetBinding>() {
    val request by lazy { UserCommRequestVm() }
    override fun layoutId(): Int {
        return R.layout.activity_privacyset
    }


    override fun initView() {
       request.msgNotifyInfo()
    }

    override fun stateObserve() {

    }
}
