/*
 * Holds the single, lazily created LoginApi client.
 */
package com.user.library

import com.comm.library.network.NetworkApi

/**
 * SYNCHRONIZED makes concurrent first callers share one built instance.
 */
val loginService: LoginApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(LoginApi::class.java, "http://203.0.113.10:48080")
}
