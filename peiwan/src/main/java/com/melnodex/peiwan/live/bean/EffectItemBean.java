/*
 * Plain holder for one effect entry: an int id, a display name, an image reference, a file name
 * and a file path. Each has a getter and setter that do no checks.
 */
package com.melnodex.peiwan.live.bean;

/** A voice effect of the room (asset effect.json). */
public class EffectItemBean {
    private int id;
    private String name;
    private String img;
    /**
     * fileName and filePath are separate fields; setting one leaves the other as it was.
     */
    private String fileName;
    private String filePath;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
