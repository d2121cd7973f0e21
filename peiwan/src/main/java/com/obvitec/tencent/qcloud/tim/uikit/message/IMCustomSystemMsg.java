/*
 * Wraps a system notice's text; this class only lets it be read.
 */
package com.obvitec.tencent.qcloud.tim.uikit.message;

/** A system notice (type 113). */
public class IMCustomSystemMsg {
    private String systemContent;

    public String getSystemContent() {
        return systemContent;
    }
}
