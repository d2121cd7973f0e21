package com.tencent.imsdk;

/** Stand-in for the Tencent IM SDK: the kinds of message element. */
public enum TIMElemType {
    Invalid, Text, Image, Sound, Custom
}
