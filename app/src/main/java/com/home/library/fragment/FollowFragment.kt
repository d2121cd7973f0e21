/*
 * Shows two lists: a row of followed users on top and a two-column staggered grid of posts below,
 * loaded page by page. Pull-to-refresh, load-more and the followRefresh event all call
 * mViewModel.initData(loadIndex), and refresh also calls getFollowList(1). Observers of
 * relationshipList and followData then push the results into headRecy and mRecy, and loadSucceed
 * closes the page indicators. loadIndex is shared state: the followData observer reads it to
 * choose between replacing and appending, so it must be set before initData is called. The grid's
 * models are mirrored into mViewModel.totalData for DetailsDialog, and likes and outside changes
 * are written into the items in place.
 */
package com.home.library.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.comm.library.AitpeopleUtil
import com.comm.library.base.BaseFragment
import com.comm.library.base.bean.FollowBean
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
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.home.library.R
import com.home.library.databinding.FragmentFollowBinding
import com.home.library.vm.FollowViewmodel
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FollowFragment : BaseFragment<FollowViewmodel, FragmentFollowBinding>() {

    /**
     * Built on first access, which comes from the relationshipList observer. No extra binding work
     * is done here; tapping a row's ll_body opens that user's card by its userId.
     */
    private val headRecy by lazy {
        mDatabind.recyFollow.linear().setup {
            addType<FollowBean.Data.ListItem>(R.layout.item_follow_user)
            onBind {

            }
            onClick(R.id.ll_body) {
                UserServiceImplWarp.startUserCard(
                    requireActivity(),
                    getModel<FollowBean.Data.ListItem>().userId,
                )
            }
        }
    }

    /**
     * Current page of the grid. It starts at 1 and goes back to 1 on refresh, and the followData
     * observer compares it with 1 to decide whether to replace or append.
     */
    var loadIndex: Int = 1
    val baserequest by lazy { BaseRequest() }
    val mRecy by lazy {
        mDatabind.recyFbody
            .staggered(2)
            .setup {
                addType<StaggeredDataBean>(com.comm.library.R.layout.item_stagger)
                onBind {
                    var model = getModel<StaggeredDataBean>()
                    val iv_covre = findView<ImageView>(com.comm.library.R.id.iv_covre)
                    // Sizes the cover view from the item's coverHeight and coverWidth before the
                    // image loads, so the staggered cell already has its final height.
                    staggered(iv_covre, model.coverHeight, model.coverWidth)
                    iv_covre.loadCoverImg(context, model.cover)
                    // The view is hidden only when both text and title are null or empty.
                    // Otherwise it shows the title and the text from AitpeopleUtil.getSpStr joined
                    // by a space, with null parts becoming empty strings.
                    findView<TextView>(com.comm.library.R.id.tv_title).let { tv ->
                        if (!model.text.isNullOrEmpty() || !model.title.isNullOrEmpty()) {
                            tv.visibility = View.VISIBLE
                        } else {
                            tv.visibility = View.GONE
                        }
                        tv.text = "${model.title ?: ""} ${
                            AitpeopleUtil.getSpStr(
                                (model.text ?: ""), requireActivity()
                            )
                        }"
                    }
                    findView<TextView>(com.comm.library.R.id.tv_name).text = model.user?.nickname ?: ""
                    findView<TextView>(com.comm.library.R.id.tv_like).let {
                        // Any nonzero isLike, for example 1, selects the red icon, and 0 selects
                        // the plain one.
                        it.drawableLeft(
                            if (model.isLike != 0) {
                                com.comm.library.R.drawable.ic_like_red
                            } else {
                                com.comm.library.R.drawable.ic_like
                            }, 5
                        )
                        var dianzanNum = model.dianzanNum
                        // A count above zero is formatted by num2W; zero or a negative count shows
                        // the fixed label instead.
                        it.text = if (dianzanNum > 0) num2W(dianzanNum) else "点赞"
                    }
                    findView<ImageView>(com.comm.library.R.id.iv_avatar).loadImg(context, model.user?.avatar ?: "")
                    // publishType "2" selects the video icon, and "1", any other value or null
                    // selects the picture icon.
                    findView<ImageView>(com.comm.library.R.id.iv_tape).setImageResource(
                        when (model?.publishType) {
                            "1" -> com.comm.library.R.drawable.ic_pub_pic
                            "2" -> com.comm.library.R.drawable.ic_pub_video
                            else -> com.comm.library.R.drawable.ic_pub_pic
                        }
                    )
                }
                onClick(R.id.ll_body, R.id.tv_like) {
                    when (it) {
                        R.id.tv_like -> {
                            var model = getModel<StaggeredDataBean>()
                            // An empty user id sends the user to login and makes no like request.
                            if (CacheUtil.getUserId().isEmpty()) {
                                UserServiceImplWarp.startLogin(requireActivity())
                                return@onClick
                            }
                            // isLike 0 creates a like and any other value cancels it. The count
                            // and flag change only after the callback reports true, and then only
                            // this row is redrawn.
                            if (model.isLike == 0) {
                                baserequest.likeRelCreate(model.uid, model.id) { add ->
                                    if (add) {
                                        model.dianzanNum = model.dianzanNum + 1
                                        model.isLike = 1
                                        notifyItemChanged(layoutPosition)
                                    }
                                }
                            } else {
                                baserequest.likeRelCancel(model.id) { add ->
                                    if (add && add) {
                                        model.dianzanNum = model.dianzanNum - 1
                                        model.isLike = 0
                                        notifyItemChanged(layoutPosition)
                                    }
                                }
                            }
                        }
                        else -> {
                            // Opens DetailsDialog on mViewModel.totalData at the tapped position.
                            // Its callback advances loadIndex and requests the next page, so pages
                            // loaded from the dialog also arrive through followData and are
                            // appended to the grid.
                            XPopup
                                .Builder(requireActivity())
                                .asCustom(
                                    DetailsDialog(
                                        this@FollowFragment,
                                        mViewModel.totalData,
                                        null,
                                        layoutPosition,
                                    ) {
                                        loadIndex++
                                        mViewModel.initData(loadIndex)
                                    }
                                )
                                .show()
                        }
                    }
                }
            }
    }


    override fun initView() {
        // With no item animator, the notifyItemChanged calls made after a like or a synced change
        // redraw the cell without a change animation.
        mDatabind.recyFbody.itemAnimator = null
        // A refresh restarts at page 1 and also reloads the followed-users row.
        mDatabind.page.onRefresh {
            loadIndex = 1
            mViewModel.initData(loadIndex)
            mViewModel.getFollowList(1)
        }.onLoadMore {
            // When the grid is empty, the same page is requested again without advancing.
            // Otherwise the index moves first: after page 1 has items, loadIndex becomes 2 and the
            // result is appended.
            if (mRecy.mutable.size == 0) {
                mViewModel.initData(loadIndex)
            } else {
                loadIndex++
                mViewModel.initData(loadIndex)
            }
        }.autoRefresh()
    }

    override fun stateObserve() {

        // A true value runs the same reload as pull-to-refresh. Posting false afterwards means the
        // flag does not cause another reload when it is observed again.
        eventViewModel.followRefresh.observe(this) {
            if (it) {
                loadIndex = 1
                mViewModel.initData(loadIndex)
                mViewModel.getFollowList(1)
                eventViewModel.followRefresh.postValue(false)
            }
        }

        mViewModel.run {
            startLogin.observe(this@FollowFragment) {
            }
            // A null result or an empty list hides the followed-users row; otherwise the row is
            // shown and its models are replaced.
            relationshipList.observe(this@FollowFragment) {
                if (it != null) {
                    if (it.list.isNullOrEmpty().not()) {
                        mDatabind.recyFollow.visibility = View.VISIBLE

                        headRecy.models = it.list
                    } else {
                        mDatabind.recyFollow.visibility = View.GONE
                    }
                } else {
                    mDatabind.recyFollow.visibility = View.GONE
                }
            }
            // Both indicators are closed whichever one was started.
            loadSucceed.observe(this@FollowFragment) {
                mDatabind.page.run {
                    finishRefresh()
                    finishLoadMore()
                }
            }
            followData.observe(this@FollowFragment) {
                // An empty result on page 1 shows the empty state, while an empty later page goes
                // to the append branch. After each update, totalData is refreshed with the grid's
                // full model list so the dialog pages over the same items.
                if (it.isNullOrEmpty() && loadIndex == 1) {
                    mDatabind.state.showEmpty()
                } else {
                    if (loadIndex > 1) {
                        mRecy.addModels(it)
                    } else {
                        mRecy.models = it
                    }
                    mDatabind.state.showContent()
                    mRecy.models?.let { data ->

                        mViewModel.totalData.refreshData(data)
                    }
                }
            }
            // Copies state changed elsewhere (like, collect, comments) into the matching item
            eventViewModel.changeData.observe(this@FollowFragment) { data ->
                if (data != null && eventViewModel.homeIndex.get() == 0) {
                    // The scan and the adapter notification both run on the main thread.
                    GlobalScope.launch(Dispatchers.Main) {
                        (mRecy.models as List<StaggeredDataBean>).forEachIndexed { index, any ->
                            if (data.pubId == any.id) {
                                // Only non-null fields are copied, each converted with toInt:
                                // likeNum goes to dianzanNum, collectNum to shoucangNum and
                                // pinlunNum to pinglunNum. Changes are applied only while
                                // homeIndex is 0.
                                data.isFans?.let { any.isFans = it.toInt() }
                                data.isLike?.let { any.isLike = it.toInt() }
                                data.likeNum?.let { any.dianzanNum = it.toInt() }
                                data.isCollect?.let { any.isCollect = it.toInt() }
                                data.collectNum?.let { any.shoucangNum = it.toInt() }
                                data.pinlunNum?.let { any.pinglunNum = it.toInt() }
                                mRecy.notifyItemChanged(index)
                                // Posting null afterwards clears the event, and the observer's
                                // null check ignores that value, so the same change is not applied
                                // twice.
                                eventViewModel.changeData.postValue(null)
                            }
                        }
                    }
                }

            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_follow
    }

}
