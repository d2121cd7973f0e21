/*
 * Describes a picture message by its path and its width and height, and exposes the same values
 * again through display-oriented getters.
 */
package com.melnodex.peiwan.modle.custommsg;

import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;

public class CustomMsgImage extends CustomMsg {
    private String path;
    private int width;
    private int height;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /** Where the picture is. */
    public String getAvailableUri() {
        // Returns the stored path unchanged, with no check that it exists or is a URI; null if
        // never set.
        return path;
    }

    /** The picture's size as shown. */
    public int getViewWidth() {
        // No scaling is applied: the view size is the stored width and height, 0 for a field never
        // set.
        return width;
    }

    public int getViewHeight() {
        return height;
    }
}
