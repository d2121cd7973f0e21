// Stand-in for SmartViewPager2Adapter (not served by any registry): a page that takes its item.
package com.smart.adapter.interf;

public interface SmartFragmentImpl<T> {
    void initSmartFragmentData(T bean);
}
