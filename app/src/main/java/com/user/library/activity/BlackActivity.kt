/*
 * Pages through a blacklist in a refreshable list. Refresh and load-more ask BlackVm for a page
 * number, and observers then show the page, stop the spinners and reload page one after a removal
 * succeeds. The shared loadIndex decides whether rows replace or append.
 */
package com.user.library.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.comm.library.base.BaseActivity
import com.comm.library.ext.initClose
import com.comm.library.service.user.UserServiceImplWarp
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.user.library.R
import com.user.library.bean.BlackListBean
import com.user.library.databinding.ActivityBlackBinding
import com.user.library.vm.BlackVm

class BlackActivity : BaseActivity<BlackVm, ActivityBlackBinding>() {

    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context, BlackActivity::class.java))
        }
    }

    /**
     * Last requested page: set to 1 on refresh or after a removal, and raised before each
     * load-more.
     */
    var loadIndex = 1

    /**
     * Built on first access from the list observer; the avatar opens that user's card, and the
     * follow button removes the row's entry by its id.
     */
    val mRecy :BindingAdapter by lazy {
        mDatabind.recyBlack.linear().setup {
            addType<BlackListBean.DataDTO.ListDTO>(R.layout.item_black)
            onClick(R.id.btn_follow,R.id.iv_user){
                val model = getModel<BlackListBean.DataDTO.ListDTO>()
                when(it){
                    R.id.iv_user ->{
                        UserServiceImplWarp.startUserCard(this@BlackActivity,model.user.userId)
                    }
                    R.id.btn_follow->{
                        mViewModel.delBlack(model.id)
                    }
                }
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_black;
    }

    override fun initView() {
        mDatabind.incTitle.toolbarNormal.initClose(
            "黑名单",
            onBack = {
                finish()
            }
        )


        mDatabind.page.onRefresh {
            loadIndex = 1
            mViewModel.initData(loadIndex)
        }.onLoadMore {
            // Pre-increment, so after page 1 this requests page 2 and stores it before the result
            // arrives.
            mViewModel.initData(++loadIndex)
        }.autoRefresh()
    }

    override fun stateObserve() {
        mViewModel.delBlack.observe(this, Observer {
            if(it){
                // Reloading page 1 makes the list observer replace the rows instead of appending.
                loadIndex = 1
                mViewModel.initData(loadIndex)
            }
        })
        mViewModel.loadFinished.observe(this, Observer{
            if(it){
                mDatabind.page.finishRefresh()
                mDatabind.page.finishLoadMore()
            }
        })
        mViewModel.balckList.observe(this, Observer {
            // Only an empty first page shows the empty state; an empty later page goes on to the
            // append branch.
            if((it == null || it.isEmpty()) && loadIndex == 1){
                mDatabind.state.showEmpty()
                return@Observer
            }
            // later pages append, the first page replaces the list
            if(loadIndex > 1){
                mRecy.addModels(it)
            }else{
                mRecy.setModels(it)
            }
            mDatabind.state.showContent()
        })
    }
}
