/*
 * Rebuilds one child view per adapter item, selecting the pre-checked positions, and toggles a tag
 * on each tap before calling the listener.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for hongyang's TagFlowLayout (not served): a FlowLayout of its adapter's tags; a tap
 * selects or deselects a tag (up to the max select count, -1 for any) and tells the listener.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        selected.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public Set<Integer> getSelectedList() {
        return new LinkedHashSet<>(selected);
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        selected.addAll(adapter.getPreCheckedList());
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            tag.setOnClickListener(v -> {
                toggle(v, position);
                if (onTagClickListener != null) onTagClickListener.onTagClick(v, position, this);
            });
            addView(tag);
            setChecked(tag, selected.contains(i));
        }
    }

    private void toggle(View view, int position) {
        if (maxSelectCount == 0) return;
        if (selected.remove(position)) {
            setChecked(view, false);
            adapter.unSelected(position, view);
        } else if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
            selected.add(position);
            setChecked(view, true);
            adapter.onSelected(position, view);
        }
    }

    private static void setChecked(View view, boolean checked) {
        view.setSelected(checked);
        if (view instanceof Checkable) ((Checkable) view).setChecked(checked);
    }
}
