/*
 * Shows a paged, two-column staggered list of posts, with a like toggle on each card and a details
 * popup when a card is tapped. Pull-to-refresh and load-more set loadIndex and ask the view model
 * for that page. The recyData observer then uses loadIndex to decide whether to replace or append
 * the adapter's items, and copies the full list into totalData for the details popup. Events from
 * the shared event view model can reload page one, or patch counts and follow state in items
 * already shown.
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
import com.comm.library.ext.drawableLeft
import com.comm.library.ext.loadCoverImg
import com.comm.library.ext.loadImg
import com.comm.library.ext.staggered
import com.comm.library.getEventViewModel
import com.comm.library.num2W
import com.comm.library.service.user.UserServiceImplWarp
import com.comm.library.utlis.CacheUtil
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.lxj.xpopup.XPopup
import com.user.library.databinding.FragmentHistoryBinding
import com.user.library.vm.LikeVm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 点赞列表页
 */
class LikeFragment :
    BaseFragment<LikeVm, FragmentHistoryBinding>() {

    /**
     * Current 1-based page number. It must be set before each initData call, because the recyData
     * observer reads it to choose between showing empty, replacing and appending.
     */
    var loadIndex = 1

    override fun layoutId(): Int = com.user.library.R.layout.fragment_history

    /**
     * Created on first use and reused for every like and unlike request from the cards.
     */
    val baserequest: BaseRequest by lazy {
        BaseRequest()
    }


    override fun initView() {
        // Refresh goes back to page 1, while load-more increments the page before requesting it.
        // autoRefresh starts the first load when the view is set up.
        mDatabind.page.onRefresh {
            loadIndex = 1
            mViewModel.initData(loadIndex)
        }.onLoadMore {
            loadIndex++
            mViewModel.initData(loadIndex)
        }.autoRefresh()
    }

    //界面相关观察者回调
    override fun stateObserve() {
        //需要刷新时重新加载第一页
        getEventViewModel().likeRefresh.observe(this@LikeFragment) {
            // Posting false after the reload consumes the true value, so the reload runs once per
            // request.
            if (it) {
                loadIndex = 1
                mViewModel.initData(loadIndex)
                getEventViewModel().likeRefresh.postValue(false)
            }
        }

        // Stops both indicators on every finished load, since the code does not track whether a
        // refresh or a load-more was pending.
        mViewModel.loadFinished.observe(this@LikeFragment) {
            if (it) {
                mDatabind.page.finishRefresh()
                mDatabind.page.finishLoadMore()
            }
        }

        // Example: page 1 with no items shows the empty state, page 3 with 10 items appends them,
        // and page 1 with items replaces the list. Afterwards totalData receives every model in
        // the adapter, so positions in the details popup match the list.
        mViewModel.recyData.observe(this@LikeFragment) {
            when {
                it.isNullOrEmpty() && loadIndex == 1 -> {
                    mDatabind.state.showEmpty()
                }

                loadIndex > 1 -> {
                    mRecy.addModels(it)
                    mDatabind.state.showContent()
                }

                else -> {
                    mRecy.models = it
                    mDatabind.state.showContent()
                }
            }
            //设置总数据源
            if (mRecy.models != null) mViewModel.totalData.refreshData(mRecy.models as List<ListPubBean>)
        }

        //发生了变化，要将他的点赞数改变掉
        getEventViewModel().changeData.observe(this@LikeFragment, object : Observer<FollowStateBean?> {
            // Applies an edited post's state to the rows already shown, matching rows by post id
            // for counts and by author user id for follow state. Fields left null in the event
            // keep their current values.
            override fun onChanged(stateBean: FollowStateBean?) {
                val list = mRecy.models
                if (stateBean == null) return
                // With no event or no loaded rows, nothing is patched and the event is not
                // cleared.
                if (list.isNullOrEmpty()) return
                // Items are matched and updated on the main thread, together with the adapter
                // notifications and the event reset.
                GlobalScope.launch(Dispatchers.Main) {
                    //有改变
                    list as List<ListPubBean>
                    // Every row is checked, so one event can update several rows, such as all
                    // posts by the same author. Each match refreshes only that row and posts null
                    // to clear the event.
                    list.forEachIndexed { index, bean ->
                        //计算显示
                        if (stateBean.pubId == bean.pub.id) {
                            //要改变的pubid，相等，说明是当前筛选的项目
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
                            getEventViewModel().changeData.postValue(null)
                        }

                        if (stateBean.id == (bean.pub.user?.userId ?: "")) {
                            stateBean.isFans?.let {
                                bean.pub.isFans = it.toInt()
                            }
                            mRecy.notifyItemChanged(index)
                            getEventViewModel().changeData.postValue(null)
                        }
                    }
                }
            }
        })
    }

    /**
     * Created on first access, which turns recyhistory into a two-column staggered grid. Every row
     * is a ListPubBean.
     */
    val mRecy: BindingAdapter by lazy {
        mDatabind.recyhistory.staggered(2).setup {
            addType<ListPubBean>(R.layout.item_stagger)
            onBind {
                val mInfo = getModel<ListPubBean>()
                val iv_cover = findView<ImageView>(R.id.iv_covre)
                //用户昵称
                val tv_name = findView<TextView>(R.id.tv_name)
                tv_name.text = mInfo.pub.user?.nickname ?: ""
                val tv_like = findView<TextView>(R.id.tv_like)
                // Shows the grey icon when isLike is 0 and the red one for any other value. The
                // count goes through num2W when above 0; otherwise the text reads "点赞".
                tv_like.drawableLeft(if (mInfo.pub.isLike == 0) R.drawable.ic_like else R.drawable.ic_like_red, 5)
                tv_like.text = if (mInfo.pub.dianzanNum!! > 0) mInfo.pub.dianzanNum!!.num2W() else "点赞"


                //瀑布流高度
                staggered(findView<RelativeLayout>(R.id.rlBody), mInfo.pub.coverHeight, mInfo.pub.coverWidth)
                //封面图片
                iv_cover.loadCoverImg(context, mInfo.pub.cover)

                //标题
                val tv_title = findView<TextView>(R.id.tv_title)
                // The title view is hidden only when both title and text are null or empty.
                // Otherwise it shows the title and the processed text, separated by a space.
                if (mInfo.pub.text.isNullOrEmpty() && mInfo.pub.title.isNullOrEmpty()) tv_title.visibility = View.GONE else tv_title.visibility = View.VISIBLE
                tv_title.text = "${mInfo.pub.title ?: ""} ${AitpeopleUtil.getSpStr(mInfo.pub.text ?: "", requireActivity())}"
                val iv_tape = findView<ImageView>(R.id.iv_tape)
                // publishType "2" shows the video badge, and every other value shows the picture
                // badge.
                iv_tape.setImageResource(if (mInfo.pub.publishType == "2") R.drawable.ic_pub_video else R.drawable.ic_pub_pic)

                //头像
                val iv_avatar = findView<ImageView>(R.id.iv_avatar)
                iv_avatar.loadImg(context, mInfo.pub.user?.avatar ?: "")
            }

            // A tap on tv_like needs a stored user id and opens login when that id is empty. A tap
            // on the card opens DetailsDialog with totalData and this row's position. The dialog's
            // callback loads the next page, the same way load-more does.
            onClick(R.id.ll_body, R.id.tv_like) {
                //点赞
                if (it == R.id.tv_like) {
                    //请求后台
                    val mInfo = getModel<ListPubBean>()
                    if (CacheUtil.getUserId().isEmpty()) {
                        UserServiceImplWarp.startLogin(requireActivity())
                        return@onClick
                    }
                    // Chooses the request from the current state: 0 creates a like and anything
                    // else cancels it. On success the count changes by one and isLike flips
                    // locally, without reloading the page.
                    if (mInfo.pub.isLike == 0) {
                        //点赞
                        baserequest.likeRelCreate(mInfo.pub.uid, mInfo.pub.id) { status ->
                            //点赞成功
                            if (status) {
                                //点赞实时加1
                                mInfo.pub.dianzanNum = mInfo.pub.dianzanNum!! + 1
                                // Marks the post as liked so the next tap on this row takes the
                                // cancel path.
                                mInfo.pub.isLike = 1

                                //局部刷新
                                notifyItemChanged(layoutPosition)

                            }
                        }
                    } else {
                        //取消点赞
                        baserequest.likeRelCancel(mInfo.pub.id) { status ->
                            //取消成功
                            if (status && status) {
                                //点赞数实时减1
                                mInfo.pub.dianzanNum = mInfo.pub.dianzanNum!! - 1
                                // Marks the post as not liked so the next tap sends a like again.
                                mInfo.pub.isLike = 0
                                //局部刷新
                                notifyItemChanged(layoutPosition)
                            }
                        }
                    }


                } else {
                    //打开详情弹窗
                    XPopup.Builder(requireActivity()).asCustom(
                        DetailsDialog(this@LikeFragment, null, mViewModel.totalData, layoutPosition) {
                            //加载更多
                            loadIndex++
                            mViewModel.initData(loadIndex)
                        }
                    ).show()
                }
            }
        }
    }


}
