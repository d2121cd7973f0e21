/*
 * Shows one user's published works as a two-column staggered grid that pages through a refresh and
 * load-more layout. The uid arrives from the activity-scoped CardVm; a uid change or a refresh
 * resets loadIndex to 1 and calls OhterWorksVm.initData, while load-more and the details dialog
 * increment it first. Each recyData result either replaces or extends the adapter list, and the
 * whole list is then copied into totalData, which the details dialog pages through. Like taps
 * change an item only after the request callback reports success, and changeData events patch the
 * items whose id matches.
 */
package com.user.library.fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.comm.library.AitpeopleUtil
import com.comm.library.base.BaseFragment
import com.comm.library.base.bean.StaggeredDataBean
import com.comm.library.base.request.BaseRequest
import com.comm.library.dialog.DetailsDialog
import com.comm.library.ext.drawableLeft
import com.comm.library.ext.loadCoverImg
import com.comm.library.ext.loadImg
import com.comm.library.ext.staggered
import com.comm.library.getEventViewModel
import com.comm.library.num2W
import com.comm.library.service.user.UserServiceImplWarp
import com.comm.library.utlis.CacheUtil
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.lxj.xpopup.XPopup
import com.user.library.R
import com.user.library.databinding.FragmentHistoryBinding
import com.user.library.vm.CardVm
import com.user.library.vm.OhterWorksVm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 作品列表
 */
class OtherWorksFragment : BaseFragment<OhterWorksVm, FragmentHistoryBinding>() {

