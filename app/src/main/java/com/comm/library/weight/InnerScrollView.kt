package com.comm.library.weight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/** A ScrollView inside a vertical pager: it keeps the touch while it can scroll itself. */
class InnerScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScrollView(context, attrs) {
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) parent?.requestDisallowInterceptTouchEvent(canScrollVertically(1) || canScrollVertically(-1))
        return super.dispatchTouchEvent(ev)
    }
}
