package com.comm.library.weight

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/** A GridView that grows to show all its rows inside a scrolling list. */
class ScrollWithGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GridView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
