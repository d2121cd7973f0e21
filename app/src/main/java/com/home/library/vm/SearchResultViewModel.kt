/*
 * Holds search-screen state for binding: the current key, and the history list read from CacheUtil
 * once when the model is created. It also holds a history-visibility flag that starts true, and an
 * index that starts at 0.
 */
package com.home.library.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.comm.library.base.BaseViewModel
import com.comm.library.databinding.BooleanObservableField
import com.comm.library.utlis.CacheUtil

class SearchResultViewModel : BaseViewModel() {
    val searchKey = MutableLiveData<String>()
    val history =
        ObservableField<List<String>>(CacheUtil.history)
    val showHistory = BooleanObservableField(true)
    val currentIndex = MutableLiveData<Int>(0)
}
