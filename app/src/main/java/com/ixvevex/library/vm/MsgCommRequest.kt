package com.ixvevex.library.vm

import com.comm.library.base.BaseViewModel

/**
 *该类为消息模块通用请求类
 */
class MsgCommRequest : BaseViewModel() {
}
