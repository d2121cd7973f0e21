/*
 * Shows a two-column staggered list of topic posts, loaded page by page through TopicFragmentVm
 * and drawn by a BRV adapter that mRecy builds lazily. initView puts the intent's topic into the
 * view model and wires refresh and load-more to getTopicList, with loadIndex as the shared page
 * counter. stateObserve then either replaces or appends the adapter's models, depending on that
 * counter. Like taps call BaseRequest and patch the bound bean in place, while events on
 * eventViewModel.changeData are matched against loaded beans by post id or author id.
 */
package com.evranor.library.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.comm.library.base.BaseFragment
import com.comm.library.base.bean.StaggeredDataBean
import com.comm.library.base.request.BaseRequest
import com.comm.library.dialog.DetailsDialog
import com.comm.library.eventViewModel
import com.comm.library.ext.drawableLeft
import com.comm.library.ext.loadImg
import com.comm.library.ext.staggered
import com.comm.library.num2W
import com.comm.library.service.user.UserServiceImplWarp
import com.comm.library.utlis.CacheUtil
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.lxj.xpopup.XPopup
import com.evranor.library.R
import com.evranor.library.activity.TopicActivity
import com.evranor.library.databinding.FragmentTopicBinding
import com.evranor.library.vm.TopicFragmentVm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.comm.library.R as CommR

/**
 * 更多话题界面
 * */
class TopicFragment : BaseFragment<TopicFragmentVm, FragmentTopicBinding>() {

