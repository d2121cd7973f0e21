package com.tencent.imsdk.v2;

import com.tencent.imsdk.TIMCustomElem;

/** Stand-in for the Tencent IM SDK: the newer API's view of a message (its custom part). */
public abstract class V2TIMMessage {
    public abstract TIMCustomElem getCustomElem();
}
