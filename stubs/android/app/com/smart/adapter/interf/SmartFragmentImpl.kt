// Stand-in for SmartViewPager2Adapter (not served by any registry): a page fragment that takes
// its item from the adapter.
package com.smart.adapter.interf

interface SmartFragmentImpl<T> {
    fun initSmartFragmentData(bean: T)
}
