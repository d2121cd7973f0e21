/*
 * Entry screen that styles the status bar, then goes straight to MainActivity when privacy consent
 * is already cached, or shows a privacy popup first. Accepting stores consent, initialises the
 * SDKs and continues; declining ends the process.
 */
package com.example.myapplication.activity

import android.content.Intent
import com.comm.library.base.BaseActivity
import com.comm.library.base.BaseViewModel
import com.comm.library.dialog.PrivacyPopup
import com.comm.library.utlis.CacheUtil
import com.example.myapplication.MyApplication
import com.example.myapplication.R
import com.example.myapplication.databinding.ActivityLaunchBinding
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import kotlin.system.exitProcess

class LaunchActivity : BaseActivity<BaseViewModel,ActivityLaunchBinding>() {
    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
        if (CacheUtil.isAgreePrivacy){
            toMain()
            return
        }
        XPopup.Builder(this)
            .asCustom(PrivacyPopup(this,{
                CacheUtil.isAgreePrivacy = true
                // On this first-run path, SDK setup runs only after consent has been saved.
                MyApplication.initSdk()
                toMain()
            },{
                exitProcess(0)
            })).show()
    }

    fun toMain() {
        val intent = Intent(this,MainActivity::class.java)
        startActivity(intent)
        // Finishing removes the launch screen, so Back from MainActivity does not return to it.
        finish()
    }

    override fun stateObserve() {

    }

    override fun layoutId() = R.layout.activity_launch

}
