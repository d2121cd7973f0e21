/*
 * Loads system and interaction message pages through msgService into two LiveData lists that the
 * UI observes. Each request path writes a list, falling back to an empty one when data is missing
 * or the call fails. Observers therefore always get an update, never null. The page index is sent
 * as a string, and request errors also raise a toast.
 */
package com.ixvevex.library.vm

import androidx.lifecycle.MutableLiveData
import com.comm.library.base.BaseViewModel
import com.comm.library.network.AppException
import com.comm.library.showToast
import com.ixvevex.library.bean.InteractionBean
import com.ixvevex.library.bean.SystemBean
import com.ixvevex.library.msgService

class BaseMessageVm : BaseViewModel() {
    val systemData = MutableLiveData<List<SystemBean.Data.SystemData>>()
    val interactionData = MutableLiveData<List<InteractionBean.DataDTO.ListDTO>>()

    /**
     * 获取系统消息
     */
    fun getSystemMsg(
        index: Int
    ) {
        request(
            this,
            build = {
                msgService.getSystemMsg(index.toString())
            },
            success = {
                systemData.value = it?.data?.list ?: listOf()
            }, error = {
                systemData.value = listOf()
                showToast(this, it.errorMsg ?: "")
            }
        )

    }


    fun getInteractionMsg(
        index: Int,
        type: String
    ) {

        // An empty type publishes an empty list at once and makes no network call.
        if (type.isEmpty()) {
            interactionData.value = listOf()
            return
        }

        request(this, build = {
            msgService.getInteractiveMsg(
                index.toString(),
                type = type
            )
        }, success = {
            if (it.isSucceed) {
                // A reply marked unsuccessful publishes an empty list without a toast, unlike the
                // error path.
                interactionData.value = it.data?.list ?: listOf()
            } else {
                interactionData.value = listOf()
            }
        }, error = {
            interactionData.value = listOf()
            showToast(this, it.errorMsg ?: "")
        })


    }


}
