/*
 * Shows the user's history as a paged two-column staggered list and lets them like or unlike an
 * entry or open it in a details dialog. loadIndex holds the current page, and pull-to-refresh,
 * load-more, the shared historyRefresh event and the dialog's callback all request pages through
 * HistoryVm.initData. Results arrive in recyData, where page 1 replaces the adapter list and later
 * pages are appended. The combined list is then copied into totalData so the dialog shows the same
 * items. Shared changeData events patch matching rows in place.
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
import com.comm.library.ext.tologe
import com.comm.library.num2W
import com.comm.library.service.user.UserServiceImplWarp
import com.comm.library.utlis.CacheUtil
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.lxj.xpopup.XPopup
import com.user.library.databinding.FragmentHistoryBinding
import com.user.library.vm.HistoryVm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 *历史
 */
class HistoryFragment : BaseFragment<HistoryVm, FragmentHistoryBinding>() {
    /**
     * Current page number, starting at 1. A value of 1 makes the recyData observer replace the
     * list, and anything larger makes it append.
     */
    var loadIndex = 1
    val baserequest by lazy { BaseRequest() }
    override fun layoutId(): Int = com.user.library.R.layout.fragment_history

    /**
     * Built on first access, which happens in the recyData or changeData observers. That first
     * access binds the adapter to recyhistory with two staggered columns.
     */
    val mRecy:BindingAdapter by lazy {
        mDatabind.recyhistory.staggered(2).setup {
            addType<ListPubBean>(R.layout.item_stagger)
            onBind {
                var model = getModel<ListPubBean>()
                var iv_covre = findView<ImageView>(R.id.iv_covre)
                var tv_name = findView<TextView>(R.id.tv_name)
                tv_name.text = model.pub.user?.nickname ?: ""
                var tv_like = findView<TextView>(R.id.tv_like)
                // An isLike of 0 means not liked. Any other value shows the red icon.
                if(model.pub.isLike==0){
                    tv_like.drawableLeft(R.drawable.ic_like,5)
                }else{
                    tv_like.drawableLeft(R.drawable.ic_like_red,5)
                }
                // Counts above zero are formatted by num2W. Zero or below shows the fixed label
                // instead.
                var like: String =
                    if (model.pub.dianzanNum > 0) {
                        num2W(model.pub.dianzanNum)
                    } else {
                        "点赞"
                    }
                tv_like.text = like

                var rlBody = findView<RelativeLayout>(R.id.rlBody)
                staggered(
                    rlBody,
                    model.pub.coverHeight,
                    model.pub.coverWidth
                )
                iv_covre.loadCoverImg(
                    context,
                    model.pub.cover
                )

                var tv_title = findView<TextView>(R.id.tv_title)
                // The title view is hidden only when text and title are both null or empty. For
                // example, an empty title with text "hi" stays visible.
                if (model.pub?.text.isNullOrEmpty()) {
                    if (model.pub?.title.isNullOrEmpty()) {
                        tv_title.visibility = View.GONE
                    } else {
                        tv_title.visibility = View.VISIBLE
                    }
                } else {
                    tv_title.visibility = View.VISIBLE
                }
                // The title always gets a trailing space, so a null title with text "abc" renders
                // as " " followed by getSpStr's result for "abc".
                val textTitle = (model.pub?.title ?: "") + " "
                val text = model.pub?.text ?: ""
                tv_title.text = textTitle + AitpeopleUtil.getSpStr(text, requireActivity())
                val iv_tape = findView<ImageView>(R.id.iv_tape)
                // A publishType of "2" picks the video badge. Any other value, including null,
                // picks the picture badge.
                iv_tape.setImageResource(if(model.pub.publishType == "2") R.drawable.ic_pub_video else R.drawable.ic_pub_pic)

                val iv_avatar = findView<ImageView>(R.id.iv_avatar)
                iv_avatar.loadImg(context,model.pub.user?.avatar?:"")

            }
            // Tapping ll_body opens the details dialog, and tapping tv_like toggles the like.
            onClick(R.id.ll_body, R.id.tv_like) {
                if (it == R.id.tv_like) {
                    var model = getModel<ListPubBean>()
                    // An empty user id means nobody is logged in, so the login screen is started
                    // and the like is not sent.
                    if (CacheUtil.getUserId().isEmpty()) {
                        UserServiceImplWarp.startLogin(requireActivity())
                        return@onClick
                    }
                    if(model.pub.isLike==0){
                        // The local count and flag change only after the request reports success.
                        // The row is then rebound at layoutPosition.
                        baserequest.likeRelCreate(model.pub.uid,model.pub.id) {success->
                            if(success){
                                model.pub.dianzanNum = model.pub.dianzanNum+1
                                model.pub.isLike = 1
                                notifyItemChanged(layoutPosition)
                            }
                        }
                    }else{
                        baserequest.likeRelCancel(model.pub.id) {success->
                            if(success){
                                if(success) {
                                    model.pub.dianzanNum = model.pub.dianzanNum-1
                                    model.pub.isLike = 0
                                    notifyItemChanged(layoutPosition)
                                }
                            }
                        }
                    }
                }else{
                    // The dialog receives totalData and the tapped position. Its callback asks for
                    // the next page, which comes back through recyData and is appended because
                    // loadIndex is then above 1.
                    XPopup.Builder(requireActivity()).apply {
                        asCustom(
                            DetailsDialog(
                                this@HistoryFragment,
                                null,
                                mViewModel.totalData,
                                layoutPosition,
                                {
                                    loadIndex += 1
                                    mViewModel.initData(loadIndex)
                                })
                        ).show()
                    }
                }
            }
        }
    }
    override fun initView() {
        // autoRefresh fires onRefresh at startup, so the first page load starts here.
        mDatabind.page
            .onRefresh {
                loadIndex = 1
                mViewModel.initData(loadIndex)
            }.onLoadMore {
                // This is a pre-increment. After page 1, load-more requests page 2 and leaves
                // loadIndex at 2.
                mViewModel.initData(++loadIndex)
            }.autoRefresh()
    }

