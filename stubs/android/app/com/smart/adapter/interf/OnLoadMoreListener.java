// Stand-in for SmartViewPager2Adapter (not served by any registry): called when the pager nears its end.
package com.smart.adapter.interf;

import com.smart.adapter.SmartViewPager2Adapter;

public interface OnLoadMoreListener {
    void onLoadMore(SmartViewPager2Adapter<?> smartAdapter);
}
