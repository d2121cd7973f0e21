/*
 * Holds the observable privateLocation flag; the constructor argument and the init block both
 * start it false.
 */
package com.comm.library.base.request

import com.comm.library.base.BaseViewModel
import com.comm.library.databinding.BooleanObservableField

class AppViewModel : BaseViewModel() {
    val privateLocation = BooleanObservableField(false)

    init {
        privateLocation.set(false)
    }
}
