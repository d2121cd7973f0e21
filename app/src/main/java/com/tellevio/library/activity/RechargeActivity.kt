/*
 * Shows the recharge screen from activity_recharge with the base view model; initView and
 * stateObserve are empty, so the screen is only its layout.
 */
package com.tellevio.library.activity

import android.content.Context
import android.content.Intent

import com.comm.library.base.BaseActivity
import com.comm.library.base.BaseViewModel
import com.tellevio.library.R
import com.tellevio.library.databinding.ActivityRechargeBinding

class RechargeActivity : BaseActivity<BaseViewModel, ActivityRechargeBinding>() {

    override fun layoutId() = R.layout.activity_recharge

    override fun initView() {
    }
    override fun stateObserve() {
    }

    companion object {
        /**
         * Opens this screen from any caller, such as GiftDialog's charge button.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, RechargeActivity::class.java))
        }
    }

}
