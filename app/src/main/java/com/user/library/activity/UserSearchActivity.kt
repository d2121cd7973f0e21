/*
 * Searches for users and lets the user follow or unfollow each result. Pull-to-refresh, load-more,
 * the keyboard search action and the search click all set the shared page counter and then call
 * the view model's search. The observed user data either replaces the list for page 1 or is
 * appended for later pages. The list adapter is built lazily on first use. After a successful
 * follow call, the follow button changes the row's type and redraws the row.
 */
package com.user.library.activity

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.comm.library.base.BaseActivity
import com.comm.library.base.bean.UserSearchBean
import com.comm.library.ext.initClose
import com.comm.library.service.user.UserServiceImplWarp
import com.comm.library.utlis.CacheUtil
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.user.library.R
import com.user.library.adapter.SearchAdapter
import com.user.library.databinding.ActivityUserSearchBinding
import com.user.library.vm.UserSearchVm

class UserSearchActivity : BaseActivity<UserSearchVm, ActivityUserSearchBinding>() {

    /**
     * Page sent to search; every new search resets it to 1, and the data observer reads it again
     * to choose between replace and append, so it must be set before search is called.
     */
    var page = 1
    val mAdapter: SearchAdapter by lazy {
        SearchAdapter()
    }

    override fun layoutId() = R.layout.activity_user_search

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).init()
        mDatabind.inctitle.toolbarNormal.initClose(getString(R.string.str_adduser)) {
            finish()
        }
        mDatabind.click = MyClick()

        mDatabind.mState = mViewModel
        // Refresh restarts at page 1; load more increments first, so after page 1 the next request
        // is page 2.
        mDatabind.page.onRefresh {
            page = 1
            mViewModel.search(page)
        }.onLoadMore {
            page++
            mViewModel.search(page)
        }

        /**
         * 键盘搜索点击监听
         */
        mDatabind.etInput.setOnEditorActionListener { v: TextView, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //关闭键盘
                KeyboardUtils.hideSoftInput(mDatabind.etInput)
                page = 1
                mViewModel.search(page)
            }
            // Returning false leaves the editor action unconsumed, so default handling still runs
            // after the search.
            false
        }
    }

    override fun stateObserve() {
        // Each true value opens login once and is then reset to false, so the same value does not
        // reopen it.
        mViewModel.startLogin.observe(this) {
            if (it) {
                UserServiceImplWarp.startLogin(this@UserSearchActivity)
                mViewModel.startLogin.postValue(false)
            }
        }
        mViewModel.userData.observe(this) { data ->
            mDatabind.page.finishRefresh()
            mDatabind.page.finishLoadMore()
            // The empty state shows only when the first page comes back empty; an empty later page
            // keeps the existing rows visible.
            if (data.isEmpty() && page == 1) {
                mDatabind.state.showEmpty()
            } else {
                mDatabind.state.showContent()
            }
            // Example: page 3 appends its rows after those of pages 1 and 2, while page 1 replaces
            // everything.
            if (page > 1) {
                //加载更多
                mRecy2.addModels(data)
            } else {
                //刷新
                mRecy2.setModels(data)
            }
        }
    }


    inner class MyClick {
        fun searchUser() {
            page = 1
            mViewModel.search(page)
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(context, UserSearchActivity::class.java)
            )
        }
    }

    /**
     * Result list setup, created lazily on first access from the data observer.
     */
    val mRecy2 by lazy {
        mDatabind.searchRecy.linear().setup {
            addType<UserSearchBean.Data>(R.layout.item_user_search)
            onBind {
                val model = getModel<UserSearchBean.Data>()
                val btnFollow = findView<TextView>(R.id.btn_follow)
                //隐藏自己
                if (model.userId == CacheUtil.getUserId()) {
                    btnFollow.visibility = View.GONE
                } else {
                    btnFollow.visibility = View.VISIBLE
                }
                findView<TextView>(R.id.tv_hint).text = model.userAccount
                // Types "0" and "2" show as not followed; any other value shows as followed.
                if (model.type == "0" || model.type == "2") {
                    btnFollow.text = "关注"
                    btnFollow.setTextColor(
                        ColorUtils.getColor(
                            com.comm.library.R.color.colorWhite
                        )
                    )
                    btnFollow.setBackgroundResource(com.comm.library.R.drawable.shape_unfollow)
                } else {
                    btnFollow.text = "已关注"
                    btnFollow.setTextColor(
                        ColorUtils.getColor(
                            com.comm.library.R.color.colorGray2
                        )
                    )
                    btnFollow.setBackgroundResource(com.comm.library.R.drawable.shape_follow)
                }
            }
            R.id.iv_user.onClick {
                //点击用户头像
                UserServiceImplWarp.startUserCard(
                    this@UserSearchActivity,
                    getModel<UserSearchBean.Data>().userId
                )
            }
            R.id.btn_follow.onClick {
                //关注
                val model = getModel<UserSearchBean.Data>()
                // The same type check as in binding chooses follow or unfollow; on success the
                // type becomes "1" or "0" and the row is rebound, so the label flips without a new
                // search.
                if (model.type == "0" || model.type == "2") {
                    UserServiceImplWarp.follow(model.userId) {
                        if (it.isSucceed && it.isSucceed) {
                            model.type = "1"
                            notifyItemChanged(layoutPosition)
                        }
                    }
                } else {
                    UserServiceImplWarp.unFollow(
                        model.userId
                    ) {
                        if (it.isSucceed) {
                            model.type = "0"
                            notifyItemChanged(layoutPosition)
                        }
                    }
                }
            }
        }
    }
}
