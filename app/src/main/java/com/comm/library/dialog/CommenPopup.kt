/*
 * A bottom sheet, at most 70% of the screen height, that lists a post's comments and keeps the
 * header count pinglunNum in step with each change. onCreate wires the header controls, observes
 * baseRequest's page data into the lazily set-up list and requests page 1. Each send or delete
 * asks for page 1 again, and the observer then replaces the whole list. draft holds the unsent
 * text shared by the input row, InputPopup and the send button.
 */
package com.comm.library.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.comm.library.AitpeopleUtil
import com.comm.library.R
import com.comm.library.base.bean.CommentBean
import com.comm.library.base.request.BaseRequest
import com.comm.library.service.user.UserServiceImplWarp
import com.comm.library.showToast
import com.comm.library.utlis.CacheUtil
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * The comment list of a post. "说点什么" and "@" open InputPopup, whose unsent text comes back to the
 * input row for "发送"; a sent comment or reply, or one of the user's own deleted, reloads the list
 * and reports the new count through lastNum. A comment's
 * heart likes or unlikes it, "回复" replies to it, and "展开更多回复" shows its replies beneath it.
 */
class CommenPopup(
    context: Context,
    private val pubId: String,
    private var pinglunNum: Int,
    private val lastNum: (String) -> Unit
) : BottomPopupView(context) {
    private val baseRequest by lazy { BaseRequest() }

    override fun getImplLayoutId() = R.layout.layout_commen

    /**
     * For example, a screen 2400 px tall gives a cap of 1680 px.
     */
    override fun getMaxHeight() = (XPopupUtils.getScreenHeight(context) * 0.7).toInt()

    private val recy by lazy {
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.commen_recy).linear().setup {
            // Top-level comments, which have no firstCommentId, use item_commen; replies use
            // item_commen2, which skips the expand check below.
            addType<CommentBean.Data.Comment> { if (firstCommentId.isNullOrEmpty()) R.layout.item_commen else R.layout.item_commen2 }
            onBind {
                val model = getModel<CommentBean.Data.Comment>()
                findView<TextView>(R.id.tv_username).text = model.user?.nickname ?: ""
                findView<TextView>(R.id.tv_content).text = AitpeopleUtil.getSpStr(model.content ?: "", context as Activity)
                findView<View>(R.id.tv_del).visibility =
                    if (model.user?.userId == CacheUtil.getUserId()) View.VISIBLE else View.GONE
                findView<ImageView>(R.id.iv_like).setImageResource(if (model.isLike == 1) R.drawable.ic_islike else R.drawable.ic_like)
                findView<TextView>(R.id.tv_num).text = model.dianzanNum.toString()
                if (itemViewType == R.layout.item_commen) {
                    // shown while the comment has replies that are not yet listed beneath it
                    val next = models?.getOrNull(modelPosition + 1) as? CommentBean.Data.Comment
                    // Compares against the row after it: once replies with firstCommentId equal to
                    // this id sit beneath, the link hides. For example, a comment with pinglunNum
                    // 3 followed by another top-level comment shows it.
                    findView<View>(R.id.tv_zhankai).visibility =
                        if (model.pinglunNum > 0 && next?.firstCommentId != model.id) View.VISIBLE else View.GONE
                }
            }
            onClick(R.id.tv_del) {
                // On success the count drops by one and page 1 is fetched again, so the list is
                // replaced rather than the row being removed locally.
                baseRequest.commentRelDel(getModel<CommentBean.Data.Comment>().id) {
                    pinglunNum--
                    showCount()
                    lastNum(pinglunNum.toString())
                    baseRequest.commentRelPage(1, pubId)
                }
            }
            onClick(R.id.iv_like) {
                val model = getModel<CommentBean.Data.Comment>()
                // Runs only after the server call succeeds: it flips isLike between 0 and 1 and
                // moves the count the same way, so an unliked comment with 5 likes becomes liked
                // with 6.
                val liked = {
                    model.isLike = 1 - model.isLike
                    model.dianzanNum += if (model.isLike == 1) 1 else -1
                    adapter.notifyItemChanged(layoutPosition)
                }
                // The current state picks the call: a liked comment is unliked, and any other is
                // liked.
                if (model.isLike == 1) baseRequest.commLikeRelDel(CacheUtil.getUserId(), model.id, liked)
                else baseRequest.commLikeRelCreate(model.id, liked)
            }
            onClick(R.id.tv_huifu) {
                // A reply goes through InputPopup with the comment's id, and the count it reports
                // comes back through sent.
                XPopup.Builder(context).asCustom(
                    InputPopup(context, pubId, pinglunNum, commentId = getModel<CommentBean.Data.Comment>().id) { sent(it) }
                ).show()
            }
            onClick(R.id.tv_zhankai) {
                // Fetches the first page of this comment's replies and inserts them right after
                // it. The comment row is then redrawn so its expand link hides.
                baseRequest.commentRelPage2(1, getModel<CommentBean.Data.Comment>().id, modelPosition) {
                    val replies = it.data?.list.orEmpty()
                    mutable.addAll(modelPosition + 1, replies)
                    adapter.notifyItemRangeInserted(layoutPosition + 1, replies.size)
                    adapter.notifyItemChanged(layoutPosition)
                }
            }
        }
    }

    /** A comment or reply went out: [count] is the post's new comment count. */
    private fun sent(count: String) {
        // The count must parse as an Int. It becomes the header count, is reported out, and the
        // list reloads from page 1.
        pinglunNum = count.toInt()
        showCount()
        lastNum(count)
        baseRequest.commentRelPage(1, pubId)
    }

    override fun onCreate() {
        super.onCreate()
        showCount()
        findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        // Tapping the input row opens InputPopup instead of typing in place; tv_ait opens it with
        // showAt set.
        findViewById<View>(R.id.etInput).setOnClickListener { input(false) }
        findViewById<View>(R.id.tv_ait).setOnClickListener { input(true) }
        findViewById<View>(R.id.tv_send).setOnClickListener {
            // Sending needs a signed-in user; with no user id the login screen opens and nothing
            // is sent.
            if (CacheUtil.getUserId().isEmpty()) {
                UserServiceImplWarp.startLogin(context)
                return@setOnClickListener
            }
            if (draft.isEmpty()) {
                draft.showToast("评论内容为空")
                return@setOnClickListener
            }
            // On success the draft is cleared and the count rises by one locally, so 12 becomes
            // 13, rather than being read from the response.
            baseRequest.commentRelCreate(pubId, draft, aite = AitpeopleUtil.getStrList(draft)[1]) {
                showDraft("")
                sent((pinglunNum + 1).toString())
            }
        }
        // Each page result replaces all the models. Reading recy here is what first builds the
        // list's adapter.
        baseRequest.commentRelPage.observe(this) { recy.models = it }
        baseRequest.commentRelPage(1, pubId)
    }

    /** What was typed in InputPopup and left unsent, in its upload form: shown in the input row, sent by 发送. */
    private var draft = ""

    private fun input(showAt: Boolean) {
        // The current draft is handed in. Unsent text comes back through backInsert into
        // showDraft, and a sent one clears the draft before sent runs.
        XPopup.Builder(context).asCustom(
            InputPopup(context, pubId, pinglunNum, showAt, draft, backInsert = { showDraft(it) }) { showDraft(""); sent(it) }
        ).show()
    }

    private fun showDraft(text: String) {
        draft = text
        // The row shows the draft through getSpStr, the same way the list shows comment text.
        findViewById<TextView>(R.id.etInput).text = AitpeopleUtil.getSpStr(text, context as Activity)
    }

    private fun showCount() {
        findViewById<TextView>(R.id.tv_num).text = "${pinglunNum}条评论"
    }
}
