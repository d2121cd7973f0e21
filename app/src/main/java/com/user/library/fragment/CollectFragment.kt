/*
 * Shows the user's collected items in two tabs: a two-column staggered list of publications and a
 * linear list of topics. Tab clicks, pull-to-refresh, load-more, the dialog's load-more and the
 * collectRefresh event all set loadIndex and then call mViewModel.initData. The recyData and
 * recyTopicData observers read that same loadIndex to decide whether to replace the list (page 1)
 * or append to it. Every publication update is copied into mViewModel.totalData for the details
 * dialog. Like taps and changeData events edit beans in place and redraw single rows.
 */
package com.user.library.fragment

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.comm.library.AitpeopleUtil
import com.comm.library.R
import com.comm.library.base.BaseFragment
import com.comm.library.base.bean.FollowStateBean
import com.comm.library.base.bean.ListPubBean
import com.comm.library.base.request.BaseRequest
import com.comm.library.dialog.DetailsDialog
import com.comm.library.eventViewModel
import com.comm.library.ext.drawableLeft
import com.comm.library.ext.loadCoverImg
import com.comm.library.ext.loadImg
import com.comm.library.ext.staggered
import com.comm.library.num2W
import com.comm.library.service.publish.PublishServiceImplWarp
import com.comm.library.service.user.UserServiceImplWarp
import com.comm.library.utlis.CacheUtil
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.lxj.xpopup.XPopup
import com.user.library.bean.TopicListBean
import com.user.library.databinding.FragmentCollectBinding
import com.user.library.vm.CollectVm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**收藏*/
class CollectFragment : BaseFragment<CollectVm, FragmentCollectBinding>() {
    /**
     * Last page requested. It must be set before initData runs, because the observers read it: 1
     * means replace the rows or show the empty state, and anything greater means append.
     */
    var loadIndex = 1
    val baserequest by lazy{
        BaseRequest()
    }
    /**
     * Lazy adapter on recyhistory with two staggered columns. It is built on first access and
     * holds ListPubBean rows whose fields the click handlers and changeData mutate directly.
     */
    val mRecy: BindingAdapter by lazy {
        mDatabind.recyhistory.staggered(2).setup {
            addType<ListPubBean>(R.layout.item_stagger)
            onBind {
                val bean: ListPubBean = getModel()
                val ivCover: ImageView = findView(R.id.iv_covre)
                //重設cover大小
                staggered(findView<RelativeLayout>(R.id.rlBody), bean.pub.coverHeight, bean.pub.coverWidth)
                ivCover.loadCoverImg(context,bean.pub.cover)
                findView<TextView>(R.id.tv_title).apply {
                    // The title view is hidden only when both text and title are null or empty.
                    // Otherwise it shows the title, a space, then the processed text, with each
                    // null replaced by "".
                    if (bean.pub.text.isNullOrEmpty()) {
                        if (bean.pub.title.isNullOrEmpty()) {
                            visibility= View.GONE
                        } else {
                            visibility = View.VISIBLE
                        }
                    } else {
                        visibility = View.VISIBLE
                    }
                    text="${ bean.pub.title?:""} ${AitpeopleUtil.getSpStr( bean.pub.text?:"",requireActivity())}"
                }
                findView<TextView>(R.id.tv_name).text = bean.pub.user?.nickname?:""
                findView<TextView>(R.id.tv_like).apply {
                    // Any non-zero isLike counts as liked and picks the red icon.
                    val resSource = if (bean.pub.isLike != 0) {
                        R.drawable.ic_like_red
                    } else {
                        R.drawable.ic_like
                    }
                    drawableLeft(resSource, padding = 5)
                    // A positive count is formatted by num2W. Zero or a negative count shows the
                    // 点赞 label instead.
                    text = if(bean.pub.dianzanNum>0){
                        bean.pub.dianzanNum.num2W()
                    }else{
                        "点赞"
                    }
                }
                // Only publishType "2" gets the video badge; every other value, including null,
                // gets the picture badge.
                findView<ImageView>(R.id.iv_tape).setImageResource(if(bean.pub.publishType=="2") R.drawable.ic_pub_video else R.drawable.ic_pub_pic)
                //头像
                findView<ImageView>(R.id.iv_avatar).loadImg(context,bean.pub.user?.avatar?:"")
            }
            // A tap on tv_like toggles the like. Any other registered id, here ll_body, falls to
            // the else branch and opens the details dialog.
            onClick(R.id.ll_body,R.id.tv_like) {
                when(it){
                    R.id.tv_like->{
                        val item: ListPubBean = getModel()
                        // An empty user id is treated as logged out, so the login screen opens and
                        // no request is sent.
                        val userId = CacheUtil.getUserId()
                        if (userId.isEmpty()) {
                            UserServiceImplWarp.startLogin(requireActivity())
                            return@onClick
                        }
                        if (item.pub.isLike == 0) {
                            // isLike 0 creates a like and any other value cancels it. The count
                            // and flag change only when the callback reports success. For example,
                            // 4 likes becomes 5 with isLike 1, and then notifyItemChanged rebinds
                            // just this row.
                            baserequest.likeRelCreate(
                                item.pub.uid,
                                item.pub.id
                            ) {
                                //点赞成功
                                if (it) {
                                    item.pub.dianzanNum =item.pub.dianzanNum+1
                                    item.pub.isLike = 1
                                    notifyItemChanged(layoutPosition)
                                }
                            }
                        } else {
                            // Cancelling mirrors the like path: only on success does the count
                            // drop by one, for example 5 to 4, and isLike return to 0.
                            baserequest.likeRelCancel(
                                item.pub.id
                            ) { state ->
                                //取消点赞成功
                                if (state) {
                                    if (state) {
                                        item.pub.dianzanNum = item.pub.dianzanNum - 1
                                        item.pub.isLike = 0
                                        notifyItemChanged(layoutPosition)
                                    }
                                }
                            }
                        }
                    }else->{
                        // The dialog receives totalData and the tapped position. Its loadmore
                        // callback advances loadIndex before fetching, so the recyData observer
                        // appends the next page.
                        XPopup.Builder(requireActivity()).asCustom(
                            DetailsDialog(
                                this@CollectFragment,
                                null,
                                pubData = mViewModel.totalData,
                                layoutPosition = layoutPosition,
                                loadmore = {
                                    mViewModel.initData(++loadIndex)
                                }
                            )
                        ).show()
                    }
                }

            }
        }
    }
    /**
     * Lazy linear adapter on recytopic holding topic rows; only its row tap is handled.
     */
    val mRecyTopic: BindingAdapter by lazy {
        mDatabind.recytopic.linear().setup {
            addType<TopicListBean.DataDTO.ListDTO>(com.user.library.R.layout.item_collect_topic)
            onBind {
                val bean: TopicListBean.DataDTO.ListDTO =
                    getModel()
                findView<ImageView>(com.user.library.R.id.iv_user)
                findView<TextView>(com.user.library.R.id.tv_username).text=bean.topicName
                findView<TextView>(com.user.library.R.id.tv_hotNum).text=bean.hotNum.toString().num2W()
            }
            onClick(com.user.library.R.id.ll_body) {
                val bean: TopicListBean.DataDTO.ListDTO =
                    getModel()
                // Opens the topic screen by topicName, not by an id.
                PublishServiceImplWarp.starTopic(requireActivity(),bean.topicName)
            }
        }
    }
    override fun layoutId() = com.user.library.R.layout.fragment_collect

