/*
 * Shows one video post full screen with its author, caption, counters and action buttons, and
 * plays it with the GSY video player. The post is handed in through initSmartFragmentData and must
 * be set before the views are built. initView then binds every widget and wires likes, collects,
 * follows, shares and comments to BaseRequest, UserServiceImplWarp and popups. Each successful
 * change is reported through eventViewModel so that other screens can update their copy of the
 * post. Playback is set up once, on the first onResume while the fragment is not hidden. onVisible
 * then starts it or releases all videos, and onPause and onDestroy pause or release the
 * process-wide GSYVideoManager.
 */
package com.home.library.fragment

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.comm.library.AitpeopleUtil
import com.comm.library.base.BaseFragment
import com.comm.library.base.BaseViewModel
import com.comm.library.base.bean.FollowStateBean
import com.comm.library.base.bean.ShareBean
import com.comm.library.base.bean.StaggeredDataBean
import com.comm.library.base.request.BaseRequest
import com.comm.library.dialog.CommenPopup
import com.comm.library.dialog.InputPopup
import com.comm.library.dialog.SharePopup
import com.comm.library.ext.circleImag
import com.comm.library.ext.doubleClick
import com.comm.library.ext.drawableTop
import com.comm.library.ext.loadCoverImg
import com.comm.library.ext.loadImg
import com.comm.library.eventViewModel
import com.comm.library.num2W
import com.comm.library.service.user.UserServiceImplWarp
import com.comm.library.utlis.CacheUtil
import com.comm.library.weight.video.SampleCoverVideo
import com.home.library.R
import com.home.library.databinding.ItemDetailsVideoBinding
import com.home.library.dialog.OperateDialog
import com.lxj.xpopup.XPopup
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.smart.adapter.interf.SmartFragmentImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A page of a SmartFragmentImpl pager that keeps the very bean it was handed and mutates its
 * counters and flags in place as the user acts, so the bean reflects every successful like,
 * collect or comment while the page lives.
 */
class VideoDetailsFragment : BaseFragment<BaseViewModel, ItemDetailsVideoBinding>(), SmartFragmentImpl<StaggeredDataBean> {
    /**
     * Counters and like/collect flags on this object are changed only after a request reports
     * success, so it stays the page's source of truth for later taps and for onVisible.
     */
    lateinit var mDataBean: StaggeredDataBean
    /**
     * Set after the first lazyInit so initVideo runs once per fragment instance, however often
     * onResume fires.
     */
    private var isLoaded = false
    /**
     * Marks that a double tap was just handled. It is set by onClickBlank and read by the delayed
     * single-tap check on the main thread, which skips the play/pause toggle and clears it when
     * true, or toggles playback when false.
     */
    @Volatile
    var isDianzan = false
    /**
     * Request helper for like and collect calls, created on first use and reused for every later
     * call.
     */
    val baserequest by lazy { BaseRequest() }
    /**
     * One FollowStateBean instance is reused for every like, collect and comment update posted to
     * changeData, so fields set by an earlier post, such as isLike, are still present when a later
     * collect or comment update is posted.
     */
    val stateBean by lazy { FollowStateBean() }

    override fun layoutId() = R.layout.item_details_video

