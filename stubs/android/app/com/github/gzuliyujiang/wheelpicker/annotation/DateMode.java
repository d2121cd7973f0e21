// Stand-in for AndroidPicker WheelPicker (not served by any registry): the date wheel modes.
package com.github.gzuliyujiang.wheelpicker.annotation;

public @interface DateMode {
    int YEAR_MONTH_DAY = 0;
}
