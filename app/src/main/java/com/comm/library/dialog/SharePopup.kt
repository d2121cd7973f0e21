/*
 * Shows a bottom sheet for sharing a ShareBean as a web page through ShareSDK platforms, copying
 * its URL, reporting its publisher, or blocking that user. onCreate first fills one shared
 * ShareParams from the bean, then wires each button. Every platform button uses the same params
 * and the same listener, and closes the sheet right after starting the share. The report and block
 * entries are hidden when the signed-in user id equals reportedId. When no user is signed in,
 * those entries open login instead.
 */
package com.comm.library.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import android.view.View

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.comm.library.R
import com.comm.library.showToast
import com.comm.library.base.bean.ShareBean
import com.comm.library.service.home.HomeServiceImplWarp
import com.comm.library.service.user.UserServiceImplWarp
import com.comm.library.utlis.CacheUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

import java.util.HashMap

class SharePopup constructor(
    context: Context, private val mshareBean: ShareBean
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_share
    }

    /**
     * A single ShareParams instance is reused for every platform, so it is filled once in onCreate
     * before any button can be tapped.
     */
    val sp by lazy {
        Platform.ShareParams()
    }

    override fun onCreate() {
        super.onCreate()

        sp.setTitle(mshareBean.title)
        sp.setText(mshareBean.text)
        // A null image or page URL becomes an empty string rather than null.
        sp.setImageUrl(mshareBean.imageUrl ?: "")  //网络图片rul
        sp.setUrl(mshareBean.url ?: "")
        sp.setShareType(Platform.SHARE_WEBPAGE)

        findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        findViewById<View>(R.id.tv_weichat).setOnClickListener {
            // The sheet closes right after share() is called and does not wait for a result; the
            // outcome only reaches mPlatformaAction, which just logs it.
            val wechat: Platform = ShareSDK.getPlatform(Wechat.NAME)
            wechat.setPlatformActionListener(mPlatformaAction)
            wechat.share(sp)
            dismiss()
        }

        findViewById<View>(R.id.tv_wechatmoments).setOnClickListener {
            val wechatMoment = ShareSDK.getPlatform(WechatMoments.NAME)
            wechatMoment.setPlatformActionListener(mPlatformaAction)
            wechatMoment.share(sp)
            dismiss()
        }
        findViewById<View>(R.id.tv_qq).setOnClickListener {
            val qq = ShareSDK.getPlatform(QQ.NAME)
            qq.setPlatformActionListener(mPlatformaAction)
            qq.share(sp)
            dismiss()
        }
        findViewById<View>(R.id.tv_qzone).setOnClickListener {
            val qzone = ShareSDK.getPlatform(QZone.NAME)
            qzone.setPlatformActionListener(mPlatformaAction)
            qzone.share(sp)
            dismiss()
        }
        findViewById<View>(R.id.tv_sinaweibo).setOnClickListener {
            val sina = ShareSDK.getPlatform(SinaWeibo.NAME)
            sina.setPlatformActionListener(mPlatformaAction)
            sina.share(sp)
            dismiss()
        }
        findViewById<View>(R.id.tv_copy).setOnClickListener {
            copyUrl()
            dismiss()
        }
        findViewById<View>(R.id.tv_tipoff).let {
            // An empty userId never matches, so a signed-out user always sees the entry; INVISIBLE
            // hides it but keeps its space in the layout.
            if (CacheUtil.userId.isNotEmpty() && CacheUtil.userId == mshareBean.reportedId) {
                it.visibility = View.INVISIBLE
                it.isClickable = false
            } else {
                it.visibility = View.VISIBLE
                it.isClickable = true
            }
            it.setOnClickListener { _ ->
                if (CacheUtil.userId.isEmpty()) {
                    // With no user id, the tap opens login and closes the sheet without starting a
                    // report.
                    UserServiceImplWarp.startLogin(it.context)
                    dismiss()
                    return@setOnClickListener
                }
                HomeServiceImplWarp.startReportActivity(
                    it.context,
                    mshareBean.reportedId,
                    mshareBean.publishId
                )
                dismiss()
            }
        }
        findViewById<View>(R.id.tv_black).let {
            if (CacheUtil.userId == mshareBean.reportedId && CacheUtil.userId.isNotEmpty()) {
                it.visibility = View.INVISIBLE
                it.isClickable = false
            } else {
                it.visibility = View.VISIBLE
                it.isClickable = true
            }
            it.setOnClickListener { _ ->
                if (CacheUtil.userId.isEmpty()) {
                    // Unlike report, this path opens login but leaves the sheet open.
                    UserServiceImplWarp.startLogin(it.context)
                    return@setOnClickListener
                }
                XPopup.Builder(it.context)
                    .asConfirm(
                        "将'${mshareBean.userName}'拉黑",
                        "拉黑后,对方将无法查看到你的作品,也无法与您产生互动。且对方将不会收到被拉黑的通知信息",
                        "取消", "拉黑", {
                            // The block request runs with its own callback, while the sheet is
                            // dismissed at once; a toast appears only if the response reports
                            // success, and a failure gives no message.
                            UserServiceImplWarp.addBlack(mshareBean.reportedId) { responseBody ->
                                if (responseBody.isSucceed)
                                    it.showToast("拉黑成功")
                            }
                            dismiss()
                        }, {
                            // Cancelling the confirm dialog also closes the share sheet.
                            dismiss()
                        }, false
                    )
                    .show()
            }
        }
    }

    override fun getMaxHeight(): Int {
        // Caps the height at 30% of the screen, e.g. 2340 px tall gives 702 px.
        return (XPopupUtils.getScreenHeight(context) * 0.3).toInt()
    }


    /**
     * 分享动作回调
     */
    private val mPlatformaAction = object : PlatformActionListener {
        //成功回调
        override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
            // The listener is a property set during construction, so it already exists when
            // onCreate attaches it; each of its callbacks only writes a log line.
            Log.d("ShareSDK", "onComplete ----> " + " 分享成功")
        }

        //失败回调
        override fun onError(platform: Platform, i: Int, throwable: Throwable) {
            Log.d("ShareSDK", "onError ----> " + " 分享失败" + throwable.message)
        }

        //取消分享回调
        override fun onCancel(platform: Platform, i: Int) {
            Log.d("ShareSDK", "onCancel ----> " + " 分享取消")
        }
    }


    /**
     * 复制链接
     */
    fun copyUrl() {
        // Copies the bean's url as plain text with no label, then shows a success toast without
        // checking the copied value.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(null, mshareBean.url)
        clipboard.setPrimaryClip(clip)
        showToast("复制成功")
    }
}
