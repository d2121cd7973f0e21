// Stand-in for AndroidPicker WheelPicker (not served by any registry): called with the number picked.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnNumberPickedListener {
    void onNumberPicked(int position, Number item);
}
