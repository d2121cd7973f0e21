/*
 * Shows a popup attached to an anchor view, as wide as the screen and inflated from
 * dialog_city_type. Tapping tv_click reports type 5 to the current listener and then closes the
 * popup.
 */
package com.home.library.dialog

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.home.library.R
import com.lxj.xpopup.core.AttachPopupView

class CityTypeDialog(
    context: Context,
    private val list: List<String>,
    private var onChooseChangeListener: OnChooseChangeListener
) :
    AttachPopupView(context) {


    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_click).setOnClickListener {
            onChooseChangeListener.onChange(5)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_city_type
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    /**
     * Replaces the listener given to the constructor, so later taps on tv_click report to the new
     * listener.
     */
    fun setOnChooseListener(onChooseChangeListener: OnChooseChangeListener) {
        this.onChooseChangeListener = onChooseChangeListener
    }

    interface OnChooseChangeListener {
        fun onChange(type: Int)
    }
}
