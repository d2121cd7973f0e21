/*
 * Shows interaction messages as four swipeable tabs, each page an InteractionFragment whose
 * arguments carry its own "type" string. The tab titles and the fragments share index order, so
 * page i gets the title tabs[i] and the fragment fragments[i]. start() puts the first page index
 * into the intent, and initView reads it once the pager has its adapter. The view model is not
 * observed here.
 */
package com.ixvevex.library.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.comm.library.base.BaseActivity
import com.comm.library.ext.initClose
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.ixvevex.library.R
import com.ixvevex.library.databinding.ActivityInteractionBinding
import com.ixvevex.library.fragment.InteractionFragment
import com.ixvevex.library.vm.BaseMessageVm

class InteractionMsgActivity : BaseActivity<BaseMessageVm, ActivityInteractionBinding>() {
    companion object {
        /**
         * Extra key for the first page to show; start() writes it and initView reads it, falling
         * back to 0.
         */
        val CURRENTITEM_INDEX = "currentItem"
        fun start(context: Context,current:Int) {
            val intent = Intent(context, InteractionMsgActivity::class.java)
            intent.putExtra(CURRENTITEM_INDEX,current)
            context.startActivity(intent)
        }
    }

    private val tabs:List<String> by lazy {
        listOf("@我的","评论","喜欢","收藏")
    }
    /**
     * Order must match tabs, and getItemCount uses tabs.size, so this list needs at least as many
     * entries as there are titles.
     */
    private val fragments:List<InteractionFragment> by lazy {
        listOf(
            InteractionFragment().also {it.arguments = Bundle().apply {putString("type","5") }},
            InteractionFragment().also {it.arguments = Bundle().apply { putString("type","4") }},
            InteractionFragment().also {it.arguments = Bundle().apply { putString("type","1") }},
            InteractionFragment().also {it.arguments = Bundle().apply { putString("type","2") }}
        )
    }
    private val changelistener = object : ViewPager2.OnPageChangeCallback() {}

    override fun layoutId(): Int = R.layout.activity_interaction

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
        mDatabind.incTitle.toolbarNormal.initClose("互动消息"){
            finish()
        }
        mDatabind.interTab.setTabRippleColorResource(com.comm.library.R.color.colorWhite)
        mDatabind.interVp.run {
            // A limit equal to the tab count keeps every page around, so swiping back does not
            // rebuild it.
            offscreenPageLimit = tabs.size
            adapter = object : FragmentStateAdapter(supportFragmentManager,lifecycle) {
                override fun createFragment(position: Int): Fragment = fragments[position]
                override fun getItemCount(): Int = tabs.size

            }
            registerOnPageChangeCallback(changelistener)
            // Runs after the adapter is set so the index applies to real pages; for example,
            // start(context, 2) opens the third tab.
            setCurrentItem(intent.getIntExtra(CURRENTITEM_INDEX, 0))
        }
        // Attached after the pager has its adapter, so each tab takes its title from tabs by
        // position.
        TabLayoutMediator(mDatabind.interTab,mDatabind.interVp) { tab, position ->
            tab.text = tabs[position]
        }.attach()
    }

    override fun stateObserve() {

    }

}
