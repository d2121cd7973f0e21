/*
 * Declares the Retrofit endpoints for the publishing feature: upload info, topic pages, posts
 * under a topic, following and unfollowing a topic, creating and updating a post, and looking up a
 * topic by name. Every call is a suspend function, so it must run inside a coroutine, and each
 * returns the response already parsed into a bean. Paging values are sent as strings. Following a
 * topic sends a map as the body, while unfollowing sends query parameters.
 */
package com.evranor.library

import com.comm.library.base.bean.BaseBean
import com.comm.library.base.bean.BaseDataBean
import com.comm.library.base.bean.OssInfoBean
import com.comm.library.utlis.CacheUtil
import com.evranor.library.bean.PublishBodyBean
import com.evranor.library.bean.TopcListBean
import com.evranor.library.bean.TopicBean
import com.evranor.library.bean.TopicInfoBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * publishService builds its instance by passing this interface to NetworkApi.INSTANCE.getApi. In
 * getByTopic the uid default calls CacheUtil.getUserId() on each call, not once, and pageSize
 * falls back to "10".
 */
interface PublishApi {
    /**
     *获取oss-info
     */
    @GET("/app-api/user/publish/getUploadInfo")
    suspend fun getOssInfo(): OssInfoBean

    /**
     * 获取topic列表
     */
    @GET("/app-api/user/topic/page")
    suspend fun gettopicList(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,

        ): TopcListBean

    /**
     * 获取话题相关内容
     */
    @GET("/app-api/user/publish/pageByTopic")
    suspend fun getByTopic(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String = "10",
        @Query("uid") uid: String = CacheUtil.getUserId(),
        @Query("topicSelectType") topicSelectType: String,
        @Query("topic") topic: String,
    ): TopicBean


    /**
     *关注话题
     */
    @POST("/app-api/user/topic-collect-rel/create")
    suspend fun topicCollectCreate(
        @Body body: Map<String, String>
    ): BaseDataBean

    /**
     * 取消关注话题
     */
    @POST("/app-api/user/topic-collect-rel/cancel")
    suspend fun topicCollectCancel(
        @Query("topicId") topicId: String, @Query("collectorId") collectorId: String
    ): BaseDataBean

    /**
     *发布作品
     */
    @POST("/app-api/user/publish/publishDynamic")
    suspend fun publishDynamic(
        @Body body: PublishBodyBean
    ):BaseBean


    /**
     * 更新发布数据
     */
    @PUT("/app-api/user/publish/update")
    suspend fun publishUpdate(
        @Body body: PublishBodyBean
    ):BaseBean

    /**
     *获取话题信息
     */
    @GET("/app-api/user/topic/getByTopic")
    suspend fun getByTopicName(
        @Query("topic") topic: String
    ): TopicInfoBean

}
