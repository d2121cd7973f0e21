package com.im.library.dispatch

import java.lang.reflect.Method
import java.lang.reflect.Type

/** One @SOCKET method of a registered observer, as MessageCenter keeps it. */
data class FunctionHolder(
    val messageObserver: MessageObserver,
    val subType: String,
    val type: Type,
    val roomType: Array<String>?,
    val method: Method,
    val priority: Int
)
