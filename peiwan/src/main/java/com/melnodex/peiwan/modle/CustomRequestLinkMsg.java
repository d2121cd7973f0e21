package com.melnodex.peiwan.modle;

import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;

public class CustomRequestLinkMsg extends CustomMsg {
}
