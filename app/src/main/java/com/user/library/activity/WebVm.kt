/*
 * Holds an observable URL string for a web screen's view model.
 */
package com.user.library.activity

import com.comm.library.base.BaseViewModel
import com.comm.library.databinding.StringObservableField

class WebVm:BaseViewModel() {
    val mUrl=StringObservableField()
}
