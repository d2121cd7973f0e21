/*
 * Shows system notifications as a paged list with pull-to-refresh and load-more. initView wires
 * both gestures to ask the view model for page loadIndex. stateObserve takes each result from
 * systemData and either replaces or extends the list. loadIndex is the state shared between the
 * request callbacks and the observer. The list adapter is built on first use.
 */
package com.ixvevex.library.activity

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.comm.library.showToast
import com.comm.library.base.BaseActivity
import com.comm.library.ext.initClose
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.ixvevex.library.R
import com.ixvevex.library.bean.SystemBean
import com.ixvevex.library.databinding.ActivitySystemMsgBinding
import com.ixvevex.library.vm.BaseMessageVm

class SystemMsgActivity:BaseActivity<BaseMessageVm,ActivitySystemMsgBinding>() {
    companion object {
        fun start(context:Context){
            val  intent = Intent(context,SystemMsgActivity::class.java)
            context.startActivity(intent)
        }
    }
    /**
     * The page number starts at 1: refresh resets it, load-more adds one, and the observer reads
     * it to choose between replacing and appending.
     */
    var loadIndex = 1

    private val mRecy :BindingAdapter by lazy {
        mDatabind.recySystem.linear().setup {
            addType<SystemBean.Data.SystemData>(R.layout.item_systemmsg)
            onBind {
                val  item = getModel<SystemBean.Data.SystemData>()
                // createTime is read as epoch milliseconds and shown to the minute.
                findView<TextView>(R.id.tv_time).text = TimeUtils.millis2String(item.createTime,"yyyy-MM-dd HH:mm")
            }
            onClick(R.id.tv_more) {
                showToast( "查看更多${getModel<SystemBean.Data.SystemData>().url}")
            }
        }
    }
    override fun layoutId(): Int =R.layout.activity_system_msg

    override fun initView() {
        mDatabind.incTitle.toolbarNormal.initClose("系统通知"){
            finish()
        }
        // autoRefresh at the end of the chain fires this refresh at once, so page 1 loads when the
        // screen opens.
        mDatabind.page.onRefresh {
            loadIndex = 1
            mViewModel.getSystemMsg(loadIndex)
        }.onLoadMore {
            loadIndex+=1
            mViewModel.getSystemMsg(loadIndex)
        }.autoRefresh()

    }

    override fun stateObserve() {
        mViewModel.systemData.observe(this){
            // Both calls run on every result, so whichever indicator is active stops.
            mDatabind.page.finishRefresh()
            mDatabind.page.finishLoadMore()
            // The empty view appears only for page 1; an empty later page leaves the rows already
            // shown.
            if(it.isNullOrEmpty() && loadIndex== 1){
                mDatabind.state.showEmpty()
                return@observe
            }
            // For example, after two load-mores loadIndex is 3, so the rows are appended rather
            // than replaced.
            if(loadIndex> 1){
                mRecy.addModels(it)
            }else{
                mRecy.setModels(it)
            }
            mDatabind.state.showContent()
        }
    }
}
