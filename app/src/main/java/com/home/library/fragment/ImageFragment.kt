/*
 * Shows one image post as a full page: a banner of its pictures, the author row, the text, and
 * like, collect, follow, share and comment controls. The post bean comes in through
 * initSmartFragmentData and must be set before initView runs; initView and onResume both return
 * early without it. Each like or collect click sends a request on the lazily built BaseRequest.
 * Only when the callback reports true does it swap the icon, change the bean's count and flag, and
 * post the shared stateBean to eventViewModel.changeData. One stateBean instance is reused for
 * every action, so fields set by an earlier action stay on it when a later one posts it.
 */
package com.home.library.fragment

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.comm.library.AitpeopleUtil
import com.comm.library.base.BaseFragment
import com.comm.library.base.BaseViewModel
import com.comm.library.base.adapter.MultipleBannerAdapter
import com.comm.library.base.bean.FollowStateBean
import com.comm.library.base.bean.ShareBean
import com.comm.library.base.bean.StaggeredDataBean
import com.comm.library.base.request.BaseRequest
import com.comm.library.dialog.CommenPopup
import com.comm.library.dialog.SharePopup
import com.comm.library.eventViewModel
import com.comm.library.ext.circleImag
import com.comm.library.ext.drawableTop
import com.comm.library.num2W
import com.comm.library.service.user.UserServiceImplWarp
import com.comm.library.utlis.CacheUtil
import com.home.library.R
import com.home.library.databinding.ItemHomePicBinding
import com.home.library.dialog.OperateDialog
import com.lxj.xpopup.XPopup
import com.smart.adapter.interf.SmartFragmentImpl
import com.youth.banner.indicator.RectangleIndicator

/**
 * The pager adapter hands each page its StaggeredDataBean through
 * SmartFragmentImpl.initSmartFragmentData.
 */
class ImageFragment : BaseFragment<BaseViewModel, ItemHomePicBinding>(), SmartFragmentImpl<StaggeredDataBean> {
    /**
     * Set only by initSmartFragmentData; reading it before then throws, which is why both initView
     * and onResume check isInitialized.
     */
    lateinit var mDataBean: StaggeredDataBean//当前帖子数据
    /**
     * Created on the first like or collect click, then reused by later clicks.
     */
    val baserequest by lazy {
        BaseRequest()
    }
    /**
     * A single mutable instance, filled with apply and posted to changeData by like, collect,
     * follow and comment.
     */
    val stateBean by lazy {
        FollowStateBean()
    }

    override fun layoutId(): Int = R.layout.item_home_pic

