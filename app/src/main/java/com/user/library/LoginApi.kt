/*
 * Declares the Retrofit endpoints of the user service: login, registration, password and token
 * calls, profile changes, drafts and published works, follow, block, report, history and privacy
 * or notification settings. Every method is a suspend function, so the request runs when a
 * coroutine calls it and the parsed bean is returned; a transport failure or a non-2xx status is
 * thrown rather than returned. Bodies are sent as serialized maps or beans, and every query value
 * is a String. Some history and topic queries default their user id to CacheUtil.userId, which is
 * read again on each call. The getLoginService function at the bottom returns the shared lazily
 * built loginService.
 */
package com.user.library

import com.comm.library.base.bean.BaseBean
import com.comm.library.base.bean.BaseDataBean
import com.comm.library.base.bean.CollectBean
import com.comm.library.base.bean.FollowBean
import com.comm.library.base.bean.HistoryBean
import com.comm.library.base.bean.UserSearchBean
import com.comm.library.utlis.CacheUtil
import com.user.library.bean.AppBookCountBean
import com.user.library.bean.BlackListBean
import com.user.library.bean.DrafgNumBean
import com.user.library.bean.LoginBean
import com.user.library.bean.TopicListBean
import com.user.library.bean.UserInfoBean
import com.user.library.bean.UserStaggeredBean
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

// Map<String, Any> bodies compile to Map<String, ?>, which Retrofit refuses; no wildcards.
@JvmSuppressWildcards
interface LoginApi {

    /**
     * 手机号 密码登录
     */
    @POST("/app-api/user/login/login")
    suspend fun login(@Body bean: Map<String, Any>): LoginBean

    /**
     * 获取用户详情
     */
    @GET("/app-api/user/login/getUserInfo")
    suspend fun getUserInfo(@Query("userId") userId: String): UserInfoBean

    /**
     * 用户刷新token
     */
    @POST("/app-api/user/login/refresh-token")
    suspend fun tokenRefresh(@Query("refreshToken") refreshToken: String): LoginBean

    /**
     * 手机号 验证码登录
     */
    @POST("/app-api/user/login/sms-login")
    suspend fun loginCode(@Body bean: Map<String, String>): LoginBean

    /**
     * 忘记密码
     */
    @POST("/app-api/user/login/forgot-password")
    suspend fun forgetPwd(@Body bean: Map<String, String>): LoginBean

    /**
     * 用户修改密码
     */
    @POST("/app-api/user/login/update-password")
    suspend fun changePwd(@Body bean: Map<String, String>): BaseBean

    /**
     * 修改用户信息
     */
    @POST(" /app-api/user/login/updateUser")
    suspend fun userInfoUpdate(@Body bean: UserInfoBean.Data): BaseDataBean

    /**
     * 手机号 注册
     */
    @POST("/app-api/user/login/register")
    suspend fun register(@Body bean: Map<String, String>): LoginBean

    /**
     * 获取我的草稿箱文章
     */
    @GET("/app-api/user/publish/pageToDraft")
    suspend fun getDraft(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Query("uid") uid: String,
    ): UserStaggeredBean

    /**
     * 获取草稿 动态 数量
     */
    @GET("/app-api/user/publish/getDraftOverview")
    suspend fun getDrafgNum(@Query("uid") uid: String): DrafgNumBean


    /**
     * 获取用户作品
     */
    @GET("/app-api/user/publish/page")
    suspend fun getPublishWork(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Query("visibleType") visibleType: String,
        @Query("uid") uid: String,
    ): UserStaggeredBean

    /*APP书籍数量*/
    @POST("/app-api/user/attention/getAppBookCount")
    suspend fun getAppbookCount(@Body bean: Map<String, String>): AppBookCountBean

    /*APP 关注列表*/
    @POST("/app-api/user/attention/getAppBookShowInfoList")
    suspend fun followList(@Body bean: Map<String, Any>): FollowBean


    /*获取人脸认证 certifyId*/
    @POST("/app-api/user/login/getAliFaceVertCertifyId")
    suspend fun getCertifyId(@Body bean: Map<String, String>): BaseDataBean

