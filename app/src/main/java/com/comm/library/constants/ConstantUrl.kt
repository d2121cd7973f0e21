/*
 * Holds the server base address and the request paths, as compile-time constants. The two policy
 * links are full URLs. Every other path is relative, begins with /app-api/user/, and then names a
 * feature segment such as login, publish, attention or comment-rel. Paths are grouped by feature,
 * and most features pair a paged listing with create and cancel or delete actions. Because the
 * paths are relative, none is a full address alone, and each needs a base such as BASE_URL in
 * front of it.
 */
package com.comm.library.constants

object ConstantUrl {

     /**
      * Scheme, host and port with no trailing slash, so each relative path's leading slash
      * completes the address by plain concatenation.
      */
     const val BASE_URL = "http://203.0.113.10:48080"

    /**
     * Both policy links use one endpoint and differ only in the type query parameter, 2 here and
     * 10 on the next line.
     */
    const val URE_YINSI = "http://app.example/api/login/appSite?type=2"//隐私政策
    const val URL_XIEYI = "http://app.example/api/login/appSite?type=10"//用户协议

    //    登录注册
    const val USER_SEND_CODE = "/app-api/user/login/send-sms-code"
    const val USER_REPORT = "/app-api/user/tipoff/create"//举报用户
    const val USER_LOGIN = "/app-api/user/login/login"//登录接口（账号+验证码）
    const val USR_LOGOFF = "/app-api/user/login/logoffUser"//注销账号
    const val USR_REGISTER = "/app-api/user/login/register"//用户注册
    const val TOKEN_REFRESH = "/app-api/user/login/refresh-token"//刷新令牌
    const val GET_USER_SIG = "/app-api/user/im/getUserSig"//初始化IMSDK7login



    /**
     * These stay in the login segment, and each operation has its own path instead of sharing one.
     */
    const val USER_LOGIN_CODE = "/app-api/user/login/sms-login"//登录接口（验证码）
    const val USER_LOGIN_OTHER = "/app-api/user/login/social-login"//第三方登录的接口
    const val USER_FORGET_PWD = "/app-api/user/login/forgot-password"//忘记密码
    const val USER_CHANGE_PWD = "/app-api/user/login/update-password"//用户修改密码

    //    获取阿里实名认证url
    const val GET_ALIFACE_VERTCERTIFYID = "/app-api/user/login/getAliFaceVertCertifyId"//getAliFaceVertCertifyId获取阿里实名认证的多媒体认证凭证
    const val QUERY_FACE_VERTRESULT = "/app-api/user/login/queryFaceVertResult"//阿里实名认证结果查询

    //    个人中心
    const val USER_INFO = "/app-api/user/login/getUserInfo"//获取用户个人资料
    const val USER_INFO_UPDATE = " /app-api/user/login/updateUser"//更新用户个人中心
    const val USER_SEARCH = "/app-api/user/info/searchUserInfo"//用户搜索
    const val GET_UPLOAD_INFO = "/app-api/user/publish/getUploadInfo"//获取oss上传信息
    const val PAGE_RECOMMEND = "/app-api/user/publish/pageRecommend"//首页推荐列表
    const val PAGE_TONGCHENG = "/app-api/user/publish/pageTongChengToList"//首页同城列表
    const val PAGE_TONGCHENG_SEARCH = "/app-api/user/publish/pageTongChengToListSearch"//首页同城列表--搜索
    const val PAGE_FOLLOWLIST = "/app-api/user/publish/pageFollowList"//获取作品列表
    const val PAGE_DRAFT = "/app-api/user/publish/pageToDraft"//草稿箱列表
    const val PUBLISH_DYNAMIC = "/app-api/user/publish/publishDynamic"//发布作品
    const val PUBLISH_WORK = "/app-api/user/publish/page"//个人作品列表
    const val DELETE_PUBLISH = "/app-api/user/publish/delete"//删除作品
    const val PUBLISH_UPDATE = "/app-api/user/publish/update"//修改(草稿箱)

