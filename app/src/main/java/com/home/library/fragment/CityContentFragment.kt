/*
 * Shows a paged, two-column staggered feed of city posts and keeps it in step with shared events.
 * Pull-to-refresh, load-more, search key changes and city changes all call mViewModel.initData
 * with loadIndex. The cityData observer then replaces or appends rows depending on whether
 * loadIndex is 1, and copies the result into totalData. Like taps go through BaseRequest and patch
 * the bound model in place, while body taps open a detail popup over totalData that can ask for
 * the next page. A changeData event patches counters on matching rows and is then cleared by
 * posting null.
 */
package com.home.library.fragment

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.comm.library.AitpeopleUtil
import com.comm.library.base.BaseFragment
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
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.home.library.R
import com.home.library.databinding.FragmentCitycontentBinding
import com.home.library.vm.CityViewModel
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CityContentFragment : BaseFragment<CityViewModel, FragmentCitycontentBinding>() {
    /**
     * Current page number shared by every loader, where 1 means a fresh list. The cityData
     * observer reads it to choose between replacing and appending, so each path that restarts the
     * list sets it back to 1 before calling initData.
     */
    var loadIndex = 1
    override fun layoutId(): Int {
        return R.layout.fragment_citycontent
    }

    val baserequest by lazy { BaseRequest() }

    override fun initView() {
        // With no item animator, the notifyItemChanged calls made after likes and changeData
        // updates redraw the row without a change animation.
        mDatabind.cityreyc.itemAnimator = null
        mDatabind.page.onRefresh {
            Log.e("刷新数据", "onChanged: 0")
            loadIndex = 1
            mViewModel.initData(loadIndex, eventViewModel.citySearchKey.value ?: "")
        }.onLoadMore {
            // The pre-increment moves the page forward before the result arrives, so after page 1
            // this requests page 2, and the observer then sees loadIndex > 1 and appends.
            mViewModel.initData(++loadIndex, eventViewModel.citySearchKey.value ?: "")

        }.autoRefresh()

    }

    /**
     * The adapter is built lazily on first access, which is normally the first cityData emission.
     */
    private val mRecy by lazy {
        mDatabind.cityreyc.staggered(2).setup {
            addType<StaggeredDataBean>(com.comm.library.R.layout.item_stagger)
            onBind {
                val model = getModel<StaggeredDataBean>()
                val iv_covre = findView<ImageView>(com.comm.library.R.id.iv_covre)//封面图
                val cardCover = findView<RelativeLayout>(com.comm.library.R.id.rlBody)
                staggered(cardCover, model.coverHeight, model.coverWidth)
                iv_covre.loadCoverImg(context, model.cover)
                val tv_title = findView<TextView>(com.comm.library.R.id.tv_title)
                // The title row is hidden only when both text and title are null or empty; for
                // example, an empty title with text "x" still shows it.
                if (model.text.isNullOrEmpty()) {
                    if (model.title.isNullOrEmpty()) {
                        tv_title.visibility = View.GONE
                    } else {
                        tv_title.visibility = View.VISIBLE
                    }
                } else {
                    tv_title.visibility = View.VISIBLE
                }


                // A null title still leaves the leading space before the processed text.
                tv_title.text = "${model.title ?: ""} " + (AitpeopleUtil.getSpStr(
                    model.text ?: "",
                    requireActivity()
                ))
                val tvName = findView<TextView>(com.comm.library.R.id.tv_name)
                tvName.text = "${model.user?.nickname ?: ""}"
                val tvLike = findView<TextView>(com.comm.library.R.id.tv_like)
                // An isLike value of 0 shows the plain icon, and any other value shows the red
                // one.
                tvLike.drawableLeft(
                    if (model.isLike == 0) {
                        com.comm.library.R.drawable.ic_like
                    } else {
                        com.comm.library.R.drawable.ic_like_red
                    }, 5
                )
                //点赞数
                tvLike.text =
                    if (model.dianzanNum > 0) num2W(model.dianzanNum) else "点赞"
                //头像
                val imgHead = findView<ImageView>(com.comm.library.R.id.iv_avatar)//头像
                imgHead.loadImg(context, model.user?.avatar ?: "")
                val ivtape = findView<ImageView>(com.comm.library.R.id.iv_tape)//视频标识
                // Only the string "2" gets the video badge; any other value, including null, gets
                // the picture badge.
                ivtape.setImageResource(if (model.publishType == "2") com.comm.library.R.drawable.ic_pub_video else com.comm.library.R.drawable.ic_pub_pic)

            }
            // Taps on tv_like toggle the like, and every other registered tap, here ll_body, opens
            // the detail popup.
            onClick(R.id.ll_body, R.id.tv_like) { viewId ->
                if (viewId == R.id.tv_like) {
                    val model = getModel<StaggeredDataBean>()
                    // An empty user id is treated as logged out, so the user is sent to login and
                    // no request is made.
                    if (CacheUtil.getUserId().isEmpty()) {
                        UserServiceImplWarp.startLogin(requireActivity())
                    } else {
                        if (model.isLike == 0) {
                            // The model is changed only when the callback reports success, and
                            // counts are adjusted locally instead of being reloaded.
                            baserequest.likeRelCreate(model.uid, model.id) {
                                if (it) {
                                    model.dianzanNum += 1
                                    model.isLike = 1
                                    this@setup.notifyItemChanged(layoutPosition)
                                }
                            }
                        } else {
                            // Cancelling needs only the post id, unlike creating, which also
                            // passes the author uid.
                            baserequest.likeRelCancel(model.id) {
                                if (it) {
                                    if (it) {
                                        model.dianzanNum -= 1
                                        model.isLike = 0
                                        this@setup.notifyItemChanged(layoutPosition)
                                    }
                                }

                            }
                        }
                    }
                } else {
                    // The popup gets the full totalData list and the tapped position. Its callback
                    // advances the same loadIndex, so the next page is appended through the
                    // cityData observer.
                    XPopup.Builder(requireActivity())
                        .asCustom(
                            DetailsDialog(
                                this@CityContentFragment,
                                mViewModel.totalData, null, layoutPosition
                            ) {
                                mViewModel.initData(++loadIndex, eventViewModel.citySearchKey.value ?: "")
                            }
                        )
                        .show()
                }

            }
        }
    }


    override fun stateObserve() {
        mViewModel.cityData.observe(this) {
            // An empty first page shows the empty state and returns before totalData is refreshed.
            if ((it.isNullOrEmpty()) && loadIndex == 1) {
                mDatabind.state.showEmpty()
                return@observe
            } else if (loadIndex > 1) {
                mRecy.addModels(it)
            } else {
                mRecy.models = it
            }
            // totalData is refreshed from the adapter's whole list after each page, so the detail
            // popup also sees appended pages.
            mRecy.models?.let { it1 -> mViewModel.totalData.refreshData(it1) }
            mDatabind.state.showContent()
        }
        // Both finish calls are made because the same flag ends whichever of refresh or load-more
        // is running.
        mViewModel.finishedLoad.observe(this) {
            if (it) {
                mDatabind.page.finishRefresh()
                mDatabind.page.finishLoadMore()

            }
        }
        // A new search key restarts paging from the first page.
        eventViewModel.citySearchKey.observe(this) {
            Log.e("刷新数据", "onChanged: 1")
            loadIndex = 1
            mViewModel.initData(loadIndex, it ?: "")
        }
        // An empty city is ignored. Otherwise the city is stored in mViewModel and page 1 is
        // reloaded, calling initData without the search key argument.
        eventViewModel.inCity.observe(this) { city ->
            if (city.isEmpty()) {
                return@observe
            }
            //改变城市
            mViewModel.mCity.set(city)
            loadIndex = 1
            Log.e("刷新数据", "onChanged: 2$city")
            mViewModel.initData(loadIndex)
        }
        eventViewModel.changeData.observe(this) {
            // The list is read from the adapter when the event arrives.
            val list = mRecy.models
            val stateBean = it
            // Updates are applied only while mainIndex is 1. Matching items are changed and rows
            // are redrawn on Main.
            if (stateBean != null && eventViewModel.mainIndex.get() == 1) {
                if (list != null) {
                    // The coroutine is tied to the fragment's lifecycleScope and stops when that
                    // lifecycle is destroyed.
                    lifecycleScope.launch {
                        list.forEachIndexed { index, any ->
                            val bean = any as StaggeredDataBean
                            // A post matches on pubId, and only the non-null fields of the event
                            // overwrite the bean's counters.
                            if (stateBean.pubId == bean.id) {
                                stateBean.isLike?.let { bean.isLike = it.toInt() }
                                stateBean.likeNum?.let { bean.dianzanNum = it.toInt() }
                                stateBean.isCollect?.let { bean.isCollect = it.toInt() }
                                stateBean.collectNum?.let { bean.shoucangNum = it.toInt() }
                                stateBean.pinlunNum?.let { bean.pinglunNum = it.toInt() }
                                withContext(Dispatchers.Main) {
                                    mRecy.notifyItemChanged(index)
                                    // Posting null clears the event so it is not applied again;
                                    // the observer then sees null and skips it.
                                    eventViewModel.changeData.postValue(null)
                                }
                            }
                            // An author matches when the event id equals the bean's user id, or ""
                            // if there is no user. One bean can match both this check and the post
                            // check.
                            if (stateBean.id == (bean.user?.userId ?: "")) {
                                stateBean.isFans?.let { bean.isFans = it.toInt() }
                                withContext(Dispatchers.Main) {
                                    mRecy.notifyItemChanged(index)
                                    eventViewModel.changeData.postValue(null)
                                }
                            }
                        }
                    }
                }
            }

        }
    }

}
