/*
 * Hosts three swipeable feed pages under a tab strip and keeps both in step with the shared
 * eventViewModel state. initView configures the video player, wires the tabs and pager, and
 * restores the last page from homeIndex. Page changes go through changelistener, which stores the
 * index and posts isTransparent. stateObserve turns that flag into status bar, tab text and icon
 * styling. A logged-out user is kept off the first tab and sent to login instead.
 */
package com.home.library.fragment

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.comm.library.base.BaseFragment
import com.comm.library.base.BaseViewModel
import com.comm.library.eventViewModel
import com.comm.library.service.user.UserServiceImplWarp
import com.comm.library.utlis.CacheUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.home.library.R
import com.home.library.activity.SearchResultActivity
import com.home.library.databinding.FragmentHomeBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

class HomeFragment : BaseFragment<BaseViewModel, FragmentHomeBinding>() {
    /**
     * Order must match createFragment; changelistener treats index 0 as the login-only page and
     * index 2 as the transparent-header page.
     */
    private val tabs by lazy { listOf("关注", "发现", "推荐") }
    /**
     * Stores the page index in the shared homeIndex unless the page is index 0 with an empty user
     * id. In that case it returns before both the index and the transparency flag are updated.
     * isTransparent is true only for position 2.
     */
    private val changelistener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (position == 0 && CacheUtil.getUserId().isEmpty()) return
            eventViewModel.homeIndex.set(position)
            if (position == 2) {
                eventViewModel.isTransparent.postValue(true)
            } else {
                eventViewModel.isTransparent.postValue(false)
            }
        }
    }
    /**
     * Lazy, so the first read must come after mDatabind is bound; initView and stateObserve both
     * read it.
     */
    val hometab: TabLayout by lazy { mDatabind.homeTab }
    val homevp: ViewPager2 by lazy { mDatabind.homeVp }

    override fun layoutId(): Int = R.layout.fragment_home
    override fun initView() {
        mDatabind.mClick = MyClick()
        // Sets the play manager class and option list on library-wide singletons, so they reach
        // beyond this fragment.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        var model1 = VideoOptionModel(4, "reconnect", 50)
        var model2 = VideoOptionModel(4, "framedrop", 30)
        // 8 * 1024 evaluates to 8192.
        var model3 = VideoOptionModel(4, "packet-buffering", 8 * 1024)
        var list = ArrayList<VideoOptionModel>().apply {
            add(model1)
            add(model2)
            add(model3)
        }
        // Assigns a new list, replacing any options set earlier.
        GSYVideoManager.instance().optionModelList = list

        hometab.setTabRippleColorResource(com.comm.library.R.color.colorWhite)
        hometab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The follow tab needs a logged-in user; go back to the previous tab
                if (CacheUtil.getUserId().isEmpty() && tab?.text == "关注") {
                    UserServiceImplWarp.startLogin(requireActivity())
                    // Reselects the tab stored in homeIndex. The logged-out case never stores 0
                    // there, so this is the last allowed page. For example, a user on 发现 (index 1)
                    // who taps 关注 starts login and is put back on tab 1.
                    hometab.selectTab(hometab.getTabAt(eventViewModel.homeIndex.get()))
                    return
                }

                Log.e("点击", "onTabSelected: ${tab?.text}")
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                Log.e("点击2", "onTabSelected: ${tab?.text}")
            }

            // Picks the refresh flag by tab text, so these strings must equal the entries in tabs.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (tab?.text == "关注") {
                    eventViewModel.followRefresh.postValue(true)
                } else if (tab?.text == "发现") {
                    eventViewModel.findRefresh.postValue(true)
                } else if (tab?.text == "推荐") {
                    eventViewModel.recommendRefresh.postValue(true)
                }
                Log.e("点击3", "onTabSelected: ${tab?.text}")
            }

        })


        homevp.apply {
            // With tabs.size = 3, every page stays alive beside the current one and keeps its
            // state while swiping.
            offscreenPageLimit = tabs.size
            adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun getItemCount(): Int = tabs.size
                // Returns a new instance for a position, in the same order as tabs.
                override fun createFragment(position: Int): Fragment = when (position) {
                    0 -> FollowFragment()
                    1 -> FindFragment()
                    else -> RecommendFragment()
                }
            }
            // The callback is registered before setCurrentItem, so the jump to the restored index
            // is reported to changelistener.
            registerOnPageChangeCallback(changelistener)
            setCurrentItem(eventViewModel.homeIndex.get())
        }

        // Sets each tab label from tabs[position]; the listeners above match on these labels.
        TabLayoutMediator(mDatabind.homeTab, mDatabind.homeVp) { tab, position ->
            tab.text = tabs[position]
        }.attach()
    }

    override fun stateObserve() {
        // Observes with the parent fragment's lifecycle. true gives light status bar text, F2F3F5
        // and white tab colors, and the _w icons. false gives dark status bar text, gray tab
        // colors and the plain icons.
        eventViewModel.isTransparent.observe(requireParentFragment()) {
            if (it) {
                ImmersionBar.with(this).statusBarDarkFont(false).init()
                hometab.setTabTextColors(
                    ColorUtils.getColor(com.comm.library.R.color.colorF2F3F5),
                    ColorUtils.getColor(com.comm.library.R.color.colorWhite)
                )
                mDatabind.ivSearchHome.setImageResource(R.drawable.ic_search_w)
                mDatabind.ivAddHome.setImageResource(R.drawable.icon_add_w)
            } else {
                ImmersionBar.with(this).statusBarDarkFont(true).init()
                hometab.setTabTextColors(
                    ColorUtils.getColor(com.comm.library.R.color.colorGray6),
                    ColorUtils.getColor(com.comm.library.R.color.colorGray3)
                )
                mDatabind.ivSearchHome.setImageResource(com.comm.library.R.drawable.ic_search)
                mDatabind.ivAddHome.setImageResource(R.drawable.icon_add)
            }
        }
    }

    inner class MyClick {
        fun search() {
            // Does nothing when the fragment has no activity.
            activity?.let { SearchResultActivity.start(it) }
        }

        fun addUser() {
            activity?.let { UserServiceImplWarp.startUserSearch(it) }
        }
    }
}
