/*
 * Shows the search results for one tab of a shared search screen. Tabs 1 and 2 list content in a
 * two-column staggered grid, and tab 3 lists users with a follow button. The tab number comes from
 * the fragment argument, while the keyword comes from an activity-scoped view model, so sibling
 * fragments in the same activity receive the same keyword. Refresh, load-more and keyword changes
 * ask SearchFragmentVm for a page. The cityData and userData observers then replace or append rows
 * depending on loadIndex. Both adapters lazily set up the same RecyclerView, so each data stream
 * should only be fed for its own tab.
 */
package com.home.library.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.comm.library.AitpeopleUtil
import com.comm.library.base.BaseFragment
import com.comm.library.base.bean.StaggeredDataBean
import com.comm.library.base.bean.UserSearchBean
import com.comm.library.dialog.DetailsDialog
import com.comm.library.ext.drawableLeft
import com.comm.library.ext.loadImg
import com.comm.library.ext.staggered
import com.comm.library.num2W
import com.comm.library.service.user.UserServiceImplWarp
import com.comm.library.utlis.CacheUtil
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.home.library.R
import com.home.library.databinding.FragmentSearchBinding
import com.home.library.vm.SearchFragmentVm
import com.home.library.vm.SearchResultViewModel
import com.lxj.xpopup.XPopup

class SearchFragment : BaseFragment<SearchFragmentVm, FragmentSearchBinding>() {

    companion object {
        const val SEARCHFRAGMENT_TAG = "SearchFragmentTag"
    }

    /**
     * Bundle.getInt returns 0 when the key is absent, and the value is null without arguments, so
     * no when branch below matches and no search is issued.
     */
    val tabTag by lazy {
        arguments?.getInt(SEARCHFRAGMENT_TAG)
    }

