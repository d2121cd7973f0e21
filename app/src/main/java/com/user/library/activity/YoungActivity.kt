/*
 * Shows whether teen mode is on and offers one button that turns it off or starts turning it on.
 * The on/off flag comes from CacheUtil once, and it sets the status text, the button label and
 * which dialog the button opens. Turning the mode off goes through YoungDialog, whose callback
 * clears the stored flag and password. Turning it on goes through YountPwdSetDialog, whose
 * callback only closes the screen.
 */
package com.user.library.activity

import android.content.Context
import android.content.Intent
import com.comm.library.base.BaseActivity
import com.comm.library.base.BaseViewModel
import com.comm.library.dialog.YoungDialog
import com.comm.library.dialog.YountPwdSetDialog
import com.comm.library.ext.initClose
import com.comm.library.utlis.CacheUtil
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.user.library.R
import com.user.library.databinding.ActivityYoungBinding

/**
 * @Purpose :青少年模式
 */
class YoungActivity : BaseActivity<BaseViewModel, ActivityYoungBinding>() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, YoungActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * The value is read once, on first access, and is never refreshed. Both dialog callbacks
     * finish the activity, so this screen never goes on showing a value that is out of date.
     */
    private val state : Boolean by lazy {
        CacheUtil.isYoung
    }
    override fun layoutId(): Int {
        return R.layout.activity_young
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).init()
        mDatabind.inctitle.toolbarNormal.initClose("青少年模式") {
            finish()
        }
        mDatabind.tvYongstate.text = if (state) "青少年模式已经开启"else "青少年模式未开启"
        mDatabind.btnOpen.apply {
            text = if (state) "关闭青少年模式"else "开启青少年模式"
            setOnClickListener {
                // This branch uses the same cached value as the labels above, so the dialog it
                // opens always matches the button text.
                if (state){
                    // The mode is on, so confirming in YoungDialog sets isYoung to false and
                    // clears the saved password before the screen closes.
                    XPopup.Builder(this@YoungActivity)
                        .dismissOnTouchOutside(true)
                        .asCustom(YoungDialog(this@YoungActivity,
                            inc = {
                                CacheUtil.isYoung = false
                                CacheUtil.youngPwd = ""
                                finish()
                            })).show()
                }else{
                    // The mode is off. This callback changes no cached values and only closes the
                    // screen.
                    XPopup.Builder(this@YoungActivity)
                        .dismissOnTouchOutside(true)
                        .asCustom(YountPwdSetDialog(this@YoungActivity,
                            inc = {
                                finish()
                            })).show()
                }
            }
        }
    }

    /**
     * No view-model state is observed on this screen.
     */
    override fun stateObserve() {
    }
}
