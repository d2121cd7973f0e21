/*
 * Holds a single shared PublishApi client, created on first access under a lock and bound to a
 * fixed base URL.
 */
@file:JvmName("PublishApiKt")

package com.evranor.library

import com.comm.library.network.NetworkApi

val publishService by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
    NetworkApi.INSTANCE.getApi(PublishApi::class.java, "http://203.0.113.10:48080")
}
