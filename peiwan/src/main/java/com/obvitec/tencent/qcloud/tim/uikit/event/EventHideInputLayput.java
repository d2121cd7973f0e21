package com.obvitec.tencent.qcloud.tim.uikit.event;

/** Hide the chat input. */
public class EventHideInputLayput {
}
