package com.umeng.message;

/** Stand-in for Umeng push's alias callbacks (push is a vendor service, not rebuilt). */
public class UTrack {
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
