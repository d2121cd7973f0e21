/*
 * Hosts three RelationshipFragment pages in a ViewPager2 linked to a TabLayout. Tab titles come
 * from tabs, and the fragments are created with the type strings "1", "3" and "2" in the same
 * order. start passes a starting tab index under INDEX_DEF, which is applied after the mediator is
 * attached and defaults to 0. Clicks bound through MyClick open user search or close the screen.
 */
package com.user.library.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.comm.library.base.BaseActivity
import com.comm.library.base.BaseViewModel
import com.comm.library.service.user.UserServiceImplWarp
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.user.library.R
import com.user.library.databinding.ActivityRelationshipBinding
import com.user.library.fragment.RelationshipFragment

/**
 * 朋友关注 -粉丝
 */
class RelationshipActivity : BaseActivity<BaseViewModel, ActivityRelationshipBinding>() {
    companion object {
        /**
         * This is the extra key read back in initView, and its value is a tab position that
         * follows the order of tabs.
         */
        val INDEX_DEF = "defIndex"
        /**
         * 启动
         */
        fun start(context: Context,defIndex:Int) {
            context.startActivity(Intent(context, RelationshipActivity::class.java).apply {
                putExtra(INDEX_DEF,defIndex)
             })
        }
    }

    //选项卡
    private val tabs: List<String> by lazy { listOf("朋友", "关注", "粉丝") }
    /**
     * Position i pairs with tabs[i], so 关注 gets "3" and 粉丝 gets "2".
     */
    private val fragments: List<RelationshipFragment> by lazy {
        listOf(
            RelationshipFragment.addFragment("1"),
            RelationshipFragment.addFragment("3"),
            RelationshipFragment.addFragment("2")
        )
    }

    override fun layoutId(): Int {
        return R.layout.activity_relationship
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).init()
        mDatabind.mClick = MyClick()
        val searchTab = mDatabind.searchTab
        val searchVp = mDatabind.searchVp

        // The limit equals the page count, so all three fragments stay alive off screen instead of
        // being recreated on each swipe.
        searchVp.offscreenPageLimit = fragments.size
        searchVp.adapter =
            object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    // This returns the same preloaded instance for each position. getItemCount
                    // uses tabs.size, so both lists must keep the same length or indexing fails.
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    return tabs.size
                }
            }

        // changelistener is a class property, so it is set up during construction, before initView
        // uses it.
        searchVp.registerOnPageChangeCallback(changelistener)
        TabLayoutMediator(mDatabind.searchTab, mDatabind.searchVp, object :
            TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                tab.text = tabs[position]
            }
        }).attach()

        // The index is set after attach so that the mediator selects the matching tab, and a
        // missing extra falls back to the first tab.
        mDatabind.searchVp.currentItem=intent.getIntExtra(INDEX_DEF,0)
    }

    //滑动监听
    private val changelistener: ViewPager2.OnPageChangeCallback = object :
        ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {

        }
    }

    override fun stateObserve() {

    }

    inner class MyClick {
        /**
         * 搜索用户
         */
        fun addUser() {
            // The activity itself is passed as the context for opening the search screen.
            UserServiceImplWarp.startUserSearch(this@RelationshipActivity)
        }

        /**
         * 返回
         */
        fun back() {
            finish()
        }
    }
}
