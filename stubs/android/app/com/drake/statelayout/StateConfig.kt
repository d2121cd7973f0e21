// Stand-in for StateLayout (not served by any registry): global default state layouts.
// A Kotlin object, because callers use `StateConfig.apply { ... }`.
package com.drake.statelayout

import android.view.View

object StateConfig {
    @JvmStatic
    var emptyLayout: Int = View.NO_ID

    @JvmStatic
    var errorLayout: Int = View.NO_ID

    @JvmStatic
    var loadingLayout: Int = View.NO_ID
}
