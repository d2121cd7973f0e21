/*
 * Shows the signed-in user's works in a two-column staggered list. Rows can be posts or a
 * draft-count header, and the list supports pull-to-refresh, load-more, like toggling and a
 * details dialog. Paging runs through loadIndex: the refresh and load-more handlers call
 * mViewModel.initData, and the recyData observer either replaces the list or appends to it
 * depending on that index. After each change the observer copies the list into
 * mViewModel.totalData, so the details dialog sees the same items. The workTag flag, read from
 * arguments in initView, switches every load between the private query (visibleType "3") and the
 * public one, which also shows the draft header.
 */
package com.user.library.fragment

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.comm.library.AitpeopleUtil
import com.comm.library.base.BaseFragment
import com.comm.library.base.bean.StaggeredDataBean
import com.comm.library.base.request.BaseRequest
import com.comm.library.dialog.DetailsDialog
import com.comm.library.eventViewModel
import com.comm.library.ext.drawableLeft
import com.comm.library.ext.loadCoverImg
import com.comm.library.ext.loadImg
import com.comm.library.ext.staggered
import com.comm.library.num2W
import com.comm.library.service.user.UserServiceImplWarp
import com.comm.library.utlis.CacheUtil
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.lxj.xpopup.XPopup
import com.user.library.R
import com.user.library.activity.DraftActivity
import com.user.library.bean.DrafgNumBean
import com.user.library.databinding.FragmentHistoryBinding
import com.user.library.vm.CardVm
import com.user.library.vm.WorksVm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.comm.library.R as CommR

/**
 * Uses the history layout and binding; the WorksVm instance supplies all list data and the paging
 * callbacks.
 */
class WorksFragment : BaseFragment<WorksVm, FragmentHistoryBinding>() {
    override fun layoutId() = R.layout.fragment_history

    companion object {
        /**
         * Argument key; a true value makes this instance the private-works tab.
         */
        const val WORK_PRIVATE = "work_private"
    }

    /**
     * Current page number. Refresh and privateRefresh reset it to 1; load-more and the dialog
     * callback raise it. The recyData observer appends only when it is above 1.
     */
    var loadIndex = 1

    /**
     * Computed on first access and reused for every later request from this fragment.
     */
    val loadUid: String by lazy { CacheUtil.getUserId() }

    val baserequest by lazy {
        BaseRequest()
    }

    /**
     * Scoped to the host activity, so it is the same instance other fragments of that activity
     * obtain.
     */
    val cardVm: CardVm by lazy {
        ViewModelProvider(requireActivity())[CardVm::class.java]
    }

    /**
     * Defaults to true but is always overwritten in initView; a missing argument gives false, the
     * public tab.
     */
    var workTag = true

