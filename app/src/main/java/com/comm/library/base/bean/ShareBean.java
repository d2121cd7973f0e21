package com.comm.library.base.bean;

/**
 * What the share popup shows and sends. reportedId is the author's user id and publishId the post
 * id, both used for reports and blacklisting.
 */
public class ShareBean {
    private String title;//分享标题
    private String text;//分享文本
    private String imageUrl;//网络图片url
    private String url;//分享链接
    private String reportedId;//被举报人id（作者id）
    private String publishId;//动态id
    private String userName;//作者昵称

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getReportedId() {
        return reportedId;
    }

    public void setReportedId(String reportedId) {
        this.reportedId = reportedId;
    }

    public String getPublishId() {
        return publishId;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
