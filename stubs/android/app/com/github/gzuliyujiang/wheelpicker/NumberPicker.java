// Stand-in for AndroidPicker WheelPicker (not served by any registry): a dialog with one number wheel over a range; OK reports the number.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;

import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.WheelFormatter;

/**
 * Unlike the library's NumberPicker, this is not a dialog itself: each show() builds a new
 * AlertDialog, and getDialog() is null until then.
 */
public class NumberPicker {
    private final Activity activity;
    private final android.widget.NumberPicker wheel;
    private OnNumberPickedListener listener;
    private CharSequence title;
    private int min;
    private int step = 1;
    private AlertDialog dialog;

    public NumberPicker(Activity activity) {
        this.activity = activity;
        this.wheel = new android.widget.NumberPicker(activity);
    }

    public void setOnNumberPickedListener(OnNumberPickedListener listener) {
        this.listener = listener;
    }

    public void setFormatter(WheelFormatter formatter) {
        wheel.setFormatter(i -> formatter.formatItem(min + i * step));
    }

    public void setRange(int min, int max, int step) {
        this.min = min;
        this.step = step;
        wheel.setMinValue(0);
        wheel.setMaxValue((max - min) / step);
    }

    public void setDefaultValue(Object value) {
        wheel.setValue((((Number) value).intValue() - min) / step);
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    /**
     * The platform NumberPicker, not the library's own wheel view.
     */
    public android.widget.NumberPicker getWheelView() {
        return wheel;
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    public void show() {
        dialog = new AlertDialog.Builder(activity).setTitle(title).setView(wheel)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    if (listener != null) listener.onNumberPicked(wheel.getValue(), min + wheel.getValue() * step);
                }).show();
    }
}
