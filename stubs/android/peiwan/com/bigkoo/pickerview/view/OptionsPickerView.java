/*
 * Options are picked through one or two AlertDialog lists instead of Android-PickerView's
 * scrolling wheels; a first-level option with no sub-options is reported at once with a second
 * index of 0.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Stand-in for Android-PickerView (not served): a two-level options picker as two lists in turn
 * (the first level, then the options under the one picked); the listener gets both indexes.
 */
public class OptionsPickerView {
    private final Context context;
    private final String title;
    private final OnOptionsSelectListener listener;
    private List<?> options1;
    private List<? extends List<?>> options2;

    public OptionsPickerView(Context context, String title, OnOptionsSelectListener listener) {
        this.context = context;
        this.title = title;
        this.listener = listener;
    }

    public <T> void setPicker(List<T> options1, List<? extends List<?>> options2) {
        this.options1 = options1;
        this.options2 = options2;
    }

    public void show() {
        new AlertDialog.Builder(context).setTitle(title).setItems(labels(options1), (d, first) -> {
            List<?> second = options2 == null || first >= options2.size() ? null : options2.get(first);
            if (second == null || second.isEmpty()) {
                listener.onOptionsSelect(first, 0, 0, null);
                return;
            }
            new AlertDialog.Builder(context).setTitle(title).setItems(labels(second),
                    (d2, which) -> listener.onOptionsSelect(first, which, 0, null)).show();
        }).show();
    }

    private static CharSequence[] labels(List<?> items) {
        CharSequence[] labels = new CharSequence[items == null ? 0 : items.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
        return labels;
    }
}
