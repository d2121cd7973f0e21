/*
 * A ViewModel holding one string LiveData, userInfo, that callers write and observe.
 */
package com.ixvevex.library.vm

import androidx.lifecycle.MutableLiveData
import com.comm.library.base.BaseViewModel

class ChatVm :BaseViewModel() {
    val userInfo = MutableLiveData<String>()
}
