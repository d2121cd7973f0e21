/*
 * Shows a report screen where the user picks one reason and can add text before submitting it. A
 * fixed list of labels is wrapped into CheckBean models and shown in a three-column grid that
 * allows only one selection. Clicking a chip records its text in selectType and marks it checked.
 * The checked callback then redraws the row. The commit button sends the intent's two ids, the
 * typed text and selectType through UserServiceImplWarp.report, and closes the screen only on
 * success. Other screens open it through start.
 */
package com.home.library.activity

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.comm.library.base.BaseActivity
import com.comm.library.base.BaseViewModel
import com.comm.library.ext.initClose
import com.comm.library.service.user.UserServiceImplWarp
import com.comm.library.showToast
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.gyf.immersionbar.ImmersionBar
import com.home.library.R
import com.home.library.bean.CheckBean
import com.home.library.databinding.ActivityReportBinding

class ReportActivity : BaseActivity<BaseViewModel, ActivityReportBinding>() {

    /**
     * Each label becomes one selectable chip, and the list order sets the grid order.
     */
    val mList by lazy {
        listOf(
            "标题夸张",
            "封面反感",
            "色情低俗",
            "内容质量差",
            "是不良引导",
            "违法信息",
            "抄袭内容",
            "侵犯权益",
            "政治敏感",
            "违规营销",
            "其他"
        )
    }

    /**
     * Models shown by the adapter; their checked flags are updated in onChecked.
     */
    val mListBean by lazy {
        mutableListOf<CheckBean>()
    }

    override fun layoutId(): Int = R.layout.activity_report

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
        mDatabind.inctitle.toolbarNormal.initClose(
            "举报"
        ) {
            finish()
        }
        mList.forEach {
            mListBean.add(CheckBean(it))
        }
        // This first access to mRecy builds the adapter on mDatabind.reyc, so it runs only after
        // the binding exists.
        mRecy.setModels(mListBean)
        mDatabind.btnCommit.setOnClickListener {
            // A missing extra is sent to report as an empty string.
            val reportedId = intent.getStringExtra(REPORTEDID)
            val publishId = intent.getStringExtra(PUBLISHID)
            val content = mDatabind.etContent.text.toString()
            // selectType is still empty if no chip was clicked. Only a succeeded result gives
            // feedback; otherwise the screen stays open.
            UserServiceImplWarp.report(reportedId ?: "", publishId ?: "", content, selectType) {
                if (it.isSucceed()) {
                    showToast("操作成功")
                    finish()
                }

            }
        }
    }

    var selectType = ""

    private val mRecy: BindingAdapter by lazy {
        mDatabind.reyc.staggered(3).setup {
            // With single mode, checking one item unchecks the previous one, which fires onChecked
            // for both.
            singleMode = true
            addType<CheckBean>(R.layout.item_check)
            onBind {
                val model = getModel<CheckBean>()
                with(findView<TextView>(R.id.tv_check)) {
                    text = model.text
                    if (model.checked) {
                        setBackgroundResource(com.comm.library.R.drawable.shape_topc_select2)
                        setTextColor(ColorUtils.getColor(com.comm.library.R.color.colorFF3377))
                    } else {
                        setBackgroundResource(com.comm.library.R.color.colorWhite)
                        setTextColor(ColorUtils.getColor(com.comm.library.R.color.colorGray3))

                    }
                }
            }

            // Copies the new state into the bean and rebinds the row, so onBind switches its
            // background and text colour.
            onChecked { position, checked, allChecked ->
                getModel<CheckBean>(position).checked = checked
                notifyItemChanged(position)
            }

            onClick(R.id.rlBody, R.id.tv_check) {
                val bean = getModel<CheckBean>()
                val checked = bean.checked
                // A click on the already checked chip does nothing, so the selection can't be
                // cleared.
                if (checked) return@onClick
                selectType = bean.text
                setChecked(layoutPosition, !checked)
            }

        }
    }

    override fun stateObserve() {

    }
    companion object{
        const val REPORTEDID = "reportedId"
        const val PUBLISHID = "publishId"

        fun start(context: Context, reportedId: String, publishId: String) {
            val intent = Intent(context, ReportActivity::class.java)
            intent.putExtra(REPORTEDID, reportedId)
            intent.putExtra(PUBLISHID, publishId)
            context.startActivity(intent)
        }
    }
}
