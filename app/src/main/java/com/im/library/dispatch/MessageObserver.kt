package com.im.library.dispatch

/**
 * 标识为消息监听者
 */
interface MessageObserver
