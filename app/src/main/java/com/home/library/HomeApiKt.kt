/*
 * Builds the shared HomeApi client once, on first use, under a lock.
 */
package com.home.library

import com.comm.library.network.NetworkApi
import kotlin.LazyThreadSafetyMode

val homeService: HomeApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(HomeApi::class.java, "http://203.0.113.10:48080")
}
