/*
 * Holds picture-picker screen state as observable fields: an int selection type, the album's media
 * list, the chosen media, and the media item whose displayed position changed.
 */
package com.evranor.library.vm

import androidx.lifecycle.MutableLiveData
import com.comm.library.base.BaseViewModel
import com.comm.library.databinding.IntObservableField
import com.comm.library.databinding.ListObservableField
import com.luck.picture.lib.entity.LocalMedia

class SelectpicVm : BaseViewModel(){
    //选择类型
    val  selectType= IntObservableField()
    //相册列表
    val  allPic=MutableLiveData<List<LocalMedia>>()
    //已选中的图片
    val  selectList= ListObservableField<LocalMedia>()
    //显示第几张图片发生变化
    val  notifyPostion=MutableLiveData<LocalMedia>()
}
