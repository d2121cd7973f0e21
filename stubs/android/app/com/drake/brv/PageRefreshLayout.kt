// Stand-in for BRV's PageRefreshLayout (not served by any registry): holds the content and runs
// the caller's refresh and load-more blocks; autoRefresh and refresh run the refresh block,
// loadMore the load-more block. No pull gesture or animation.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null
    var refreshing = false
        private set
    var loading = false
        private set

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onLoadMore = block
        return this
    }

    fun autoRefresh(): Boolean {
        refresh()
        return true
    }

    fun refresh() {
        refreshing = true
        onRefresh?.invoke(this)
    }

    fun loadMore() {
        loading = true
        (onLoadMore ?: onRefresh)?.invoke(this)
    }

    fun finishRefresh(): PageRefreshLayout {
        refreshing = false
        return this
    }

    fun finishLoadMore(): PageRefreshLayout {
        loading = false
        return this
    }
}
