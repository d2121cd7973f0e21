/*
 * Sets up process-wide UI defaults and third-party SDKs when the application starts, splitting the
 * consent-dependent SDK setup into initSdk. onCreate sets up the Alipay verify service and the
 * AMap privacy display flag, and applies list, state-layout and refresh defaults. It then starts
 * MMKV through androidx.startup and calls initSdk only when CacheUtil reports that privacy was
 * agreed. initSdk and startLocation sit in the companion object, so they can be called without a
 * reference to this instance. startLocation makes a separate one-shot AMap client on every call.
 */
package com.example.myapplication

import android.content.Context
import android.util.Log
import androidx.startup.AppInitializer
import com.alipay.mobile.android.verify.sdk.MPVerifyService
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.comm.library.BaseApplication
import com.comm.library.utlis.CacheUtil
import com.drake.brv.utils.BRV
import com.drake.statelayout.StateConfig
import com.example.myapplication.installer.MmkvIniaializer
import com.mob.MobSDK
import com.mob.pushsdk.MobPush
import com.mob.pushsdk.MobPushCustomMessage
import com.mob.pushsdk.MobPushNotifyMessage
import com.mob.pushsdk.MobPushReceiver
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

open class MyApplication : BaseApplication() {



    override fun onCreate() {
        super.onCreate()

        MPVerifyService.setup(getInstance()) // 初始化sdk

        // Sets the AMap privacy flags with the last argument false; initSdk later sets it to true
        // and also records agreement.
        AMapLocationClient.updatePrivacyShow(this, true, false)
        //brv
        initBrv()
        // AppInitializer runs the MmkvIniaializer component once and caches the result, before the
        // stored consent is read below.
        AppInitializer.getInstance(this).initializeComponent(MmkvIniaializer::class.java)

        // Without stored consent, push registration, the verify consent mark and the AMap
        // agreement are not set up here.
        if (CacheUtil.isAgreePrivacy()) {
            initSdk()
        }
    }

    fun initBrv() {
        BRV.modelId = 5
        // With a 1000 ms window, taps at 0 ms and 600 ms count as one click, and a tap at 1200 ms
        // counts again.
        BRV.debounceGlobalEnabled = true //全局开启点击防抖动
        BRV.debounceClickInterval = 1000 // 全局防抖间隔 (ms)
        //stateLayout
        StateConfig.apply {
            emptyLayout = R.layout.layout_brv_empty
            errorLayout = R.layout.layout_brv_empty
            loadingLayout = R.layout.layout_brv_empty
        }
        // These are static defaults for every SmartRefreshLayout created later, and the views are
        // built with the application as their Context.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { _, _ ->
            MaterialHeader(this)
        }

        SmartRefreshLayout.setDefaultRefreshFooterCreator { _, _ ->
            ClassicsFooter(this)
        }
    }


    companion object {
        fun initSdk() {
            // Each callback only reads message fields and logs them, and the alias and tag
            // callbacks have empty bodies.
            val receiver: MobPushReceiver = object : MobPushReceiver {
                //当收到自定义消息时触发这里
                override fun onCustomMessageReceive(context: Context?, message: MobPushCustomMessage) {
                    val messageId: String? = message.messageId // 消息id

                    val content: String? = message.content // 消息内容

                    Log.e("推送测试", "onCustomMessageReceive: 接收到自定义消息")

                }

                //当收到系统通知并在通知抽屉中显示时触发这里
                override fun onNotifyMessageReceive(context: Context?, message: MobPushNotifyMessage) {
                    val mobNotifyId: Int? = message.mobNotifyId //通知id
                    val messageId: String? = message.messageId // 消息id
                    val title: String? = message.title // 标题
                    val content: String? = message.content // 消息内容
                    Log.e("推送测试", "onCustomMessageReceive: 通知消息到达")

                }

                //  当用户点击系统通知栏的消息时回调这里
                override fun onNotifyMessageOpenedReceive(context: Context?, message: MobPushNotifyMessage) {
                    val mobNotifyId: Int? = message.mobNotifyId //通知id

                    val messageId: String? = message.messageId// 消息id

                    val title: String? = message.title // 标题

                    val content: String? = message.content // 消息内容
                    Log.e("推送测试", "onCustomMessageReceive: 通知被点击事件")

                }

                override fun onAliasCallback(
                    context: Context?,
                    alias: String?,
                    cmd: Int,
                    errorCode: Int
                ) {
                }

                override fun onTagsCallback(
                    context: Context?,
                    tags: Array<out String>?,
                    cmd: Int,
                    errorCode: Int
                ) {
                }


            }

            // The steps run in order: SDK init, consent submission, then receiver registration. An
            // exception in any step skips the rest and is discarded without a log.
            try { // 推送注册
                // 初始化SDK
                MobSDK.init(getInstance())
                // 提交隐私政策授权结果
                MobSDK.submitPolicyGrantResult(true)
                // 添加监听
                MobPush.addPushReceiver(receiver)
                //推送结束..................................................
                MPVerifyService.markUserAgreedPrivacyPolicy(getInstance()) //隐私弹窗上点击同意 才执行
                //定位
                AMapLocationClient.updatePrivacyShow(getInstance(), true, true)
                // Together with the call above, this records that the AMap privacy dialog was
                // shown and accepted.
                AMapLocationClient.updatePrivacyAgree(getInstance(), true)
            } catch (ignore: Exception) {
            }
        }

        fun startLocation(
            mLocation: (
                latitude: Double,
                longitude: Double,
                address: String,
                province: String,
                city: String
            ) -> Unit
        ) {
            // A new option object and client are built on every call, so concurrent calls do not
            // share state.
            val mLocationOption = AMapLocationClientOption()

            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            //获取一次定位结果：
            mLocationOption.isOnceLocation = true //是否只获取一次定位结果
            mLocationOption.interval = 2000
            val mLocationClient = AMapLocationClient(getInstance())
            mLocationClient.setLocationListener(AMapLocationListener {
                // A null result invokes nothing and logs nothing, and a nonzero errorCode is only
                // logged.
                if (it != null) {
                    if (it.errorCode == 0) {
                        //定位成功回调信息，设置相关消息
                        mLocation.invoke(
                            it.latitude,
                            it.longitude,
                            it.address,
                            it.province,
                            it.city
                        )
                    } else {
                        Log.e(
                            "AmapError", "location Error, ErrCode:"
                                    + it.errorCode + ", errInfo:"
                                    + it.errorInfo
                        )
                    }
                }
                // The client is destroyed after its first callback, whether it succeeded or
                // failed, so each client serves one result.
                mLocationClient.onDestroy()
            })
            // The option is applied before startLocation, so the first fix already uses high
            // accuracy and one-shot mode.
            mLocationClient.setLocationOption(mLocationOption)
            mLocationClient.startLocation()
        }


    }
}
