// Stand-in for SmartViewPager2Adapter (not served by any registry): an item that names its page type.
package com.smart.adapter.interf;

public interface SmartFragmentTypeExEntity {
    int getFragmentType();
}
