package com.tencent.imsdk;

/** Stand-in for the Tencent IM SDK: one part of a message. */
public abstract class TIMElem {
    public abstract TIMElemType getType();
}
