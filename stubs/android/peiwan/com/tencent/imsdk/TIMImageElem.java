package com.tencent.imsdk;

/** Stand-in for the Tencent IM SDK: an image part (the local file's path; level 0 original, 1 compressed). */
public class TIMImageElem extends TIMElem {
    private String path;
    private int level;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Image;
    }
}
