/*
 * Turns any failure into an AppException. One is passed through as is, HTTP errors keep their
 * status code, parse and I/O failures get 1001 and 1002, and anything else gets -1.
 */
package com.comm.library.network

import com.google.gson.JsonParseException
import retrofit2.HttpException
import java.io.IOException

object ExceptionHandle {
    fun handleException(e: Throwable?): AppException = when (e) {
        is AppException -> e
        is HttpException -> AppException(e.code(), "网络请求失败(${e.code()})", e)
        is JsonParseException -> AppException(1001, "数据解析错误", e)
        is IOException -> AppException(1002, "网络连接失败", e)
        else -> AppException(-1, e?.message ?: "未知错误", e)
    }
}
