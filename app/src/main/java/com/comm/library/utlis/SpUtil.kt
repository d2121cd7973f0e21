package com.comm.library.utlis

import com.blankj.utilcode.util.SPUtils

/**
 * Plain SharedPreferences storage for CacheUtil.writeShare/readShare (kept apart from MMKV).
 */
object SpUtil {
    fun encode(key: String, value: String) {
        SPUtils.getInstance().put(key, value)
    }

    fun decodeString(key: String): String? = SPUtils.getInstance().getString(key, null)
}
