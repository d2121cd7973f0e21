package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for hongyang's TagAdapter (not served): the tags of a TagFlowLayout. */
public abstract class TagAdapter<T> {
    private final List<T> datas;
    private TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    public TagAdapter(T[] datas) {
        this(new ArrayList<>(Arrays.asList(datas)));
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** A tag became selected. */
    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }

    public void notifyDataChanged() {
        if (layout != null) layout.changeAdapter();
    }
}
