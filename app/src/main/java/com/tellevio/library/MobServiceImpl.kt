/*
 * Implements MobService on ShareSDK: it shares a ShareBean through the OnekeyShare panel and signs
 * the user in with WeChat or QQ, while init and initMob do nothing. Both sign-in methods run the
 * same steps in order: get the platform, drop any saved authorization, attach a listener, choose
 * SSO, then call showUser, which starts the sign-in. The listener results are only written to the
 * log, so nothing is handed back to the caller.
 */
package com.tellevio.library

import android.content.Context
import android.util.Log

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.onekeyshare.OnekeyShare
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat

import com.comm.library.base.bean.ShareBean
import com.comm.library.service.mob.MobService

class MobServiceImpl : MobService {
    override fun init(context: Context) {
    }

    override fun initMob() {
    }

    /**
     * Fills the share panel from the bean; a null imageUrl is passed as an empty string, and show
     * opens the panel from the given context.
     */
    override fun showShareDialog(context: Context,mshareBean: ShareBean) {
        val oks = OnekeyShare()
        oks.setTitle(mshareBean.title)
        oks.setText(mshareBean.text)
        oks.setImageUrl(mshareBean.imageUrl?:"")
        oks.setUrl(mshareBean.url)
        oks.show(context)

    }

    override fun wechatEmpower() {

        val platform: Platform = ShareSDK.getPlatform(Wechat.NAME)
        platform.isClientValid // 判断微信客户端是否存在
        if (platform.isAuthValid) { // 是否增权
            // Clearing the stored authorization makes the following showUser ask the user to
            // authorize again instead of reusing a saved login.
            platform.removeAccount(true)
        }
        // The listener is attached before showUser because it is what receives that call's
        // outcome.
        platform.platformActionListener = object : PlatformActionListener {
            override fun onComplete(
                platform: Platform,
                i: Int,
                hashMap: HashMap<String, Any>?
            ) {

                Log.e("ShareSDK", "onComplete ---->  登录成功")
                platform.db.userId
            }

            override fun onError(platform: Platform?, i: Int, throwable: Throwable) {
                Log.e("ShareSDK", "onError ---->  登录失败$throwable")
                Log.e("ShareSDK", "onError ---->  登录失败" + throwable.stackTrace)
                Log.e("ShareSDK", "onError ---->  登录失败" + throwable.message)
            }

            override fun onCancel(platform: Platform?, i: Int) {
                Log.e("ShareSDK", "onCancel ---->  登录取消")
            }
        }
        platform.SSOSetting(false) // 设置false表示使用SSO授权方式
        platform.showUser(null) // 授权并获取用户信息

    }

    override fun qqEmpower() {
        val plat = ShareSDK.getPlatform(QQ.NAME)
        plat.isClientValid // 判断qq客户端是否存在
        if (plat.isAuthValid) { // 是否增权
            plat.removeAccount(true)
        }
        plat.platformActionListener = object : PlatformActionListener {
            // These parameters are declared non-null, unlike the WeChat listener's, so Kotlin's
            // entry checks throw if ShareSDK passes null here.
            override fun onComplete(
                platform: Platform,
                i: Int,
                hashMap: HashMap<String, Any>
            ) {
                Log.e("ShareSDK", "onComplete ---->  登录成功")
                platform.db.userId
            }

            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                Log.e("ShareSDK", "onError ---->  登录失败$throwable")
                Log.e("ShareSDK", "onError ---->  登录失败" + throwable.stackTrace)
                Log.e("ShareSDK", "onError ---->  登录失败" + throwable.message)
            }

            override fun onCancel(platform: Platform, i: Int) {
                Log.e("ShareSDK", "onCancel ---->  登录取消")
            }
        }
        plat.SSOSetting(false) // 设置false表示使用SSO授权方式
        plat.showUser(null) // 授权并获取用户信息
    }
}
