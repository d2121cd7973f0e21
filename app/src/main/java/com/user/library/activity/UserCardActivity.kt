/*
 * Shows another user's profile card. It reads a user id from the launching Intent, loads that
 * user's info, book list and follow state, and hosts two tabs in a ViewPager2 linked to a
 * TabLayout. initView wires the binding, pager and tab mediator, then starts the requests only
 * when the id extra is present. stateObserve fills the header once user info succeeds. The follow
 * state string in mViewModel.attention sets the button label and decides whether addfollow calls
 * follow or unFollow, and each change is posted to eventViewModel.
 */
package com.user.library.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.comm.library.base.BaseActivity
import com.comm.library.base.BaseFragment
import com.comm.library.base.BaseViewModel
import com.comm.library.base.bean.FollowStateBean
import com.comm.library.eventViewModel
import com.comm.library.ext.loadImg
import com.comm.library.showToast
import com.comm.library.service.home.HomeServiceImplWarp
import com.comm.library.service.message.MsgServiceImplWarp
import com.comm.library.service.user.UserServiceImplWarp
import com.comm.library.utlis.CacheUtil
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.user.library.R
import com.user.library.databinding.ActivityUsercardBinding
import com.user.library.databinding.FragmentHistoryBinding
import com.user.library.fragment.OtherCollectFragment
import com.user.library.fragment.OtherWorksFragment
import com.user.library.vm.CardVm
import com.user.library.vm.UserCommRequestVm

class UserCardActivity : BaseActivity<CardVm, ActivityUsercardBinding>() {

    private val tabs by lazy {
        listOf("作品", "收藏")
    }

    companion object {
        const val USERCARD_KEY = "usercard_key"
        /**
         * userId defaults to CacheUtil.userId, so calling start without an id opens the card for
         * the cached id.
         */
        fun start(context: Context, userId: String = CacheUtil.userId) {
            val intent = Intent(context, UserCardActivity::class.java)
            intent.putExtra(USERCARD_KEY, userId)
            context.startActivity(intent)
        }
    }

    /**
     * Built once and reused by createFragment, so index 0 must be the works page and index 1 the
     * collections page, matching the order of tabs.
     */
    private val fragments: List<BaseFragment<out BaseViewModel, FragmentHistoryBinding>> by lazy {
        listOf(OtherWorksFragment(), OtherCollectFragment())
    }

