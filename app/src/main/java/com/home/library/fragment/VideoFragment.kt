/*
 * Shows one feed item built from a StaggeredDataBean: author avatar and name, caption, like,
 * collect, follow, share and comment controls, and a GSY video player. The SmartFragmentImpl
 * adapter hands the bean in through initSmartFragmentData, and both initView and onResume do
 * nothing until that has happened. initView wires the controls; the first visible onResume
 * configures the player once through lazyInit and initVideo, and every visible onResume then calls
 * onVisible to start or release playback. Like, collect and follow taps go through BaseRequest or
 * UserServiceImplWarp and, on success, update mDataBean's counts and flags in place. Playback runs
 * through the shared GSYVideoManager, which is paused in onPause and released in onDestroy.
 */
package com.home.library.fragment

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.comm.library.AitpeopleUtil
import com.comm.library.base.BaseFragment
import com.comm.library.base.BaseViewModel
import com.comm.library.base.bean.FollowStateBean
import com.comm.library.base.bean.ShareBean
import com.comm.library.base.bean.StaggeredDataBean
import com.comm.library.base.request.BaseRequest
import com.comm.library.dialog.CommenPopup
import com.comm.library.dialog.SharePopup
import com.comm.library.ext.circleImag
import com.comm.library.ext.doubleClick
import com.comm.library.ext.drawableTop
import com.comm.library.ext.loadCoverImg
import com.comm.library.ext.loadImg
import com.comm.library.getEventViewModel
import com.comm.library.num2W
import com.comm.library.service.user.UserServiceImplWarp
import com.comm.library.utlis.CacheUtil
import com.comm.library.weight.video.SampleCoverVideo
import com.home.library.R
import com.home.library.databinding.ItemHomeVideoBinding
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

class VideoFragment : BaseFragment<BaseViewModel, ItemHomeVideoBinding>(), SmartFragmentImpl<StaggeredDataBean> {
    @Volatile
    var isDianzan = false

    /**
     * Supplied only through initSmartFragmentData; every method that reads it assumes it is
     * already set.
     */
    lateinit var mDataBean: StaggeredDataBean
    /**
     * Guards lazyInit so the player is configured once per fragment instance, on the first
     * onResume where the fragment is not hidden.
     */
    private var isLoaded = false
    /**
     * Created on first use and then shared by the like and collect requests, including the
     * double-tap like in initVideo.
     */
    val baserequest by lazy {
        BaseRequest()
    }

    override fun layoutId(): Int = R.layout.item_home_video

