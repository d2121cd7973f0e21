/*
 * Holds the data for a personal profile page. userdata and bookCount are the only stored values.
 * Every other field is an ObservableField built with one of them as a dependency, so setting the
 * source notifies bindings, and get() recomputes formatted text from the current source instead of
 * storing it. bookCount starts with all four counts at "0" so labels render before
 * getAppBookShowInfoList returns. That method then replaces bookCount with the server data.
 */
package com.user.library.vm

import androidx.databinding.ObservableField
import com.comm.library.base.BaseViewModel
import com.comm.library.num2W
import com.comm.library.showToast
import com.comm.library.utlis.CacheUtil
import com.user.library.bean.AppBookCountBean
import com.user.library.bean.UserInfoBean
import com.user.library.loginService

class MyVm : BaseViewModel() {

    val userdata = ObservableField<UserInfoBean.Data>()
    val bookCount = ObservableField<AppBookCountBean.Data>(
        AppBookCountBean.Data().apply {
            fansCount = "0"
            followCount = "0"
            frientCount = "0"
            likeTotal = "0"
        }
    )

    /**
     * No value is ever set on these four fields; get() reads the current bookCount each time and
     * formats the count with num2W, giving null if bookCount or the count is null.
     */
    val likeTotal = object : ObservableField<String>(bookCount) {
        override fun get(): String? = bookCount.get()?.likeTotal?.num2W()
    }
    val frientCount = object : ObservableField<String>(bookCount) {
        override fun get(): String? = bookCount.get()?.frientCount?.num2W()
    }
    val followCount = object : ObservableField<String>(bookCount) {
        override fun get(): String? = bookCount.get()?.followCount?.num2W()
    }
    val fansCount = object : ObservableField<String>(bookCount) {
        override fun get(): String? = bookCount.get()?.fansCount?.num2W()
    }
    /**
     * Until userdata is set, the name falls back to the register/login prompt text, and imageurl
     * falls back to an empty string.
     */
    val userName = object : ObservableField<String>(userdata) {
        override fun get(): String? = userdata.get()?.nickname ?: "注册/登录"
    }
    val imageurl = object : ObservableField<String>(userdata) {
        override fun get(): String? = userdata.get()?.avatar ?: ""
    }
    val userId = object : ObservableField<String>(userdata) {
        override fun get(): String? = userdata.get()?.run {
            // A non-blank goodnum (premium number) is shown in place of the id.
            if (goodnum.isNullOrBlank()) "ID: ${userId}" else "靓号: $goodnum"
        } ?: ""
    }
    val userAccount = object : ObservableField<String>(userdata) {
        // With userdata null this still yields the label followed by "null", since Kotlin string
        // templates render null as that text.
        override fun get(): String? = "遇见号: ${userdata.get()?.userAccount}"
    }

    fun getAppBookShowInfoList() {
        val map = mutableMapOf(
            "pageNo" to "1",
            "pageSize" to "10",
            "userId" to CacheUtil.userId
        )
        request({
            loginService.getAppbookCount(map)
        }, {
            // A response without the success flag leaves bookCount unchanged, so the earlier
            // counts, or the initial zeros, stay on screen.
            if (it.isSucceed) bookCount.set(it.data)
        }, {
            showToast(it.errorMsg ?: "")
        }, true)
    }

}
