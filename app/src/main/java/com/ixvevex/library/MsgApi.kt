/*
 * Declares the Retrofit endpoints for paged interaction and system messages and exposes one lazily
 * built client for them; callers run the suspend functions from a coroutine and get back the
 * parsed bean.
 */
package com.ixvevex.library

import com.comm.library.network.NetworkApi
import com.comm.library.utlis.CacheUtil
import com.ixvevex.library.bean.InteractionBean
import com.ixvevex.library.bean.SystemBean

import retrofit2.http.GET
import retrofit2.http.Query

val msgService: MsgApi by lazy {
    NetworkApi.INSTANCE.getApi(
        MsgApi::class.java,
        //TODO:注意改域名
        "http://203.0.113.1:48080"
    )
}

/**
 * Page number and size are sent as strings, and targetId defaults to the cached user id, which is
 * read again on each call.
 */
interface MsgApi {
    //获取互动消息列表
    @GET("/app-api/user/interactive-message/page")
    suspend fun getInteractiveMsg(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String = "10",
        @Query("type") type: String,
        @Query("targetId") targetId: String = CacheUtil.getUserId()
    ): InteractionBean

    //获取系统消息列表
    @GET("/app-api/user/system-message/page")
    suspend fun getSystemMsg(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String = "10"
    ): SystemBean
}
