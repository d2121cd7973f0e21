/*
 * Shows a bottom popup of actions for one StaggeredDataBean: delete it, or set its visibility type
 * to "1", "2" or "3". Each action calls BaseRequest. On success it posts to a LiveData on
 * eventViewModel so other screens can react, then dismisses. The button for the bean's current
 * visibility type is hidden, so only a change to a different type is offered.
 */
package com.home.library.dialog

import android.content.Context
import android.view.View
import com.comm.library.eventViewModel
import com.comm.library.showToast
import com.comm.library.base.request.BaseRequest
import com.comm.library.base.bean.StaggeredDataBean
import com.home.library.R
import com.lxj.xpopup.core.BottomPopupView

class OperateDialog(context: Context,private val staggeredDataBean: StaggeredDataBean) : BottomPopupView(context) {

    val mBaseRequest by lazy {
        BaseRequest()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_operate
    }

    override fun onCreate() {
        findViewById<View>(R.id.tv_del).setOnClickListener {
            // Only a true result shows the toast, posts scroNext and closes the popup. On false
            // the popup stays open and no message is shown.
            BaseRequest().publishDel(staggeredDataBean.id) {
                if (it) {
                    showToast("删除成功")
                    eventViewModel.scroNext.postValue(true)
                    dismiss()
                }
            }
        }
        findViewById<View>(R.id.tv_setprivate).apply {
            visibility = if (staggeredDataBean.visibleType == "3") View.GONE else View.VISIBLE
            setOnClickListener {
                setState("3")
            }
        }
        findViewById<View>(R.id.tv_setpublic).apply {
            visibility = if (staggeredDataBean.visibleType == "1") View.GONE else View.VISIBLE
            setOnClickListener {
                setState("1")
            }
        }
        findViewById<View>(R.id.tv_setfriend).apply {
            visibility = if (staggeredDataBean.visibleType == "2") View.GONE else View.VISIBLE
            setOnClickListener {
                setState("2")
            }
        }

        findViewById<View>(R.id.tv_dismiss).setOnClickListener {
            dismiss()
        }

    }

    /**
     * The new type is written into the shared bean only after the request succeeds, so the
     * caller's object keeps matching the server. On failure the result's msg is shown as a toast
     * and the popup stays open.
     */
    fun setState(type: String) {
        mBaseRequest.updateVisibleType(staggeredDataBean.id, type) {
            if (it.isSucceed) {
                staggeredDataBean.visibleType = type
                showToast("设置成功")
                eventViewModel.privateRefresh.postValue(true)
                dismiss()
            } else {
                showToast(it.msg)
            }
        }
    }
}
