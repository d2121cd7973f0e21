/*
 * Holds the item being played in a field that data binding can observe.
 */
package com.home.library.vm

import androidx.databinding.ObservableField
import com.comm.library.base.BaseViewModel
import com.comm.library.base.bean.StaggeredDataBean

class VideoPlayerVm : BaseViewModel() {
    val playInfo = ObservableField<StaggeredDataBean>()
}