    /**
     * Page number passed to initData; the recyData observer reads it to choose between replacing
     * and appending, and to decide when an empty result means an empty screen.
     */
    var loadIndex = 1
    /**
     * Stays empty until CardVm.uid emits, and is sent as uid on every page request.
     */
    var loadUid = ""
    val baserequest by lazy { BaseRequest() }
    /**
     * Obtained from the activity's ViewModelProvider, so it is the same instance that other
     * fragments in this activity see.
     */
    val cardVm: CardVm by lazy {
        ViewModelProvider(
            requireActivity()
        ).get(CardVm::class.java)
    }
    /**
     * Built on first access from the recyData or changeData observers, which also performs the
     * grid setup.
     */
    val mRecy by lazy {
        mDatabind.recyhistory.staggered(2).setup {
            addType<StaggeredDataBean>(com.comm.library.R.layout.item_stagger)
            onBind {
                val bean = getModel<StaggeredDataBean>()
                val ivCovre = findView<ImageView>(com.comm.library.R.id.iv_covre)

                staggered(
                    findView<RelativeLayout>(com.comm.library.R.id.rlBody),
                    bean.coverHeight,
                    bean.coverWidth
                )
                ivCovre.loadCoverImg(context, bean.cover)

                // The draft badge appears only when isDraft is exactly "1".
                findView<LinearLayout>(com.comm.library.R.id.ll_draft).visibility =
                    if (bean.isDraft == "1") View.VISIBLE else View.GONE
                val tvTitle = findView<TextView>(com.comm.library.R.id.tv_title)
                // The title row is hidden only when both title and text are null or empty;
                // otherwise missing parts become empty strings, so a null title still leaves a
                // leading space.
                if (bean.text.isNullOrEmpty() && bean.title.isNullOrEmpty()) {
                    tvTitle.visibility = View.GONE
                } else {
                    tvTitle.visibility = View.VISIBLE
                }
                tvTitle.text =
                    "${bean.title ?: ""} ${AitpeopleUtil.getSpStr(bean.text ?: "", requireActivity())}"

                val tvLike = findView<TextView>(com.comm.library.R.id.tv_like)
                tvLike.drawableLeft(
                    if (bean.isLike == 0) com.comm.library.R.drawable.ic_like else com.comm.library.R.drawable.ic_like_red,
                    5
                )
                // A positive count is formatted with num2W; zero or less shows the label "点赞"
                // instead.
                tvLike.text = if (bean.dianzanNum > 0) bean.dianzanNum.num2W() else "点赞"
                findView<TextView>(com.comm.library.R.id.tv_name).text = "${bean.user?.nickname ?: ""}"
                // publishType "2" selects the video icon, and any other value selects the picture
                // icon.
                findView<ImageView>(com.comm.library.R.id.iv_tape).setImageResource(if (bean.publishType == "2") com.comm.library.R.drawable.ic_pub_video else com.comm.library.R.drawable.ic_pub_pic)
                findView<ImageView>(com.comm.library.R.id.iv_avatar).loadImg(context, bean.user?.avatar ?: "")
            }

            onClick(
                com.comm.library.R.id.ll_body,
                com.comm.library.R.id.tv_like
            ) {
                val bean = getModel<StaggeredDataBean>()
                if (it == com.comm.library.R.id.tv_like) {
                    // Liking needs a logged-in user; an empty cached id opens login and leaves the
                    // item untouched.
                    if (CacheUtil.getUserId().isEmpty()) {
                        UserServiceImplWarp.startLogin(requireActivity())
                        return@onClick
                    }
                    // isLike 0 creates a like and any other value cancels it; the counter and flag
                    // change only when the callback passes true, and then only this row is
                    // rebound.
                    if (bean.isLike == 0) {
                        baserequest.likeRelCreate(bean.uid, bean.id) {
                            if (it) {
                                bean.dianzanNum++
                                bean.isLike = 1
                                notifyItemChanged(layoutPosition)
                            }
                        }
                    } else {
                        baserequest.likeRelCancel(bean.id) {
                            if (it) {
                                if (it) {
                                    bean.dianzanNum--
                                    bean.isLike = 0
                                    notifyItemChanged(layoutPosition)
                                }
                            }
                        }
                    }
                } else {
                    // Opens the details dialog over the shared totalData, starting at the tapped
                    // position; its callback asks for the next page, whose result arrives through
                    // recyData and is appended.
                    XPopup.Builder(requireActivity())
                        .asCustom(
                            DetailsDialog(
                                this@OtherWorksFragment,
                                mViewModel.totalData,
                                null,
                                layoutPosition
                            ) {
                                loadIndex++
                                mViewModel.initData(loadIndex, uid = loadUid)
                            })
                        .show()
                }
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_history
    }

    override fun initView() {
        // Without an item animator, notifyItemChanged rebinds rows in place with no change
        // animation.
        mDatabind.recyhistory.itemAnimator = null
        // autoRefresh fires onRefresh, so page 1 loads as soon as the view is set up.
        mDatabind.page
            .onRefresh {
                loadIndex = 1
                mViewModel.initData(loadIndex, uid = loadUid)
            }.onLoadMore {
                loadIndex++
                mViewModel.initData(loadIndex, uid = loadUid)
            }.autoRefresh()
    }

    override fun stateObserve() {
        // A new uid restarts paging at page 1 for that user.
        cardVm.uid.observe(this) {
            loadIndex = 1
            loadUid = it
            mViewModel.initData(loadIndex, uid = loadUid)
        }
        // A true value ends both the load-more and refresh indicators, whichever one was running.
        mViewModel.finished.observe(this) {
            if (it) {
                mDatabind.page.finishLoadMore()
                mDatabind.page.finishRefresh()
            }
        }

        mViewModel.recyData.observe(this) {
            // Only an empty first page shows the empty state. For example, if page 3 returns 10
            // items they are appended, and totalData then receives every loaded item.
            if (it.isNullOrEmpty() && loadIndex == 1) {
                mDatabind.state.showEmpty()
            } else {
                if (loadIndex > 1) {
                    mRecy.addModels(it)
                } else {
                    mRecy.models = it
                }
                mDatabind.state.showContent()
                // totalData always receives the full current list, not just the latest page.
                mViewModel.totalData.refreshData(mRecy.models as List<StaggeredDataBean>)
            }
        }
        // For every item whose id equals pubId, each non-null field is converted with toInt and
        // copied, null fields keep their old values, and that row is rebound on the main
        // dispatcher.
        getEventViewModel().changeData.observe(this) {
            val models = mRecy.models
            if (it != null && !models.isNullOrEmpty()) {
                val data = models as List<StaggeredDataBean>
                GlobalScope.launch(Dispatchers.Main) {
                    data.forEachIndexed { index, dataBean ->
                        if (it.pubId == dataBean.id) {
                            if (it.isFans != null) dataBean.isFans = it.isFans.toInt()
                            if (it.isLike != null) dataBean.isLike = it.isLike.toInt()
                            if (it.likeNum != null) dataBean.dianzanNum = it.likeNum.toInt()
                            if (it.isCollect != null) dataBean.isCollect = it.isCollect.toInt()
                            if (it.collectNum != null) dataBean.shoucangNum = it.collectNum.toInt()
                            if (it.pinlunNum != null) dataBean.pinglunNum = it.pinlunNum.toInt()
                            mRecy.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }
}
