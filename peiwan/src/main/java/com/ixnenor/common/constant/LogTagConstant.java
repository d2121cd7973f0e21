/*
 * String tags for labelling log output; each value equals its constant's name.
 */
package com.ixnenor.common.constant;

/**
 * 日志tag常量
 */
public class LogTagConstant {

    public static final String JOIN_VOICE_ROOM_TAG = "JOIN_VOICE_ROOM_TAG";

    public static final String RTC_TAG = "RTC_TAG";

    public static final String TAG_ROOM_IM_CALLBACK = "TAG_ROOM_IM_CALLBACK";
}
