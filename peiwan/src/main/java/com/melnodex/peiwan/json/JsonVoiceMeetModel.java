package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

import java.util.List;

/** A page of the voice-meet cards. */
public class JsonVoiceMeetModel extends JsonRequestBase {
    private List<VoiceMeetUserInfo> data;

    public List<VoiceMeetUserInfo> getData() {
        return data;
    }
}
