/*
 * Holds the tag data and the positions to show as selected, and tells the attached TagFlowLayout
 * to rebuild its tags after setSelectedList.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Stand-in for hongyang's TagAdapter (not served): the tags of a TagFlowLayout. */
public abstract class TagAdapter<T> {
    private final List<T> datas;
    private TagFlowLayout layout;
    private final Set<Integer> preChecked = new HashSet<>();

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

    /** The tags shown selected. */
    public void setSelectedList(int... positions) {
        preChecked.clear();
        for (int position : positions) preChecked.add(position);
        notifyDataChanged();
    }

    Set<Integer> getPreCheckedList() {
        return preChecked;
    }

    public void notifyDataChanged() {
        if (layout != null) layout.changeAdapter();
    }
}