    override fun initView() {
        // The publication tab shows recyhistory, hides recytopic, sets selectType to 0 and reloads
        // from page 1.
        mDatabind.tvText.setOnClickListener {
            mDatabind.recytopic.visibility = View.GONE
            mDatabind.recyhistory.visibility = View.VISIBLE
            mDatabind.tvText.setBackgroundResource(com.user.library.R.drawable.shape_coll_bg)
            mDatabind.tvTipic.setBackgroundResource(0)
            mViewModel.selectType.set(0)
            loadIndex=1
            mViewModel.initData(loadIndex)
        }
        // The topic tab is the mirror case: selectType is 1, recytopic is visible and the reload
        // starts at page 1.
        mDatabind.tvTipic.setOnClickListener {
            mDatabind.recytopic.visibility = View.VISIBLE
            mDatabind.recyhistory.visibility = View.GONE
            mDatabind.tvTipic.setBackgroundResource(com.user.library.R.drawable.shape_coll_bg)
            mDatabind.tvText.setBackgroundResource(0)
            mViewModel.selectType.set(1)
            loadIndex=1
            mViewModel.initData(loadIndex)
        }
        // Refresh resets to page 1 and load-more pre-increments, so the first load-more asks for
        // page 2. autoRefresh starts the first load through the refresh path.
        mDatabind.page.onRefresh {
            loadIndex=1
            mViewModel.initData(loadIndex)
        }.onLoadMore {
            mViewModel.initData(++loadIndex)
        }.autoRefresh()
    }

