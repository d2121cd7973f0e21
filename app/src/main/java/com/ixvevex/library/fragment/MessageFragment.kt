package com.ixvevex.library.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.comm.library.base.BaseFragment
import com.comm.library.base.BaseViewModel
import com.comm.library.ext.tologe
import com.google.android.material.tabs.TabLayoutMediator
import com.ixvevex.library.R
import com.ixvevex.library.databinding.FragmentMessageBinding

/**
 * 消息 、联系人
 */
@Deprecated(message = "层级变化弃用")
class MessageFragment : BaseFragment<BaseViewModel, FragmentMessageBinding>() {
    override fun layoutId(): Int = R.layout.fragment_message
    override fun initView() {
        tologe("首页${hashCode()}")
        val vp = mDatabind.msgVp
        val tabLayout = mDatabind.msgTab

        // this.tabs is the title list; the local tabLayout is the TabLayout. A limit equal to
        // the page count keeps every page alive.
        vp.offscreenPageLimit = this.tabs.size
        vp.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                // Each request gets a new instance, in the same order as tabs.
                return when (position) {
                    0 -> ChatListFragment()
                    else -> ContactsListFragment()
                }
            }

            override fun getItemCount(): Int {
                return this@MessageFragment.tabs.size
            }

        }
        vp.registerOnPageChangeCallback(changelistener)
        // Titles are looked up by position, so tabs and createFragment must keep the same length
        // and order.
        TabLayoutMediator(mDatabind.msgTab, mDatabind.msgVp) { tab, position ->
            tab.text = this.tabs[position]
        }.attach()
    }

    override fun stateObserve() {
    }

    val tabs by lazy {
        listOf("消息","联系人")
    }

    private val changelistener = MessageFragmentChangeListener()

}
