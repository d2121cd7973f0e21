/*
 * Shows a paged, two-column staggered list of ListPubBean posts for the user id held in an
 * activity-scoped CardVm. Every load goes through mViewModel.initData with the page number in
 * loadIndex. recyData results replace the list on page 1 and are appended on later pages, then the
 * whole adapter list is copied into mViewModel.totalData for the details dialog. Like taps go
 * through BaseRequest and patch the row in place, and changeData events from eventViewModel copy
 * like, collect, comment and follow state into matching rows.
 */
package com.user.library.fragment

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.comm.library.AitpeopleUtil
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
import com.comm.library.service.user.UserServiceImplWarp
import com.comm.library.utlis.CacheUtil
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.lxj.xpopup.XPopup
import com.user.library.R
import com.user.library.databinding.FragmentHistoryBinding
import com.user.library.vm.CardVm
import com.user.library.vm.OtherCollectVm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class OtherCollectFragment: BaseFragment<OtherCollectVm, FragmentHistoryBinding>()  {

    override fun layoutId(): Int {
       return R.layout.fragment_history
    }

    /**
     * Current page number, where 1 is the first page. The recyData observer reads it to choose
     * between empty state, replacing the list and appending. Refresh, collectRefresh and a uid
     * change reset it to 1.
     */
    var loadIndex=1
    /**
     * Taken from the activity's ViewModelProvider, so this fragment sees the same uid LiveData as
     * anything else that uses CardVm in that activity.
     */
    val cardVm: CardVm by lazy {
        ViewModelProvider(requireActivity()).get(CardVm::class.java)
    }

    val baserequest: BaseRequest by lazy {
        BaseRequest()
    }

    override fun initView() {
        mDatabind.page.onRefresh {
            loadIndex=1
            // A null uid is sent as an empty string rather than skipping the request.
            mViewModel.initData(loadIndex, cardVm.uid.value ?: "")
        }.onLoadMore {
            // The page is bumped before the request, so when the results arrive loadIndex is above
            // 1 and they are appended. For example, after the first page, load more requests page
            // 2.
            loadIndex++
            mViewModel.initData(loadIndex, cardVm.uid.value ?: "")
        }.autoRefresh()
    }

    /**
     * The adapter is built and attached to recyhistory the first time mRecy is read, which happens
     * in the stateObserve callbacks.
     */
    val mRecy:BindingAdapter by lazy {
        mDatabind.recyhistory.staggered(2).setup {
            addType<ListPubBean>(com.comm.library.R.layout.item_stagger)  //添加多类型并指定类型布局
            onBind {
                val data = getModel<ListPubBean>()
                val ivCover = findView<ImageView>(com.comm.library.R.id.iv_covre)
                staggered(findView(com.comm.library.R.id.rlBody),data.pub.coverHeight,data.pub.coverWidth)
                loadCoverImg(ivCover, context, data.pub.cover)
                val tvTitle = findView<TextView>(com.comm.library.R.id.tv_title)
                // The title view is hidden only when both text and title are null or empty. If
                // either has content it is shown, joined as title, a space, then text formatted by
                // AitpeopleUtil.getSpStr.
                if (data.pub?.text.isNullOrEmpty()){
                    if (data.pub?.title.isNullOrEmpty()){
                        tvTitle.isVisible=false
                    }else{
                        tvTitle.isVisible=true
                    }
                }else{
                    tvTitle.isVisible=true
                }
                tvTitle.text = (data.pub?.title ?: "")+" " + AitpeopleUtil.getSpStr(
                    data.pub?.text ?: "", requireActivity()
                )


                val tvName = findView<TextView>(com.comm.library.R.id.tv_name)
                tvName.text = data.pub.user?.nickname ?: ""

                val tvLike = findView<TextView>(com.comm.library.R.id.tv_like)
                // Any isLike other than 0 shows the red icon.
                tvLike.drawableLeft(
                    if (data.pub.isLike != 0) com.comm.library.R.drawable.ic_like_red else com.comm.library.R.drawable.ic_like,
                    5
                )
                // A positive count is formatted with num2W. Zero or a negative count shows the
                // fixed label instead.
                tvLike.text = if (data.pub.dianzanNum > 0) num2W(data.pub.dianzanNum) else "点赞"
                // A publishType of "2" gets the video badge, and every other value gets the
                // picture badge.
                findView<ImageView>(com.comm.library.R.id.iv_tape).setImageResource(if (data.pub.publishType=="2") com.comm.library.R.drawable.ic_pub_video else com.comm.library.R.drawable.ic_pub_pic)
                val ivAvatar = findView<ImageView>(com.comm.library.R.id.iv_avatar)
                loadImg(ivAvatar, context, data.pub.user?.avatar ?: "")
            }
            onClick(com.comm.library.R.id.ll_body,com.comm.library.R.id.tv_like) {
                // 单击事件
                if (it == com.comm.library.R.id.tv_like) {
                    // 单击事件
                    val model = getModel<ListPubBean>()
                    // An empty CacheUtil.userId means no login, so the login screen opens and no
                    // request is sent.
                    if (CacheUtil.userId.isEmpty()){
                        UserServiceImplWarp.startLogin(requireActivity())
                        return@onClick
                    }
                    // With isLike 0 a like is created, and any other value cancels it. Local state
                    // changes only on success, so a failed call leaves the row as it was. For
                    // example, count 4 with isLike 0 becomes 5 with isLike 1, and the row is
                    // rebound.
                    if (model.pub.isLike == 0) {
                        baserequest.likeRelCreate(
                            model.pub.uid,
                            model.pub.id
                        ) { isSuccess ->
                            if (isSuccess) {
                                model.pub.dianzanNum = model.pub.dianzanNum + 1
                                model.pub.isLike = 1
                                notifyItemChanged(layoutPosition)
                            }
                        }
                    } else {
                        baserequest.likeRelCancel(model.pub.id) { isSuccess ->
                            if (isSuccess) {
                                if (isSuccess) {
                                    model.pub.dianzanNum = model.pub.dianzanNum - 1
                                    model.pub.isLike = 0
                                    notifyItemChanged(layoutPosition)
                                }
                            }
                        }
                    }
                } else {
                    // A tap on ll_body opens DetailsDialog with the shared totalData and the
                    // tapped position. Its callback loads the next page the same way load more
                    // does.
                    XPopup.Builder(requireActivity())
                        .asCustom(
                            DetailsDialog(
                                this@OtherCollectFragment,
                                null,
                                mViewModel.totalData,
                                layoutPosition
                            ) {
                                loadIndex++
                                mViewModel.initData(loadIndex, cardVm.uid.value ?: "")
                            }
                        )
                        .show()
                }

            }
        }
    }

    override fun stateObserve() {
        // Only a true value reloads page 1. Posting false afterwards makes the event one-shot, so
        // a re-attached observer that receives the latest value does not reload again.
        eventViewModel.collectRefresh.observe(this) {
            if (it){
                loadIndex=1
                mViewModel.initData(loadIndex, cardVm.uid.value ?: "")
                eventViewModel.collectRefresh.postValue(false)
            }
        }
        mViewModel.loadFinished.observe(this, Observer {
            if (it) {
                // Both the refresh and the load-more indicators are finished, whichever one
                // started the request.
                mDatabind.page.finishRefresh()
                mDatabind.page.finishLoadMore()
            }
        })
        mViewModel.recyData.observe(this, Observer {
            // The empty view appears only for an empty first page. An empty later page takes the
            // else branch and keeps the rows already shown.
            if (it.isNullOrEmpty()&&loadIndex==1){
                mDatabind.state.showEmpty()
            }else{
                if (loadIndex>1){
                    mRecy.addModels(it)
                    mDatabind.state.showContent()
                }else{
                    mRecy.models=(it)
                    mDatabind.state.showContent()
                }
                // The whole model list is copied, not only the new page, so the dialog's data
                // covers every page loaded so far.
                mRecy.models?.let{
                    mViewModel.totalData.refreshData(it as List<ListPubBean>)
                }

            }

        })

        // A new uid restarts at page 1, so posts from the previous user are replaced, not
        // appended.
        cardVm.uid.observe(this, Observer {
            loadIndex=1
            mViewModel.initData(loadIndex,it)
        })

        eventViewModel.changeData.observe(this, Observer<FollowStateBean?> {
            val data = mRecy.models
            // A null event is ignored, which is also how the null posted back after handling is
            // skipped.
            if (it==null||data.isNullOrEmpty())return@Observer
            data as List<ListPubBean>
            // Runs on the main dispatcher so that model changes and notifyItemChanged happen on
            // the UI thread.
            GlobalScope.launch(Dispatchers.Main) {
                data.forEachIndexed { index, pub ->
                    if (it.pubId==pub.pub.id){
                        it.isLike?.let {
                            pub.pub.isLike=it.toInt()
                        }
                        it.likeNum?.let {
                            pub.pub.dianzanNum=it.toInt()
                        }
                        it.isCollect?.let {
                            pub.pub.isCollect=it.toInt()
                        }
                        it.collectNum?.let {
                            pub.pub.shoucangNum=it.toInt()
                        }
                        it.pinlunNum?.let {
                            pub.pub.pinglunNum=it.toInt()
                        }
                        mRecy.notifyItemChanged(index)
                        eventViewModel.changeData.postValue(null)

                    }
                    // Matching on the author's userId updates isFans on every post by that author
                    // in the list. A missing userId is compared as an empty string.
                    if (it.id==pub.pub.user?.userId?:""){
                        it.isFans?.let {
                            pub.pub.isFans=it.toInt()
                        }
                        mRecy.notifyItemChanged(index)
                        eventViewModel.changeData.postValue(null)
                    }
                }
            }
        })

    }
}
