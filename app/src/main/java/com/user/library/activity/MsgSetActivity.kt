/*
 * Shows the message-settings layout with the base view model. Both initView and stateObserve are
 * empty, so the screen has no behavior of its own.
 */
package com.user.library.activity

import com.comm.library.base.BaseActivity
import com.comm.library.base.BaseViewModel
import com.user.library.R
import com.user.library.databinding.ActivityMsgsetBinding

/**
 * 消息设置
 */
class MsgSetActivity : BaseActivity<BaseViewModel, ActivityMsgsetBinding>() {
   
    override fun layoutId(): Int {
        return R.layout.activity_msgset
    }
    
    override fun initView() {

    }

    override fun stateObserve() {

    }
}
