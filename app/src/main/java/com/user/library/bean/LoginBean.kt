package com.user.library.bean

import com.comm.library.base.bean.BaseBean

/** Login, register, forgot-password and token refresh: the tokens and the user they belong to. */
class LoginBean : BaseBean() {
    var data: Data? = null

    class Data {
        var accessToken: String = ""
        var refreshToken: String = ""
        var userId: String = ""
    }
}