    override fun stateObserve() {
        // A true value reloads page 1. Posting false afterwards stops LiveData from redelivering
        // true to a later observer and reloading again.
        eventViewModel.historyRefresh.observe(this){
            if(it){
                loadIndex = 1
                mViewModel.initData(loadIndex)
                eventViewModel.historyRefresh.postValue(false)
            }
        }
        // Both the refresh and load-more indicators are finished, whichever one was running.
        mViewModel.loadFinished.observe(this) { loadFinish ->
            if (loadFinish) {
                mDatabind.page.finishRefresh()
                mDatabind.page.finishLoadMore()
            }
        }
        mViewModel.recyData.observe(this, Observer {
            // An empty result on page 1 shows the empty state. An empty result on a later page
            // falls through and appends nothing.
            if (it.isNullOrEmpty() && loadIndex == 1) {
                mDatabind.state.showEmpty()
                return@Observer
            }
            if (loadIndex > 1) {
                mRecy.models?.size.toString().tologe("数据总量")
                mRecy.addModels(it)
                mRecy.models?.size.toString().tologe("数据总量2")
                mDatabind.state.showContent()
            } else {
                mRecy.models = it
                mDatabind.state.showContent()
            }
            if(mRecy.models != null){
                // totalData is kept equal to the adapter's whole list, so the details dialog pages
                // over the same entries the grid shows.
                mViewModel.totalData.refreshData(mRecy.models as List<ListPubBean>)
            }
        })
        //跟新数据
        eventViewModel.changeData.observe(this,object :Observer<FollowStateBean?>{
            override fun onChanged(data: FollowStateBean?) {
                var models = mRecy.models
                // Null events are ignored, including the null this observer posts itself after
                // handling an event.
                if(data == null)return
                if(models.isNullOrEmpty())return
                // The search runs on Main, so it never overlaps a page load that changes the
                // adapter list.
                GlobalScope.launch(Dispatchers.Main) {
                    models.forEachIndexed { index, any ->
                        var listPubBean = any as ListPubBean
                        // Rows are matched by publication id. Only the fields that are non-null in
                        // the event overwrite the row.
                        if(data.pubId == listPubBean.pub.id){
                            data.isLike?.let { listPubBean.pub.isLike = it.toInt() }
                            data.likeNum?.let { listPubBean.pub.dianzanNum = it.toInt() }
                            data.isCollect?.let { listPubBean.pub.isCollect= it.toInt() }
                            data.collectNum?.let {  listPubBean.pub.shoucangNum= it.toInt() }
                            data.pinlunNum?.let {  listPubBean.pub.pinglunNum= it.toInt() }
                            mRecy.notifyItemChanged(index)
                            // The event is reset to null once a row has used it, so it is not
                            // applied again when it is redelivered.
                            eventViewModel.changeData.postValue(null)

                        }
                        // Rows are also matched by author user id. Every entry by that author gets
                        // its isFans updated, so one event can change several rows.
                        if(data.id == (listPubBean.pub?.user?.userId?:"")){
                            data.isFans?.let { listPubBean.pub.isFans = it.toInt() }
                            mRecy.notifyItemChanged(index)
                            eventViewModel.changeData.postValue(null)
                        }

                    }
                }

            }
        })
    }
}