    override fun initView() {
        // Without a bean nothing can be bound, so the whole method is skipped; later code such as
        // lazyInit reads mDataBean with no such check and relies on initSmartFragmentData having
        // run first.
        if (!this::mDataBean.isInitialized) return
        //预览封面图
        val imageView = ImageView(requireActivity())
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // This cover thumbnail is shown only until initVideo installs its own thumbnail image
        // view, which replaces this one on the player.
        loadCoverImg(imageView, requireActivity(), mDataBean.cover)
        // Reads the first psub entry, which initVideo also uses as the video URL, so psub must
        // hold at least one element or this indexing throws.
        Log.e("封面地址", "initView: " + mDataBean.psub[0].content)
        mDatabind.player.thumbImageView = imageView
        //顶部更多按钮
        mDatabind.ivMore.apply {
            // The more menu is made visible only for the post's own author: the cached user id
            // must be non-empty and equal the author's id; otherwise the view keeps the visibility
            // set in its layout.
            if (mDataBean.user?.userId.orEmpty() == CacheUtil.getUserId() && CacheUtil.getUserId()
                    .isNotEmpty()
            ) {
                visibility = View.VISIBLE
            }
            setOnClickListener {
                // OperateDialog receives the same bean object, so any change it makes is made to
                // the post this page shows.
                XPopup.Builder(activity)
                    .dismissOnTouchOutside(true)
                    .asCustom(OperateDialog(requireActivity(), mDataBean)).show()
            }
        }
        //顶部返回按钮
        mDatabind.ivBack.setOnClickListener {
            // Both events are only posted here; closing the details view is left to whatever
            // observes detailsDismiss, with privateRefresh posted alongside for its own observers.
            eventViewModel.privateRefresh.postValue(true)
            eventViewModel.detailsDismiss.postValue(true)
        }
        //头像
        mDatabind.ivHead.apply {
            circleImag(
                this, requireActivity(), mDataBean.user?.avatar.orEmpty()
            )
            setOnClickListener {
                // When the hosting activity's toString contains UserCardActivity, the details are
                // dismissed so the user returns to that card instead of stacking another one for
                // the same author.
                if (ActivityUtils.getActivityByContext(requireActivity()).toString()
                        .contains("UserCardActivity")
                ) {
                    eventViewModel.detailsDismiss.postValue(true)
                } else {
                    //委托   UserCardActivity
                    UserServiceImplWarp.startUserCard(requireActivity(),
                        mDataBean.user?.userId.orEmpty())
                }
            }
        }
        //日期
        mDatabind.tvDate.apply {
            // The date line appears only when the parent fragment's toString contains one of these
            // names; under any other parent the view keeps its layout visibility.
            if (requireParentFragment().toString()
                    .contains("OtherCollectFragment") || requireParentFragment().toString()
                    .contains("OtherWorksFragment") || requireParentFragment().toString()
                    .contains("WorksFragment") || requireParentFragment().toString()
                    .contains("CollectFragment")
            ) {
                // Every occurrence of the two characters is removed from the province name,
                // wherever it appears, so a name ending in either loses that suffix; a null or
                // empty province gives the fixed unknown label.
                val cityName =
                    if (!mDataBean.province.isNullOrEmpty()) "·IP属地: " + mDataBean.province.replace(
                        "省",
                        ""
                    ).replace("市", "") else "·IP属地: 未知"
                // createTime is treated as epoch milliseconds and formatted as yyyy-MM-dd HH:mm,
                // then the location text is appended directly after it.
                text = TimeUtils.millis2String(mDataBean.createTime,
                    "yyyy-MM-dd HH:mm") + cityName
                visibility = View.VISIBLE
            }
        }
        //昵称
        mDatabind.tvUsername.apply {
            text = mDataBean.user?.nickname.orEmpty()
        }
        //文本
        mDatabind.tvContent.apply {
            // The caption is hidden only when both text and title are null or empty; either one
            // alone is enough to show it.
            if (mDataBean.text.isNullOrEmpty() && mDataBean.title.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                //设置MovementMethod，实时点击事件
                movementMethod = LinkMovementMethod.getInstance()
                // With a title, the title plus one space is joined before the processed text;
                // without one, only the processed text from AitpeopleUtil.getSpStr is shown. The
                // LinkMovementMethod set above lets clickable spans in that text respond to taps.
                if (mDataBean.title.isNullOrEmpty()) text =
                    AitpeopleUtil.getSpStr(mDataBean.text.orEmpty(), requireActivity()) else text =
                    TextUtils.concat("${mDataBean.title} ", AitpeopleUtil.getSpStr(mDataBean.text.orEmpty(),
                        requireActivity()))
                // A transparent highlight keeps tapped spans from being tinted when pressed.
                highlightColor = resources.getColor(android.R.color.transparent, null)
            }

        }
        // Tapping the caption toggles between collapsed and expanded: a maxLines of 2 or less
        // becomes 20, and anything larger becomes 2. For example, 2 goes to 20, and the next tap
        // goes back to 2.
        mDatabind.tvContent.setOnClickListener {
            mDatabind.tvContent.apply {
                var lines = maxLines
                if (lines <= 2) {
                    lines = 20
                } else {
                    lines = 2
                }
                maxLines = lines
            }
        }
        //点赞
        mDatabind.tvLike.apply {
            // Counters are written only when positive; at zero the view keeps its layout label.
            if (mDataBean.dianzanNum > 0) text = num2W(mDataBean.dianzanNum)
            // isLike 0 means not liked; any other value is drawn as liked.
            drawableTop(if (mDataBean.isLike == 0) com.comm.library.R.drawable.ic_like_w else com.comm.library.R.drawable.ic_islike, 0)
            setOnClickListener {
                // Signed-out users are sent to login and no request is made.
                if (CacheUtil.getUserId().isEmpty()) {
                    UserServiceImplWarp.startLogin(requireActivity())
                } else {
                    if (mDataBean.isLike == 0) {
                        // The icon, text and bean change only inside the success callback, so a
                        // failed request leaves everything as it was. For example, dianzanNum 4
                        // becomes 5 and isLike becomes 1, and those values are posted to
                        // changeData keyed by the post id.
                        baserequest.likeRelCreate(mDataBean.uid, mDataBean.id) { isSucceed ->
                            if (isSucceed) {
                                drawableTop(com.comm.library.R.drawable.ic_islike, 0)
                                mDataBean.dianzanNum += 1
                                text = num2W(mDataBean.dianzanNum)
                                //未点赞 已点赞
                                mDataBean.isLike = 1
                                //刷新瀑布流点赞状态
                                eventViewModel.changeData.postValue(stateBean.apply {
                                    pubId = mDataBean.id
                                    isLike = mDataBean.isLike.toString()
                                    likeNum = mDataBean.dianzanNum.toString()
                                })
                            }
                        }
                    } else {
                        // Cancelling mirrors the create path: on success the count drops by one,
                        // and when the formatted count is "0" the label falls back to its
                        // placeholder text.
                        baserequest.likeRelCancel(mDataBean.id) { isSucceed ->
                            if (isSucceed) {
                                if (isSucceed) {
                                    drawableTop(com.comm.library.R.drawable.ic_like_w, 0)
                                    mDataBean.dianzanNum -= 1
                                    text = num2W(mDataBean.dianzanNum).let {
                                        if (it == "0") {
                                            "点赞"
                                        } else {
                                            it
                                        }
                                    }
                                    //未点赞 已点赞
                                    mDataBean.isLike = 0
                                    //刷新瀑布流点赞状态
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
        }
        //收藏
        mDatabind.tvCollect.apply {
            // Collect follows the same rules as like: the counter is shown only when positive, and
            // the icon is chosen by isCollect being 0 or not.
            if (mDataBean.shoucangNum > 0) text = num2W(mDataBean.shoucangNum)
            drawableTop(if (mDataBean.isCollect == 0) com.comm.library.R.drawable.ic_collect_w else com.comm.library.R.drawable.ic_iscollect, 0)
            setOnClickListener {
                if (CacheUtil.getUserId().isEmpty()) {
                    UserServiceImplWarp.startLogin(requireActivity())
                } else {
                    if (mDataBean.isCollect == 0) {
                        // On success, besides updating the counter and posting to changeData,
                        // collectRefresh is posted as well; the cancel path does the same.
                        baserequest.collectRelCreate(
                            mDataBean.uid,
                            mDataBean.id
                        ) { isSucceed ->
                            if (isSucceed) {
                                drawableTop(com.comm.library.R.drawable.ic_iscollect, 0)
                                mDataBean.shoucangNum += 1
                                text = num2W(mDataBean.shoucangNum)
                                //未收藏 已收藏
                                mDataBean.isCollect = 1
                                eventViewModel.collectRefresh.postValue(true)
                                //刷新瀑布流收藏状态
                                eventViewModel.changeData.postValue(stateBean.apply {
                                    pubId = mDataBean.id
                                    isCollect = mDataBean.isCollect.toString()
                                    collectNum = mDataBean.shoucangNum.toString()
                                })
                            }
                        }
                    } else {
                        baserequest.collectRelCancel(mDataBean.id) { isSucceed ->
                            if (isSucceed) {
                                drawableTop(com.comm.library.R.drawable.ic_collect_w, 0)
                                mDataBean.shoucangNum -= 1
                                text = num2W(mDataBean.shoucangNum).let {
                                    if (it == "0") {
                                        "收藏"
                                    } else {
                                        it
                                    }
                                }
                                //未收藏 已收藏
                                mDataBean.isCollect = 0
                                eventViewModel.collectRefresh.postValue(true)
                                //刷新瀑布流收藏状态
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
        //关注 已关注 1关注
        mDatabind.tvFollow.apply {
            // Hidden when the viewer already follows the author (isFans 1) or is the author;
            // onVisible applies the same rule again each time the page becomes visible.
            visibility = if (mDataBean.isFans == 1 || CacheUtil.getUserId() == mDataBean.user?.userId
                    .orEmpty()
            ) View.GONE else View.VISIBLE
            setOnClickListener {
                if (CacheUtil.getUserId().isEmpty()) {
                    UserServiceImplWarp.startLogin(requireActivity())
                } else {
                    // The button is hidden right after the request is sent, without waiting for
                    // its result. Only on success is a fresh FollowStateBean posted, keyed by the
                    // author's user id rather than the post id and with isFans set to "1".
                    UserServiceImplWarp.follow(mDataBean.uid) {
                        if (it.isSucceed) {
                            eventViewModel.changeData.postValue(FollowStateBean().apply {
                                this.id = mDataBean.user.userId
                                isFans = "1"
                            })
                        }
                    }
                    visibility = View.GONE
                }
            }
        }
        //分享
        mDatabind.tvShare.apply {
            // The share popup gets a ShareBean built from this post: title, cover, text, author id
            // and name, and post id.
            if (mDataBean.shareNum > 0) text = num2W(mDataBean.shareNum)
            setOnClickListener {
                XPopup.Builder(activity).dismissOnTouchOutside(true)
                    .asCustom(activity?.let { act ->
                        SharePopup(act, ShareBean().apply {
                            title = mDataBean.title
                            imageUrl = mDataBean.cover.orEmpty()
                            text = mDataBean.text
                            reportedId = mDataBean.user.userId
                            publishId = mDataBean.id
                            userName = mDataBean.user?.nickname.orEmpty()
                        })
                    })
                    .show()
            }
        }
        //评论
        mDatabind.tvComment.apply {
            // CommenPopup starts from the current comment count and reports the new count through
            // lastNum. The label and changeData are updated from that value, while
            // mDataBean.pinglunNum is not written in this path.
            if (mDataBean.pinglunNum > 0) text = num2W(mDataBean.pinglunNum)
            setOnClickListener {
                XPopup.Builder(requireActivity()).dismissOnTouchOutside(true).asCustom(
                    CommenPopup(requireActivity(),
                        mDataBean.id,
                        mDataBean.pinglunNum,
                        lastNum = {
                            text = num2W(it).let {
                                if (it == "0") {
                                    "评论"
                                } else {
                                    it
                                }
                            }
                            //刷新瀑布流评论数量
                            eventViewModel.changeData.postValue(stateBean.apply {
                                pubId = mDataBean.id
                                pinlunNum = it
                            })
                        })).show()
            }
        }
        //输入框
        mDatabind.tvInput.setOnClickListener {
            // InputPopup reports the new count as a string. It is parsed with toInt and stored in
            // the bean, so it must be a plain integer or toInt throws; the comment label and
            // changeData are updated from the same value.
            XPopup.Builder(requireActivity()).dismissOnTouchOutside(true).asCustom(
                InputPopup(requireActivity(),
                    mDataBean.id, mDataBean.pinglunNum, confirm = {
                        mDataBean.pinglunNum = it.toInt()
                        mDatabind.tvComment.text = num2W(it)
                        //刷新瀑布流评论数量
                        eventViewModel.changeData.postValue(stateBean.apply {
                            pubId = mDataBean.id
                            pinlunNum = it
                        })
                    })).show()
        }
        //AT
        mDatabind.tvAit.setOnClickListener {
            // Same flow as the input box, but the popup is opened with showAt set to true.
            XPopup.Builder(requireActivity()).dismissOnTouchOutside(true).asCustom(
                InputPopup(requireActivity(),
                    mDataBean.id, mDataBean.pinglunNum, showAt = true, confirm = {
                        mDataBean.pinglunNum = it.toInt()
                        mDatabind.tvComment.text = num2W(it)
                        //刷新瀑布流评论数量
                        eventViewModel.changeData.postValue(stateBean.apply {
                            pubId = mDataBean.id
                            pinlunNum = it
                        })
                    })).show()
        }
        //创建浏览记录
        UserServiceImplWarp.creatWatcheHistory(mDataBean.id)
    }

    fun initVideo(width: Int, height: Int) {
        // The ratio is width over height and is compared exactly. For example, 1080x1920 gives
        // 0.5625, equal to 9/16, so the full type is used, and 720x1152 gives 0.625, equal to
        // 10/16. 1080x1921 matches neither and uses the default type, as does a zero height, which
        // yields infinity or NaN.
        val aspectRatio = width.toDouble() / height.toDouble()
        if (aspectRatio == (9.0 / 16.0) || aspectRatio == (10.0 / 16.0)) {
            // setShowType is a static GSYVideoType setting, so it affects players rendered after
            // this call, not only this one.
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
        } else {
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        }
        //预览封面图
        val imageView = ImageView(context)
        // This thumbnail replaces the one installed in initView and is loaded with loadImg instead
        // of loadCoverImg.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        loadImg(imageView, requireActivity(), mDataBean.cover)
        mDatabind.player.showHelp(true)
        mDatabind.player.thumbImageView = imageView

        // While the seek bar is being dragged, the overlay in rlBody is hidden; it returns when
        // the drag ends.
        mDatabind.player.setSeekBarCallback(object : SampleCoverVideo.SeekBarCallback {
            override fun onStartTrackingTouch() {
                mDatabind.rlBody.visibility = View.GONE
            }

            override fun onStopTrackingTouch() {
                mDatabind.rlBody.visibility = View.VISIBLE
            }

        })

        //播放真实的视频链接
        val gsyVideoOption = GSYVideoOptionBuilder()
        // Playback loops and is cached while it plays. Touch gestures are turned off both in
        // normal and full-screen mode, and the control dismiss time is set to 0.
        gsyVideoOption
            .setCacheWithPlay(true)
            .setRotateViewAuto(false)
            .setLockLand(true)
            .setIsTouchWiget(false)
            .setLooping(true)
            .setIsTouchWigetFull(false)
            .setShowFullAnimation(true)
            .setNeedLockFull(true)
            .setDismissControlTime(0)
            .setShowDragProgressTextOnSeekBar(true)
            .setVideoAllCallBack(object : VideoAllCallBack {
                override fun onStartPrepared(url: String?, vararg objects: Any?) {
                    Log.e("setVideoAllCallBack", "onStartPrepared: 1")
                }

                override fun onPrepared(url: String?, vararg objects: Any?) {
                    Log.e("setVideoAllCallBack", "onStartPrepared: 2")

                }

                override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                    Log.e("setVideoAllCallBack", "onStartPrepared: 3")
                }

                override fun onClickStartError(url: String?, vararg objects: Any?) {
                    Log.e("setVideoAllCallBack", "onStartPrepared: 4")
                }

                override fun onClickStop(url: String?, vararg objects: Any?) {
                    Log.e("setVideoAllCallBack", "onStartPrepared: 5")
                }

                override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
                    Log.e("setVideoAllCallBack", "onStartPrepared: 6")
                }

                override fun onClickResume(url: String?, vararg objects: Any?) {
                }

                override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
                    Log.e("setVideoAllCallBack", "onStartPrepared: 8")
                }

                override fun onClickSeekbar(url: String?, vararg objects: Any?) {
                    Log.e("setVideoAllCallBack", "onStartPrepared: 9")
                }

                override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {
                    Log.e("setVideoAllCallBack", "onStartPrepared: 10")
                }

                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    Log.e("setVideoAllCallBack", "onStartPrepared: 11")
                }

                override fun onComplete(url: String?, vararg objects: Any?) {
                    Log.e("setVideoAllCallBack", "onStartPrepared: 12")
                }

                override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                    Log.e("setVideoAllCallBack", "onStartPrepared: 13")
                }

                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    Log.e("setVideoAllCallBack", "onStartPrepared: 14")
                }

                override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {
                    Log.e("setVideoAllCallBack", "onStartPrepared: 15")
                }

                override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {
                    Log.e("setVideoAllCallBack", "onStartPrepared: 16")
                }

                override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {
                    Log.e("setVideoAllCallBack", "onStartPrepared: 17")
                }

                override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {
                    Log.e("setVideoAllCallBack", "onStartPrepared: 18")
                }

                override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {
                    Log.e("setVideoAllCallBack", "onStartPrepared: 19")
                }

                override fun onPlayError(url: String?, vararg objects: Any?) {
                    Log.e("setVideoAllCallBack", "onStartPrepared: 20")
                }

                override fun onClickStartThumb(url: String?, vararg objects: Any?) {
                    Log.e("setVideoAllCallBack", "onStartPrepared: 21")
                }

                // Single and double taps on the video share this callback. When doubleClick(200)
                // returns true, the tap counts as a double tap: it sets isDianzan and likes the
                // post if it is not already liked. A double tap never removes a like.
                override fun onClickBlank(url: String?, vararg objects: Any?) {
                    Log.e("setVideoAllCallBack", "onStartPrepared: 22")
                    if (doubleClick(200)) {
                        isDianzan = true
                        if (mDataBean.isLike == 0) {
                            val tvLike = mDatabind.tvLike
                            baserequest.likeRelCreate(
                                mDataBean.uid,
                                mDataBean.id
                            ) { isSucceed ->
                                if (isSucceed) {
                                    // The flag is left set here; it is cleared by the pending
                                    // delayed single-tap check.
                                    tvLike.drawableTop(com.comm.library.R.drawable.ic_islike, 0)
                                    mDataBean.dianzanNum += 1
                                    tvLike.text = num2W(mDataBean.dianzanNum)
                                    //未点赞 已点赞
                                    mDataBean.isLike = 1
                                    //刷新瀑布流点赞状态
                                    eventViewModel.changeData.postValue(stateBean.apply {
                                        pubId = mDataBean.id
                                        isLike = mDataBean.isLike.toString()
                                        likeNum = mDataBean.dianzanNum.toString()
                                    })
                                }
                            }
                        }
                    } else {
                        // Otherwise the play/pause toggle is deferred by 200 ms on GlobalScope and
                        // then run on the main thread. If a double tap arrived in that window,
                        // isDianzan is true, so the toggle is skipped and the flag cleared. If
                        // not, the shared manager is paused with ivStop shown, or resumed with
                        // ivStop hidden.
                        GlobalScope.launch {
                            delay(200)
                            withContext(Dispatchers.Main) {
                                if (!isDianzan) {
                                    if (GSYVideoManager.instance().isPlaying) {
                                        GSYVideoManager.onPause()
                                        mDatabind.ivStop.visibility = View.VISIBLE
                                    } else {
                                        GSYVideoManager.onResume()
                                        mDatabind.ivStop.visibility = View.GONE
                                    }
                                } else {
                                    isDianzan = false
                                }
                            }
                        }
                    }
                }

                override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {
                    Log.e("setVideoAllCallBack", "onStartPrepared: 23")
                }
            })
            .setUrl(mDataBean.psub[0].content)
            .build(mDatabind.player)
        Log.e("播放地址", "onResume: " + mDataBean.psub[0].content)
        //不显示title
        mDatabind.player.titleTextView.visibility = View.GONE
        //隐藏返回按键
        mDatabind.player.backButton.visibility = View.GONE
        // The full-screen button gets its own handler, which calls startWindowFullscreen on the
        // player directly.
        mDatabind.player.fullscreenButton.setOnClickListener {
            mDatabind.player.startWindowFullscreen(context, false, false)
        }
    }

    /**
     * No LiveData is observed here; every state change is applied directly inside the click
     * handlers of initView.
     */
    override fun stateObserve() {

    }

    /**
     * Only stores the bean. Views are bound later in initView, which does nothing if this has not
     * been called first.
     */
    override fun initSmartFragmentData(bean: StaggeredDataBean) {
        mDataBean = bean
    }

    override fun onPause() {
        super.onPause()
        // Pauses the shared manager, which holds whichever video is currently playing, when this
        // page leaves the foreground.
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Video setup waits for the first resume while visible, so hidden pages do not build a
        // player; isLoaded limits it to once.
        if (!isLoaded && !isHidden) {
            lazyInit()
            isLoaded = true
        }
        // Every resume while visible runs onVisible again, which restarts playback and re-checks
        // the follow button.
        if (!isHidden)
            onVisible()
    }

    /**
     * 懒加载
     */
    fun lazyInit() {
        // The cover's width and height are passed as the dimensions from which initVideo picks the
        // show type.
        initVideo(mDataBean.coverWidth, mDataBean.coverHeight)
    }

    /**
     * 当前显示
     */
    fun onVisible() {
        //是否关注   状态改变直接刷新界面
        mDatabind.tvFollow.visibility = if (mDataBean.isFans == 1 || CacheUtil.getUserId() == mDataBean.user?.userId
                .orEmpty()
        ) View.GONE else View.VISIBLE
        // A fragmentType of 1 releases all videos instead of playing. Any other value calls
        // startPlayLogic and hides the pause indicator ivStop if it was showing.
        if (mDataBean.fragmentType == 1) {
            GSYVideoManager.releaseAllVideos()
        } else {
            mDatabind.player.startPlayLogic()
            mDatabind.ivStop.apply {
                if (visibility == View.VISIBLE) {
                    visibility = View.GONE
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // releaseAllVideos acts on the shared manager, so it also stops any other player using it
        // at that moment.
        GSYVideoManager.releaseAllVideos()
    }
}
