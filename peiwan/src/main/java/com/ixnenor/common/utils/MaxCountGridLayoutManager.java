package com.ixnenor.common.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A grid no taller than maxCount rows; more rows scroll. */
public class MaxCountGridLayoutManager extends GridLayoutManager {
    private int maxCount = -1;

    public MaxCountGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        super.onMeasure(recycler, state, widthSpec, heightSpec);
        if (maxCount > 0 && getChildCount() > 0) {
            int rowHeight = getChildAt(0).getHeight();
            int rows = (getItemCount() + getSpanCount() - 1) / getSpanCount();
            if (rowHeight > 0 && rows > maxCount) setMeasuredDimension(getWidth(), rowHeight * maxCount);
        }
    }
}