    companion object {
        /**
         * Argument key whose value is passed as the second parameter of every getTopicList call; a
         * missing argument sends an empty string.
         */
        const val TOPIC_TAG = "topic_tag"
    }
    val baserequest by lazy { BaseRequest() }
    /**
     * Page of the latest request, starting at 1. Refresh resets it, and load-more and the detail
     * dialog pre-increment it. stateObserve reads it to choose between replacing and appending, so
     * it must change before the matching getTopicList call.
     */
    var loadIndex = 1
    /**
     * Read from the hosting activity's intent, not from fragment arguments, and may be null when
     * the extra is absent.
     */
    private val mTopic by lazy {
        requireActivity().intent.getStringExtra(TopicActivity.TOPIC_KEY)
    }
    /**
     * Built on first access, so the adapter is attached to the RecyclerView the first time an
     * observer touches it.
     */
    val mRecy by lazy {
        mDatabind.recy.staggered(2).setup {
            addType<StaggeredDataBean>(CommR.layout.item_stagger)
            onBind {
                getModel<StaggeredDataBean>().apply {
                    val cover = findView<ImageView>(CommR.id.iv_covre)
                    // Passes the bean's coverHeight and coverWidth to size this holder's cover
                    // view before the image is loaded.
                    this@onBind.staggered(cover, coverHeight, coverWidth)
                    cover.loadImg(context,getModel<StaggeredDataBean>().cover)
                    val tvTitle = findView<TextView>(CommR.id.tv_title)
                    // An empty title collapses the row with GONE instead of leaving a blank line.
                    tvTitle.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
                    tvTitle.text = title
                    findView<TextView>(CommR.id.tv_name).text = user?.nickname ?: ""
                    //点赞
                    findView<TextView>(CommR.id.tv_like).apply {
                        drawableLeft(
                            if (isLike != 0) CommR.drawable.ic_like_red
                            else CommR.drawable.ic_like,
                            5
                        )
                        text = num2W(dianzanNum.toString())
                    }
                    findView<ImageView>(CommR.id.iv_avatar).loadImg(context,user?.avatar ?: "")
                    // Only publishType "2" gets the video badge; every other value shows the
                    // picture badge.
                    findView<ImageView>(CommR.id.iv_tape).setImageResource(
                        if (publishType == "2") CommR.drawable.ic_pub_video else CommR.drawable.ic_pub_pic)
                }
            }
            // Both the card body and the like button land here, and it is the id of the clicked
            // view.
            onClick(CommR.id.ll_body,R.id.tv_like) {
                when (it) {
                    R.id.tv_like -> {
                        getModel<StaggeredDataBean>().apply {
                            //未登录先去登录
                            if (CacheUtil.getUserId().isEmpty()) {
                                UserServiceImplWarp.startLogin(requireActivity())
                                // Returning here means no like request is sent while the user id
                                // is empty.
                                return@onClick
                            }
                            //点赞
                            if (isLike == 0) {
                                // The counter and flag change only when the callback reports
                                // success, and only this holder's row is redrawn. Example:
                                // dianzanNum 9 with isLike 0 becomes 10 with isLike 1.
                                baserequest.likeRelCreate(uid,id) {
                                    if (it) {
                                        dianzanNum++
                                        isLike = 1
                                        this@setup.notifyItemChanged(layoutPosition)
                                    }
                                }
                            } else {
                                // Mirrors the create branch: on success dianzanNum 10 drops back
                                // to 9 and isLike returns to 0.
                                baserequest.likeRelCancel(id) {
                                    if (it) {
                                        dianzanNum --
                                        isLike = 0
                                        this@setup.notifyItemChanged(layoutPosition)
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        // Opens the detail popup at the tapped position over the shared totalData.
                        // Its callback asks for the next page, which arrives through the same
                        // topicData observer and is appended because loadIndex is then above 1.
                        XPopup.Builder(requireActivity())
                            .asCustom(
                                DetailsDialog(
                                    this@TopicFragment,
                                    mViewModel.totalData,
                                    null,
                                    layoutPosition
                                ) {
                                    mViewModel.getTopicList(++loadIndex,
                                        arguments?.getString(
                                            TOPIC_TAG
                                        ) ?: ""
                                    )
                                })
                            .show()
                    }
                }
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_topic
    }
    override fun initView() {
        // With no item animator, notifyItemChanged redraws a liked cell without the default change
        // animation.
        mDatabind.recy.itemAnimator = null
        mViewModel.searchTopic.set(mTopic)
        // Refresh resets the counter, so stateObserve replaces the models. Load-more
        // pre-increments it, so from page 3 it asks for page 4. autoRefresh starts the first load.
        mDatabind.page.onRefresh {
            loadIndex = 1
            mViewModel.getTopicList(loadIndex, arguments?.getString(TOPIC_TAG) ?: "")
        }.onLoadMore {
            mViewModel.getTopicList(++loadIndex, arguments?.getString(TOPIC_TAG) ?: "")
        }.autoRefresh()

    }

    override fun stateObserve() {
        mViewModel.topicData.observe(this) {
            // Both indicators are stopped on every emission, because one LiveData serves both
            // refresh and load-more.
            mDatabind.page.run {
                finishRefresh()
                finishLoadMore()
            }
            // An empty result counts as "no content" only on the first page. An empty later page
            // (also a failed one) adds nothing, and the next load-more asks for that page again.
            if (it.isEmpty()) {
                if (loadIndex == 1) mDatabind.state.showEmpty() else loadIndex--
                return@observe
            }
            // Page 1 replaces the whole list, so a refresh drops old items; later pages are
            // appended.
            if (loadIndex > 1) {
                mRecy.addModels(it)
            } else {
                mRecy.models = it
            }
            //同步详情弹窗使用的数据
            mRecy.models?.let { models ->
                mViewModel.totalData.refreshData(models)
            }
            mDatabind.state.showContent()
        }
        //全局监听数据是否改变, 统一改变数据
        eventViewModel.changeData.observe(this) { changeInfo ->
            changeInfo ?: return@observe
            // Beans are updated and the list refreshed on the main thread.
            // Posting null afterwards clears the shared event, so it is not applied again when an
            // observer re-subscribes. The null guard above skips that cleared value.
            GlobalScope.launch(Dispatchers.Main) {
                (mRecy.models as? List<StaggeredDataBean>)?.forEachIndexed { index, bean ->
                    bean.apply {
                        // One bean can match both by post id and by author id; each match redraws
                        // its row.
                        if (changeInfo.pubId == this.id) {
                            changeInfo.isLike?.let {
                                // Only fields present in the event are copied, and null fields
                                // leave the bean unchanged.
                                this.isLike = it.toInt()
                            }
                            changeInfo.likeNum?.let {
                                this.dianzanNum = it.toInt()
                            }
                            changeInfo.isCollect?.let {
                                this.isCollect = it.toInt()
                            }
                            changeInfo.collectNum?.let {
                                this.shoucangNum = it.toInt()
                            }
                            changeInfo.pinlunNum?.let {
                                this.pinglunNum = it.toInt()
                            }
                            mRecy.notifyItemChanged(index)
                            eventViewModel.changeData.postValue(null)
                        }
                        // Follow state is matched by author, so every loaded post by that user is
                        // updated, not just one.
                        if (changeInfo.id == this.user.userId) {
                            changeInfo.isFans?.let {
                                this.isFans = it.toInt()
                            }
                            mRecy.notifyItemChanged(index)
                            eventViewModel.changeData.postValue(null)
                        }
                    }
                }
            }
        }
    }
}
