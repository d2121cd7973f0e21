package com.comm.library.base.request

import androidx.lifecycle.MutableLiveData
import com.comm.library.base.BaseViewModel
import com.comm.library.base.bean.FollowStateBean
import com.comm.library.base.bean.LocationInfo
import com.comm.library.base.bean.RemindBean
import com.comm.library.databinding.IntObservableField

class EventViewModel : BaseViewModel() {

    val unReadMessageCount = MutableLiveData<Long>()

    val isTransparent = MutableLiveData<Boolean>(true)

    val getUsersig = MutableLiveData<Boolean>(false)
    //首页中间标识
    val homeIndex = IntObservableField(2)

    //首页提示标识页
    val mainIndex = IntObservableField(0)

    //用户位置信息
    // No first value: a screen that observes it hears only a location picked after it opened.
    val locationInfo = MutableLiveData<LocationInfo>()

    //城市搜索条件搜索key
    val citySearchKey = MutableLiveData<String>()

    //当前城市筛选
    val inCity = MutableLiveData("北京市")

    //消息页更多按钮点击
    val chatClickMore = MutableLiveData<Boolean>(false)

    //消息页 点赞关注收藏@数据
    val remindData = MutableLiveData<List<RemindBean>>()

    //主页中消息页teb页面 标识
    val countInteract = MutableLiveData<String>()

    val myRefresh = MutableLiveData(false)
    //关注
    val followRefresh = MutableLiveData(false)

    val findRefresh = MutableLiveData(false)

    //官方推荐刷新
    val recommendRefresh = MutableLiveData(false)

    //我的收藏刷新
    val collectRefresh = MutableLiveData(false)

    //历史纪录刷新
    val historyRefresh = MutableLiveData(false)

    //我的喜欢刷新
    val likeRefresh = MutableLiveData(false)

    //私密刷新
    val privateRefresh = MutableLiveData(false)

    //是否需要请求下一页
    val scroNext = MutableLiveData(false)

    val changeData = MutableLiveData<FollowStateBean>()

    //关闭详情页面
    val detailsDismiss = MutableLiveData(false)

    val draftRefresh = MutableLiveData(false)

}
