package com.melnodex.peiwan.modle;

import com.ixnenor.common.base.JsonRequestBase;

/** The code and message of a search reply. */
public class SearchVoiceRoomListBean extends JsonRequestBase {
}
