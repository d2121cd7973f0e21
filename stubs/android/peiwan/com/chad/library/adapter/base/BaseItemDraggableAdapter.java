package com.chad.library.adapter.base;

import java.util.List;

/**
 * Stand-in for BRVAH 2.x's BaseItemDraggableAdapter (not served): a BaseQuickAdapter; the code
 * enables no dragging on it.
 */
public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public BaseItemDraggableAdapter(List<T> data) {
        super(data);
    }
}
