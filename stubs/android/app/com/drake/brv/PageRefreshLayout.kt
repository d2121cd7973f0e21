// Stand-in for BRV (not served by any registry): BRV's PageRefreshLayout on the served
// SmartRefreshLayout, with the onRefresh/onLoadMore blocks the app sets; autoRefresh() runs the
// refresh block at once.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {
    private var refresh: (PageRefreshLayout.() -> Unit)? = null
    private var loadMore: (PageRefreshLayout.() -> Unit)? = null

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        refresh = block
        setOnRefreshListener { block() }
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        loadMore = block
        setOnLoadMoreListener { block() }
        return this
    }

    override fun autoRefresh(): Boolean {
        refresh?.invoke(this)
        return true
    }

    /** Runs the load-more block, as reaching the end of the list does. */
    fun loadMore() {
        loadMore?.invoke(this)
    }
}