    override fun initView() {
        // Without a bean from the adapter there is nothing to bind, so every view keeps its layout
        // defaults.
        if (!this::mDataBean.isInitialized) {
            return
        }

        // A cover thumbnail is shown before playback starts; initVideo later replaces it with one
        // loaded through loadImg.
        val imageView: ImageView = ImageView(requireActivity())
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        loadCoverImg(imageView, requireActivity(), mDataBean.cover)
        mDatabind.player.thumbImageView = imageView
        mDatabind.ivHead.apply {
            circleImag(this, requireActivity(), mDataBean.getUser()?.avatar ?: "")
            setOnClickListener {
                UserServiceImplWarp.startUserCard(requireActivity(), mDataBean.getUser()?.userId ?: "")
            }
        }
        ActivityUtils.getTopActivity()

        mDatabind.tvUsername.apply {
            mDatabind.tvUsername.text = mDataBean.getUser()?.nickname.orEmpty()
        }
        mDatabind.tvContent.apply {
            // The caption is hidden only when both text and title are null or empty; if either has
            // content it is shown.
            if ((mDataBean.text.isNullOrEmpty()&&mDataBean.title.isNullOrEmpty())) {
                this.visibility = View.GONE
            }else{
                this.visibility = View.VISIBLE
                // LinkMovementMethod lets the clickable spans built by AitpeopleUtil.getSpStr
                // react to taps, and the transparent highlight color set below hides the tap
                // highlight.
                movementMethod = LinkMovementMethod.getInstance()
                val mText = if(mDataBean.text.isNullOrEmpty()) "" else mDataBean.text
                if(mDataBean.title.isNullOrEmpty())
                text  = AitpeopleUtil.getSpStr(mText, requireActivity())
                else
                {
                    // With a title, the caption becomes the title, one space, then the spanned
                    // text, for example "Trip " followed by the spanned body.
                    text  = TextUtils.concat("${mDataBean.title} ", AitpeopleUtil.getSpStr(mText, requireActivity()))
                }
                highlightColor = resources.getColor(android.R.color.transparent, null)
            }
            setOnClickListener {
                // Each tap toggles between a collapsed and an expanded caption: 2 lines becomes
                // 20, and any other value becomes 2.
                maxLines = if (maxLines <= 2) 20 else 2
            }
        }

        mDatabind.tvLike.apply {
            // With a count of zero the layout's own label stays; otherwise num2W formats the
            // count.
            if (mDataBean.dianzanNum > 0) {
                text = num2W(mDataBean.dianzanNum)
            }

            drawableTop(
                    if (mDataBean.isLike == 0) com.comm.library.R.drawable.ic_like_w else com.comm.library.R.drawable.ic_islike,
                    0)
            setOnClickListener {
                // An empty cached user id means no one is signed in, so the tap opens login
                // instead of sending a request.
                if (CacheUtil.getUserId().isEmpty()) {
                    UserServiceImplWarp.startLogin(requireActivity())
                } else {
                    if (mDataBean.isLike == 0) {
                        // The icon, count and isLike flag change only when the callback reports
                        // success, so a failed request leaves the shown state as it was.
                        baserequest.likeRelCreate(mDataBean.uid, mDataBean.id) {
                            if (it) {
                                drawableTop(com.comm.library.R.drawable.ic_islike, 0)
                                mDataBean.dianzanNum++
                                text = num2W(mDataBean.dianzanNum)
                                mDataBean.isLike = 1
                            }
                        }
                    } else {
                        baserequest.likeRelCancel(mDataBean.id) {
                            if (it) {
                                drawableTop(com.comm.library.R.drawable.ic_like_w, 0)
                                mDataBean.dianzanNum--
                                text = num2W(mDataBean.dianzanNum).let {
                                    // When num2W yields "0" after the decrement, the fixed label
                                    // text is shown instead of a zero count.
                                    if (it == "0") {
                                        "点赞"
                                    } else
                                        it
                                }
                                mDataBean.isLike = 0
                            }

                        }
                    }

                }

            }
        }
        mDatabind.tvCollect.apply {
            if (mDataBean.shoucangNum > 0) {
                text = num2W(mDataBean.shoucangNum)
            }
            drawableTop(
                    if (mDataBean.isCollect == 0) com.comm.library.R.drawable.ic_collect_w else com.comm.library.R.drawable.ic_iscollect,
                    0)
            setOnClickListener {
                if (CacheUtil.getUserId().isEmpty()) {
                    UserServiceImplWarp.startLogin(requireActivity())
                } else {
                    if (mDataBean.isCollect == 0) {
                        baserequest.collectRelCreate(mDataBean.uid, mDataBean.id) {
                            if (it) {
                                drawableTop(com.comm.library.R.drawable.ic_iscollect, 0)
                                mDataBean.shoucangNum++
                                text = num2W(mDataBean.shoucangNum)
                                mDataBean.isCollect = 1
                                // Posting collectRefresh after a successful change lets observers
                                // of the shared event view model reload their collect data; the
                                // cancel branch posts it too.
                                getEventViewModel().collectRefresh.postValue(true)
                            }
                        }
                    } else {
                        baserequest.collectRelCancel(mDataBean.id) {
                            if (it) {
                                drawableTop(com.comm.library.R.drawable.ic_collect_w, 0)
                                mDataBean.shoucangNum--
                                text = num2W(mDataBean.shoucangNum).let {
                                    // Like the like button, a count that formats as "0" falls back
                                    // to the fixed label text.
                                    if (it == "0") {
                                        "收藏"
                                    } else
                                        it
                                }
                                mDataBean.isCollect = 0
                                getEventViewModel().collectRefresh.postValue(true)
                            }
                        }
                    }
                }
            }
        }
        mDatabind.tvFollow.apply {
            // The follow button is hidden when the viewer already follows the author (isFans == 1)
            // or is the author; a null user compares as an empty id.
            visibility = if (mDataBean.isFans == 1 || (CacheUtil.getUserId() == (mDataBean.getUser()?.userId
                            ?: ""))) View.GONE else View.VISIBLE

            setOnClickListener {
                if (CacheUtil.getUserId().isEmpty()) {
                    UserServiceImplWarp.startLogin(requireActivity())
                } else {
                    // On success a FollowStateBean with isFans "1" is posted on changeData for
                    // observers of the shared event view model.
                    UserServiceImplWarp.follow(mDataBean.uid) {
                        if (it.isSucceed) {
                            getEventViewModel().changeData.postValue(FollowStateBean().apply {
                                id = mDataBean.user.userId
                                isFans = "1"
                            })
                        }
                    }
                    // The button is hidden right after the request is sent, without waiting for
                    // its result.
                    this.visibility = View.GONE
                }

            }
        }
        mDatabind.tvShare.apply {
            if (mDataBean.shareNum > 0) {
                text = num2W(mDataBean.shareNum)
            }

            setOnClickListener {
                XPopup.Builder(activity)
                        .dismissOnTouchOutside(true)
                        .asCustom(activity?.let {
                            // The share sheet gets the title, cover (empty if null), text, author
                            // id, item id and nickname, with the author id also set as reportedId.
                            SharePopup(it, ShareBean().apply {
                                title = mDataBean.title
                                imageUrl = mDataBean.cover ?: ""
                                text = mDataBean.text
                                reportedId = mDataBean.user.userId
                                publishId = mDataBean.id
                                userName = mDataBean.user?.nickname ?: ""
                            })
                        }).show()
            }
        }
        mDatabind.tvComment.apply {
            if (mDataBean.pinglunNum > 0) {
                text = num2W(mDataBean.pinglunNum)
            }

            setOnClickListener {
                XPopup.Builder(requireActivity())
                        .dismissOnTouchOutside(true)
                        .asCustom(CommenPopup(requireActivity(), mDataBean.id, mDataBean.pinglunNum, {
                            this.text = num2W(it).let {
                                if (it == "0") "评论" else it
                            }
                        })).show()
            }
        }
        // A watch-history entry for this item is requested every time initView runs with a bean.
        UserServiceImplWarp.creatWatcheHistory(mDataBean.id)

    }

