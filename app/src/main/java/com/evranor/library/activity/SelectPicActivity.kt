/*
 * Runs a media picker screen: three pages of SelectPicFragment (all, video, image) in a ViewPager2
 * linked to tabs, plus a bottom strip listing the chosen media. On start, the device's media is
 * queried newest-first by modification date, each item is stamped with its list index, and the
 * list is posted to the view model's allPic. The view model's selectList drives the strip: it
 * slides in when the first item is chosen, and it slides out when the list empties. A single
 * chosen video, or the Next button, hands the list and selectType to PublishActivity and closes
 * this screen.
 */
package com.evranor.library.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.comm.library.base.BaseActivity
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.evranor.library.R
import com.evranor.library.databinding.ActivitySelectpicBinding
import com.evranor.library.fragment.SelectPicFragment
import com.evranor.library.vm.SelectpicVm

class SelectPicActivity : BaseActivity<SelectpicVm, ActivitySelectpicBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SelectPicActivity::class.java))
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_selectpic
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
            .fitsSystemWindows(true)
            .init()

        mDatabind.ivClose.setOnClickListener {
            finish()
        }

        with(mDatabind.searchVp) {

            // With three pages, a limit of 3 keeps every fragment alive once created, so switching
            // tabs does not rebuild a page or lose its state.
            offscreenPageLimit = 3
            adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    return tabs.size
                }

                override fun createFragment(position: Int): Fragment {
                    // Returns the same instance from the lazy list each time, so position 0, 1 and
                    // 2 match the "all", "video" and "image" tab labels.
                    return fragments[position]
                }
            }
            registerOnPageChangeCallback(changelistener)
        }

        TabLayoutMediator(
            mDatabind.searchTab,
            mDatabind.searchVp,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    tab.text = tabs[position]
                }
            }).attach()

        mDatabind.tvNext.setOnClickListener {
            // With no list there is nothing to publish; a null selectType throws here, because it is forced with !!.
            val models = mRecy.models as ArrayList<LocalMedia>? ?: return@setOnClickListener
            // Logs the current selectType just before it is force-unwrapped below.
            Log.e("选择类型", "initView: ${mViewModel.selectType.get()}", )
            PublishActivity.startSelect(this,mViewModel.selectType.get()!!,models)
            finish()
        }

        // The sort string puts the newest media first, so the newest item gets position 0, the
        // next 1, and so on; postValue delivers the list to allPic on the main thread, whichever
        // thread runs the callback.
        PictureSelector.create(this)
            .dataSource(SelectMimeType.ofAll())
            .setQuerySortOrder(MediaStore.MediaColumns.DATE_MODIFIED + " DESC")
            .obtainMediaData { result ->
                result.forEachIndexed { index, localMedia ->
                    localMedia.position = index
                }
                mViewModel.allPic.postValue(result)
            }

    }

    override fun stateObserve() {

        mViewModel.selectList.observe(this, Observer {


            // The strip's adapter always shows exactly the list the view model last emitted.
            mRecy.models = it

            // Hiding happens only while the strip is visible, so a repeated empty emission does
            // not replay the exit animation or reset selectType again.
            if ((mRecy.models == null || mRecy.models!!.isEmpty()) && mDatabind.llSelect.visibility == View.VISIBLE) {
                dismissSelect()
            } else {
                // The strip appears only when the list changes from hidden to exactly one item.
                // Example: picking a first photo gives size 1 while the strip is hidden, so it
                // slides in; a second photo gives size 2, and nothing is animated.
                if (mRecy.models != null && mRecy.models!!.size == 1) {
                    if (mDatabind.llSelect.visibility == View.GONE) {
                        showSelect()
                        //选择完视频就直接进去
                        if (it.size == 1) {
                            val mimeType = it[0].mimeType
                            // Any MIME type containing "video", such as "video/mp4", skips the
                            // strip and goes straight to publishing that one item.
                            if (mimeType.contains("video")) {
                                PublishActivity.startSelect(this,mViewModel.selectType.get()!!,it as ArrayList)
                                finish()
                            }
                        }

                    }
                }
            }
        })
    }

    private val mRecy: BindingAdapter by lazy {
        mDatabind.recySelect.linear().setup{
            addType<LocalMedia> { R.layout.item_select }
            // Removing an item posts it to notifyPostion, drops it from the adapter's list, and
            // hides the strip when none remain; the full refresh redraws the list after the
            // removal.
            onClick(R.id.iv_remove) {
               val model = getModel<LocalMedia>()
                mViewModel.notifyPostion.postValue(model)
                mutable.remove(model)
                if (mutable.size == 0){
                    dismissSelect()
                }
                this.adapter.notifyDataSetChanged()
            }

        }
    }

    private val tabs: List<String> by lazy { listOf("全部", "视频", "图片") }

    /**
     * The order must match tabs: all, video, image. Each fragment reads its media filter from
     * SELECT_TAG.
     */
    private val fragments: List<SelectPicFragment> by lazy {
        val allFragment = SelectPicFragment().apply {
            arguments = Bundle().apply {
                putInt(SelectPicFragment.SELECT_TAG, SelectMimeType.ofAll())
            }
        }
        val videoFragment = SelectPicFragment().apply {
            arguments = Bundle().apply {
                putInt(SelectPicFragment.SELECT_TAG, SelectMimeType.ofVideo())
            }
        }

        val imageFragment = SelectPicFragment().apply {
            arguments = Bundle().apply {
                putInt(SelectPicFragment.SELECT_TAG, SelectMimeType.ofImage())
            }
        }
        listOf(allFragment, videoFragment, imageFragment)
    }

    /**
     * Page changes are registered but not acted on; onPageSelected is empty.
     */
    private val changelistener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
        }
    }

    fun showSelect() {
        //加载动画
        val animationSet = AnimationSet(true)
        // Only the Y offset animates: the strip starts 300 pixels below its place and rises while
        // fading in over 200 ms.
        val translate = TranslateAnimation(
            0f,
            0f,
            300f,  //fromYDelta  起始y坐标
            0f
        )
        val alpha = AlphaAnimation(0f, 1f)
        animationSet.addAnimation(translate)
        animationSet.addAnimation(alpha)
        animationSet.duration = 200
        animationSet.fillAfter = true //保持动画结束状态
        // The view is made visible before the animation starts so that the animation is drawn.
        mDatabind.llSelect.visibility = View.VISIBLE
        mDatabind.llSelect.startAnimation(animationSet)
    }

    fun dismissSelect() {
        //消失动画
        val animationSet = AnimationSet(true)
        // This mirrors showSelect: the strip moves 300 pixels down while fading out over 200 ms.
        val translate = TranslateAnimation(
            0f,
            0f,
            0f,  //fromYDelta  起始y坐标
            300f
        )
        val alpha = AlphaAnimation(1f, 0f)
        animationSet.addAnimation(translate)
        animationSet.addAnimation(alpha)
        animationSet.duration = 200
        animationSet.fillAfter = true //保持动画结束状态
        mDatabind.llSelect.startAnimation(animationSet)
        mDatabind.llSelect.visibility = View.GONE
        // Each time the strip hides, selectType is set back to 0, whether the list emptied through
        // the view model or through the remove button.
        mViewModel.selectType.set(0)
    }
}