    /**
     * Follow actions, counts and lists share the attention segment, while privacy and notification
     * settings use setPrivacy and setMsgNotify.
     */
    const val USER_FOLLOW = "/app-api/user/attention/follow"//关注用户（接口参数:关注用户id）
    const val USER_DELFOLLOW = "/app-api/user/attention/delFollow"//取消关注
    const val GET_APPBOOK_COUNT = "/app-api/user/attention/getAppBookCount"//获取关注数/粉丝数
    const val FOLLOW_LIST = "/app-api/user/attention/getAppBookShowInfoList"//关注/粉丝列表
    const val USER_ATTENTION = "/app-api/user/attention/getUsersAttention"//获取关注用的id和nickanem
    const val GET_USER_SET_PRIVACYINFO = "/app-api/user/setPrivacy/getUserSetPrivacyInfo"//获取隐私设置列表
    const val UP_POSITIONING_SHOW = "/app-api/user/setPrivacy/upPositioningShow"//更新自己是否可以被定位

    const val USER_MSGNOTIFYINFO = "/app-api/user/setMsgNotify/getUserSetMsgNotifyInfo"//获取消息设置列表
    const val USER_SET_MSGNOTIFYINFO = "/app-api/user/setMsgNotify/upMsgNotifySwitch"//更新消息通知开关

    //    点赞
    const val LIKE_REL_CANCEL = "/app-api/user/like-rel/cancel"//取消点赞
    const val LIKE_REL_CREATE = "/app-api/user/like-rel/create"//点赞 作品
    const val LIKE_HISTORY = "/app-api/user/like-rel/page"//点赞历史记录

    //    收藏
    const val COLLECT_REL = "/app-api/user/collect-rel/page"//收藏历史记录
    const val COLLECT_REL_CREATE = "/app-api/user/collect-rel/create"//添加收藏
    const val COLLECT_REL_CANCEL = "/app-api/user/collect-rel/cancel"//取消收藏

    //    收藏话题
    const val COLLECT_TOPIC_REL = "/app-api/user/topic-collect-rel/page"//话题收藏历史记录
    const val TOPIC_COLLECT_CREATE = "/app-api/user/topic-collect-rel/create"//添加话题收藏
    const val TOPIC_COLLECT_CANCEL = "/app-api/user/topic-collect-rel/cancel"//取消话题收藏

    //   获取话题列表
    const val GET_TOPIC_LIST = "/app-api/user/topic/page"//获取话题列表
    const val GET_TOPIC_BYNAME = "/app-api/user/topic/getByTopic"//话题搜索
    const val GET_BY_TOPIC = "/app-api/user/publish/pageByTopic"//话题详情页面分页信息

    //    消息
    const val INTERACTIVE_MESSAGE = "/app-api/user/interactive-message/page"//互动消息分页查看
    const val SYSTEM_MESSAGE = "/app-api/user/system-message/page"////系统通知消息分页查看
    const val SYSTEM_THIRD_PAGE = "/app-api/user/system-third-party/page"//系统第三方消息

    //    评论
    const val COMMENT_REL_PAGE1 = "/app-api/user/comment-rel/pageOneLevel"//一级评论
    const val COMMENT_REL_PAGE2 = "/app-api/user/comment-rel/pageSecondLevel"//二级评论
    const val COMMENT_REL_PAGE = "/app-api/user/comment-rel/page"//视频详情评论列表
    const val COMMENT_REL_DELETE = "/app-api/user/comment-rel/delete"//删除评论（接口参数：评论id）
    const val COMMENT_REL_CREAT = "/app-api/user/comment-rel/create"//评论
    const val COMMENT_LIKE_REL_DEL = "/app-api/user/comment-like-record/cancel"//取消评论点赞
    const val COMMENT_LIKE_REL_CREATE = "/app-api/user/comment-like-record/create"//评论点赞


    //    足迹
    const val WATCH_HISTORY = "/app-api/user/watch-history/page"//获取观看历史
    const val CREAT_WATCH_HISTORY = "/app-api/user/watch-history/create"//添加观看历史

    //    黑名单
    const val USER_BLACK_LIST = "/app-api/user/black/page"//拉黑名单
    const val USER_BLACK_DELETE = "/app-api/user/black/delete"//取消拉黑
    const val USER_BLACK = "/app-api/user/black/create"//加入黑名单

    //    圈子
    const val AITE_SEARCH_APPUSERS = "/app-api/user/info/aiteSearchAppUsersByNickName"//圈子@搜索用户
    const val MYFRAGMENT_DRAFT = "/app-api/user/publish/getDraftOverview"//草稿箱概述查询

}