    /**
     * width and height come from the cover size; a 9:16 or 10:16 frame fills the screen,
     * anything else uses the default fit.
     */
    fun initVideo(width: Int, height: Int) {
        // The ratio is compared exactly in floating point: 720x1280 gives 0.5625, equal to 9/16,
        // so the video fills the screen; 800x1280 gives 0.625, equal to 10/16; 720x1281 or a zero
        // height matches neither and uses the default fit.
        if ((width / height.toDouble()) == 10.0 / 16 || (width / height.toDouble()) == 9.0 / 16) {
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
        } else
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        val imageView: ImageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        loadImg(imageView, requireActivity(), mDataBean.cover)
        mDatabind.player.thumbImageView = imageView

        // While the seek bar is being dragged, rlBody is hidden and is shown again when the drag
        // ends.
        mDatabind.player.setSeekBarCallback(object : SampleCoverVideo.SeekBarCallback {
            override fun onStartTrackingTouch() {
                mDatabind.rlBody.visibility = View.GONE
            }

            override fun onStopTrackingTouch() {
                mDatabind.rlBody.visibility = View.VISIBLE
            }

        })

        // Settings are collected on the builder and applied to mDatabind.player by build; setUrl
        // takes the first psub entry, so psub must hold at least one item.
        GSYVideoOptionBuilder()
                .setCacheWithPlay(true)                         //边播放边缓存
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setIsTouchWiget(false)                          //是否可以滑动调整
                .setLooping(true)                               //是否循环播放
                .setIsTouchWigetFull(false)                      //全屏时是否可以滑动调整

                .setShowFullAnimation(true)//全屏时是否显示从小窗口放大过去的动画
                .setNeedLockFull(true)
                .setDismissControlTime(0)                       //底部控制栏消失的时间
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

                    // Every blank-area tap takes one of two branches, chosen by doubleClick(200).
                    override fun onClickBlank(url: String?, vararg objects: Any?) {
                        Log.e("setVideoAllCallBack", "onStartPrepared: 22")
                        // On the branch taken when doubleClick(200) returns true, the flag is set
                        // first so the pending single-tap coroutine skips its pause or resume; an
                        // item already liked then returns without a request.
                        if (doubleClick(200)) {
                            isDianzan = true
                            if (mDataBean.isLike != 0) {
                                return
                            }
                            mDatabind.tvLike.apply {
                                // Uses the same success-only update as the like button: icon,
                                // count and isLike change only when the callback reports true.
                                baserequest.likeRelCreate(mDataBean.uid, mDataBean.id) {
                                    if (it) {
                                        drawableTop(com.comm.library.R.drawable.ic_islike, 0)
                                        mDataBean.dianzanNum++
                                        text = num2W(mDataBean.dianzanNum)
                                        mDataBean.isLike = 1

                                    }


                                }
                            }
                        } else {
                            // Waits 200 ms and then checks on the main thread whether a second tap
                            // set isDianzan in the meantime; if not, it toggles playback and the
                            // ivStop overlay, otherwise it only clears the flag for the next tap.
                            GlobalScope.launch {
                                delay(200)
                                withContext(Dispatchers.Main) {
                                    //走到这里需要判断单击是否已经变成了双击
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
        // The player's title and back button are hidden, and the fullscreen button opens the
        // player in window fullscreen with the action and status bars left as passed.
        mDatabind.player.titleTextView.visibility = View.GONE
        mDatabind.player.backButton.visibility = View.GONE
        mDatabind.player.fullscreenButton.setOnClickListener {
            mDatabind.player.startWindowFullscreen(context, false, false)
        }
    }

    override fun initSmartFragmentData(bean: StaggeredDataBean) {
        // Called by the adapter before the views are used; initView and onResume depend on this
        // assignment.
        this.mDataBean = bean
    }

    override fun stateObserve() {
    }

    override fun onPause() {
        super.onPause()
        // Pauses the shared GSYVideoManager whenever this fragment leaves the foreground.
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (!this::mDataBean.isInitialized) {
            return
        }
        // lazyInit runs only on the first resume where the fragment is not hidden, and onVisible
        // runs on every such resume.
        if (!isLoaded && !isHidden) {
            lazyInit()
            isLoaded = true
        }
        if (!isHidden) {
            onVisible()
        }
    }

    fun lazyInit() {
        // The cover's width and height decide the player's show type in initVideo.
        initVideo(mDataBean.coverWidth, mDataBean.coverHeight)
    }

    fun onVisible() {
        // The follow button is recomputed on each visible resume so follow changes made elsewhere
        // while this item was off screen are reflected.
        mDatabind.tvFollow.apply {
            visibility = if (mDataBean.isFans == 1 || (CacheUtil.getUserId() == (mDataBean.getUser()?.userId
                            ?: ""))) View.GONE else View.VISIBLE
        }
        // Playback starts only when the event view model reports homeIndex 2 and mainIndex 0;
        // otherwise all videos in the shared manager are released.
        if (getEventViewModel().homeIndex.get() == 2 && getEventViewModel().mainIndex.get() == 0) {
            mDatabind.player.startPlayLogic()
            // ivStop is cleared so the pause overlay does not stay on top of a video that has
            // started playing again.
            if (mDatabind.ivStop.visibility == View.VISIBLE)
                mDatabind.ivStop.visibility = View.GONE
        } else {
            GSYVideoManager.releaseAllVideos()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every video held by the shared GSYVideoManager when this fragment is destroyed.
        GSYVideoManager.releaseAllVideos()
    }

}
