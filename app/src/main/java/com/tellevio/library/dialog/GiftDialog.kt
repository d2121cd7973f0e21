/*
 * Bottom popup built on XPopup's BottomPopupView with layout dialog_send_gift. Once the popup is
 * created, the charge button opens RechargeActivity and the count label opens a small drop-down
 * from view_gift_count, anchored just below that label.
 */
package com.tellevio.library.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tellevio.library.R
import com.tellevio.library.activity.RechargeActivity
import com.lxj.xpopup.core.BottomPopupView

class GiftDialog(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_send_gift

    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.tvCharge).setOnClickListener {
            RechargeActivity.start(context)
        }
        tvNum.setOnClickListener {
            showGiftCount()
        }

    }

    /**
     * lazy defers the lookup to its first use in onCreate, after super.onCreate() has set up the
     * popup's content.
     */
    val tvNum: TextView by lazy { findViewById(R.id.tvNum) }

    private fun showGiftCount() {
        val view = LayoutInflater.from(context).inflate(R.layout.view_gift_count, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.setHasFixedSize(true)
        // reverseLayout true makes the list fill from the bottom up.
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)
        recyclerView.layoutManager = layoutManager

        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // A background is set so that touches outside can dismiss the window on older Android
        // versions too.
        popupWindow.setBackgroundDrawable(ColorDrawable())
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(tvNum)
    }

}
