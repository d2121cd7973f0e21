package com.im.library.dispatch.responsebean

/** The envelope of a socket message: its kind, its payload and when it was sent. */
class BaseSocketResponse<T> {
    var subType: String = ""
    var data: T? = null
    var msgDate: String = ""
    var type: String = ""
}
