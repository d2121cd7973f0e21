/*
 * Shows the user's IM conversations in a list and opens a chat on tap. load fetches the
 * conversation list on every onResume and on pull-to-refresh, ends the refresh, switches the state
 * view to empty or content, and hands the list to the adapter. The adapter is built lazily and
 * binds each conversation's name, last text, unread count and avatar into item_chat.
 */
package com.ixvevex.library.fragment

import android.widget.ImageView
import android.widget.TextView
import com.comm.library.base.BaseFragment
import com.comm.library.ext.circleImag
import com.comm.library.service.message.MsgServiceImplWarp
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.ixvevex.library.R
import com.ixvevex.library.databinding.FragmentChatlistBinding
import com.ixvevex.library.vm.ContactsVm
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * 消息: the logged-in user's chats from IM, the latest first; a tap opens the chat.
 */
class ChatListFragment : BaseFragment<ContactsVm, FragmentChatlistBinding>() {
    override fun layoutId(): Int = R.layout.fragment_chatlist

    /**
     * Built on first access, which is the first successful load.
     */
    private val mRecy by lazy {
        mDatabind.recyChat.linear().setup {
            addType<V2TIMConversation>(R.layout.item_chat)
            onBind {
                val item = getModel<V2TIMConversation>()
                findView<TextView>(R.id.tv_name).text = item.showName
                // Falls back to an empty string when there is no last message or it has no text
                // element.
                findView<TextView>(R.id.tv_msg).text = item.lastMessage?.textElem?.text ?: ""
                // An unread count of 3 shows "3"; zero shows nothing.
                findView<TextView>(R.id.tv_unread).text = if (item.unreadCount > 0) item.unreadCount.toString() else ""
                findView<ImageView>(R.id.iv_head).circleImag(requireActivity(), item.faceUrl)
            }
            onClick(R.id.layout_chat) {
                val item = getModel<V2TIMConversation>()
                MsgServiceImplWarp.startChat(requireActivity(), item.userID, item.showName, item.faceUrl)
            }
        }
    }

    override fun initView() {
        mDatabind.page.onRefresh { load() }
    }

    override fun onResume() {
        super.onResume()
        load()
    }

    private fun load() {
        V2TIMManager.getConversationManager().getConversationList(object : V2TIMValueCallback<List<V2TIMConversation>> {
            override fun onSuccess(t: List<V2TIMConversation>) {
                mDatabind.page.finishRefresh()
                // An empty list shows the empty state, but the models are still assigned so
                // earlier rows are replaced.
                if (t.isEmpty()) mDatabind.state.showEmpty() else mDatabind.state.showContent()
                mRecy.models = t
            }

            override fun onError(code: Int, desc: String) {
                mDatabind.page.finishRefresh()
                // The refresh is finished here too so the pull indicator stops; the models are not
                // reassigned, so the previous rows stay behind the empty state.
                mDatabind.state.showEmpty()
            }
        })
    }

    override fun stateObserve() {
    }
}
