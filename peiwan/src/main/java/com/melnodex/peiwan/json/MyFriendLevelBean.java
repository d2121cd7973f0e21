package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

public class MyFriendLevelBean extends JsonRequestBase {
}
