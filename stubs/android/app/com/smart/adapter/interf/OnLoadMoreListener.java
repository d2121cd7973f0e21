// Stand-in for SmartViewPager2Adapter (not served by any registry): called when the last pages
// come into view.
package com.smart.adapter.interf;

public interface OnLoadMoreListener {
    void onLoadMore();
}
