/*
 * Shows a full-screen centre popup that pages through StaggeredDataBean items in a ViewPager2. The
 * pages are fragments, with ImageFragment and VideoDetailsFragment registered under keys 1 and 2.
 * The popup observes pageData with frag as the lifecycle owner and appends every emitted list to
 * the adapter. It jumps to layoutPosition once, on the first emission, and calls loadmore whenever
 * the adapter asks for more. On dismiss it removes the observer and releases all GSY video
 * players.
 */
package com.home.library.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.comm.library.showToast
import com.comm.library.base.bean.StaggeredDataBean
import com.home.library.R
import com.home.library.fragment.ImageFragment
import com.home.library.fragment.VideoDetailsFragment
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.smart.adapter.SmartViewPager2Adapter
import com.smart.adapter.interf.OnLoadMoreListener

@Deprecated(message = "Old")
class SendCommenPopup(
    val frag: Fragment,
    val pageData: MutableLiveData<List<StaggeredDataBean>>,
    val layoutPosition: Int,
    val loadmore: () -> Unit
) :
        CenterPopupView(frag.requireActivity()) {

    private var dataObserver: Observer<List<StaggeredDataBean>>? = null

    override fun getImplLayoutId(): Int {
        return R.layout.fragment_recommend
    }

    override fun onCreate() {
        super.onCreate()
        val recovp = findViewById<ViewPager2>(R.id.recovp)
        val builder = SmartViewPager2Adapter.Builder<Any>(frag)
                .overScrollNever()
                .setPreLoadLimit(3)
                .addFragment(1, ImageFragment::class.java)                     //多类型Fragment适配多类型数据
                .addFragment(2, VideoDetailsFragment::class.java)
        val mAdapter = builder.build(recovp).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(smartAdapter: SmartViewPager2Adapter<*>) {
                  loadmore()
            }
        })
        // The default limit leaves page retention to RecyclerView caching.
        recovp.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT)
        recovp.adapter = mAdapter
        // positioned becomes true on the first delivered list. Later lists are only appended, so
        // the user's scroll position is not reset to layoutPosition.
        var positioned = false
        val observer = Observer<List<StaggeredDataBean>> {
            mAdapter.addData(it)
            if (!positioned) {
                positioned = true
                recovp.setCurrentItem(layoutPosition,false)
            }
        }
        dataObserver = observer
        // Because frag is the owner, delivery follows the fragment's lifecycle. LiveData also
        // redelivers its latest value, so a list already held by pageData reaches the adapter as
        // soon as frag is active.
        pageData.observe(frag, observer)
    }

    override fun dismiss() {
        super.dismiss()
        // frag can outlive this popup, so the observer is removed here. Otherwise later lists
        // would still be appended to this closed popup's adapter.
        dataObserver?.let { pageData.removeObserver(it) }
        dataObserver = null
        GSYVideoManager.releaseAllVideos()
        showToast("弹窗消失")
    }

    override fun getMaxHeight(): Int {
        return XPopupUtils.getScreenHeight(context)
    }

    override fun getMaxWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }
}
