/*
 * Runs a search screen with a tag list of past search keys above a three-tab pager of search
 * results. Tapping a tag or running a search goes through the view model's searchKey, which the
 * pager's fragments and the history visibility both follow. The history list is loaded once from
 * CacheUtil and shared by search and clearHistory, which write it back to the cache and refresh
 * the tag list. Page changes are posted to the view model's currentIndex.
 */
package com.home.library.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.comm.library.base.BaseActivity
import com.comm.library.showToast
import com.comm.library.utlis.CacheUtil
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.home.library.R
import com.home.library.databinding.ActivitySearchresultBinding
import com.home.library.fragment.SearchFragment
import com.home.library.vm.SearchResultViewModel

class SearchResultActivity :
    BaseActivity<SearchResultViewModel, ActivitySearchresultBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchResultActivity::class.java))
        }
    }

    /**
     * Loaded on first use and then kept in memory, so later searches and clears change this same
     * list before writing it back to the cache.
     */
    val history by lazy {
        CacheUtil.getHistory()
    }

    private val topRecy: RecyclerView by lazy {
        mDatabind.recyHistory.apply {
            layoutManager = FlexboxLayoutManager(this@SearchResultActivity)
            setup {
                addType<String>(com.comm.library.R.layout.layout_tag_tv)
                onBind { findView<TextView>(com.comm.library.R.id.tv_topc).text = getModel<String>() }
                // A tapped tag becomes the current search key; it is not added to the history
                // here.
                onClick(com.comm.library.R.id.tv_topc) { mViewModel.searchKey.postValue(getModel<String>()) }
            }
        }
    }
    private val tabs by lazy { listOf("视频", "图文", "用户") }
    /**
     * Position n gets the fragment tagged n + 1, so the first page is tag 1; this list must stay
     * the same length as tabs.
     */
    private val fragments by lazy {
        listOf(SearchFragment().apply {
            arguments = Bundle().also { it.putInt("SearchFragmentTag", 1) }
        }, SearchFragment().apply {
            arguments = Bundle().also { it.putInt("SearchFragmentTag", 2) }
        }, SearchFragment().apply {
            arguments = Bundle().also { it.putInt("SearchFragmentTag", 3) }
        })
    }

    override fun layoutId(): Int {
        return R.layout.activity_searchresult
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).init()
        mDatabind.mClick = MyClick()
        mDatabind.vm = mViewModel

        mDatabind.searchTab.run {
            setTabRippleColorResource(com.comm.library.R.color.colorWhite)
        }
        mDatabind.searchVp.run {
            offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            adapter =
                object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                    override fun createFragment(position: Int): Fragment {
                        return fragments[position]
                    }

                    // The page count comes from tabs, so fragments needs one entry per tab or
                    // createFragment will index past its end.
                    override fun getItemCount() = tabs.size
                }
            registerOnPageChangeCallback(changelistener)
        }

        TabLayoutMediator(
            mDatabind.searchTab, mDatabind.searchVp, object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    tab.text = tabs[position]
                }
            }
        ).attach()

        topRecy.apply {
            // The first tag list comes from the view model's history field; later updates come
            // from the cached list in history.
            models = mViewModel.history.get() as MutableList<Any?>?
        }
    }

    override fun stateObserve() {
        mViewModel.searchKey.observe(this, {
            // Only an empty or null key changes visibility here; the history is hidden again by
            // search.
            if (it.isNullOrEmpty()) {
                mViewModel.showHistory.set(true)
            }
        })
    }

    // Keeps the view model's current page index in sync with the pager
    private val changelistener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            mViewModel.currentIndex.postValue(position)
        }
    }

    inner class MyClick {
        fun search() {
            val key = mViewModel.searchKey.value
            // An empty key shows a toast and leaves the history and its visibility unchanged.
            if (key.isNullOrEmpty()) {
                showToast("搜索内容为空")
                return
            }
            mViewModel.showHistory.set(false)
            // A new key goes to the front: [a, b] plus c gives [c, a, b]. A repeated key such as a
            // leaves the order unchanged. A copy is handed to the adapter.
            if (!history.contains(key)) {
                history.add(0, key)
                CacheUtil.putHistory(history)
                topRecy.models = history.toMutableList()
            }
        }

        fun clearHistory() {
            // The in-memory list, the cache and the adapter are all emptied, so they stay in step.
            history.clear()
            CacheUtil.putHistory(mutableListOf())
            topRecy.models = mutableListOf()
        }

        fun back() {
            finish()
        }
    }
}
