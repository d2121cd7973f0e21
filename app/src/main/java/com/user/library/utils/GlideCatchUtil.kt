package com.user.library.utils

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.comm.library.BaseApplication

/**
 * The size of the app's image cache (Glide's disk cache lives in the internal cache directory),
 * shown in Settings, e.g. "1.5MB".
 */
class GlideCatchUtil private constructor() {
    companion object {
        private val single by lazy { GlideCatchUtil() }

        @JvmStatic
        fun getInstance(): GlideCatchUtil = single
    }

    val cacheSize: String
        get() = ConvertUtils.byte2FitMemorySize(FileUtils.getLength(BaseApplication.instance.cacheDir), 1)
}