    /**
     * Built lazily, on first use inside an observer, with one layout per row type: post rows and
     * the draft-count header.
     */
    val mRecy by lazy {
        mDatabind.recyhistory.staggered(2)
            .setup {
                addType<StaggeredDataBean>(CommR.layout.item_stagger)
                addType<DrafgNumBean>(CommR.layout.item_header)

                onBind {
                    if (itemViewType == CommR.layout.item_header) {
                        // A header whose inner data is null is skipped and keeps whatever the
                        // recycled view last showed.
                        val header = getModel<DrafgNumBean>().data ?: return@onBind
                        val ivCover = findView<ImageView>(CommR.id.iv_covre)
                        ivCover.loadCoverImg(context, header.cover ?: "")
                        // Missing cover sizes fall back to 1 so staggered always receives numbers.
                        staggered(
                            findView<LinearLayout>(CommR.id.ll_draft),
                            header.coverHeight ?: 1,
                            header.coverWidth ?: 1
                        )
                        // The hint text embeds the number of drafts waiting to be published.
                        findView<TextView>(R.id.tv_hint).text = "有${header.num}篇笔记待发布>"
                    } else if (itemViewType == CommR.layout.item_stagger) {
                        val itemData = getModel<StaggeredDataBean>()
                        val ivCover = findView<ImageView>(CommR.id.iv_covre)
                        staggered(
                            findView<RelativeLayout>(CommR.id.rlBody),
                            itemData.coverHeight,
                            itemData.coverWidth
                        )
                        ivCover.loadImg(context, itemData.cover)

                        // The draft badge appears only when isDraft is exactly "1".
                        findView<LinearLayout>(CommR.id.ll_draft).isVisible = itemData.isDraft == "1"

                        findView<TextView>(CommR.id.tv_title).apply {
                            // Hidden only when both title and text are empty; otherwise it shows
                            // the title and the processed text joined by a space.
                            isVisible =
                                !itemData.text.isNullOrEmpty() || !itemData.title.isNullOrEmpty()
                            text = "${itemData.title ?: ""} ${
                                AitpeopleUtil.getSpStr(
                                    itemData.text ?: "",
                                    requireActivity()
                                )
                            }"
                        }
                        findView<TextView>(CommR.id.tv_like).apply {
                            drawableLeft(
                                if (itemData.isLike != 0) CommR.drawable.ic_like_red else CommR.drawable.ic_like,
                                5
                            )
                            // A zero or negative count shows a text label instead of a number.
                            text =
                                if (itemData.dianzanNum > 0) num2W(itemData.dianzanNum) else "点赞"
                        }
                        findView<TextView>(CommR.id.tv_watch).apply {
                            isVisible = true
                            text = num2W(itemData.watchNum)
                        }
                        findView<TextView>(CommR.id.tv_name).text = itemData.user?.nickname ?: ""
                        // publishType "2" marks a video post; every other value gets the picture
                        // icon.
                        findView<ImageView>(CommR.id.iv_tape).setImageResource(
                            if (itemData.publishType == "2")
                                CommR.drawable.ic_pub_video
                            else
                                CommR.drawable.ic_pub_pic
                        )
                        val ivAvatar = findView<ImageView>(CommR.id.iv_avatar)
                        ivAvatar.loadImg(context, itemData.user?.avatar ?: "")
                    }
                }
                // One click handler for three views, dispatched on the clicked view id; any id
                // other than like or draft opens the details dialog.
                onClick(CommR.id.ll_body, CommR.id.tv_like, CommR.id.ll_draft) {
                    if (it == CommR.id.tv_like) {
                        val itemData = getModel<StaggeredDataBean>()
                        // With no stored user id the like request is not sent and login opens
                        // instead.
                        if (CacheUtil.getUserId().isEmpty()) {
                            UserServiceImplWarp.startLogin(requireActivity())
                            return@onClick
                        }
                        // Local state changes only after the callback reports success. For
                        // example, a count of 4 becomes 5, isLike becomes 1, and the row redraws.
                        if (itemData.isLike == 0) {
                            baserequest.likeRelCreate(itemData.uid, itemData.id) {
                                if (it) {
                                    ++itemData.dianzanNum
                                    itemData.isLike = 1
                                    notifyItemChanged(layoutPosition)
                                }
                            }
                        } else {
                            baserequest.likeRelCancel(itemData.id) {
                                if (it) {
                                    --itemData.dianzanNum
                                    itemData.isLike = 0
                                    notifyItemChanged(layoutPosition)
                                }
                            }
                        }
                    } else if (it == CommR.id.ll_draft) {
                        // Clicking the draft badge opens the drafts screen.
                        DraftActivity.start(requireActivity())
                    } else {
                        // The dialog gets the shared totalData list and the clicked modelPosition,
                        // plus a callback it uses to request another page.
                        XPopup.Builder(requireActivity()).asCustom(
                            DetailsDialog(
                                this@WorksFragment,
                                mViewModel.totalData,
                                null,
                                modelPosition
                            ) {
                                // Mirrors load-more. Because loadIndex is then above 1, the new
                                // page is appended and synced into totalData.
                                ++loadIndex
                                // The private tab pages its own (visibleType 3) works.
                                if (workTag) mViewModel.initData(loadIndex, "3", loadUid)
                                else mViewModel.initData(loadIndex, uid = loadUid)
                            }
                        ).show()
                    }
                }
            }
    }

    override fun initView() {
        // With no item animator, notifyItemChanged redraws rows in place without animation.
        mDatabind.recyhistory.itemAnimator = null
        workTag = arguments?.getBoolean(WORK_PRIVATE) ?: false
        // Refresh restarts at page 1. Only the public tab also reloads the draft count.
        mDatabind.page.onRefresh {
            loadIndex = 1
            if (workTag) {
                mViewModel.initData(loadIndex, "3", loadUid)
            } else {
                mViewModel.initData(loadIndex, uid = loadUid)
                mViewModel.getDraftNum()
            }

        }.onLoadMore {
            // Load-more requests the next page with the same query choice as refresh.
            ++loadIndex
            if (workTag) {
                mViewModel.initData(loadIndex, "3", loadUid)
            } else {
                mViewModel.initData(loadIndex, uid = loadUid)
            }

        }.autoRefresh()
    }

    override fun stateObserve() {

        mViewModel.startLogin.observe(this) {
            if (it) {
                CacheUtil.delUser()
                UserServiceImplWarp.startLogin(requireActivity())
                // Reset once handled, so a redelivered true does not clear the user and open login
                // a second time (resetting on every delivery re-posted false forever).
                mViewModel.startLogin.postValue(false)
            }
        }
        // Only the public tab reloads the draft count; it resets the event to false after handling
        // it.
        eventViewModel.draftRefresh.observe(this) {
            if (it && !workTag) {
                mViewModel.getDraftNum()
                eventViewModel.draftRefresh.postValue(false)
            }
        }
        // Reloads from page 1 but does not fetch the draft count, then resets the event.
        eventViewModel.privateRefresh.observe(this) {
            if (it) {
                loadIndex = 1
                if (workTag) {
                    mViewModel.initData(loadIndex, "3", loadUid)
                } else {
                    mViewModel.initData(loadIndex, uid = loadUid)
                }
                eventViewModel.privateRefresh.postValue(false)
            }
        }
        // Stops both the refresh and the load-more indicator, since either one may be running.
        mViewModel.finished.observe(this) {
            if (it) {
                mDatabind.page.finishLoadMore()
                mDatabind.page.finishRefresh()
            }
        }
        // The header is removed every time and added back only when the count is above zero, which
        // also switches the page to content.
        mViewModel.drafgNum.observe(this) {
            mRecy.clearHeader(true)
            if ((it.data.num ?: 0) > 0) {
                mRecy.addHeader(it, 0, true)
                mDatabind.state.showContent()
            }
        }
        // A later page is appended. Page 1 replaces the list, and the empty state shows only when
        // the result is empty and there is no header. For example, an empty first page with a
        // draft header still shows content.
        mViewModel.recyData.observe(this) {
            if (loadIndex > 1) {
                mRecy.addModels(it)
                mDatabind.state.showContent()
            }
            else mRecy.models = if (it.isEmpty() && mRecy.headerCount==0) {
                mDatabind.state.showEmpty()
                it
            } else {
                mDatabind.state.showContent()
                it
            }
            // Keeps totalData equal to the rows shown, so the details dialog pages through the
            // same items.
            mRecy.models?.let { models ->
                mViewModel.totalData.refreshData(models as List<StaggeredDataBean>)
            }
        }
        // Apply like/follow/collect changes made elsewhere to the matching item
        eventViewModel.changeData.observe(this) { stateBean ->
            val data = mRecy.models
            if (stateBean != null && !data.isNullOrEmpty()) {
                // The scan and the row updates run on the main thread.
                GlobalScope.launch(Dispatchers.Main) {
                    data.forEachIndexed { i, entity ->
                        val e = entity as StaggeredDataBean
                        // Only rows whose id matches pubId are updated, and only for the fields
                        // the event carries.
                        if (stateBean.pubId == e.id) {
                            stateBean.isFans?.let { value -> e.isFans = value.toInt() }
                            stateBean.isLike?.let { value -> e.isLike = value.toInt() }
                            stateBean.likeNum?.let { value -> e.dianzanNum = value.toInt() }
                            stateBean.isCollect?.let { value -> e.isCollect = value.toInt() }
                            stateBean.collectNum?.let { value -> e.shoucangNum = value.toInt() }
                            stateBean.pinlunNum?.let { value -> e.pinglunNum = value.toInt() }
                            // Adapter positions count header rows first, so with one draft header,
                            // model index 0 is adapter position 1.
                            mRecy.notifyItemChanged(i + mRecy.headerCount)

                        }
                    }
                }
            }
        }
    }
}