    private val changelistener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {

        }

    }

    override fun layoutId() = R.layout.activity_usercard

    /**
     * A separate request model created directly; stateObserve observes its userInfo, which
     * getUserInfo in initView fills.
     */
    val request by lazy { UserCommRequestVm() }


    override fun initView() {
        mDatabind.state = mViewModel
        mDatabind.click = Click()

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false).init()


        mDatabind.meTab.setTabRippleColorResource(com.comm.library.R.color.colorWhite)

        mDatabind.meVp.apply {
            // The default limit leaves page retention to the pager's own caching.
            offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            // The page count comes from tabs.size while pages come from fragments, so both lists
            // must keep the same length or createFragment indexes past the end.
            adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    return tabs.size
                }

                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }
            }
            registerOnPageChangeCallback(changelistener)
        }

        // attach needs the pager's adapter to be set first, which is why the mediator is built
        // after the apply block.
        TabLayoutMediator(
            mDatabind.meTab, mDatabind.meVp
        ) { tab, position ->
            tab.text = tabs[position]
        }.attach()


        val userid = intent.getStringExtra(USERCARD_KEY)

        // With no id extra nothing is loaded and uid stays unset, so later actions fall back to an
        // empty id.
        if (userid != null) {
            request.getUserInfo(userid)
            mViewModel.getAppBookShowInfoList(userid)
            // The id is passed in explicitly because uid is set with postValue below, which
            // applies later on the main thread, so uid.value may still be empty here.
            getAttention(userid)
            mViewModel.uid.postValue(userid)
        }

    }

    /**
     * The default reads uid.value when called, which lets the follow and unfollow callbacks
     * refresh the state without passing an id.
     */
    fun getAttention(targetUid: String = mViewModel.uid.value ?: "") {

        UserServiceImplWarp.getAttention(targetUid) {

            // States "1" and "3" mean the user is already followed
            mDatabind.btAttention.text = if (it.data == "1" || it.data == "3") {
                "取消关注"
            } else {
                "关注"
            }
            // The raw state string is kept for addfollow. For example, "3" gives the 取消关注 label
            // and sends the next tap to unFollow.
            mViewModel.attention.set(it.data)

        }

    }


    override fun stateObserve() {
        request.userInfo.observe(this) {
            if (it.isSucceed) {
                mViewModel.userdata.set(it)
                // The portrait is loaded into the background image view once the info request
                // succeeds.
                mDatabind.ivBg.loadImg(this, it.data.portrait)
            }
        }
    }


    inner class Click {

        fun back() {
            finish()
        }

        fun settting() {
            // The list has one entry, so onSelect ignores position and any pick opens the report
            // flow.
            XPopup.Builder(this@UserCardActivity).asBottomList(
                "请选择操作",
                arrayOf("举报"),
                object : OnSelectListener {
                    override fun onSelect(position: Int, text: String?) {
                        // The login check runs after the choice, so a logged-out user is sent to
                        // login instead of the report screen.
                        if (CacheUtil.userId.isEmpty()) {
                            UserServiceImplWarp.startLogin(this@UserCardActivity)
                        } else {
                            HomeServiceImplWarp.startReportActivity(
                                this@UserCardActivity,
                                mViewModel.uid.value ?: "",
                                ""
                            )
                        }
                    }
                }).show()
        }

        fun copyId() {

            var clipboardManager: ClipboardManager =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The text comes from the loaded user data. Before stateObserve has stored it, the
            // clip text is null.
            clipboardManager.setPrimaryClip(
                ClipData.newPlainText(
                    null,
                    mViewModel.userdata.get()?.data?.userAccount
                )
            )

            showToast(this@Click, "复制成功")

        }

        fun sendmsg() {
            if (CacheUtil.userId.isEmpty()) {
                UserServiceImplWarp.startLogin(this@UserCardActivity)
            } else {
                // Chat opens only after user data has loaded with a userId. The avatar argument
                // falls back to an empty string when imgHead is unset.
                mViewModel.userdata.get()?.let { userbean ->
                    userbean.data?.userId?.let { userId ->

                        MsgServiceImplWarp.startChat(
                            this@UserCardActivity,
                            userId,
                            mViewModel.userdata.get()!!.data.nickname ?: "",
                            mViewModel.imgHead.get() ?: ""
                        )
                    }
                }
            }
        }

        fun addfollow() {

            if (CacheUtil.userId.isEmpty()) {
                UserServiceImplWarp.startLogin(this@UserCardActivity)
            } else

                mViewModel.attention.get().run {

                    // "1" or "3" leads to unFollow. Any other value, including null before
                    // getAttention returns, reaches the follow branch.
                    if (this == "1" || this == "3") {

                        // On return it re-reads the follow state to update the label and posts a
                        // FollowStateBean with isFans "0" for the current uid.
                        UserServiceImplWarp.unFollow(mViewModel.uid.value ?: "") {
                            showToast(this@Click, "取消关注成功")
                            getAttention()
                            eventViewModel.followRefresh.postValue(true)
                            eventViewModel.changeData.postValue(FollowStateBean().apply {
                                id = mViewModel.uid.value
                                isFans = "0"
                            })
                        }

                    } else if (this != "1") {
                        UserServiceImplWarp.follow(mViewModel.uid.value ?: "") {
                            // Unlike the unfollow path, these updates run only when the follow
                            // call reports success.
                            if (it.isSucceed) {
                                getAttention()
                                showToast(this@Click, "关注成功")

                                eventViewModel.followRefresh.postValue(true)
                                eventViewModel.changeData.postValue(FollowStateBean().apply {
                                    id = mViewModel.uid.value
                                    isFans = "1"
                                })
                            }
                        }

                    }
                }

        }


    }


}
