/*
 * Declares Retrofit suspend endpoints for the home feeds, user search and a third-party page.
 * Paged GET calls take pageNo as a string and default pageSize to "10"; where a user id is sent,
 * it defaults to CacheUtil.getUserId(), read again on each call that omits it. POST calls send a
 * caller-built map as the body, so the caller chooses the fields.
 */
package com.home.library

import com.comm.library.base.bean.FollowBean
import com.comm.library.base.bean.UserSearchBean
import com.comm.library.utlis.CacheUtil
import com.home.library.bean.CityTopBean
import com.home.library.bean.SameCityBean
import com.home.library.bean.SameCityBean2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeApi {

    /**
     * 推荐列表
     */
    @GET("/app-api/user/publish/pageRecommend")
    suspend fun pageRecommend(
        @Query("pageNo") pageNo: String, @Query("pageSize") limit: String = "10",
        @Query("uid") uid: String = CacheUtil.getUserId()
    ): SameCityBean


    /**
     * App搜索用户接口
     */
    @POST("/app-api/user/info/searchUserInfo")
    suspend fun userSearch(@Body bean: MutableMap<String, Any>): UserSearchBean


    /**
     * Returns a FollowBean for the posted map; unlike pageFollowlist, no user id is added here.
     */
    @POST("/app-api/user/attention/getAppBookShowInfoList")
    suspend fun followList(@Body bean: MutableMap<String, Any>): FollowBean


    /**
     * 关注列表
     */
    @GET("/app-api/user/publish/pageFollowList")
    suspend fun pageFollowlist(
        @Query("pageNo") pageNo: String, @Query("pageSize") limit: String = "10",
        @Query("userId") uid: String = CacheUtil.getUserId()
    ): SameCityBean


    /**
     * 同城
     */
    @GET("/app-api/user/publish/pageTongChengToList")
    suspend fun getPageTongcheng(
        @Query("uid") uid: String = CacheUtil.getUserId(),
        @Query("pageNo") pageNo: String,
        @Query("pageSize") limit: String = "10",
        @Query("title") worksTitle: String = "",
        @Query("text") worksText: String = "",
        @Query("city") city: String = "", //城市
        @Query("limit") limit1: String = "10",
        @Query("publishType") publishType: String = "",
    ): SameCityBean2

    /**
     * Takes the same queries as getPageTongcheng, including both pageSize and limit, but calls the
     * search path and is parsed as SameCityBean; empty-string defaults are still sent as empty
     * values.
     */
    @GET("/app-api/user/publish/pageTongChengToListSearch")
    suspend fun getPageTongchengSearch(
        @Query("uid") uid: String = CacheUtil.getUserId(),
        @Query("pageNo") pageNo: String,
        @Query("pageSize") limit: String = "10",
        @Query("title") worksTitle: String = "",
        @Query("text") worksText: String = "",
        @Query("city") city: String = "", //城市
        @Query("limit") limit1: String = "10",
        @Query("publishType") publishType: String = "",
    ): SameCityBean

    /**
     * Sends only paging values, with no user id.
     */
    @GET("/app-api/user/system-third-party/page")
    suspend fun getSystemThirdPage(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") limit: String = "10",
    ): CityTopBean

}
