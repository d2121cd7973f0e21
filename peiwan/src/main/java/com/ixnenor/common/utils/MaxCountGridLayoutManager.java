package com.ixnenor.common.utils;

import android.content.Context;
import android.graphics.Rect;

import androidx.recyclerview.widget.GridLayoutManager;

/** A grid no taller than maxCount rows; more rows scroll. */
public class MaxCountGridLayoutManager extends GridLayoutManager {
    private int maxCount = -1;

    public MaxCountGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /** Called with the children's bounds once they are laid out; the bounds are cut to maxCount rows. */
    @Override
    public void setMeasuredDimension(Rect childrenBounds, int widthSpec, int heightSpec) {
        if (maxCount > 0 && getChildCount() > 0) {
            int rowHeight = getChildAt(0).getHeight();
            int rows = (getItemCount() + getSpanCount() - 1) / getSpanCount();
            if (rowHeight > 0 && rows > maxCount) childrenBounds.bottom = childrenBounds.top + rowHeight * maxCount;
        }
        super.setMeasuredDimension(childrenBounds, widthSpec, heightSpec);
    }
}
