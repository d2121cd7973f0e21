/*
 * Holds route path strings grouped by module. Each module has a prefix, and each page path is that
 * prefix plus one segment, so changing a prefix moves every page path built from it.
 */
package com.comm.library.constants

object ArouterConstants {
    //    1、首页
    const val LIB_HOME = "/home/lib"
    const val PATH_HOME_DETAILS_IMAGE = "$LIB_HOME/detailsImage"
    const val PATH_HOME_DETAILS_VIDEO = "$LIB_HOME/detailsVideo"

    //    2、消息
    const val LIB_MESSAGE = "/message/lib"
    const val PATH_MSG_CONTACT = "$LIB_MESSAGE/contact"
    const val PATH_MSG_CHAT = "$LIB_MESSAGE/chat"
    //    3、个人中心
    const val LIB_USER = "/user/lib"
    const val PATH_USER_MY = "$LIB_USER/my"
    //    4、发布模块
    const val LIB_PUBLISH = "/publish/lib"

    //    5、礼物模块
    const val LIB_GIFT = "/gift/lib"
    //    6、即时通讯
    const val LIB_IM = "/im/lib"
    /**
     * These are built on LIB_MESSAGE, not LIB_IM, so they sit under the message group.
     */
    const val PATH_MSG_SDKCONTACT = "$LIB_MESSAGE/SDKcontact"
    const val PATH_MSG_SDKCHAT = "$LIB_MESSAGE/SDKchat"
    //mob
    const val LIB_MOB = "/mob/lib"

    //    常规模块
    const val APP_MAIN = "/app/main"
    const val PATH_HOME_FOLLOW = "$LIB_HOME/follow"

}
