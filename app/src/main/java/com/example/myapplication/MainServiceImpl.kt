/*
 * Connects the app's MainService contract to concrete actions: it opens MainActivity as the root
 * of a new task, forwards location requests to MyApplication.startLocation, and runs WeChat and QQ
 * authorization through ShareSDK and phone-number verification through SecVerify. Each
 * authorization and verification call registers its own listener and then starts the SDK action.
 * Outcomes reach listeners that log them, and none of these methods returns data to its caller.
 * The init and stopLocationInfo overrides have empty bodies.
 */
package com.example.myapplication

import android.content.Context
import android.content.Intent
import android.util.Log
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import com.blankj.utilcode.util.GsonUtils
import com.comm.library.service.main.MainService
import com.example.myapplication.activity.MainActivity
import com.mob.secverify.PreVerifyCallback
import com.mob.secverify.SecVerify
import com.mob.secverify.VerifyCallback
import com.mob.secverify.common.exception.VerifyException
import com.mob.secverify.datatype.VerifyResult

class MainServiceImpl : MainService {
    override fun init(context: Context) {
    }

    override fun goHomeActivity(context: Context) {
        // CLEAR_TASK together with NEW_TASK finishes every activity in the existing task so
        // MainActivity becomes its only entry, and NEW_TASK also allows starting from a
        // non-activity Context.
        context.startActivity(
            Intent(context, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
    }

    override fun getLocationInfo(mLocation: (Double, Double, String, String, String) -> Unit) {
       // Location is requested in one-shot mode, so mLocation runs at most once per call, and only
       // when the location error code is 0; on failure nothing is invoked.
       MyApplication.startLocation{ latitude, longitude, address, province, city ->
           mLocation.invoke(latitude, longitude, address, province, city)
       }
    }

    override fun wechatEmpower() {

        val platform: Platform = ShareSDK.getPlatform(Wechat.NAME)
        platform.isClientValid
        // An already valid authorization is cleared first, so the showUser call below runs a new
        // authorization.
        if (platform.isAuthValid) {
            platform.removeAccount(true)
        }
        // The listener has to be attached before showUser, because the results of that call are
        // delivered to it.
        platform.platformActionListener = object : PlatformActionListener {
            override fun onComplete(platform: Platform,i:Int,map: HashMap<String,Any>?) {
                Log.e("ShareSDK","onComplete ---->  登录成功")
                val userId = platform.db.userId
            }
            override fun onError(platform: Platform?,i:Int, throwable: Throwable) {
                Log.e("ShareSDK","onError ---->  登录失败"+throwable)
                Log.e("ShareSDK","onError ---->  登录失败"+throwable.stackTrace)
                Log.e("ShareSDK","onError ---->  登录失败"+throwable.message)
            }
            override fun onCancel(platform: Platform?, i: Int) {
                Log.e("ShareSDK","onCancel ---->  登录取消")
            }
        }
        platform.SSOSetting(false)
        // Starts the authorization and user-info request; a null argument asks for the current
        // account, and the result arrives on the listener set above.
        platform.showUser(null)
    }

    /**
     * Follows the same steps as wechatEmpower, but uses the QQ platform.
     */
    override fun qqEmpower() {
        val platform = ShareSDK.getPlatform(QQ.NAME)
        platform.isClientValid
        if (platform.isAuthValid) {
            platform.removeAccount(true)
        }
        platform.platformActionListener = object : PlatformActionListener {
            override fun onComplete(platform: Platform,i:Int,map: HashMap<String,Any>) {
                Log.e("ShareSDK","onComplete ---->  登录成功")
                val userId = platform.db.userId
            }
            override fun onError(platform: Platform,i:Int, throwable: Throwable) {
                Log.e("ShareSDK","onError ---->  登录失败"+throwable)
                Log.e("ShareSDK","onError ---->  登录失败"+throwable.stackTrace)
                Log.e("ShareSDK","onError ---->  登录失败"+throwable.message)
            }
            override fun onCancel(platform: Platform, i: Int) {
                Log.e("ShareSDK","onCancel ---->  登录取消")
            }
        }
        platform.SSOSetting(false)
        platform.showUser(null)
    }

    override fun stopLocationInfo() {
    }

    override fun preVerify() {
        SecVerify.preVerify(object : PreVerifyCallback() {
            // SecVerify is not called again after a successful prefetch.
            override fun onComplete(data: Void) { //预取号成功
            }

            override fun onFailure(e: VerifyException) {
                val code = e.code
                val msg = e.message
                // The whole exception is serialized with Gson, so the log includes its code and
                // message.
                val json = GsonUtils.toJson(e)
                Log.e("mob_verify", "onFailure: $json")
            }
        })
    }

    override fun verify() {
        SecVerify.verify(object : VerifyCallback() {
            // When the user picks another login method or cancels, nothing happens here.
            override fun onOtherLogin() {

            }

            override fun onUserCanceled() {

            }

            // The result carries opToken, token and operator, and only the operator is logged.
            override fun onComplete(data: VerifyResult) {
                val opToken: String = data.opToken
                val token: String = data.token
                val operator: String = data.operator
                Log.e("mob_verify", "onComplete: $operator")
            }

            override fun onFailure(e: VerifyException) {
                val json = GsonUtils.toJson(e)
                Log.e("mob_verify", "onFailure: $json")
            }
        })
    }
}
