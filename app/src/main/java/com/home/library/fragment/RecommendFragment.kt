/*
 * Shows a vertically paged feed in which each item is displayed by one of two page fragments
 * registered under keys 1 and 2, and asks the view model for further pages as the user pages
 * onward. The page index loadIndex is shared by three paths: initView requests page 1, load-more
 * increments it, and a refresh event resets it to 1. The data observer reads loadIndex to decide
 * whether to replace or append results. A separate event stream updates follow state and comment
 * counts on matching items in place.
 */
package com.home.library.fragment

import androidx.lifecycle.Observer
import com.comm.library.base.BaseFragment
import com.comm.library.base.bean.FollowStateBean
import com.comm.library.base.bean.StaggeredDataBean
import com.comm.library.eventViewModel
import com.home.library.R
import com.home.library.databinding.FragmentRecommendBinding
import com.home.library.vm.RecommendViewmodel
import com.smart.adapter.SmartViewPager2Adapter
import com.smart.adapter.interf.OnLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RecommendFragment : BaseFragment<RecommendViewmodel, FragmentRecommendBinding>() {

    val mAdapter by lazy {
        SmartViewPager2Adapter.Builder<StaggeredDataBean>(this)
            .overScrollNever().setPreLoadLimit(3)
            .addFragment(1, ImageFragment::class.java)
            .addFragment(2, VideoFragment::class.java)
            .build(mDatabind.recovp).setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(smartAdapter: SmartViewPager2Adapter<*>) {
                    // Incremented before the request, so when the results arrive the observer sees
                    // an index above 1 and appends them.
                    loadIndex++
                    mViewModel.initData(loadIndex)
                }
            })
    }
    var loadIndex = 0
    override fun layoutId(): Int {
        return R.layout.fragment_recommend
    }

    override fun initView() {
        mDatabind.recovp.apply {
            offscreenPageLimit = 1
            adapter = mAdapter
        }
        // The first page; load-more asks for the ones after it.
        mViewModel.initData(++loadIndex)
    }

    override fun stateObserve() {
        eventViewModel.recommendRefresh.observe(this) {
            if (it) {
                // Setting the index back to 1 makes the observer replace the shown pages instead
                // of appending; posting false clears the flag so the same refresh is not acted on
                // again.
                loadIndex = 1
                mViewModel.initData(loadIndex)
                eventViewModel.recommendRefresh.postValue(false)
            }
        }
        mViewModel.recommData.observe(this) {
            if (it.isNullOrEmpty()) {
                // Only an empty first page shows the empty state; an empty later page still
                // reaches addData and keeps content shown. Page 1 replaces the pages shown.
                if (loadIndex == 1) {//第一页 数据为空
                    mDatabind.state.showEmpty()
                    return@observe
                }
            }
            // For example, after two load-mores loadIndex is 3 and results are appended; after a
            // refresh it is 1 and the list is replaced.
            if (loadIndex == 1) mAdapter.refreshData(it) else mAdapter.addData(it)
            mDatabind.state.showContent()
        }
        eventViewModel.changeData.observe(this, object : Observer<FollowStateBean?> {
            override fun onChanged(stateBean: FollowStateBean?) {
                if (stateBean == null) return
                // The scan, field updates and adapter notifications all run on the main thread.
                GlobalScope.launch(Dispatchers.Main) {
                    for ((i, bean) in mAdapter.data.withIndex()) {
                        // Items are matched by author id for follow state and by item id for
                        // comment count; one event can update several items.
                        if (stateBean.id == bean.user?.userId ?: "") {
                            stateBean.isFans?.let {
                                bean.isFans = it.toInt()
                            }
                            // The page being viewed gets its field updated but is not rebound
                            // through notifyItemChanged.
                            if (i != mDatabind.recovp.currentItem) {
                                mAdapter.notifyItemChanged(i)
                            }
                            // Posting null consumes the event; the observer returns early on null.
                            eventViewModel.changeData.postValue(null)
                        }
                        if (stateBean.pubId == bean.id) {
                            stateBean.pinlunNum?.let {
                                bean.pinglunNum = it.toInt()
                            }
                            if (i != mDatabind.recovp.currentItem) {
                                mAdapter.notifyItemChanged(i)
                            }
                            eventViewModel.changeData.postValue(null)
                        }
                    }
                }
            }
        })
    }
}
