package com.melnodex.peiwan.peiwan.dialog;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ixnenor.common.dialog.BGDialogBase;

import java.util.ArrayList;
import java.util.List;

/** Picks a time of the given choices (an hour); "OK" gives the choice to the listener. */
public class AccompanyTimePicker extends BGDialogBase {

    public interface PickViewSelectListener {
        void onPickViewSelectListener(List<String> timesString);
    }

    private final LinearLayout root;

    /** isStart: picking the start (not the end) of the time. */
    public AccompanyTimePicker(Context context, boolean isStart) {
        super(context);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        setContentView(root);
    }

    /** One column of choices (the other two columns are not used). */
    public void setPickViewData(List<String> first, List<String> second, List<String> third, PickViewSelectListener listener) {
        root.removeAllViews();
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(first.size() - 1, 0));
        picker.setDisplayedValues(first.isEmpty() ? null : first.toArray(new String[0]));
        root.addView(picker);
        TextView ok = new TextView(getContext());
        ok.setText("确定");
        ok.setPadding(40, 30, 40, 30);
        ok.setOnClickListener(v -> {
            dismiss();
            List<String> chosen = new ArrayList<>();
            if (!first.isEmpty()) chosen.add(first.get(picker.getValue()));
            listener.onPickViewSelectListener(chosen);
        });
        root.addView(ok);
    }
}
