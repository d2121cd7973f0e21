package com.comm.library.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.comm.library.AitpeopleUtil
import com.comm.library.R
import com.comm.library.base.bean.CommentBean
import com.comm.library.base.request.BaseRequest
import com.comm.library.utlis.CacheUtil
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * The comment list of a post. "说点什么" opens InputPopup; a sent comment, or one of the user's own
 * deleted, reloads the list and reports the new count through lastNum.
 */
class CommenPopup(
    context: Context,
    private val pubId: String,
    private var pinglunNum: Int,
    private val lastNum: (String) -> Unit
) : BottomPopupView(context) {
    private val baseRequest by lazy { BaseRequest() }

    override fun getImplLayoutId() = R.layout.layout_commen

    override fun getMaxHeight() = (XPopupUtils.getScreenHeight(context) * 0.7).toInt()

    private val recy by lazy {
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.commen_recy).linear().setup {
            addType<CommentBean.Data.Comment>(R.layout.item_commen)
            onBind {
                val model = getModel<CommentBean.Data.Comment>()
                findView<TextView>(R.id.tv_username).text = model.user?.nickname ?: ""
                findView<TextView>(R.id.tv_content).text = AitpeopleUtil.getSpStr(model.content ?: "", context as Activity)
                findView<View>(R.id.tv_del).visibility =
                    if (model.user?.userId == CacheUtil.getUserId()) View.VISIBLE else View.GONE
            }
            onClick(R.id.tv_del) {
                baseRequest.commentRelDel(getModel<CommentBean.Data.Comment>().id) {
                    pinglunNum--
                    showCount()
                    lastNum(pinglunNum.toString())
                    baseRequest.commentRelPage(1, pubId)
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        showCount()
        findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<View>(R.id.etInput).setOnClickListener {
            XPopup.Builder(context).asCustom(InputPopup(context, pubId, pinglunNum) {
                pinglunNum = it.toInt()
                showCount()
                lastNum(it)
                baseRequest.commentRelPage(1, pubId)
            }).show()
        }
        baseRequest.commentRelPage.observe(this) { recy.models = it }
        baseRequest.commentRelPage(1, pubId)
    }

    private fun showCount() {
        findViewById<TextView>(R.id.tv_num).text = "${pinglunNum}条评论"
    }
}
