/*
 * Shows a paged list of one kind of follow relation (mutual friends, followers or people
 * followed), chosen by a string argument, and lets each row open a profile or change the follow
 * state. addFragment stores that kind in the arguments. initView wires the refresh layout so a
 * pull resets loadIndex to 1 and load-more increments it, both calling initData, which asks
 * UserCommRequestVm for that page. stateObserve receives each result and replaces the rows,
 * appends them or shows the empty state. loadIndex is shared by both sides, so it must be set
 * before each request because the observer reads it to pick replace or append.
 */
package com.user.library.fragment

import android.os.Bundle
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.comm.library.R as CommR
import com.comm.library.base.BaseFragment
import com.comm.library.base.BaseViewModel
import com.comm.library.base.bean.FollowBean
import com.comm.library.service.user.UserServiceImplWarp
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.user.library.R
import com.user.library.databinding.FragmentRelationshipBinding
import com.user.library.vm.UserCommRequestVm

class RelationshipFragment : BaseFragment<BaseViewModel, FragmentRelationshipBinding>() {
    companion object {
        const val RELATION_SHIP_TYPE = "relation_ship_type"
        const val TYPE_FRIEND = "1"
        const val TYPE_FANS = "2"
        const val TYPE_RESPECT = "3"
        /**
         * The tag should be one of TYPE_FRIEND, TYPE_FANS or TYPE_RESPECT; initData issues no
         * request for any other value.
         */
        fun addFragment(tag: String): RelationshipFragment {
            val fragment = RelationshipFragment()
            val bundle = Bundle()
            bundle.putString(RELATION_SHIP_TYPE, tag)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_relationship
    }

    inner class MyClick {
        fun clicksss() {
        }
    }


    /**
     * Current page number, starting at 1; stateObserve compares it with 1 to choose between
     * replacing and appending rows.
     */
    var loadIndex = 1
    /**
     * Built lazily on first access, which is the first result reaching stateObserve; it binds
     * FollowBean list items into item_relationship rows.
     */
    val mRecy: BindingAdapter by lazy {
        mDatabind.rvRelationship.linear().setup {
            addType<FollowBean.Data.ListItem>(R.layout.item_relationship)
            onBind {
                val follow = getModel<FollowBean.Data.ListItem>()
                val btn_follow = findView<TextView>(R.id.btn_follow)
                val tv_hint = findView<TextView>(R.id.tv_hint)
                // The row's own type field sets the hint, button text, colour and background. For
                // example, type "2" (they follow you) gets white text on shape_unfollow as a
                // follow-back prompt, while "1" and "3" get gray text on shape_follow.
                when (follow.type) {
                    "1" -> {
                        tv_hint.text = "对方是您的朋友"
                        btn_follow.text = "已互关"
                        btn_follow.setTextColor(ColorUtils.getColor(CommR.color.colorGray2))
                        btn_follow.setBackgroundResource(CommR.drawable.shape_follow)
                    }
                    "2" -> {
                        tv_hint.text = "对方关注了您"
                        btn_follow.text = "回关"
                        btn_follow.setTextColor(ColorUtils.getColor(CommR.color.colorWhite))
                        btn_follow.setBackgroundResource(CommR.drawable.shape_unfollow)
                    }
                    "3" -> {
                        tv_hint.text = "您关注了对方"
                        btn_follow.text = "取关"
                        btn_follow.setTextColor(ColorUtils.getColor(CommR.color.colorGray2))
                        btn_follow.setBackgroundResource(CommR.drawable.shape_follow)
                    }
                }
            }
            onClick(R.id.iv_user, R.id.btn_follow) {
                val follow = getModel<FollowBean.Data.ListItem>()
                when (it) {
                    R.id.iv_user -> {
                        UserServiceImplWarp.startUserCard(requireActivity(), follow.userId)
                    }
                    R.id.btn_follow -> {
                        when (follow.type) {
                            // Mutual and followed rows unfollow on tap; followers and any other
                            // type follow instead.
                            TYPE_FRIEND,TYPE_RESPECT -> {
                                UserServiceImplWarp.unFollow(follow.userId) {
                                    if (it.isSucceed) {
                                        // After a successful follow or unfollow, the list is
                                        // requested again from page 1, so the row's type and button
                                        // can show the new relation.
                                        loadIndex = 1
                                        initData(loadIndex)
                                    }
                                }
                            }
                           else -> {
                                UserServiceImplWarp.follow(follow.userId) {
                                    if (it.isSucceed) {
                                        loadIndex = 1
                                        initData(loadIndex)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    val commRequestVm: UserCommRequestVm by lazy {
        UserCommRequestVm()
    }
    override fun initView() {
        mDatabind.page.onRefresh {
            loadIndex = 1
            initData(loadIndex)
        }
            .onLoadMore {
                // Incremented before the request, so when the reply arrives the observer sees
                // loadIndex above 1 and appends instead of replacing.
                loadIndex++
                initData(loadIndex)
            }.autoRefresh()
    }


    fun initData(index: Int) {
        // A missing argument or an unknown tag matches no branch, so no request is made.
        arguments?.getString(RELATION_SHIP_TYPE, "")?.apply {
            when (this) {
                TYPE_FRIEND -> {
                    commRequestVm.getEachOther(index)
                }
                TYPE_FANS -> {
                    commRequestVm.getFans(index)
                }
                TYPE_RESPECT -> {
                    commRequestVm.getRespect(index)
                }
            }
        }

    }

    override fun stateObserve() {
        commRequestVm.relationshipList.observe(this) {
            val page = mDatabind.page
            // Both indicators are stopped on every result, whichever gesture started the request.
            page.finishRefresh()
            page.finishLoadMore()
            // An empty first page shows the empty state and stops. An empty later page, for
            // example page 3, falls through, so the existing rows stay visible.
            if (it.list.isNullOrEmpty()) {
                if (loadIndex == 1) {
                    mDatabind.state.showEmpty()
                    return@observe
                }
            }
            mDatabind.state.showContent()
            // Pages after the first are appended. Page 1, from a refresh or from a reload after
            // following or unfollowing, replaces the whole list.
            if (loadIndex > 1)
                mRecy.addModels(it.list)
            else
                mRecy.setModels(it.list)

        }
    }

}