    /**
     * Scoped to the activity rather than the fragment, so the keyword and currentIndex are shared
     * with whatever else in the activity uses this view model.
     */
    val resultVm: SearchResultViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchResultViewModel::class.java)
    }

    /**
     * The first access sets searchRecy to a two-column staggered layout and attaches this adapter.
     */
    private val mRecy: BindingAdapter by lazy {
        mDatabind.searchRecy.staggered(2).setup {
            addType<StaggeredDataBean>(com.comm.library.R.layout.item_stagger)
            onBind {
                val model = getModel<StaggeredDataBean>()
                val ivCovre = findView<ImageView>(com.comm.library.R.id.iv_covre)
                // Sizes the cover view from the model's cover dimensions before the image loads.
                staggered(ivCovre, model.coverHeight, model.coverWidth)
                ivCovre.loadImg(context, model.cover)
                val title = findView<TextView>(com.comm.library.R.id.tv_title)
                // The title row is hidden only when both title and text are null or empty.
                if ((model.text?.isNotEmpty() == true || model.title?.isNotEmpty() == true)) {
                    title.visibility = View.VISIBLE
                } else {
                    title.visibility = View.GONE
                }
                // Joins title and processed text with a space, so a title "A" with null text shows
                // "A " and not "null".
                title.text = "${model.title ?: ""} ${AitpeopleUtil.getSpStr(model.text ?: "", requireActivity())}"
                findView<TextView>(com.comm.library.R.id.tv_name).text = model.user?.nickname ?: ""
                findView<TextView>(com.comm.library.R.id.tv_like).apply {
                    // A non-zero isLike picks the red heart; the second argument is passed through
                    // unchanged.
                    drawableLeft(
                        if (model.isLike != 0) com.comm.library.R.drawable.ic_like_red else com.comm.library.R.drawable.ic_like,
                        5
                    )
                    text = model.dianzanNum.toString().num2W()
                }
                findView<ImageView>(com.comm.library.R.id.iv_avatar).loadImg(context, model.user?.avatar ?: "")
                // Only publishType "2" gets the video badge; any other value, including null,
                // shows the picture badge.
                findView<ImageView>(com.comm.library.R.id.iv_tape).setImageResource(
                    if (model.publishType == "2") com.comm.library.R.drawable.ic_pub_video else com.comm.library.R.drawable.ic_pub_pic
                )
            }
            // Opens the detail dialog on the whole current list at the clicked position; nothing
            // happens if the fragment is no longer attached to an activity.
            onClick(com.comm.library.R.id.ll_body) {
                if (activity != null) {
                    XPopup.Builder(requireActivity())
                        .asCustom(
                            DetailsDialog(
                                this@SearchFragment,
                                MutableLiveData(models as List<StaggeredDataBean>),
                                null,
                                layoutPosition
                            ) {
                            }
                        )
                        .show()
                }
            }
        }
    }

    /**
     * The first access switches searchRecy to a vertical linear list of users.
     */
    val mRecy2: BindingAdapter by lazy {
        mDatabind.searchRecy.linear().setup {
            addType<UserSearchBean.Data>(R.layout.item_usersearch)
            onBind {
                val model = getModel<UserSearchBean.Data>()
                val btnFollow = findView<TextView>(R.id.btn_follow)
                // Hides the follow button on the row whose userId matches the cached current user.
                if (model.userId == CacheUtil.getUserId()) {
                    btnFollow.visibility = View.GONE
                } else {
                    btnFollow.visibility = View.VISIBLE
                }
                findView<TextView>(R.id.tv_hint).text = model.userAccount
                // Type "0" or "2" is drawn as not followed, and every other value as followed.
                when (model.type) {
                    "0", "2" -> {
                        btnFollow.text = "关注"
                        btnFollow.setTextColor(ColorUtils.getColor(com.comm.library.R.color.colorWhite))
                        btnFollow.setBackgroundResource(com.comm.library.R.drawable.shape_unfollow)
                    }
                    else -> {
                        btnFollow.text = "已关注"
                        btnFollow.setTextColor(ColorUtils.getColor(com.comm.library.R.color.colorGray2))
                        btnFollow.setBackgroundResource(com.comm.library.R.drawable.shape_follow)
                    }
                }
            }
            onClick(R.id.iv_user, R.id.btn_follow) {
                val model = getModel<UserSearchBean.Data>()
                when (it) {
                    R.id.iv_user -> {
                        UserServiceImplWarp.startUserCard(requireActivity(), model.userId)
                    }
                    R.id.btn_follow -> {
                        // Follows when the row is drawn as not followed, otherwise unfollows. The
                        // local type changes only on a successful response: "1" after following,
                        // "0" after unfollowing. notifyItemChanged then reruns onBind so the
                        // button text and colours match.
                        when (model.type) {
                            "0", "2" -> {
                                UserServiceImplWarp.follow(model.userId) {
                                    if (it.isSucceed()) {
                                        model.type = "1"
                                        notifyItemChanged(layoutPosition)
                                    }
                                }
                            }
                            else -> {
                                UserServiceImplWarp.unFollow(model.userId) {
                                    if (it.isSucceed()) {
                                        model.type = "0"
                                        notifyItemChanged(layoutPosition)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Page number of the last request; 1 means the first page, and both data observers use it to
     * choose between replacing and appending rows.
     */
    var loadIndex = 1

    /**
     * Last non-empty keyword received, reused by refresh and load-more.
     */
    private var searchKey = ""

    override fun layoutId(): Int {
        return R.layout.fragment_search
    }

    override fun initView() {
        // Without an item animator, notifyItemChanged redraws a row directly instead of running
        // the default change animation.
        mDatabind.searchRecy.itemAnimator = null

        // Refresh resets to page 1. Tab 1 requests publishtype 2, tab 2 requests publishtype 1,
        // and tab 3 searches users.
        mDatabind.page.onRefresh {
            loadIndex = 1

            when (tabTag) {
                1 -> {
                    mViewModel.searchCon(loadIndex, searchKey, 2)
                }
                2 -> {
                    mViewModel.searchCon(loadIndex, searchKey, 1)
                }
                3 -> {
                    mViewModel.searchUser(loadIndex, searchKey)
                }
            }

        }.onLoadMore {
            // Pre-increment: after a refresh on page 1, the first load-more requests page 2 and
            // loadIndex already holds 2 when the data arrives, so rows are appended.
            when (tabTag) {
                1 -> {
                    mViewModel.searchCon(++loadIndex, searchKey, 2)
                }
                2 -> {
                    mViewModel.searchCon(++loadIndex, searchKey, 1)
                }
                3 -> {
                    mViewModel.searchUser(++loadIndex, searchKey)
                }
            }
        }.autoRefresh()

    }

    override fun stateObserve() {

        // Login is opened only while the shared currentIndex is 2. The flag is then posted back to
        // false so a repeated true does not reopen it.
        mViewModel.startLogin.observe(this) {
            when (resultVm.currentIndex.value) {
                2 -> {
                    if (it) {
                        UserServiceImplWarp.startLogin(requireActivity())
                        mViewModel.startLogin.postValue(false)
                    }
                }
            }
        }

        resultVm.searchKey.observe(this) {

            // An empty keyword is ignored and the current results stay on screen.
            if (it.isEmpty()) return@observe

            searchKey = it
            // Resetting to 1 makes the incoming response replace the list rather than append to
            // it.
            loadIndex = 1

            // The page argument is left at its default value
            when (tabTag) {
                1 -> {
                    mViewModel.searchCon(searchKey = it, publishtype = 2)
                }
                2 -> {
                    mViewModel.searchCon(searchKey = it, publishtype = 1)
                }
                3 -> {
                    mViewModel.searchUser(searchKey = it)
                }
            }
        }

        mViewModel.cityData.observe(this) {
            mDatabind.page.apply {
                finishRefresh()
                finishLoadMore()
            }
            // The empty view appears only for an empty first page; an empty later page keeps the
            // rows already loaded.
            if (loadIndex == 1 && it.isEmpty()) {
                mDatabind.state.showEmpty()
            } else {
                mDatabind.state.showContent()
            }

            if (loadIndex > 1)
                mRecy.addModels(it)
            else
                mRecy.models = it
        }

        mViewModel.userData.observe(this) {
            mDatabind.page.apply {
                finishRefresh()
                finishLoadMore()
            }

            // Same replace-or-append rule as cityData, applied to the user list.
            if (it.isNullOrEmpty() && loadIndex == 1) {
                mDatabind.state.showEmpty()
            } else {
                mDatabind.state.showContent()
            }

            if (loadIndex > 1)
                mRecy2.addModels(it)
            else
                mRecy2.models = it
        }
    }

}
