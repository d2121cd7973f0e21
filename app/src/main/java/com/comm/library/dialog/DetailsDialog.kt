/*
 * Shows a popup that pages through feed items in a ViewPager2, using image and video fragments
 * registered under types 1 and 2, and opens at layoutPosition. Items come from whichever LiveData
 * list is given: feedData is appended as it grows, while pubData is unwrapped into its pub beans
 * only while the adapter is empty. onCreate attaches the adapter and starts the observers before
 * jumping to layoutPosition. Shared event LiveData can close the dialog or update isFans on items
 * whose user matches; dismissing releases all videos and detaches the adapter.
 */
package com.comm.library.dialog

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.comm.library.R
import com.comm.library.base.bean.ListPubBean
import com.comm.library.base.bean.StaggeredDataBean
import com.comm.library.getEventViewModel
import com.comm.library.service.home.HomeServiceImplWarp
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.smart.adapter.SmartViewPager2Adapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DetailsDialog(
    val frag: Fragment,
    val feedData: MutableLiveData<out List<StaggeredDataBean>>?=null,
    val pubData: MutableLiveData<out List<ListPubBean>>?=null,
    val layoutPosition: Int, val loadmore: () -> Unit
) : CenterPopupView(frag.requireActivity()) {


    val vp2 by lazy { findViewById<ViewPager2>(R.id.recovp) }

    val mAdapter: SmartViewPager2Adapter<StaggeredDataBean> by lazy {

        SmartViewPager2Adapter.Builder<StaggeredDataBean>(frag)
            .overScrollNever().setPreLoadLimit(3)
            .addFragment(1, HomeServiceImplWarp.imageFragment.javaClass)
            .addFragment(2, HomeServiceImplWarp.videoFragment.javaClass)
            .build(vp2).setOnLoadMoreListener {
                loadmore()
            }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_details_dialog
    }

    override fun onCreate() {
        super.onCreate()


        // Keeps one page on each side of the current one alive.
        vp2.offscreenPageLimit = 1

        vp2.adapter = mAdapter

        initObserve()


        vp2.setCurrentItem(layoutPosition, false)

    }

    fun initObserve() {
        feedData?.observe(this) {
            // Items past those already shown are added, so pages loaded later reach the dialog.
            if (it.size > mAdapter.data.size) {
                // For example, if the adapter holds 10 items and the list now has 15, drop(10)
                // appends items 10 to 14; a list that shrinks or keeps its size changes nothing.
                mAdapter.addData(it.drop(mAdapter.data.size))
                Log.e("jflsjldsf", "initObserve: ${mAdapter.data.size}")
            }
        }
        pubData?.observe(this) {
            // Once anything is shown, later pubData emissions are ignored.
            if (mAdapter.data.isEmpty()) {
                val list = ArrayList<StaggeredDataBean>()
                it.forEach {
                    list.add(it.pub)
                }
                mAdapter.addData(list)

                Log.e("jflsjldsf2", "initObserve: ${mAdapter.data.size}")
            }
        }



        getEventViewModel().detailsDismiss.observe(this) {
            if (it) {
                dismiss()
                // The flag is reset to false so that the stored true value cannot close a later
                // dialog that observes it.
                getEventViewModel().detailsDismiss.postValue(false)
            }
        }
        getEventViewModel().changeData.observe(this) {
            it ?: return@observe
            //更新系docket中的数据
            GlobalScope.launch(Dispatchers.Main) {
                mAdapter.data.withIndex().forEach { dockets ->
                    val id = it.id
                    // An item with no user is compared as "", so it matches only an empty id.
                    val userId = dockets.value.user?.userId ?: ""
                    if (id == userId) {
                        it.isFans?.let { dockets.value.isFans = it.toInt() }
                        // The current page still gets the new isFans value in its data, but it is
                        // not rebound.
                        if (dockets.index != vp2.currentItem) {
                            mAdapter.notifyItemChanged(dockets.index)
                        }
                    }

                }
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        GSYVideoManager.releaseAllVideos();
        vp2.adapter = null
    }

    /**
     * The maximum size is the whole screen, so the popup can fill it.
     */
    override fun getMaxHeight(): Int {
        return XPopupUtils.getScreenHeight(context)
    }

    override fun getMaxWidth(): Int {
        return XPopupUtils.getScreenWidth(context)

    }

}
