/*
 * Hosts a one-to-one chat. The start helper puts chat type, name, avatar URL and id into the
 * intent. initChat, which overrides the parent's hook, joins one C2CChatPresenter to a custom chat
 * fragment placed in the layout's empty view. A shared event flag for the more button opens a
 * popup whose two callbacks either block the peer, sending logged-out users to login first, or
 * open the peer's user card.
 */
package com.ixvevex.library.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.GsonUtils
import com.comm.library.eventViewModel
import com.comm.library.ext.tologe
import com.comm.library.service.user.UserServiceImplWarp
import com.comm.library.showToast
import com.comm.library.utlis.CacheUtil
import com.lxj.xpopup.XPopup
import com.ixvevex.library.R
import com.ixvevex.library.dialog.ChatActivityPopup
import com.ixvevex.library.vm.ChatVm
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.classicui.page.SelfTUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils

class ChatActivity : BaseChatActivity<ChatVm>() {

    companion object {
        fun start(
            context: Context, chatType: Int = 1, chatId: String, chatName: String, faceUrl: String
        ) {
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra("chatType", chatType)
            intent.putExtra("chatName", chatName)
            intent.putExtra("faceUrl", faceUrl)
            intent.putExtra("chatId", chatId)
            context.startActivity(intent)
        }
    }

    /**
     * Created once per activity, so each initChat call reuses this same fragment and puts it into
     * the container again.
     */
    private val chatFragment by lazy { SelfTUIC2CChatFragment() }
    override fun layoutId(): Int {
        return R.layout.activity_chat
    }

    /**
     * One presenter serves both the fragment and the popup, and the popup reads the peer id from
     * mPresenter.chatInfo.
     */
    internal val mPresenter by lazy { C2CChatPresenter() }


    override fun initChat(chatInfo: ChatInfo) {
        //聊天信息
        GsonUtils.toJson(chatInfo).tologe("ChatActivity")


        // A type that is not C2C is only logged and toasted; the setup below still runs.
        if (!TUIChatUtils.isC2CChat(chatInfo.type)) {
            "init C2C chat failed , chatInfo = ${GsonUtils.toJson(chatInfo)}".tologe()
            ToastUtil.toastShortMessage("init c2c chat failed.")
        }

        mPresenter.initListener()
        chatFragment.let {
            val bundle = Bundle()
            bundle.putSerializable("chatInfo", chatInfo)
            it.arguments = bundle
            it.setPresenter(mPresenter)
            // commitAllowingStateLoss lets the swap run even after state has been saved, but the
            // change can then be lost if the activity is restored.
            supportFragmentManager.beginTransaction()
                .replace(com.tencent.qcloud.tuikit.tuichat.R.id.empty_view, chatFragment).commitAllowingStateLoss()
        }
    }

    override fun stateObserve() {
        eventViewModel.chatClickMore.observe(this) {
            // Only a true value opens the popup; false values are ignored.
            if (it) {
                XPopup.Builder(this).dismissOnTouchOutside(true).asCustom(
                    ChatActivityPopup(this,
                        mPresenter.chatInfo.id,
                        {
                            // An empty cached user id counts as logged out.
                            if (CacheUtil.getUserId().isEmpty()) {
                                UserServiceImplWarp.startLogin(this)
                            } else {
                                UserServiceImplWarp.addBlack(mPresenter.chatInfo.id) {
                                    if (it.isSucceed) showToast(this, "拉黑成功")
                                }
                            }
                        },
                        {
                            UserServiceImplWarp.startUserCard(this, mPresenter.chatInfo.id)
                        }
                    )
                ).show()
            }
        }
    }

    override fun initView() {
    }

}
