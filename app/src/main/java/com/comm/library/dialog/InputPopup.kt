/*
 * A bottom popup for writing a comment on a publication, with @-mention support. Typing "@" or
 * tapping the mention button opens a user list: the text after the last "@" before the cursor is
 * sent to getUserByName, and replies arrive through baseRequest.atiUserSearch, paged with
 * aitindex, aitLoading and aitHasMore. Picking a user swaps the typed "@keyword" for a mention
 * object. Send posts the formatted text through commentRelCreate, raises pinglunNum and reports it
 * through confirm. Dismissing with text left in the box hands it to backInsert.
 */
package com.comm.library.dialog

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.comm.library.AitpeopleUtil
import com.comm.library.R
import com.comm.library.base.bean.AitUserSearch
import com.comm.library.base.request.BaseRequest
import com.comm.library.ext.doubleClick
import com.comm.library.service.user.UserServiceImplWarp
import com.comm.library.showToast
import com.comm.library.utlis.CacheUtil
import com.comm.library.weight.aitedit.AitEditText
import com.comm.library.weight.aitedit.AitUserBean
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * pinglunNum is raised by one after each successful send, and the new value is passed to confirm
 * as a string.
 */
class InputPopup(
    context: Context,
    private val pubId: String,
    var pinglunNum: Int,
    private val showAt: Boolean = false,
    private val insertData: String = "",
    private val commentId: String = "",
    private val backInsert: ((String) -> Unit)? = null,
    val confirm: (count: String) -> Unit
) : BottomPopupView(context) {

    val baseRequest by lazy { BaseRequest() }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_input
    }

    /**
     * The popup is capped at 30% of the screen height, so a 2400 px screen gives 720 px.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.3).toInt()
    }

    val etInput by lazy {
        findViewById<AitEditText>(R.id.etInput)
    }

    val tvAit by lazy {
        findViewById<TextView>(R.id.tv_ait)
    }

    val llBody by lazy {
        findViewById<LinearLayout>(R.id.ll_body)
    }

    val recyAituser by lazy {
        findViewById<RecyclerView>(R.id.recy_aituser)
    }

    var searchAtUser: String = ""

    /**
     * The adapter is set up on first access, and it works on the same RecyclerView as recyAituser.
     */
    private val aitRecy by lazy {
        recyAituser.apply {
            linear().setup {
                addType<AitUserSearch.DataDTO.ListDTO> { R.layout.layout_aituser_commen }
                onClick(R.id.ll_aitbody) {
                    val model = getModel<AitUserSearch.DataDTO.ListDTO>()
                    // 删除已输入的 "@" 及搜索关键字，替换为选中的用户
                    etInput.text?.delete(
                        etInput.selectionStart - (searchAtUser.length + 1),
                        etInput.selectionStart
                    )
                    // Nickname and userId fall back to empty strings when the search result lacks
                    // them.
                    etInput.insertText(
                        AitUserBean(
                            0,
                            model.nickname ?: "",
                            model.userId ?: ""
                        )
                    )
                    // The chosen user is removed from the list, and the list is then hidden.
                    mutable.remove(model)
                    recyAituser.visibility = GONE
                    llBody.setBackgroundColor(this@apply.resources.getColor(R.color.colorWhite))
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_send).setOnClickListener {
            // Sending requires a logged-in user; without one, the login flow starts instead.
            if (CacheUtil.getUserId().isNullOrEmpty()) {
                UserServiceImplWarp.startLogin(context)
                return@setOnClickListener
            }
            // A repeat tap within 500 ms is ignored when doubleClick reports true.
            if (doubleClick(500)) {
                return@setOnClickListener
            }
            val content = etInput.getUploadFormatText().toString()
            if (content.isEmpty()) {
                content.showToast("评论内容为空")
                return@setOnClickListener
            }
            // The fourth argument is element 1 of the list AitpeopleUtil.getStrList builds from
            // the formatted text.
            baseRequest.commentRelCreate(
                pubId, content,
                commentId, AitpeopleUtil.getStrList(etInput.getUploadFormatText())[1]
            ) {
                // These steps run in the request's completion callback: increment the count,
                // report it, clear the box, then close.
                ++pinglunNum
                confirm.invoke(pinglunNum.toString())
                etInput.setText("")
                this.dismiss()
            }
        }

        tvAit.setOnClickListener {
            etInput.append("@")
            KeyboardUtils.showSoftInput(etInput)
            recyAituser.visibility = VISIBLE
            llBody.setBackgroundResource(R.drawable.shape_bottom_white_20)
        }

        // The loading flag is always cleared. A failed page after the first rolls aitindex back,
        // so the next scroll asks for the same page again. Page 1 replaces the list and later
        // pages append to it. An empty page stops further paging.
        baseRequest.atiUserSearch.observe(this) {
            aitLoading = false
            if (!it.isSucceed && aitindex > 1) {
                aitindex--
            }
            if (it.isSucceed) {
                aitHasMore = !it?.data?.list.isNullOrEmpty()
                if (aitindex > 1) {
                    aitRecy.addModels(it?.data?.list)
                } else {
                    aitRecy.models = it?.data?.list
                }
            }
        }

        etInput.addTextChangedListener(object : TextWatcher {
            // The range about to be replaced is passed to whenDelText, but only when it starts
            // inside the current text.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (etInput.text != null) {
                    if (start < etInput.text!!.length) {
                        etInput.whenDelText(start, start + count, after - count)
                    }
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // A one-character insertion that is "@" loads page 1 with an empty keyword and
                // shows the list.
                if (count == 1 && !TextUtils.isEmpty(s)) {
                    if (s.toString()[start] == '@') {
                        baseRequest.getUserByName(1, "")
                        aitRecy.visibility = VISIBLE
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
                // The keyword is whatever follows the last "@" before the cursor. For example, "hi
                // @bo" splits into ["hi ", "bo"], which gives "bo". Each change resets paging to
                // page 1.
                val beforeCursor: CharSequence =
                    s.subSequence(0, etInput.selectionStart).toString()
                if (!beforeCursor.isNullOrEmpty() && beforeCursor.contains("@")) {
                    val split = beforeCursor.split("@")
                    searchAtUser = split[split.size - 1]
                    aitindex = 1
                    aitHasMore = true
                    baseRequest.getUserByName(aitindex, searchAtUser)
                } else {
                    // With no "@" before the cursor, the list is hidden and emptied.
                    aitRecy.visibility = GONE
                    if (recyAituser.models != null && recyAituser.models!!.isNotEmpty()) {
                        recyAituser.mutable.clear()
                    }
                }
            }
        })

        recyAituser.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                val itemCount = aitRecy.models?.size ?: 0

                //获取最后一个可见view的位置
                val layoutManager = aitRecy.layoutManager as LinearLayoutManager
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                //最后一个视图可见并等于总数-1（PS:因为position是从0开始的嘛）时加载下一页
                val lastChild = layoutManager.getChildAt(layoutManager.childCount - 1)
                // The next page is requested only when nothing is loading, more results may exist,
                // the list is not empty, and its last item is visible.
                if (!aitLoading && aitHasMore && itemCount > 0 && lastChild != null && lastChild.top < aitRecy.bottom && lastVisibleItem == itemCount - 1) {
                    aitLoading = true
                    // The page increment and request are posted so they run after the current
                    // scroll pass.
                    aitRecy.post {
                        aitindex++
                        baseRequest.getUserByName(aitindex, searchAtUser)
                    }
                }
            }
        })

        // Prefilled text goes in first, so an optional "@" lands after it.
        if (insertData.isNotEmpty()) {
            etInput.append(insertData)
        }
        if (showAt) {
            etInput.append("@")
            KeyboardUtils.showSoftInput(etInput)
            recyAituser.visibility = VISIBLE
            llBody.setBackgroundResource(R.drawable.shape_bottom_white_20)
        }
    }

    /**
     * aitindex is the current page of the user search and starts at 1.
     */
    private var aitindex = 1

    private var aitLoading = false

    private var aitHasMore = true

    /**
     * Any text that was not sent is handed back in upload format, so the caller can restore it
     * later.
     */
    override fun dismiss() {
        super.dismiss()
        KeyboardUtils.hideSoftInput(etInput)

        if (etInput.text?.isNotEmpty() == true) {
            backInsert?.invoke(etInput.uploadFormatText)
        }
    }

}
