/*
 * Opens the same paged detail view for history entries. It takes a list of ListPubBean, unwraps
 * each entry to its pub post, and feeds those posts to an adapter. In that adapter, type 1 uses
 * ImageFragment and type 2 uses VideoDetailsFragment. Shared event LiveData can close the screen,
 * drop the current page, or update follow state on posts by one author. Each one-shot flag is
 * reset after it is handled.
 */
package com.home.library.activity

import android.content.Context
import android.content.Intent
import com.comm.library.base.BaseActivity
import com.comm.library.base.bean.ListPubBean
import com.comm.library.base.bean.StaggeredDataBean
import com.comm.library.eventViewModel
import com.gyf.immersionbar.ImmersionBar
import com.home.library.R
import com.home.library.databinding.FragmentRecommendBinding
import com.home.library.fragment.ImageFragment
import com.home.library.fragment.VideoDetailsFragment
import com.home.library.vm.RecommendViewmodel
import com.smart.adapter.SmartViewPager2Adapter
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DetailsHistoryActivity : BaseActivity<RecommendViewmodel, FragmentRecommendBinding>() {
    companion object {
        const val PLAYDATA = "playData"
        const val POSITION = "position"
        fun start(context: Context, data: List<ListPubBean>, position: Int = 0) {
            context.startActivity(Intent(context, DetailsHistoryActivity::class.java).apply {
                // Each ListPubBean must be serializable for the intent to carry this list.
                putExtra(PLAYDATA, data as Serializable)
                putExtra(POSITION, position)
            })
        }
    }

    // item type 1: image page, 2: video page
    private val mAdapter: SmartViewPager2Adapter<StaggeredDataBean> by lazy {
        // Created lazily on first use in initView, once the pager binding exists. No load-more
        // listener is set, so the pager holds only the entries passed in.
        SmartViewPager2Adapter.Builder<StaggeredDataBean>(this)
            .overScrollNever()
            .setPreLoadLimit(5)
            .addFragment(1, ImageFragment::class.java)
            .addFragment(2, VideoDetailsFragment::class.java)
            .build(mDatabind.recovp)

    }
    override fun layoutId(): Int = R.layout.fragment_recommend

    override fun initView() {
        ImmersionBar.with(this).init()
        mDatabind.recovp.adapter = mAdapter
         val list = intent.getSerializableExtra(PLAYDATA) as List<ListPubBean>
        val position = intent.getSerializableExtra(POSITION) as Int
        //ListPubBean 转化成 StaggeredDataBean
        val staggeredList = mutableListOf<StaggeredDataBean>()
       // Entries are added one for one and in order. This keeps the starting position pointing at
       // the same entry after conversion; for example, position 2 still shows the third history
       // item.
       list.forEach {
            staggeredList.add(it.pub)
        }
        mAdapter.addData(staggeredList)
        // This runs after addData, so the target index exists. Passing false skips the scroll
        // animation.
        mDatabind.recovp.setCurrentItem(position, false)
    }

    override fun stateObserve() {
        eventViewModel.detailsDismiss.observe(this) {
            if (it) {
                finish()
                // The reset keeps a replayed true from finishing a later details screen as soon as
                // it subscribes.
                eventViewModel.detailsDismiss.postValue(false)
            }
        }

       eventViewModel.scroNext.observe(this){
           if (it){
               // Removes the page currently shown. The flag is cleared afterwards either way, so
               // one event removes one page.
               mAdapter.removeData(mDatabind.recovp.currentItem)
           }

           eventViewModel.scroNext.postValue(false)
       }

        eventViewModel.changeData.observe(this){
            it?: return@observe
            GlobalScope.launch(Dispatchers.Main) {
                mAdapter.getData().forEach { bean ->
                    if (it.id == bean.user.userId) {
                        it.isFans?.let { isFans -> bean.isFans = isFans.toInt() }
                    }
                }
            }
        }


    }


}
