package com.tencent.imsdk;

/** Stand-in for the Tencent IM SDK: an app-defined part (the app's JSON messages). */
public class TIMCustomElem extends TIMElem {
    private byte[] data;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Custom;
    }
}
