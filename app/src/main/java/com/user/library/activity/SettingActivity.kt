/*
 * Runs the settings screen. initView binds the view model and a MyClick handler to the layout and
 * sets the personalization switch from the cache. stateObserve reacts to two view-model results: a
 * successful account deletion clears the cached user and returns home, and the real-name query
 * sets the status text. onResume re-runs that query each time the screen returns to the
 * foreground, so the status updates after the verification screen closes. Most account actions
 * first check the cached user id and open login instead when it is null or empty.
 */
package com.user.library.activity

import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.CleanUtils
import com.comm.library.base.BaseActivity
import com.comm.library.eventViewModel
import com.comm.library.ext.initClose
import com.comm.library.service.main.MainServiceImplWarp
import com.comm.library.service.user.UserServiceImplWarp
import com.comm.library.utlis.CacheUtil
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.user.library.R
import com.user.library.databinding.ActivitySettingBinding
import com.user.library.vm.SettingVm

class SettingActivity : BaseActivity<SettingVm, ActivitySettingBinding>() {

    override fun layoutId(): Int = R.layout.activity_setting

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).init()
        mDatabind.inctitle.toolbarNormal.initClose("设置") { finish() }
        mDatabind.vm = mViewModel
        mDatabind.mClick = MyClick()
        // The switch is set from the cache only here, because isPersonalization() below flips the
        // cached flag and never writes back to the switch.
        mDatabind.switchPer.isChecked = CacheUtil.isPersonalization()
    }

    override fun stateObserve() {
        // Only a true result acts; false leaves the user cached and the screen open.
        mViewModel.logOff.observe(this) {
            if (it) {
                CacheUtil.delUser()
                MainServiceImplWarp.goHome(this)
            }

        }
        mViewModel.faceVertresult.observe(this) {
            // Both conditions must hold: a failed query, or a successful one whose data is
            // anything but the string "true", shows the unverified text.
            if (it.isSucceed && it.data.equals("true")) {
                mDatabind.tvResult.text = "已实名"
            } else {
                mDatabind.tvResult.text = "未认证"
            }
        }
    }

    /**
     * 页面回到前台时重新查询实名认证结果
     */
    override fun onResume() {
        super.onResume()
        mViewModel.queryFaceVertresult()
    }

    inner class MyClick {
        fun realName() {
            if (CacheUtil.getUserId().isNullOrEmpty()) {
                UserServiceImplWarp.startLogin(this@SettingActivity)
                return
            }
            // This reads the last observed query result, so before the first result arrives the
            // value is null and the verification screen still opens.
            if (mViewModel.faceVertresult.value?.data == "true") return
            RealNameActivity.start(this@SettingActivity)
        }

        fun bindPhone() {

        }

        fun changePwd() {

        }

        fun blackLis() {
            if (CacheUtil.getUserId().isNullOrEmpty()) {
                UserServiceImplWarp.startLogin(this@SettingActivity)
                return
            }

            BlackActivity.start(this@SettingActivity)
        }

        fun help() {
            HelpActivity.start(this@SettingActivity)
        }

        fun isPersonalization() {
            if (CacheUtil.isPersonalization()) {
                CacheUtil.setPersonalization(false)
            } else {
                CacheUtil.setPersonalization(true)
            }
        }

        fun isYoung() {
            YoungActivity.start(this@SettingActivity)
        }

        fun agreement() {
            UserServiceImplWarp.startWeb(this@SettingActivity, "用户协议", "http://app.example/api/login/appSite?type=10")
        }

        fun privacy() {
            UserServiceImplWarp.startWeb(this@SettingActivity, "隐私政策", "http://app.example/api/login/appSite?type=2")
        }

        fun about() {
            UserServiceImplWarp.startWeb(this@SettingActivity, "关于遇见", "")
        }


        fun logOff() {
            if (CacheUtil.getUserId().isNullOrEmpty()) {
                UserServiceImplWarp.startLogin(this@SettingActivity)
                return
            }
            XPopup.Builder(this@SettingActivity).asConfirm("注意!!",
                    "该操作将会将该账号所产生的所有个人信息永久清空并且无法找回,请确认是否注销", "注销", "再想想",
                    {
            }, {
                        //“注销”是取消按钮，在取消回调中注销用户
                        mViewModel.userLogOff()
                    }, false)
                    .show()
        }

        /**
         * The displayed size is set to "0" directly and is not measured again after cleaning.
         */
        fun clearCache() {
            CleanUtils.cleanInternalCache()
            mViewModel.mCacheSize.set("0")
        }

        fun logOut() {
            if (CacheUtil.getUserId().isNullOrEmpty()) {
                UserServiceImplWarp.startLogin(this@SettingActivity)
                return
            }
            // The shared indices are set after the user is deleted and before goHome, so the home
            // screen starts from homeIndex 2 and mainIndex 0.
            CacheUtil.delUser()
            eventViewModel.homeIndex.set(2)
            eventViewModel.mainIndex.set(0)
            MainServiceImplWarp.goHome(this@SettingActivity)
        }
    }

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, SettingActivity::class.java)
            context.startActivity(starter)
        }
    }
}
