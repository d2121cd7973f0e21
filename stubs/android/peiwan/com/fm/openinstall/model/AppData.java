package com.fm.openinstall.model;

/** Stand-in for OpenInstall's install data (install attribution, a vendor service, is not rebuilt). */
public class AppData {
    private final String channel;
    private final String data;

    public AppData(String channel, String data) {
        this.channel = channel;
        this.data = data;
    }

    public String getChannel() {
        return channel;
    }

    /** The JSON the inviting link carried; empty when there was none. */
    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AppData{channel=" + channel + ", data=" + data + "}";
    }
}
