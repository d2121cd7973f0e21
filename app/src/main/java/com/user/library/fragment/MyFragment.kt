/*
 * Shows the signed-in user's profile above a five-tab pager of content lists, with tab labels from
 * tabs and pages built by the fragments factories. Each resume, and each time
 * eventViewModel.myRefresh turns true, it requests user info for the cached user id. The userInfo
 * observer clears myRefresh, stores the data in MyVm, caches the account, passes nickname and
 * avatar to the IM service and loads the portrait. It then posts true to five per-list refresh
 * events. MyClick is bound to the layout and sends taps to login when no user id is cached,
 * otherwise to the matching screen.
 */
package com.user.library.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.comm.library.eventViewModel
import com.comm.library.showToast
import com.comm.library.base.BaseFragment
import com.comm.library.ext.loadImg
import com.comm.library.service.im.ImServiceImplWarp
import com.comm.library.service.message.MsgServiceImplWarp
import com.comm.library.service.user.UserServiceImplWarp
import com.comm.library.utlis.CacheUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.user.library.R
import com.user.library.activity.SettingActivity
import com.user.library.activity.UserEditActivity
import com.user.library.adapter.MyTagAdapter
import com.user.library.databinding.FragmentMyBinding
import com.user.library.vm.MyVm
import com.user.library.vm.UserCommRequestVm

class MyFragment : BaseFragment<MyVm, FragmentMyBinding>(){


    /**
     * Its size is the pager's item count and each label's index is its page's position, so it must
     * stay index-aligned with fragments.
     */
    private val tabs: List<String> by lazy { listOf("作品", "收藏", "私密", "历史", "喜欢") }

    /**
     * One factory per position; the pager gets a new instance each time it asks. Positions 0
     * and 2 are both WorksFragment, told apart only by the "work_private" flag (false for public,
     * true for private).
     */
    private val fragments: List<() -> Fragment> = listOf(
        { WorksFragment().apply { arguments=Bundle().apply {
            putBoolean("work_private",false)
        } } },
        { CollectFragment() },
        { WorksFragment().apply { arguments=Bundle().apply {
            putBoolean("work_private",true)
        } } },
        { HistoryFragment() },
        { LikeFragment() },
    )
    private val tagAdapter:MyTagAdapter by lazy { MyTagAdapter() };
    private val changelistener =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }
        }

    /**
     * Built with a plain constructor call on first use and shared by onResume and both observers
     * in stateObserve.
     */
    val request: UserCommRequestVm by lazy { UserCommRequestVm() }

    override fun layoutId() = R.layout.fragment_my

    override fun initView() {
        mDatabind.apply {
            state = mViewModel
            click = MyClick()
            tagAdapter = this@MyFragment.tagAdapter.apply {
                // Seeds the tag adapter with two empty-string entries, so it starts with two
                // items.
                setNewInstance(mutableListOf("",""))
            }
            //标签选中颜色
            myTab.setTabRippleColorResource(com.comm.library.R.color.colorWhite)
            // The default value leaves pages beyond the visible one to ViewPager2's normal caching
            // instead of creating them ahead of time.
            myVp.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            //适配viewpager
            myVp.adapter =
                object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
                    override fun createFragment(position: Int): Fragment {
                        // Invoking the factory builds a new fragment on every call, so position 2
                        // yields a WorksFragment with work_private set to true.
                        return fragments[position]()
                    }

                    override fun getItemCount(): Int {
                        return tabs.size
                    }


                }
            // 注册页面切换监听器
            myVp.registerOnPageChangeCallback(changelistener)
            // attach() needs the pager adapter set above, since TabLayoutMediator throws if
            // ViewPager2 has no adapter.
            TabLayoutMediator(
                myTab,
                myVp,
                object : TabLayoutMediator.TabConfigurationStrategy {
                    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                        tab.text = (tabs[position])
                    }
                }).attach()
        }
    }

    override fun stateObserve() {
        // Only a true value starts a fetch, and posting false in the userInfo observer ends that
        // cycle. An empty cached id opens login, but the request below is still sent with that
        // empty id.
        eventViewModel.myRefresh.observe(this){
            if (it) {
                val userId = CacheUtil.getUserId()
                if (userId.isEmpty()) {
                    activity?.let { activity -> UserServiceImplWarp.startLogin(activity) }
                }
                request.getUserInfo(userId)
            }
        }
        request.userInfo.observe(this){
            // Runs before the success check, so myRefresh is cleared even when the request fails.
            eventViewModel.myRefresh.postValue(false)
            // A failed response or one without data stops here, keeping the previous userdata and
            // posting none of the refresh events below.
            if(!it.isSucceed || it.data==null)
                return@observe
            mViewModel.userdata.set(it.data!!)
            CacheUtil.setUserAccount(it.data!!.userAccount)
            ImServiceImplWarp.setUserInfo(it.data!!.nickname, it.data!!.avatar)
            mDatabind.ivPortrait.loadImg(requireActivity(),it.data!!.portrait)
            mViewModel.getAppBookShowInfoList()
            // Rebinds the pager pages after the user data changes.
            mDatabind.myVp.adapter?.notifyDataSetChanged()
            // Sends one refresh signal to each of the five lists that listen on these events.
            eventViewModel.privateRefresh.postValue(true)
            eventViewModel.draftRefresh.postValue(true)
            eventViewModel.collectRefresh.postValue(true)
            eventViewModel.historyRefresh.postValue(true)
            eventViewModel.likeRefresh.postValue(true)

        }
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).fitsSystemWindows(false).init();
        // Fetches on every resume. An empty id only shows a toast, and the request is still
        // issued.
        val userId = CacheUtil.getUserId()
        if (userId.isEmpty()) {
            userId.showToast("账号未登录")
        }
        request.getUserInfo(userId)
    }

    inner class MyClick {
        fun startInteraction() {
            // isNullOrEmpty sends the user to login when the cached id is null or empty.
            if (CacheUtil.getUserId().isNullOrEmpty()) {
                UserServiceImplWarp.startLogin(requireActivity())
            } else {
                MsgServiceImplWarp.startInteraction(requireActivity())
            }
        }

        /**
         * The position is passed through unchanged to the relationship screen.
         */
        fun startRelationship(position: Int) {
            if (CacheUtil.getUserId().isNullOrEmpty()) {
                UserServiceImplWarp.startLogin(requireActivity())
            } else {
                UserServiceImplWarp.startRelationship(requireActivity(), position)
            }
        }

        /**
         * userdata is null until the first successful load, and that null is what reaches
         * UserEditActivity.
         */
        fun editData() {
            if (CacheUtil.getUserId().isNullOrEmpty())
                UserServiceImplWarp.startLogin(requireActivity())
            else UserEditActivity.start(requireActivity(),mViewModel.userdata.get())
        }

        fun toSetting() {
            SettingActivity.start(requireActivity())
        }

        fun addUser() {
            UserServiceImplWarp.startUserSearch(requireActivity())
        }

        /**
         * Copies userAccount from the last loaded data, so before any load the clip text is null.
         */
        fun copyId() {
            val clipboard =
                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 定义要复制的文本
            val clipData = ClipData.newPlainText(null, mViewModel.userdata.get()?.userAccount)
            clipboard.setPrimaryClip(clipData)
            showToast("复制成功")
        }
    }
}
