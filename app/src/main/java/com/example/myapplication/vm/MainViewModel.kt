/*
 * Holds index as LiveData of a resource id, starting at R.id.navigation_home.
 */
package com.example.myapplication.vm

import androidx.lifecycle.MutableLiveData

import com.comm.library.base.BaseViewModel
import com.example.myapplication.R

class MainViewModel : BaseViewModel() {
    val index: MutableLiveData<Int> = MutableLiveData(R.id.navigation_home)
}
