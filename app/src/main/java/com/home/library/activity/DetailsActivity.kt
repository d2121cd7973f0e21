/*
 * Shows a full-screen pager of StaggeredDataBean posts. Each post gets an image or video fragment,
 * chosen by its item type. The start helper packs the list and the starting index into the intent,
 * and initView reads them back, fills the adapter and jumps to that index. stateObserve reacts to
 * shared event LiveData: a dismiss flag closes the screen, follow changes update matching posts,
 * and a next flag removes the current page.
 */
package com.home.library.activity

import android.content.Context
import android.content.Intent
import com.comm.library.base.BaseActivity
import com.comm.library.base.bean.StaggeredDataBean
import com.comm.library.eventViewModel
import com.gyf.immersionbar.ImmersionBar
import com.home.library.R
import com.home.library.databinding.FragmentRecommendBinding
import com.home.library.fragment.ImageDetailsFragment
import com.home.library.fragment.VideoDetailsFragment
import com.home.library.vm.DetailsViewmodel
import com.smart.adapter.SmartViewPager2Adapter
import com.smart.adapter.interf.OnLoadMoreListener
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DetailsActivity : BaseActivity<DetailsViewmodel, FragmentRecommendBinding>() {
    companion object {
        const val PLAYDATA = "playData"
        const val POSITION = "position"
        fun start(context: Context, data: List<StaggeredDataBean>, position: Int = 0) {
            context.startActivity(Intent(context, DetailsActivity::class.java).apply {
                // The cast throws if the list's runtime class is not Serializable. Every element
                // must also be serializable for the intent to be written.
                putExtra(PLAYDATA, data as Serializable)
                putExtra(POSITION, position)
            })
        }
    }

    // item type 1: image page, 2: video page
    private val mAdapter: SmartViewPager2Adapter<StaggeredDataBean> by lazy {
        // First accessed in initView. build() takes the pager view, so mDatabind must already be
        // bound. Item type 1 maps to the image fragment and type 2 to the video fragment.
        SmartViewPager2Adapter.Builder<StaggeredDataBean>(this)
            .overScrollNever()
            .setPreLoadLimit(5)
            .addFragment(1, ImageDetailsFragment::class.java)
            .addFragment(2, VideoDetailsFragment::class.java)
            .build(mDatabind.recovp)
            .setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(smartAdapter: SmartViewPager2Adapter<*>) {
                }
            })
    }

    override fun layoutId(): Int = R.layout.fragment_recommend
    override fun initView() {
        ImmersionBar.with(this).init()
        mDatabind.recovp.adapter = mAdapter
        val list = intent.getSerializableExtra(PLAYDATA) as List<StaggeredDataBean>
        // putExtra(Int) stores a boxed Integer, which is Serializable, so reading it this way and
        // casting to Int works.
        val position = intent.getSerializableExtra(POSITION) as Int
        mAdapter.addData(list)
        // This call must come after addData, or the index would not exist yet. Passing false jumps
        // straight to the page with no animation; for example, 3 opens the fourth post directly.
        mDatabind.recovp.setCurrentItem(position, false)
    }

    override fun stateObserve() {
        eventViewModel.detailsDismiss.observe(this) {
            if (it) {
                finish()
                // LiveData replays its latest value to new observers. Without this reset, a stale
                // true would close the next details screen at once.
                eventViewModel.detailsDismiss.postValue(false)
            }
        }
        eventViewModel.changeData.observe(this) {
            it ?: return@observe
            GlobalScope.launch(Dispatchers.Main) {
                mAdapter.getData().forEach { bean ->
                    if (it.id == bean.user.userId) {
                        it.isFans?.let { isFans -> bean.isFans = isFans.toInt() }
                    }
                }
            }
        }
        eventViewModel.scroNext.observe(this){
            if (it){
                mAdapter.removeData(mDatabind.recovp.currentItem)
            }

            // The flag is reset whether or not it was true, so each true removes exactly one page.
            eventViewModel.scroNext.postValue(false)
        }

    }


}