    override fun initView() {
        // Without a bean the layout keeps its default views and no listeners are attached.
        if (!this::mDataBean.isInitialized) return
        val ivMore = mDatabind.ivMore
        // A null author id becomes "". The isNotEmpty check stops a logged-out user (empty
        // CacheUtil.userId) from matching it and seeing the menu.
        val userId = if(mDataBean.user?.userId==null) "" else mDataBean.user?.userId
        ivMore.visibility = if (userId == CacheUtil.userId && CacheUtil.userId.isNotEmpty()) View.VISIBLE else View.GONE
        ivMore.setOnClickListener {
            XPopup.Builder(activity).dismissOnTouchOutside(true).asCustom(OperateDialog(requireActivity(),mDataBean)).show()
        }
        val ivBack = mDatabind.ivBack
        // Hidden only when homeIndex is 2 and mainIndex is 0; every other pair shows the back
        // button.
        ivBack.visibility = if (2 == eventViewModel.homeIndex.get() && 0 == eventViewModel.mainIndex.get()) View.GONE else View.VISIBLE
        ivBack.setOnClickListener {
            eventViewModel.privateRefresh.postValue(true)
            eventViewModel.detailsDismiss.postValue(true)
        }
        val ivHead = mDatabind.ivHead
        ivHead.circleImag(requireActivity(), mDataBean.user?.avatar?:"")
        ivHead.setOnClickListener {
            // Inside a user card activity, tapping the avatar closes the details view rather than
            // opening a second card.
            if (ActivityUtils.getActivityByContext(requireActivity()).toString().contains("UserCardActivity")) {
                eventViewModel.detailsDismiss.postValue(true)
            } else {
                UserServiceImplWarp.startUserCard(requireActivity(),mDataBean.user?.userId?:"")
            }
        }
        // Matching is by substring of the parent's toString, so any parent whose name contains
        // WorksFragment or CollectFragment also gets the date line.
        if(requireParentFragment().toString().contains("OtherCollectFragment")||requireParentFragment().toString().contains("OtherWorksFragment")
            ||requireParentFragment().toString().contains("WorksFragment")||requireParentFragment().toString().contains("CollectFragment")){
            val province = mDataBean.province
            // Every 省 is removed, so "广东省" becomes "·IP属地: 广东"; a null or empty province gives the
            // unknown label.
            val ipAttribution = if (!province.isNullOrEmpty())  "·IP属地: ${ province?.replace("省", "")}" else  "·IP属地: 未知"
            val tvDate = mDatabind.tvDate
            tvDate.text = "${TimeUtils.millis2String(mDataBean.createTime, "yyyy-MM-dd HH:mm")}$ipAttribution"
            tvDate.visibility=View.VISIBLE
        }
        val tvUsername = mDatabind.tvUsername
        tvUsername.text = mDataBean.user?.nickname.orEmpty()
        val tvContent = mDatabind.tvContent
        val text = mDataBean.text
        val title = mDataBean.title
        // The text view is hidden only when both title and text are null or empty.
        if (text.isNullOrEmpty()&&title.isNullOrEmpty()) {
            tvContent.visibility = View.GONE
        } else {
            tvContent.visibility = View.VISIBLE
            tvContent.movementMethod = LinkMovementMethod.getInstance() //开启链接
            if(title.isNullOrEmpty()) {
                tvContent.text = AitpeopleUtil.getSpStr(mDataBean.text?:"", requireActivity())
            } else {
                // TextUtils.concat keeps the spans from getSpStr, so mention links stay clickable
                // after the title and space.
                tvContent.text = TextUtils.concat("${mDataBean.title} ", AitpeopleUtil.getSpStr(mDataBean.text?:"", requireActivity()))
            }
            tvContent.highlightColor = tvContent.resources.getColor(android.R.color.transparent, null) // 设置点击后背景透明
        }
        tvContent.setOnClickListener {
            // Toggles between collapsed and expanded: any maxLines of 2 or less becomes 20,
            // anything higher becomes 2.
            tvContent.maxLines =  if (tvContent.maxLines <= 2) 20 else 2
        }
        val tvLike = mDatabind.tvLike
        // The count replaces the layout's label only when above zero. A null count throws here.
        if (mDataBean.dianzanNum!! > 0) tvLike.text = mDataBean.dianzanNum?.num2W()
        // Any nonzero isLike is drawn as liked.
        tvLike.drawableTop(if (0 != mDataBean.isLike) com.comm.library.R.drawable.ic_islike else com.comm.library.R.drawable.ic_like_w, 0)
        tvLike.setOnClickListener {
            // An empty cached user id means logged out, so the click opens login and stops.
            if (CacheUtil.userId.isEmpty()) {
                UserServiceImplWarp.startLogin(requireActivity())
                return@setOnClickListener
            }
            // An isLike of 0 sends a create request; any other value sends a cancel.
            if (0 == mDataBean.isLike) {
                baserequest.likeRelCreate(mDataBean.uid,mDataBean.id) {
                    if (it) {
                        tvLike.drawableTop(com.comm.library.R.drawable.ic_islike, 0)
                        mDataBean.apply {
                            // The local count changes only after the server confirms, for example
                            // 9 becomes 10 and the flag becomes 1.
                            dianzanNum = dianzanNum!! + 1
                            tvLike.text = dianzanNum?.num2W()
                            isLike = 1
                            eventViewModel.changeData.postValue(stateBean.apply {
                                pubId=mDataBean.id
                                isLike=mDataBean.isLike.toString()
                                likeNum= mDataBean.dianzanNum.toString()
                            })
                        }
                    }
                }
            } else {
                baserequest.likeRelCancel(mDataBean.id) {
                     if (it) {
                        tvLike.drawableTop(com.comm.library.R.drawable.ic_like_w, 0)
                        mDataBean.apply {
                            dianzanNum = dianzanNum!! - 1
                            // When num2W gives "0", the 点赞 label is shown instead of a zero count.
                            tvLike.text = dianzanNum?.num2W().let { value -> if (value == "0") "点赞" else value }
                            isLike = 0
                            eventViewModel.changeData.postValue(stateBean.apply {
                                pubId=mDataBean.id
                                isLike=mDataBean.isLike.toString()
                                likeNum= mDataBean.dianzanNum.toString()
                            })
                        }
                    }
                }
            }
        }
        val tvCollect = mDatabind.tvCollect
        if (mDataBean.shoucangNum!! > 0) tvCollect.text = mDataBean.shoucangNum?.num2W()
        tvCollect.drawableTop(if (0 != mDataBean.isCollect) com.comm.library.R.drawable.ic_iscollect else com.comm.library.R.drawable.ic_collect_w, 0)
        tvCollect.setOnClickListener {
            if (CacheUtil.userId.isEmpty()) {
                UserServiceImplWarp.startLogin(requireActivity())
                return@setOnClickListener
            }
            if (0 == mDataBean.isCollect) {
                // Same flow as like, but it also posts collectRefresh before the changeData
                // update.
                baserequest.collectRelCreate(mDataBean.uid,mDataBean.id) {
                   if (it) {
                        tvCollect.drawableTop(com.comm.library.R.drawable.ic_iscollect, 0)
                        mDataBean.apply {
                            shoucangNum = shoucangNum!! + 1
                            tvCollect.text = shoucangNum?.num2W()
                            isCollect = 1
                            eventViewModel.collectRefresh.postValue(true)
                            eventViewModel.changeData.postValue(stateBean.apply {
                                pubId=mDataBean.id
                                isCollect= mDataBean.isCollect.toString()
                                collectNum= mDataBean.shoucangNum.toString()
                            })
                        }
                    }
                }
            } else {
                baserequest.collectRelCancel(mDataBean.id) {
                    if (it) {
                        tvCollect.drawableTop(com.comm.library.R.drawable.ic_collect_w, 0)
                        mDataBean.apply {
                            shoucangNum = shoucangNum!! - 1
                            // When num2W gives "0", the 收藏 label is shown instead of a zero count.
                            tvCollect.text = shoucangNum?.num2W().let { value -> if (value == "0") "收藏" else value }
                            isCollect = 0
                            eventViewModel.collectRefresh.postValue(true)
                            eventViewModel.changeData.postValue(stateBean.apply {
                                pubId=mDataBean.id
                                isCollect= mDataBean.isCollect.toString()
                                collectNum= mDataBean.shoucangNum.toString()
                            })
                        }
                    }
                }
            }
        }
        val tvFollow = mDatabind.tvFollow
        // Shown when the viewer is not yet a fan and the post is not their own.
        tvFollow.visibility = if (1 != mDataBean.isFans && CacheUtil.userId != mDataBean.user?.userId?:"") View.VISIBLE else View.GONE
        tvFollow.setOnClickListener {
            if (CacheUtil.userId.isEmpty()) {
                UserServiceImplWarp.startLogin(requireActivity())
                return@setOnClickListener
            }
            // Only a successful follow posts the author id with isFans "1"; the bean's own isFans
            // is left unchanged.
            UserServiceImplWarp.follow(mDataBean.uid) {
                if (it.isSucceed) {
                    eventViewModel.changeData.postValue(stateBean.apply {
                        id=mDataBean.user.userId
                        isFans="1"
                    })
                }
            }
            // Runs right after the request is sent, so the button hides whether or not the follow
            // succeeds.
            tvFollow.visibility = View.GONE
        }
        val tvShare = mDatabind.tvShare
        if (mDataBean.shareNum!! > 0) tvShare.text = mDataBean.shareNum?.num2W()
        tvShare.setOnClickListener {
            // If the fragment is detached, activity is null and asCustom receives null.
            XPopup.Builder(activity).dismissOnTouchOutside(true).asCustom(activity?.let {
                ShareBean().apply {
                    this.title=mDataBean.title
                    imageUrl=mDataBean.cover?:""
                    this.text=mDataBean.text
                    reportedId=mDataBean.user.userId
                    publishId=mDataBean.id
                    userName=mDataBean.user?.nickname?:""
                }.let { shareBean -> SharePopup(it, shareBean) }
            }).show()
        }
        val tvComment = mDatabind.tvComment
        if (mDataBean.pinglunNum!! > 0) tvComment.text = mDataBean.pinglunNum?.num2W()
        tvComment.setOnClickListener {
            // The popup gets the post id and the current comment count. Its callback returns the
            // new count, which goes to the label and to changeData; a zero count shows the 评论
            // label.
            XPopup.Builder(requireActivity()).dismissOnTouchOutside(true).asCustom(CommenPopup(requireActivity(), mDataBean.id!!, mDataBean.pinglunNum!!) {
                tvComment.text = "${it.num2W().let{ value -> if(value=="0") "评论" else value}}"
                eventViewModel.changeData.postValue(stateBean.apply {
                    this.pubId=mDataBean.id
                    this.pinlunNum=it
                })
            }).show()
        }
        // Logs a watch-history entry each time initView runs for this post.
        UserServiceImplWarp.creatWatcheHistory(mDataBean.id)
        initBanner()
    }

    /**
     * Needs mDataBean set. The banner pages over psub and draws a rectangle indicator.
     */
    fun initBanner() {
        val banner = mDatabind.banner
        val picList = mDataBean.psub
        banner.adapter = MultipleBannerAdapter(requireActivity(), picList)
        banner.indicator = RectangleIndicator(banner.context)
    }
    /**
     * No LiveData is observed; all updates go out through eventViewModel posts.
     */
    override fun stateObserve() {}

    override fun initSmartFragmentData(bean: StaggeredDataBean) {
        // Only stores the bean; the views are filled later by initView.
        this.mDataBean=bean
    }

    /**
     * Follow visibility is checked again on every visible resume, using the current login and
     * mDataBean.isFans, so a login made elsewhere or a changed bean shows up.
     */
    override fun onResume() {
        super.onResume()
        if (!this::mDataBean.isInitialized) return
        // Skipped while hidden; the next visible resume updates the button instead.
        if (!isHidden) {
            val tvFollow = mDatabind.tvFollow
            val userId = mDataBean.user?.userId?:""
            tvFollow.visibility = if (1 != mDataBean.isFans && CacheUtil.userId != userId) View.VISIBLE else View.GONE
        }
    }
}
