/*
 * Keeps a private mutable list behind LiveData. Each change edits the list and then calls
 * postValue, so observers receive the update on the main thread. The same list object is posted
 * each time, which means observers hold a live reference rather than a snapshot.
 */
package com.comm.library.databinding

import androidx.lifecycle.MutableLiveData

class ListObservableField<T> : MutableLiveData<List<T>>() {

    private val dataList: MutableList<T> = mutableListOf()

    fun addData(data: T, postTag: Boolean = false) {
        dataList.add(data)
        postValue(dataList)
    }

    @Suppress("UNCHECKED_CAST")
    fun refreshData(data: List<*>) {
        dataList.clear()
        dataList.addAll(data as List<T>)
        postValue(dataList)
    }

    fun addAll(data: List<T>) {
        dataList.addAll(data)
        postValue(dataList)

    }

    fun delData(index: Int) {
        if (index >= dataList.size) {
            return
        }
        dataList.removeAt(index)
        postValue(dataList)
    }

    fun delData(data: T) {
        if (dataList.size <= 0) {
            return
        }
        // Posts even when data is absent, so observers are notified with no change.
        if (dataList.contains(data))
            dataList.remove(data)
        postValue(dataList)
    }

    fun clearAll() {
        dataList.clear()
        postValue(dataList)
    }
}
