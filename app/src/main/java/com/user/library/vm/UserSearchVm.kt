/*
 * Searches users by the text in editInput, sending it as both the account and the nickname filter
 * with page size 20, and publishes results through userData; a 401 reply sets startLogin to true
 * and clears the list.
 */
package com.user.library.vm

import androidx.lifecycle.MutableLiveData
import com.comm.library.base.BaseViewModel
import com.comm.library.base.bean.UserSearchBean
import com.comm.library.databinding.StringObservableField
import com.comm.library.showToast
import com.user.library.loginService

class UserSearchVm : BaseViewModel() {
    val editInput = StringObservableField()
    val userData = MutableLiveData<List<UserSearchBean.Data?>>()
    val startLogin = MutableLiveData(false)

    fun search(page: Int) {
        val map = mutableMapOf(
            "pageNo" to page,
            "pageSize" to 20,
            "userAccount" to editInput.get()
                .apply {
                    // return inside the inline apply leaves search itself, so empty input clears
                    // the list and skips the request.
                    if (isEmpty()) {
                        userData.value = listOf()
                        showToast("条件为空")
                        return
                    }
                },
            "nickname" to editInput.get()
                .apply {
                    if (isEmpty()) {
                        showToast("条件为空")
                        return
                    }
                },
        )
        request({
            loginService.userSearch(map)
        }, {
            if (it.code==401){
                startLogin.value=true
                userData.value= listOf()
            }else{
                // A null data list becomes an empty one so observers never receive null.
                if (it.data == null) {
                    userData.value = listOf()
                } else {
                    userData.value = it.data
                }
            }

        }, {
            showToast(it.errorMsg.orEmpty())
        }, true, "网络请求")


    }
}
