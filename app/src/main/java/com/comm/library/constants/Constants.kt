/*
 * Holds shared constants: an IM application id and two key strings.
 */
package com.comm.library.constants

object Constants {
    const val IM_APPID : Int  = 0 // 应用在(腾讯云即时通信IM)获取的appid
    const val URL = "url"
    const val TITLE = "title"
}
