package com.melnodex.peiwan.modle.custommsg;

import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;

public class CustomMsgCreaterLeaveRoom extends CustomMsg {
}
