/*
 * Shows a paged two-column staggered feed of posts and lets the user like or unlike an item or
 * open a detail popup over everything loaded so far. Refresh, load-more and the popup's own
 * callback set loadIndex and then call mViewModel.initData. The recyData observer reads loadIndex
 * to decide whether to replace the list or append to it, so loadIndex must already name the
 * requested page when data arrives. After each update the whole model list is copied into
 * mViewModel.totalData for the popup. App-wide events can force a reload or patch counters on a
 * matching post.
 */
package com.home.library.fragment

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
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
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.home.library.R
import com.home.library.databinding.FragmentFindBinding
import com.home.library.vm.FindViewModel
import com.lxj.xpopup.XPopup

class FindFragment : BaseFragment<FindViewModel, FragmentFindBinding>() {
    /**
     * Page number of the latest request, where 1 means the first page; the recyData observer
     * compares it with 1 to choose between replacing and appending.
     */
    var loadIndex = 1

    val baserequest by lazy { BaseRequest() }

    /**
     * Built lazily on first use, which happens in the recyData observer, so the adapter exists
     * before any models are assigned.
     */
    private val mRecy by lazy {
        mDatabind.recy
            .staggered(2)
            .setup {
                addType<StaggeredDataBean>(com.comm.library.R.layout.item_stagger)
                onBind {
                    val m = getModel<StaggeredDataBean>()
                    val iv_covre: ImageView = findView(com.comm.library.R.id.iv_covre)
                    // Passes the cover's height and width so each card in the two-column layout is
                    // sized for its own cover.
                    staggered(
                        findView<RelativeLayout>(com.comm.library.R.id.rlBody),
                        m.coverHeight,
                        m.coverWidth
                    )

                    iv_covre.loadCoverImg(context, m.cover)
                    val tv_title: TextView = findView(com.comm.library.R.id.tv_title)

                    // Hide the title only when both text and title are empty
                    if (m.text.isNullOrEmpty()) {
                        tv_title.isVisible = !m.title.isNullOrEmpty()
                    } else {
                        tv_title.isVisible = true
                    }
                    // Title and processed text are joined by a space. A null title or text becomes
                    // an empty string.
                    tv_title.text = "${m.title ?: ""} ${
                        AitpeopleUtil.getSpStr(
                            m.text ?: "",
                            requireActivity()
                        )
                    }"
                    val tv_name: TextView = findView(com.comm.library.R.id.tv_name)

                    tv_name.text =
                        m.user?.nickname ?: ""

                    val tv_like: TextView = findView(com.comm.library.R.id.tv_like)
                    // Any nonzero isLike counts as liked and gets the red icon.
                    tv_like.drawableLeft(
                        if (m.isLike != 0) com.comm.library.R.drawable.ic_like_red else com.comm.library.R.drawable.ic_like,
                        5
                    )
                    // A count of zero or below shows the fixed label instead of a number; positive
                    // counts are formatted by num2W.
                    tv_like.text = if (m.dianzanNum > 0) num2W(m.dianzanNum) else "点赞"

                    val iv_avatar: ImageView = findView(com.comm.library.R.id.iv_avatar)
                    iv_avatar.loadImg(context, m.user?.avatar ?: "")
                    val iv_tape=findView<ImageView>(com.comm.library.R.id.iv_tape)
                    // Only publishType "2" gets the video badge; every other value, null included,
                    // gets the picture badge.
                    iv_tape.setImageResource(if (m.publishType=="2") com.comm.library.R.drawable.ic_pub_video else com.comm.library.R.drawable.ic_pub_pic)

                }
                // A tap on tv_like toggles the like; a tap anywhere else on ll_body opens the
                // detail popup.
                onClick(R.id.ll_body, R.id.tv_like) {
                    if (it == R.id.tv_like) {
                        val m = getModel<StaggeredDataBean>()
                        // An empty user id means no login, so the login screen opens and nothing
                        // else happens.
                        if (CacheUtil.getUserId().isEmpty()) {
                            UserServiceImplWarp.startLogin(requireActivity())
                            return@onClick
                        }

                        if (m.isLike == 0) {
                            // The count and flag change only after the request reports success,
                            // for example 9 likes with isLike 0 become 10 with isLike 1; on
                            // failure the item stays as it was.
                            baserequest.likeRelCreate(m.uid, m.id) {
                                if (it) {
                                    m.dianzanNum = m.dianzanNum + 1

                                    m.isLike = 1
                                    notifyItemChanged(layoutPosition)
                                }
                            }
                        } else {
                            // On success the count drops by one and the flag clears, so 10 likes
                            // become 9 with isLike 0.
                            baserequest.likeRelCancel(m.id) {
                                if (it) {
                                    if (it) {
                                        m.dianzanNum = m.dianzanNum - 1
                                        m.isLike = 0
                                        notifyItemChanged(layoutPosition)
                                    }
                                }
                            }
                        }
                        return@onClick
                    }
                    // The popup receives all loaded posts and the tapped position; its callback
                    // fetches the next page, which reaches the recyData observer and is appended
                    // like a normal load-more.
                    XPopup.Builder(requireActivity())
                        .asCustom(
                            DetailsDialog(
                                this@FindFragment,
                                mViewModel.totalData,
                                layoutPosition = layoutPosition
                            ) {
                                loadIndex++
                                mViewModel.initData(loadIndex)
                            })
                        .show()
                }
            }
    }

    override fun layoutId() =
        R.layout.fragment_find

    override fun initView() {
        // With no item animator, notifyItemChanged redraws a row in place without a change
        // animation.
        mDatabind.recy.itemAnimator = null
        // Refresh resets to page 1 and load-more moves to the next page; autoRefresh starts the
        // first load.
        mDatabind.page.onRefresh {
            loadIndex = 1
            mViewModel.initData(loadIndex)
        }.onLoadMore {
            loadIndex += 1
            mViewModel.initData(loadIndex)
        }
            .autoRefresh()
    }

    override fun stateObserve() {
        eventViewModel.findRefresh.observe(this) {
            if (it) {
                loadIndex = 1
                mViewModel.initData(loadIndex)
                // Reset to false after handling so a true value is acted on only once.
                eventViewModel.findRefresh.postValue(false)
            }
        }

        mViewModel.loadFinish.observe(this) {
            if (it) {
                // Both finish calls run whichever action is pending, which ends the spinner for
                // either one.
                mDatabind.page.finishRefresh()
                mDatabind.page.finishLoadMore()
            }
        }

        mViewModel.recyData.observe(this) { list ->
            if (list.isNullOrEmpty() && loadIndex == 1) {
                mDatabind.state.showEmpty()
            } else {
                if (loadIndex == 1) {
                    mDatabind.state.showContent()
                    mRecy.models = list
                } else {
                    mRecy.addModels(list)
                }

                // Keeps totalData equal to the full adapter list so the popup can page through
                // every loaded post.
                mRecy.models?.let {
                    mViewModel.totalData.refreshData(it)
                }
            }
        }
        eventViewModel.changeData.observe(this, Observer {
            val models = mRecy.models
            // Updates apply only when homeIndex is 1; each non-null field of the event overwrites
            // the matching field of the post with the same id.
            if (it != null && eventViewModel.homeIndex.get() == 1 && models != null) {
                models.forEachIndexed { index, any ->
                    val m = any as StaggeredDataBean
                    if (it.pubId == m.id) {
                        it.isFans?.let {
                            m.isFans = it.toInt()
                        }
                        it.isLike?.let {
                            m.isLike = it.toInt()
                        }
                        it.likeNum?.let {
                            m.dianzanNum =
                                it.toInt()
                        }
                        it.isCollect?.let {
                            m.isCollect = it.toInt()
                        }
                        it.collectNum?.let {
                            m.shoucangNum = it.toInt()
                        }
                        it.pinlunNum?.let {
                            m.pinglunNum = it.toInt()
                        }
                        mRecy.notifyItemChanged(index)
                        // The event is cleared after a match so the same change is not applied
                        // again when the observer runs later.
                        eventViewModel.changeData.postValue(null)
                    }
                }
            }
        })
    }
}
