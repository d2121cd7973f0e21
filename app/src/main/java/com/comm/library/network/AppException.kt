package com.comm.library.network

/**
 * A failed request: the server's code and message, or a local error mapped by ExceptionHandle.
 */
class AppException(val errCode: Int, error: String?, val throwable: Throwable? = null) :
    Exception(error, throwable) {
    val errorMsg: String = error ?: ""
}
