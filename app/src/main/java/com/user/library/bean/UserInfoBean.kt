/*
 * Response body for one user's profile. Data is Serializable and, as a Kotlin nested class, holds
 * no reference to the outer bean, so it can go into an Intent or Bundle on its own. Only address
 * may be null.
 */
package com.user.library.bean

import com.comm.library.base.bean.BaseBean
import java.io.Serializable

/** getUserInfo: one user's profile; Data is also the body of updateUser. */
class UserInfoBean : BaseBean() {
    var data: Data = Data()

    class Data : Serializable {
        var userId: String = ""
        var nickname: String = ""
        var avatar: String = ""
        var portrait: String = ""
        var userAccount: String = ""
        var birthday: String = ""
        var sex: Int = 0
        var height: String = ""
        var weight: String = ""
        var address: String? = null
        var signature: String = ""
        var vocation: String = ""
        var mobile: String = ""
        var goodnum: String = ""
    }
}
