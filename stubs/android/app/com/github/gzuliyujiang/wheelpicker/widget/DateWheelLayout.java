// Stand-in for AndroidPicker WheelPicker (not served by any registry): three wheels (year, month, day) within a range; the look setters are kept as given.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;

import java.util.Calendar;

public class DateWheelLayout extends LinearLayout {
    public final NumberPicker year;
    public final NumberPicker month;
    public final NumberPicker day;

    public DateWheelLayout(Context context) {
        super(context);
        year = new NumberPicker(context);
        month = new NumberPicker(context);
        day = new NumberPicker(context);
        addView(year);
        addView(month);
        addView(day);
        month.setMinValue(1);
        month.setMaxValue(12);
        day.setMinValue(1);
        NumberPicker.OnValueChangeListener days = (p, o, n) -> fitDays();
        year.setOnValueChangedListener(days);
        month.setOnValueChangedListener(days);
        setRange(DateEntity.target(1900, 1, 1), DateEntity.today(), DateEntity.today());
    }

    private void fitDays() {
        Calendar c = Calendar.getInstance();
        c.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /**
     * Only the years are bounded here; the library also narrows the months and days in the first
     * and last years.
     */
    public void setRange(DateEntity start, DateEntity end, DateEntity selected) {
        year.setMinValue(start.year);
        year.setMaxValue(end.year);
        year.setValue(selected.year);
        month.setValue(selected.month);
        fitDays();
        day.setValue(selected.day);
    }

    /**
     * Ignored here, unlike the library, where these set the wheels' mode, unit labels and look.
     */
    public void setDateMode(int mode) {}
    public void setDateFormatter(UnitDateFormatter formatter) {}
    public void setCurtainEnabled(boolean enabled) {}
    public void setCyclicEnabled(boolean enabled) {}
    public void setAtmosphericEnabled(boolean enabled) {}
    public void setSelectedTextBold(boolean bold) {}
    public void setCurtainColor(int color) {}
    public void setIndicatorEnabled(boolean enabled) {}
    public void setIndicatorColor(int color) {}
    public void setTextColor(int color) {}
    public void setTextSize(float size) {}
    public void setSelectedTextColor(int color) {}
}
