/*
 * Shows the account security layout; its setup and observer hooks are empty, so the screen binds
 * no data and observes nothing.
 */
package com.user.library.activity

import com.comm.library.base.BaseActivity
import com.comm.library.base.BaseViewModel
import com.user.library.R
import com.user.library.databinding.ActivityAccountsecurityBinding

class AccountSecurityActivity : BaseActivity<BaseViewModel,ActivityAccountsecurityBinding>(){

    override fun layoutId(): Int {
        return R.layout.activity_accountsecurity;
    }

    override fun initView() {

    }

    override fun stateObserve() {

    }


}
