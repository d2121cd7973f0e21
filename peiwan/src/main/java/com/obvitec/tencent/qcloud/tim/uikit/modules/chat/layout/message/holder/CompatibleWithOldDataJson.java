package com.obvitec.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

/** The fields that tell an old message without a type: a place, a gift, a notice. */
public class CompatibleWithOldDataJson {
    private String isMap;
    private String prop_icon;
    private String content;

    public String getIsMap() {
        return isMap;
    }

    public String getProp_icon() {
        return prop_icon;
    }

    public String getContent() {
        return content;
    }
}
