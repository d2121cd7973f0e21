// Stand-in for StateLayout (not served by any registry): a plain FrameLayout that can be
// inflated from layout XML; state switching is not rebuilt.
package com.drake.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StateLayout extends FrameLayout {
    public StateLayout(Context context) {
        super(context);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
