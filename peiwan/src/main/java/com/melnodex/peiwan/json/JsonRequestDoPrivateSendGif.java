package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

/** The reply to a private gift. */
public class JsonRequestDoPrivateSendGif extends JsonRequestBase {
}
