/*
 * Holds the data for a user card. getAppBookShowInfoList fetches counts into bookCount, and most
 * other fields are read-only views derived from bookCount or userdata. Each view registers its
 * source as a dependency, so setting the source notifies the view's bindings, and its get() then
 * recomputes the text. A value set directly on a view is ignored by get().
 */
package com.user.library.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.comm.library.base.BaseViewModel
import com.comm.library.databinding.StringObservableField
import com.comm.library.num2W
import com.comm.library.showToast
import com.comm.library.utlis.CacheUtil
import com.user.library.bean.AppBookCountBean
import com.user.library.bean.UserInfoBean
import com.user.library.getLoginService

class CardVm: BaseViewModel() {
    val bookCount = ObservableField<AppBookCountBean.Data>()
    val userdata = ObservableField<UserInfoBean>(UserInfoBean())
    val uid = MutableLiveData<String>()
    val attention = StringObservableField()


    val likeTotal = object : ObservableField<String>(bookCount) {
        override fun get(): String? {
            // This stays null until bookCount holds data with a likeTotal, and the three counts
            // below follow the same rule.
            return bookCount.get()?.likeTotal?.num2W()
        }
    }
    val frientCount = object : ObservableField<String>(bookCount) {
        override fun get(): String? {
            return bookCount.get()?.frientCount?.num2W()
        }
    }
    val followCount = object : ObservableField<String>(bookCount) {
        override fun get(): String? {
            return bookCount.get()?.followCount?.num2W()
        }
    }
    val fansCount = object : ObservableField<String>(bookCount) {
        override fun get(): String? {
            return bookCount.get()?.fansCount?.num2W()
        }
    }
    val userAccount = object : ObservableField<String>(userdata) {
        override fun get(): String? {
            // The result is never null: with no data, the template prints null after the prefix.
            return "遇见号: ${userdata.get()?.data?.userAccount}"
        }
    }
    val imgHead = object : ObservableField<String>(userdata) {
        override fun get(): String? {
            return userdata.get()?.data?.avatar ?: ""
        }
    }
    /**
     * 是否不是当前用户
     */
    val isShow = object : ObservableField<Boolean>(userdata) {
        override fun get(): Boolean {
            // True when the shown user differs from the cached one. Missing data compares as null,
            // so it counts as another user unless the cached id is also null.
            return userdata.get()?.data?.userId != CacheUtil.userId
        }
    }



    fun getAppBookShowInfoList(userId:String) {
        val map = mutableMapOf<String, String>()
        map["pageNo"] = "1"
        map["pageSize"] = "10"
        map["userId"] = userId
        request(
            { getLoginService().getAppbookCount(map) },
            {
                // A failed response leaves the previous counts in place.
                if (it.isSucceed) bookCount.set(it.data)
            },
            { showToast(it.errorMsg ?: "") },
            isShowDialog = true
        )

    }
}
