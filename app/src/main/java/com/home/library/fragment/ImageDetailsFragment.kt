/*
 * Shows one image post on a detail page and wires its like, collect, follow, share and comment
 * actions. The host passes the post through initSmartFragmentData, which must run before initView,
 * because initView and onResume return early until mDataBean is set. Each action that succeeds
 * updates mDataBean and its own view, then posts a FollowStateBean on eventViewModel.changeData so
 * other screens can sync their copy of the post. The single lazily built stateBean is reused for
 * every event, so each posted object still holds the fields that earlier events set, next to the
 * new ones.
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
import com.comm.library.dialog.InputPopup
import com.comm.library.dialog.SharePopup
import com.comm.library.eventViewModel
import com.comm.library.ext.circleImag
import com.comm.library.ext.drawableTop
import com.comm.library.num2W
import com.comm.library.service.user.UserServiceImplWarp
import com.comm.library.utlis.CacheUtil
import com.home.library.R
import com.home.library.databinding.ItemDetailsPicBinding
import com.home.library.dialog.OperateDialog
import com.lxj.xpopup.XPopup
import com.smart.adapter.interf.SmartFragmentImpl
import com.youth.banner.indicator.RectangleIndicator

class ImageDetailsFragment :
    BaseFragment<BaseViewModel, ItemDetailsPicBinding>(), SmartFragmentImpl<StaggeredDataBean> {
    /**
     * Set only by initSmartFragmentData; checked with isInitialized before any view binding, since
     * reading it unset would throw.
     */
    lateinit var mDataBean: StaggeredDataBean
    /**
     * One request object, created on first use and shared by the like and collect handlers.
     */
    val baserequest: BaseRequest by lazy {
        BaseRequest()
    }
    /**
     * Reused for every changeData post; apply changes only the fields named in each handler and
     * leaves the others as they were.
     */
    val stateBean: FollowStateBean by lazy {
        (FollowStateBean())
    }

    override fun layoutId(): Int {
        return R.layout.item_details_pic
    }

    override fun stateObserve() {
    }

    override fun initView() {
        if (!this::mDataBean.isInitialized) {
            return
        }

        mDatabind.ivMore.apply {
            // The more button appears only when the post's author id equals the logged-in id and
            // that id is not empty, so a guest (empty id) never matches a post whose user is null.
            mDataBean.user?.userId.orEmpty().apply {
                visibility =
                    if (this == CacheUtil.getUserId() && CacheUtil.getUserId().isNotEmpty()) View.VISIBLE else View.GONE
            }
            setOnClickListener {
                // The operate dialog gets the whole bean, not a copy of selected fields.
                XPopup.Builder(activity).dismissOnTouchOutside(true)
                    .asCustom(OperateDialog(requireActivity(), mDataBean)).show()
            }
        }

        mDatabind.ivBack.apply {
            // Hidden only for the one combination homeIndex 2 with mainIndex 0; every other index
            // pair shows the back arrow.
            visibility =
                if (eventViewModel.homeIndex.get() == 2 && eventViewModel.mainIndex.get() == 0) View
                    .GONE else View
                .VISIBLE
            setOnClickListener {
                // Posts a private-list refresh first, then asks the host to dismiss the details;
                // both use postValue, so observers receive them later on the main thread.
                eventViewModel.privateRefresh.postValue(true)
                eventViewModel.detailsDismiss.postValue(true)
            }
        }

        mDatabind.ivHead.apply {
            circleImag(requireActivity(), mDataBean.user?.avatar.orEmpty())
            setOnClickListener {
                // Checks the hosting activity by its class name string: inside UserCardActivity
                // the details close rather than opening a second user card on top.
                if (ActivityUtils.getActivityByContext(requireActivity()).toString()
                        .contains("UserCardActivity")
                ) eventViewModel.detailsDismiss.postValue(true) else
                    UserServiceImplWarp.startUserCard(requireActivity(), mDataBean.user?.userId.orEmpty())
            }
        }

        // Date and IP location are only shown inside the works / collection lists
        if (requireParentFragment().toString().contains("OtherCollectFragment") ||
            requireParentFragment().toString().contains("OtherWorksFragment") ||
            requireParentFragment().toString().contains("WorksFragment") ||
            requireParentFragment().toString().contains("CollectFragment")
        ) {
            // Removes the character 省 from the province, so "广东省" becomes "·IP属地: 广东"; a null or
            // empty province gives "·IP属地: 未知".
            val province = if (!mDataBean.province.isNullOrEmpty())
                "·IP属地: ${mDataBean.province?.replace("省","")}" else "·IP属地: 未知"

            mDatabind.tvDate.apply {
                // createTime is taken as epoch milliseconds and formatted to the minute, with the
                // location suffix added.
                text = TimeUtils.millis2String(mDataBean.createTime, "yyyy-MM-dd HH:mm") + province
                visibility = View.VISIBLE
            }
        }

        // With no braces, this condition covers only the next statement; the username line below
        // always runs.
        if(!requireParentFragment().toString().contains("RecommendFragment"))
        mDatabind.llAitbody.visibility = View.VISIBLE
        mDatabind.tvUsername.text = mDataBean.user?.nickname.orEmpty()

        mDatabind.tvContent.apply {
            val mContent = mDataBean.text
            val mTitle = mDataBean.title
            // The text view is hidden only when both title and text are null or empty.
            if (mContent.isNullOrEmpty() && mTitle.isNullOrEmpty()) visibility = View.GONE else {
                visibility = View.VISIBLE
                // LinkMovementMethod makes the clickable spans from AitpeopleUtil respond to taps.
                movementMethod = LinkMovementMethod.getInstance()

                if (mTitle.isNullOrEmpty())
                    text = AitpeopleUtil.getSpStr(mDataBean.text.orEmpty(), requireActivity())
                else
                    text = TextUtils.concat("${mDataBean.title} ", AitpeopleUtil.getSpStr(mDataBean.text.orEmpty(), requireActivity()))

                // A transparent highlight keeps a tapped span from being tinted.
                highlightColor =
                    resources.getColor(android.R.color.transparent, null)
            }

            setOnClickListener {
                // Toggles the view: anything above 2 lines collapses to 2, otherwise it expands to
                // 20, so the first tap depends on the layout's starting maxLines.
                maxLines = if (maxLines > 2) 2 else 20
            }
        }

        mDatabind.tvLike.apply {
            // A zero count leaves the layout's default label in place, not "0".
            if (mDataBean.dianzanNum > 0) {
                text = mDataBean.dianzanNum.num2W()
            }
            drawableTop(
                if (mDataBean.isLike == 0)
                    com.comm.library.R.drawable.ic_like_w else com.comm.library.R.drawable.ic_islike,
                0
            )

            setOnClickListener {
                // Guests with an empty user id are sent to login and no request is made.
                if (CacheUtil.getUserId().isEmpty()) UserServiceImplWarp.startLogin(requireActivity()) else {
                    if (mDataBean.isLike == 0) {
                        // On success the icon, count and isLike change together, so a second tap
                        // takes the cancel branch.
                        baserequest.likeRelCreate(mDataBean.uid, mDataBean.id) {
                            if (it) {
                                drawableTop(com.comm.library.R.drawable.ic_islike, 0)
                                mDataBean.dianzanNum += 1
                                text = mDataBean.dianzanNum.num2W()
                                mDataBean.isLike = 1
                                eventViewModel.changeData.postValue(stateBean.apply {
                                    pubId = mDataBean.id
                                    isLike = mDataBean.isLike.toString()
                                    likeNum = mDataBean.dianzanNum.toString()
                                })
                            }
                        }
                    } else {
                        baserequest.likeRelCancel(mDataBean.id) {
                            if (it) {
                                drawableTop(com.comm.library.R.drawable.ic_like_w, 0)
                                mDataBean.dianzanNum -= 1
                                // When the count drops to zero, for example 1 becomes 0, num2W
                                // gives "0" and the label goes back to "点赞".
                                text = mDataBean.dianzanNum.num2W().let { value ->
                                    if (value == "0") {
                                        "点赞"
                                    } else {
                                        value
                                    }
                                }
                                mDataBean.isLike = 0
                                eventViewModel.changeData.postValue(stateBean.apply {
                                    pubId = mDataBean.id
                                    isLike = mDataBean.isLike.toString()
                                    likeNum = mDataBean.dianzanNum.toString()
                                })
                            }
                        }
                    }
                }
            }
        }

        mDatabind.tvCollect.apply {
            if (mDataBean.shoucangNum > 0) {
                text = mDataBean.shoucangNum.num2W()
            }
            drawableTop(
                if (mDataBean.isCollect == 0)
                    com.comm.library.R.drawable.ic_collect_w else com.comm.library.R.drawable.ic_iscollect,
                0
            )

            setOnClickListener {
                if (CacheUtil.getUserId().isEmpty()) UserServiceImplWarp.startLogin(requireActivity()) else {
                    if (mDataBean.isCollect == 0) {
                        baserequest.collectRelCreate(mDataBean.uid, mDataBean.id) {
                            if (it) {
                                drawableTop(com.comm.library.R.drawable.ic_iscollect, 0)
                                mDataBean.shoucangNum += 1
                                text = mDataBean.shoucangNum.num2W()
                                mDataBean.isCollect = 1
                                // Collecting also posts collectRefresh, which liking does not.
                                eventViewModel.collectRefresh.postValue(true)
                                eventViewModel.changeData.postValue(stateBean.apply {
                                    pubId = mDataBean.id
                                    isCollect = mDataBean.isCollect.toString()
                                    collectNum = mDataBean.shoucangNum.toString()
                                })
                            }
                        }
                    } else {
                        baserequest.collectRelCancel(mDataBean.id) {
                            if (it) {
                                drawableTop(com.comm.library.R.drawable.ic_collect_w, 0)
                                mDataBean.shoucangNum -= 1
                                // As with likes, a count that falls to zero shows "收藏" instead of
                                // "0".
                                text = mDataBean.shoucangNum.num2W().let { value ->
                                    if (value == "0") {
                                        "收藏"
                                    } else {
                                        value
                                    }
                                }
                                mDataBean.isCollect = 0
                                eventViewModel.collectRefresh.postValue(true)
                                eventViewModel.changeData.postValue(stateBean.apply {
                                    pubId = mDataBean.id
                                    isCollect = mDataBean.isCollect.toString()
                                    collectNum = mDataBean.shoucangNum.toString()
                                })
                            }
                        }
                    }
                }
            }
        }

        mDatabind.tvFollow.apply {
            // Hidden when the viewer already follows the author or is the author.
            visibility =
                if (mDataBean.isFans == 1 || CacheUtil.getUserId() == mDataBean.user?.userId.orEmpty()) View.GONE else View.VISIBLE

            setOnClickListener {
                if (CacheUtil.getUserId().isEmpty()) UserServiceImplWarp.startLogin(requireActivity()) else {
                    // isFans changes only when the follow succeeds, and the broadcast sends the
                    // author's userId rather than the post id.
                    UserServiceImplWarp.follow(mDataBean.uid) {
                        if (it.isSucceed) {
                            mDataBean.isFans = 1
                            eventViewModel.changeData.postValue(stateBean.apply {
                                id = mDataBean.user.userId
                                isFans = "1"
                            })
                        }
                    }
                    // Hidden as soon as the request is sent, without waiting for the result; after
                    // a failure, onResume shows the button again because isFans is still not 1.
                    visibility = View.GONE
                }
            }
        }

        mDatabind.tvShare.apply {
            if (mDataBean.shareNum > 0) {
                // Same rule as the other counters: zero keeps the default label.
                text = mDataBean.shareNum.num2W()
            }

            setOnClickListener {
                // The share popup gets title, cover, text, the author as reportedId and the post
                // id; activity?.let yields null when the fragment is detached.
                XPopup.Builder(activity).dismissOnTouchOutside(true).asCustom(activity?.let {
                    SharePopup(
                        it,
                        ShareBean().apply {
                            title = mDataBean.title
                            imageUrl = mDataBean.cover.orEmpty()
                            text = mDataBean.text
                            reportedId = mDataBean.user.userId
                            publishId = mDataBean.id
                            userName = mDataBean.user?.nickname.orEmpty()
                        }
                    )
                }).show()
            }
        }

        mDatabind.tvComment.apply {
            if (mDataBean.pinglunNum > 0) {
                text = mDataBean.pinglunNum.num2W()
            }

            setOnClickListener {
                // The popup gets the post id and current comment count; its callback returns the
                // new count, which relabels this view ("0" shows "评论") and is broadcast.
                XPopup.Builder(requireActivity()).dismissOnTouchOutside(true).asCustom(
                    CommenPopup(
                        requireActivity(),
                        mDataBean.id,
                        mDataBean.pinglunNum,
                    ) {
                        text = it.num2W().let { value ->
                            if (value == "0") {
                                "评论"
                            } else {
                                value
                            }
                        }
                        eventViewModel.changeData.postValue(stateBean.apply {
                            pubId = mDataBean.id
                            pinlunNum = it
                        })
                    }
                ).show()
            }
        }

        // The input popup's callback stores the new count in mDataBean as an Int and relabels
        // tvComment, with no "0" fallback here.
        mDatabind.tvInput.setOnClickListener {
            XPopup.Builder(requireActivity()).dismissOnTouchOutside(true).asCustom(
                InputPopup(
                    requireActivity(),
                    mDataBean.id,
                    mDataBean.pinglunNum,
                ) {
                    mDataBean.pinglunNum = it.toInt()
                    mDatabind.tvComment.text = it.num2W()
                    eventViewModel.changeData.postValue(stateBean.apply {
                        pubId = mDataBean.id
                        pinlunNum = it
                    })
                }
            ).show()
        }

        // Opens the same input popup with an extra true argument; the callback handles the count
        // the same way as tvInput's.
        mDatabind.tvAit.setOnClickListener {
            XPopup.Builder(requireActivity()).dismissOnTouchOutside(true).asCustom(
                InputPopup(
                    requireActivity(),
                    mDataBean.id,
                    mDataBean.pinglunNum,
                    true
                ) {
                    mDataBean.pinglunNum = it.toInt()
                    mDatabind.tvComment.text = it.num2W()
                    eventViewModel.changeData.postValue(stateBean.apply {
                        pubId = mDataBean.id
                        pinlunNum = it
                    })
                }
            ).show()
        }

        // Records a watch-history entry each time initView binds a post, then builds the image
        // banner.
        UserServiceImplWarp.creatWatcheHistory(mDataBean.id)
        initBanner()
    }

    override fun onResume() {
        super.onResume()
        // onResume can run before the host has supplied the bean, so it uses the same guard.
        if (!this::mDataBean.isInitialized) {
            return
        }

        // When visible, re-checks the follow button, because the logged-in id or isFans may have
        // changed while this page was in the background.
        if(!isHidden) {
            mDatabind.tvFollow.visibility =
                if (mDataBean.isFans == 1 || CacheUtil.getUserId() == mDataBean.user?.userId.orEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Fills the banner from the post's psub list and adds a rectangle indicator.
     */
    fun initBanner() {
        mDatabind.banner.apply {
            setAdapter(MultipleBannerAdapter(requireActivity(), mDataBean.psub))
            setIndicator(RectangleIndicator(context))
        }
    }

    /**
     * Called by the pager adapter to supply the post; it must run before initView for anything to
     * render.
     */
    override fun initSmartFragmentData(bean: StaggeredDataBean) {
        this.mDataBean = bean
    }
}
