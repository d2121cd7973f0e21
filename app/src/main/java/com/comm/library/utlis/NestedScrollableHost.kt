package com.comm.library.utlis

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.abs

/** Hosts a scrolling child inside a ViewPager2, so the child keeps the gestures it can use. */
class NestedScrollableHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            downX = e.x
            downY = e.y
            parent?.requestDisallowInterceptTouchEvent(true)
        } else if (e.actionMasked == MotionEvent.ACTION_MOVE) {
            // A sideways drag that the child can't follow is the pager's.
            val dx = e.x - downX
            if (abs(dx) > abs(e.y - downY) && getChildAt(0)?.canScrollHorizontally(if (dx > 0) -1 else 1) != true) {
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
