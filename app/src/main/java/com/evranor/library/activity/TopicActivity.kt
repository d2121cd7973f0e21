/*
 * Shows one topic as a screen with two tabbed pages. Each page is a TopicFragment that gets its
 * own tag argument, and the pages sit in a ViewPager2 whose tabs are linked to a TabLayout. The
 * topic string comes in through the intent extra that start writes, and it is passed to the view
 * model to load the topic's info. The view model's changeCollect flag triggers a reload followed
 * by a reset. The click handler either toggles collecting or opens a share popup filled from the
 * view model's fields.
 */
package com.evranor.library.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.comm.library.base.BaseActivity
import com.comm.library.base.bean.ShareBean
import com.comm.library.dialog.SharePopup
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.evranor.library.R
import com.evranor.library.databinding.ActivityTopicBinding
import com.evranor.library.fragment.TopicFragment
import com.evranor.library.vm.TopicVm

class TopicActivity : BaseActivity<TopicVm, ActivityTopicBinding>() {

    companion object {

        val TOPIC_KEY = "topic_key"

        /**
         * Puts the topic in an explicit intent under TOPIC_KEY, which mTopic reads back later.
         */
        fun start(
            context: Context,
            topic: String
        ) {
            val intent = Intent(context, TopicActivity::class.java)
            intent.putExtra(TOPIC_KEY, topic)
            context.startActivity(intent)
        }
    }

    /**
     * The size of this list sets the pager's item count, and each entry is the title of the tab at
     * the same position.
     */
    private val tabs: List<String> by lazy {
        listOf("热门", "最新")
    }

    /**
     * Each TOPIC_TAG pairs with the tab title at the same index in tabs, so both lists must keep
     * the same order and length.
     */
    private val fragments: List<TopicFragment> by lazy {
        listOf(
            TopicFragment().apply {
                arguments = Bundle().apply {
                    putString(TopicFragment.TOPIC_TAG, "1")
                }
            },
            TopicFragment().apply {
                arguments = Bundle().apply {
                    putString(TopicFragment.TOPIC_TAG, "2")
                }
            },
        )
    }

    /**
     * This is null when the activity was started without the extra, and that null is passed on to
     * getTopicInfo as it is.
     */
    private val mTopic: String? by lazy {
        intent.getStringExtra(TOPIC_KEY)
    }

    override fun layoutId(): Int {
        return R.layout.activity_topic
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .fitsSystemWindows(false)
            .init()

        mDatabind.state = mViewModel
        mDatabind.click = MyClick()
        mDatabind.myTab.setTabRippleColorResource(com.comm.library.R.color.colorWhite)
        // Setting the limit to the page count keeps both pages alive, so moving between tabs does
        // not recreate them.
        mDatabind.myVp.offscreenPageLimit = fragments.size
        mDatabind.myVp.adapter =
            object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    // Returns the prebuilt instance rather than a new one. The page count comes
                    // from tabs, so a shorter fragments list would throw here.
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    return tabs.size
                }
            }
        TabLayoutMediator(mDatabind.myTab, mDatabind.myVp) { tab, position ->
            tab.text = tabs[position]
        }.attach()
        // The first load runs only after the binding, pager and tabs are set up.
        mViewModel.getTopicInfo(mTopic)
    }

    override fun stateObserve() {
        mViewModel.changeCollect.observe(this) {
            if (it) {
                mViewModel.getTopicInfo(mTopic)
                // The observer ignores false, so resetting the flag makes the next true post
                // trigger exactly one more reload.
                mViewModel.changeCollect.postValue(false)
            }
        }
    }

    inner class MyClick {
        fun collect() {
            // The action is chosen by comparing the current label text with this literal, so that
            // text must match what the view model sets.
            if (mViewModel.isCollect.get() == "收藏") {
                mViewModel.topicCollectCreate()
            } else {
                mViewModel.topicCollectCancel()
            }
        }

        fun back() {
            finish()
        }

        fun share() {
            XPopup.Builder(this@TopicActivity)
                .dismissOnTouchOutside(true)
                .asCustom(
                    SharePopup(
                        this@TopicActivity, ShareBean().apply {
                            title = mViewModel.topic.get()
                            imageUrl = mViewModel.bgImg.get()
                            text = mViewModel.hotNum.get()
                            // Both ids are left empty when sharing a topic.
                            reportedId = ""
                            publishId = ""
                        }
                    )
                )
                .show()
        }
    }
}
