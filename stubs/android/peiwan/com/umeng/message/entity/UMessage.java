package com.umeng.message.entity;

/** Stand-in for a Umeng push message (push is a vendor service, not rebuilt): its custom payload. */
public class UMessage {
    public String custom;
}
