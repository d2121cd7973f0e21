/*
 * Creates the shared BaseApi client on first access; synchronized lazy init gives racing threads
 * one instance.
 */
@file:JvmName("BaseApiKt")

package com.comm.library.base.request

import com.comm.library.network.NetworkApi
import kotlin.LazyThreadSafetyMode

val baseApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(
        BaseApi::class.java,"http://203.0.113.10:48080"
    )
}
