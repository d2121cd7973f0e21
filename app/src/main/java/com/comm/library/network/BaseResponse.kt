package com.comm.library.network

/**
 * The common envelope of a response: a bean says whether it succeeded and where its data is.
 */
abstract class BaseResponse<T> {
    abstract fun isSucces(): Boolean
    abstract val responseData: T?
    abstract val responseCode: Int
    abstract val responseMsg: String
}
