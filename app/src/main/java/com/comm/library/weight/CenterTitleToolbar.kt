package com.comm.library.weight

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar

/**
 * A Toolbar whose title sits in the middle of the bar instead of after the navigation icon.
 */
class CenterTitleToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr) {

    // Made on first use and found again by its tag: Toolbar's constructor may already set the
    // title, before this class's fields are initialised.
    private val centerTitle: TextView
        get() = findViewWithTag(CENTER_TITLE) ?: TextView(context).also {
            it.tag = CENTER_TITLE
            it.textSize = 17f
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }

    override fun setTitle(title: CharSequence?) {
        centerTitle.text = title
    }

    override fun getTitle(): CharSequence? = centerTitle.text

    override fun setTitleTextColor(color: Int) {
        centerTitle.setTextColor(color)
    }

    private companion object {
        const val CENTER_TITLE = "center_title"
    }
}
