package com.umeng.message;

/** Stand-in for Umeng push's registration callback (push is a vendor service, not rebuilt). */
public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String s, String s1);
}
