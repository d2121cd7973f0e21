package com.example.myapplication.activity

import android.util.Log
import android.view.KeyEvent
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.comm.library.base.BaseActivity
import com.comm.library.base.request.BaseRequest
import com.comm.library.dialog.YoungDialog
import com.comm.library.eventViewModel
import com.comm.library.ext.doubleClick
import com.comm.library.ext.requestStorage
import com.comm.library.service.im.ImServiceImplWarp
import com.comm.library.service.publish.PublishServiceImplWarp
import com.comm.library.service.user.UserServiceImplWarp
import com.comm.library.utlis.CacheUtil
import com.example.myapplication.Ext.removeLongTouchToast
import com.example.myapplication.Ext.showToasts
import com.example.myapplication.R
import com.example.myapplication.databinding.ActivityMainBinding
import com.example.myapplication.vm.MainViewModel
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlin.system.exitProcess

//IM SDK AppID
private const val IM_SDK_APP_ID = 0

/**
 * Hosts the bottom navigation. Tabs that need a logged-in user open the login screen and return
 * false, so the selection stays on the current tab.
 */
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    private val baserequest by lazy { BaseRequest() }

    private val bottomNav by lazy { mDatabind.navView }

    private val navController by lazy { findNavController(R.id.nav_host_fragment_activity_main) }


    override fun initView() {

        bottomNav.setupWithNavController(navController)

        // Reselecting the home tab refreshes the visible home sub-page. homeIndex 0 refreshes
        // follow and 1 refreshes find; any other index does nothing.
        bottomNav.setOnItemReselectedListener {
            when (it.itemId) {
                R.id.navigation_home -> {
                    when (eventViewModel.homeIndex.get()) {
                        0 -> {
                            eventViewModel.followRefresh.postValue(true)
                        }

                        1 -> {
                            eventViewModel.findRefresh.postValue(true)
                        }
                    }
                }
            }
        }

        // Returning false leaves the previous item highlighted and skips navigate(). Returning
        // true lets the bar select the new item.
        bottomNav.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.navigation_account -> {
                    // An empty user id means no login, so the account tab opens login instead.
                    if (CacheUtil.getUserId()
                            .isEmpty()
                    ) {
                        UserServiceImplWarp.startLogin(this)
                        return@setOnItemSelectedListener false
                    }
                    // The label TextViews are separate from the menu items and are recolored by
                    // hand. The selected label gets colorFF3377 and the rest get colorGray2.
                    eventViewModel.mainIndex.set(4)
                    // Any playing video is stopped when leaving for a non-home tab.
                    GSYVideoManager.releaseAllVideos()
                    eventViewModel.isTransparent.postValue(false)
                    mDatabind.tvNavHome.setTextColor(ColorUtils.getColor(R.color.colorGray2))
                    mDatabind.tvNavCity.setTextColor(ColorUtils.getColor(R.color.colorGray2))
                    mDatabind.tvNavMsg.setTextColor(ColorUtils.getColor(R.color.colorGray2))
                    mDatabind.tvNavMe.setTextColor(ColorUtils.getColor(R.color.colorFF3377))
                }

                R.id.navigation_msg -> {
                    if (CacheUtil.getUserId()
                            .isEmpty()
                    ) {
                        UserServiceImplWarp.startLogin(this)
                        return@setOnItemSelectedListener false
                    }
                    eventViewModel.mainIndex.set(3)
                    eventViewModel.isTransparent.postValue(false)
                    GSYVideoManager.releaseAllVideos()
                    mDatabind.tvNavHome.setTextColor(ColorUtils.getColor(R.color.colorGray2))
                    mDatabind.tvNavCity.setTextColor(ColorUtils.getColor(R.color.colorGray2))
                    mDatabind.tvNavMsg.setTextColor(ColorUtils.getColor(R.color.colorFF3377))
                    mDatabind.tvNavMe.setTextColor(ColorUtils.getColor(R.color.colorGray2))
                }

                R.id.navigation_home -> {
                    // mainIndex is set before isTransparent is posted because the observer reads
                    // mainIndex == 0 to decide the label colors.
                    eventViewModel.mainIndex.set(0)
                    eventViewModel.isTransparent.postValue(true)
                    // Home sub-page 2 sits on the dark bar, so it uses a white and gray9 label
                    // palette.
                    if (eventViewModel.homeIndex.get() == 2) {
                        mDatabind.tvNavHome.setTextColor(ColorUtils.getColor(R.color.colorWhite))
                        mDatabind.tvNavCity.setTextColor(ColorUtils.getColor(R.color.colorGray9))
                        mDatabind.tvNavMsg.setTextColor(ColorUtils.getColor(R.color.colorGray9))
                        mDatabind.tvNavMe.setTextColor(ColorUtils.getColor(R.color.colorGray9))
                    } else {
                        mDatabind.tvNavHome.setTextColor(ColorUtils.getColor(R.color.colorFF3377))
                        mDatabind.tvNavCity.setTextColor(ColorUtils.getColor(R.color.colorGray2))
                        mDatabind.tvNavMsg.setTextColor(ColorUtils.getColor(R.color.colorGray2))
                        mDatabind.tvNavMe.setTextColor(ColorUtils.getColor(R.color.colorGray2))
                    }
                }

                R.id.navigation_state -> {
                    eventViewModel.mainIndex.set(1)
                    eventViewModel.isTransparent.postValue(false)
                    GSYVideoManager.releaseAllVideos()
                    mDatabind.tvNavHome.setTextColor(ColorUtils.getColor(R.color.colorGray2))
                    mDatabind.tvNavCity.setTextColor(ColorUtils.getColor(R.color.colorFF3377))
                    mDatabind.tvNavMsg.setTextColor(ColorUtils.getColor(R.color.colorGray2))
                    mDatabind.tvNavMe.setTextColor(ColorUtils.getColor(R.color.colorGray2))
                }

                // This tab never becomes selected, because every path returns false. It opens the
                // picture picker once storage permission is granted. A permanent denial sends the
                // user to the system permission screen, and any other denial does nothing.
                R.id.navigation_trends -> {
                    if (CacheUtil.getUserId()
                            .isEmpty()
                    ) {
                        UserServiceImplWarp.startLogin(this)
                        return@setOnItemSelectedListener false
                    }
                    requestStorage(bottomNav.context, {
                        PublishServiceImplWarp.starSelectPic(this)
                    }, { permissions, never ->
                        if (never) {
                            XXPermissions.startPermissionActivity(bottomNav.context, permissions)
                        }
                    })
                    return@setOnItemSelectedListener false
                }
            }

            // Only tabs that fall through the branches above reach navigation.
            navController.navigate(it.itemId)
            return@setOnItemSelectedListener true
        }
        // A null tint keeps each icon drawable's own colors.
        bottomNav.itemIconTintList = null
        bottomNav.removeLongTouchToast()
        // A user who is already logged in at startup triggers the signature fetch, which leads to
        // the IM login.
        if (CacheUtil.getUserId().isNotEmpty()) eventViewModel.getUsersig.postValue(true)

        //青少年模式且已登录时，22点至6点之间弹窗
        if (CacheUtil.isYoung() && CacheUtil.getToken() != null) {
            val date = TimeUtils.millis2Date(System.currentTimeMillis())
            // The window wraps past midnight, so the check uses OR. For example, 23 and 5 show the
            // dialog, but 6 and 21 do not.
            if (date.hours >= 22 || date.hours < 6) {
                XPopup.Builder(this@MainActivity)
                    .dismissOnTouchOutside(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(YoungDialog(this, true) {
                        // The dialog callback turns youth mode off and clears its stored password.
                        CacheUtil.setYoung(false)
                        CacheUtil.setYoungPwd("")
                    }).show()
            }
        }
    }

    private fun logRegistrationId(registrationId: String?) {
        Log.e("推送测试 RegistrationId", "initView: $registrationId")
    }

    private fun logTcpStatus(tcpStatus: Any?) {
        Log.e("推送测试 checkTcpStatus", "initView: $tcpStatus")
    }

    private fun logPushStopped(pushStopped: Boolean?) {
        Log.e("推送测试 isPushStopped", "initView: $pushStopped")
    }


    override fun stateObserve() {
        //控制 首页背景
        eventViewModel.isTransparent.observe(this) {
            // The true state gives a black bar and light icon. Labels are recolored only while the
            // home tab (mainIndex 0) is current, because other tabs set their own colors on
            // selection.
            if (it) {
                mDatabind.navView.setBackgroundResource(R.color.black)
                mDatabind.navigationCenterImage.setImageResource(R.drawable.nav_home_publish2)
                if (eventViewModel.mainIndex.get() == 0) {
                    mDatabind.tvNavHome.setTextColor(ColorUtils.getColor(R.color.colorWhite))
                    mDatabind.tvNavCity.setTextColor(ColorUtils.getColor(R.color.colorGray9))
                    mDatabind.tvNavMsg.setTextColor(ColorUtils.getColor(R.color.colorGray9))
                    mDatabind.tvNavMe.setTextColor(ColorUtils.getColor(R.color.colorGray9))
                }
            } else {
                mDatabind.navView.setBackgroundResource(R.color.white)
                mDatabind.navigationCenterImage.setImageResource(R.drawable.nav_home_publish2_b)
                if (eventViewModel.mainIndex.get() == 0) {
                    mDatabind.tvNavHome.setTextColor(ColorUtils.getColor(R.color.colorFF3377))
                    mDatabind.tvNavCity.setTextColor(ColorUtils.getColor(R.color.colorGray2))
                    mDatabind.tvNavMsg.setTextColor(ColorUtils.getColor(R.color.colorGray2))
                    mDatabind.tvNavMe.setTextColor(ColorUtils.getColor(R.color.colorGray2))
                }
            }
        }

        mViewModel.index.observe(this) {
            // Setting selectedItemId runs the selection listener, so the login checks and side
            // effects still apply.
            bottomNav.selectedItemId = it
        }

        eventViewModel.getUsersig.observe(this) {
            if (it) {
                baserequest.getUserSig()
                // This is a one-shot trigger. Posting false afterwards is ignored by this
                // observer, so each true leads to a single request.
                eventViewModel.getUsersig.postValue(false)
            }
        }

        baserequest.imSig.observe(this) {
            // Every new signature initializes IM again and logs in with it.
            ImServiceImplWarp.initIm(IM_SDK_APP_ID)
            ImServiceImplWarp.imLogin(IM_SDK_APP_ID, it.orEmpty())
        }

        eventViewModel.unReadMessageCount.observe(this) {
            if (it > 0) {
                val badge = bottomNav.getOrCreateBadge(R.id.navigation_msg)
                badge.number = it.toInt()
                // With three characters the badge caps the number display, for example showing 150
                // as "99+".
                badge.maxCharacterCount = 3
            } else {
                bottomNav.removeBadge(R.id.navigation_msg)
            }

        }
    }

    inner class MyClick

    override fun layoutId() = R.layout.activity_main

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When doubleClick reports a second press within 2000 ms, the whole process ends.
            // Otherwise a toast asks for another press.
            if (doubleClick(2 * 1000)) {
                exitProcess(0)
            } else {
                "再次按下退出程序".showToasts()
            }
            // Returning false without calling super keeps the default back handling from finishing
            // the activity.
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

}
