/*
 * Declares the suspend HTTP calls for posts, likes, comments, collections, @-mention user search,
 * the user signature and object-storage upload info. Callers reach an implementation through
 * baseApiService, which binds these relative paths to one host. Each call suspends until the
 * response is parsed into its return bean, and Retrofit throws instead of returning when the
 * request fails.
 */
package com.comm.library.base.request

import com.comm.library.base.bean.AitUserSearch
import com.comm.library.base.bean.BaseBean
import com.comm.library.base.bean.BaseDataBean
import com.comm.library.base.bean.BaseStringBean
import com.comm.library.base.bean.CommentBean
import com.comm.library.base.bean.CommentBean2
import com.comm.library.base.bean.OssInfoBean
import com.comm.library.utlis.CacheUtil
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Two members are named commentLikeCreate, and Kotlin tells them apart by their parameters: the
 * Map-body version posts to the create path, and the liker/commentId version posts to the cancel
 * path. commentRelPage and commentRelPage2 share one path and query set and differ only in which
 * bean the reply is parsed into. Default arguments are evaluated on each call, so
 * CacheUtil.getUserId() is read when a search runs.
 */
interface BaseApi {

    /**
     * 获取用户签名
     */
    @GET("/app-api/user/im/getUserSig")
    suspend fun getUserSig(@Query("userId") userId:String): BaseStringBean

    /**
     * 获取对象存储基础信息，以及自带凭证信息
     */
    @GET("/app-api/user/publish/getUploadInfo")
    suspend fun getOssInfo(): OssInfoBean

    /**
     * 更新帖子可见类型
     */
    @PUT("/app-api/user/publish/update")
    suspend fun updateVisibleType(@Body body: Map<String, String>): BaseDataBean

    /**
     * 删除帖子
     */
    @DELETE("/app-api/user/publish/delete")
    suspend fun publishDelete(@Query("id") id: String): BaseDataBean

    /**
     * Liking sends its fields as a Map request body serialized by the Retrofit converter; the keys
     * are chosen by the caller.
     */
    @POST("/app-api/user/like-rel/create")
    suspend fun likeRelCreate(@Body body: Map<String, String>): BaseDataBean

    /**
     * Unliking is still a POST but carries liker and publishId as query parameters with no body;
     * pubId is only the Kotlin name, so the server sees publishId.
     */
    @POST("/app-api/user/like-rel/cancel")
    suspend fun likeRelCancel(@Query("liker") liker: String,
                              @Query("publishId") pubId: String): BaseDataBean

    /**
     * 删除评论
     */
    @DELETE("/app-api/user/comment-rel/delete")
    suspend fun commentRelDel(@Query("id") id: String):BaseDataBean

    /**
     * 增加点赞
     */
    @POST("/app-api/user/comment-like-record/create")
    suspend fun commentLikeCreate(@Body body: Map<String, String>): BaseDataBean

    /**
     * 取消点赞
     */
    @POST("/app-api/user/comment-like-record/cancel")
    suspend fun commentLikeCreate(@Query("liker") liker: String,
                                  @Query("commentId") commentId: String): BaseDataBean

    /**
     * 分页查询评论和回复
     */
    @GET("/app-api/user/comment-rel/page")
    suspend fun commentRelPage(
        @Query("pageNo") pageNo:String,
        @Query("pageSize") pageSize:String="10",
        @Query("pubId") pubId:String,
        @Query("firstCommentId") firstCommentId:String,
        @Query("commentLevel") commentLevel:String,
    ): CommentBean

    /**
     * 分页查询评论和回复
     */
    @GET("/app-api/user/comment-rel/page")
    suspend fun commentRelPage2(
        @Query("pageNo") pageNo:String,
        @Query("pageSize") pageSize:String="10",
        @Query("pubId") pubId:String,
        @Query("firstCommentId") firstCommentId:String,
        @Query("commentLevel") commentLevel:String,
    ): CommentBean2
    /**
     * 评论和二级回复
     */
    @POST("/app-api/user/comment-rel/create")
    suspend fun commentRelCreate(@Body body: Map<String, String>): BaseBean
    /**
     * 收藏
     */
    @POST("/app-api/user/collect-rel/create")
    suspend fun collectRelCreate(@Body body: Map<String, String>):BaseBean
    /**
     * 取消收藏
     */
    @POST("/app-api/user/collect-rel/cancel")
    suspend fun collectRelCancel(@Query("collectorId") collectorId: String,
                                 @Query("publishId") pubId: String):BaseBean

    /**
     * 根据用户昵称模糊搜索
     */
    @GET("/app-api/user/info/aiteSearchAppUsersByNickName")
    suspend fun aiteSearchUsers(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String = "10",
        @Query("currentUserId") currentUserId: String = CacheUtil.getUserId(),
        @Query("nickname") nickname: String
    ): AitUserSearch

}
