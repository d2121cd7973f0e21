// Stand-in for AndroidPicker WheelPicker (not served by any registry): called with the date picked.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
