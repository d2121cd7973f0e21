package com.im.library.dispatch

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

/**
 * 消息注解，作用在方法上，可以按需配置相关消息类型
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class SOCKET(
    val type: String,
    val subType: String,
    val roomType: Array<String> = [],
    val priority: Int = 0,
)