    /**
     * Sends its string map as the request body to the face-verification result endpoint and parses
     * the reply as a BaseDataBean, the same reply type as getCertifyId above.
     */
    @POST("/app-api/user/login/queryFaceVertResult")
    suspend fun queryFaceVertresult(@Body body: Map<String, String>): BaseDataBean

    /*APP关注用户*/
    @POST("/app-api/user/attention/follow")
    suspend fun userFollow(@Body bean: Map<String, Any>): BaseBean

    /*APP取消关注*/
    @POST("/app-api/user/attention/delFollow")
    suspend fun userDelFollow(@Body bean: Map<String, Any>): BaseDataBean

    /*APP用户搜索*/
    @POST("/app-api/user/info/searchUserInfo")
    suspend fun userSearch(@Body bean: Map<String, Any>): UserSearchBean

    /*APP注销*/
    @POST("/app-api/user/login/logoffUser")
    suspend fun userLogoff(@Body bean: Map<String, String>): BaseDataBean


    /*APP隐私设置信息*/
    @POST("/app-api/user/setPrivacy/getUserSetPrivacyInfo")
    suspend fun getUserSetPrivacyinfo(): BaseBean

    /*APP消息通知设置信息*/
    @POST("/app-api/user/setMsgNotify/getUserSetMsgNotifyInfo")
    suspend fun userMsgNotifyinfo(): BaseBean

    /*APP记住我的位置/隐藏我的位置开关*/
    @POST("/app-api/user/setPrivacy/upPositioningShow")
    suspend fun upPositioningShow(@Body bean: Map<String, Any>): BaseBean

    /*APP消息通知开关*/
    @POST("/app-api/user/setMsgNotify/upMsgNotifySwitch")
    suspend fun upMsgNotifyInfo(@Body bean: Map<String, Any>): BaseBean

    /*APP关注列表*/
    @POST("/app-api/user/attention/getUsersAttention")
    suspend fun getAttention(@Body bean: Map<String, Any>): BaseDataBean

    /*APP喜欢记录*/
    @GET("/app-api/user/like-rel/page")
    suspend fun getLikeHistory(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Query("liker") liker:String = CacheUtil.userId,
    ): HistoryBean

    /*APP收藏记录*/
    @GET("/app-api/user/collect-rel/page")
    suspend fun getCollectRel(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String = "10",
        @Query("collectorId") collectorId:String
    ): CollectBean

    /*APP观看记录*/
    @GET("/app-api/user/watch-history/page")
    suspend fun getWatchHistory(
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Query("watcherId") watcherId:String = CacheUtil.userId,
    ): HistoryBean

    /*APP拉黑*/
    @POST("/app-api/user/black/create")
    suspend fun addBlack(@Body bean: Map<String, Any>): BaseBean

    /*APP添加观看历史*/
    @POST("/app-api/user/watch-history/create")
    suspend fun creatWatchHistory(@Body bean: Map<String, String>): BaseBean

    /*APP拉黑列表*/
    @GET("/app-api/user/black/page")
    suspend fun getBlackList(
        @Query("pageNo")pageNo:String ,
        @Query("pageSize")pageSize:String = "10"
    ): BlackListBean

    //取消拉黑
    @DELETE("/app-api/user/black/delete")
    suspend fun delBlackList(@Query("id")id:String): BaseDataBean

    /*APP举报*/
    @POST("/app-api/user/tipoff/create")
    suspend fun report(@Body bean:Map<String, Any>):BaseDataBean
  /*APP用户收藏话题*/
    @GET("/app-api/user/topic-collect-rel/page")
    suspend fun getCollectTopicRel(
        @Query("pageNo") pageNo:String,
        @Query("pageSize") pageSize:String = "10",
        @Query("collectorId") collectorId: String = CacheUtil.userId
    ):TopicListBean

    //验证码
    @POST("/app-api/user/login/send-sms-code")
    suspend fun sendCode(@Body bean: Map<String, String>): BaseBean


}

/** The Java getter form of loginService, as BlackVm and CardVm call it. */
fun getLoginService(): LoginApi = loginService
