// Stand-in for AndroidPicker WheelPicker (not served by any registry): turns a wheel item into its label.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface WheelFormatter {
    String formatItem(Object item);
}