    override fun stateObserve() {
        // A true value forces a reload from page 1. Posting false afterwards consumes the event so
        // it does not fire the reload again.
        eventViewModel.collectRefresh.observe(this,{
            if(it){
                loadIndex=1
                mViewModel.initData(loadIndex)
                eventViewModel.collectRefresh.postValue(false)
            }
        })
        // Both finish calls run whichever gesture started the load, so the refresh and load-more
        // indicators both stop.
        mViewModel.loadFinished.observe(this){
            if(it) {
                mDatabind.page.apply {
                    //结束加载
                    finishRefresh()
                    finishLoadMore()
                }
            }

        }
        // An empty result shows the empty page only on page 1. An empty later page is appended as
        // nothing and the current rows stay.
        mViewModel.recyTopicData.observe(this) {
            if (it.isNullOrEmpty() && loadIndex == 1) {
                //空数据页面
                mDatabind.state.showEmpty()
                return@observe
            }
            if (loadIndex > 1) {
                mRecyTopic.addModels(it)
                mDatabind.state.showContent()
            } else {
                mRecyTopic.setModels(it)
                mDatabind.state.showContent()
            }
        }
        // Same replace-or-append rule as the topic list, sharing the same state view.
        mViewModel.recyData.observe(this) {
            if (it.isNullOrEmpty() && loadIndex == 1) {
                //空数据页面
                mDatabind.state.showEmpty()
                return@observe
            }
            if (loadIndex > 1) {
                mRecy.addModels(it)
                mDatabind.state.showContent()
            } else {
                mRecy.setModels(it)
                mDatabind.state.showContent()
            }
            // After every update the whole adapter list is copied into totalData, so dialog
            // positions match adapter positions.
            mRecy.models?.let {data->
                mViewModel.totalData.refreshData(data as List<ListPubBean>)
            }
        }
        // Applies a state change made elsewhere to matching publication rows.
        eventViewModel.changeData.observe(this, object :
            Observer<FollowStateBean?> {
            override fun onChanged(stateBean:FollowStateBean?) {
                val models = mRecy.models
                // Returns on a null event, which includes the null posted after handling, or when
                // no rows are loaded.
                if (stateBean == null || models.isNullOrEmpty()) {
                    return
                }
                // Rows are matched on the main thread, together with the adapter notifications.
                // Each optional field overwrites the bean only when it is present.
                GlobalScope.launch(Dispatchers.Main) {
                    models.forEachIndexed { index,item->
                        val bean = item as ListPubBean
                        // A row whose publication id matches takes every non-null field from the
                        // event, is redrawn, and the event is cleared by posting null.
                        if (bean.pub.id == stateBean.pubId) {
                            stateBean.isLike?.let {
                                bean.pub.isLike = it.toInt()
                            }
                            stateBean.likeNum?.let {
                                bean.pub.dianzanNum = it.toInt()
                            }
                            stateBean.isCollect?.let {
                                bean.pub.isCollect = it.toInt()
                            }
                            stateBean.collectNum?.let {
                                bean.pub.shoucangNum = it.toInt()
                            }
                            stateBean.pinlunNum?.let {
                                bean.pub.pinglunNum = it.toInt()
                            }
                            mRecy.notifyItemChanged(index)
                            eventViewModel.changeData.postValue(null)
                        }
                        // A separate match on the author's user id updates the follow flag; a null
                        // user compares as "". The loop goes on, so every row by that author is
                        // updated.
                        if(stateBean.id==(bean.pub.user?.userId?:"")){
                            stateBean.isFans?.let {
                                bean.pub.isFans = it.toInt()
                            }
                            mRecy.notifyItemChanged(index)
                            eventViewModel.changeData.postValue(null)
                        }
                    }
                }
            }
        })
    }

}
