/*
 * Plain holder for the follow, like and collect state of one video and its publisher, with every
 * value kept as a String and reached only through getters and setters.
 */
package com.comm.library.base.bean;

/**
 * Counts are strings as well, so a caller that changes likeNum, collectNum or pinlunNum must parse
 * and format them itself; no method here checks or converts a value, and null passes through as
 * is.
 */
public class FollowStateBean {
    private String pubId;  //主播id
    private String isFans;  //是否关注（0否1是）
    private String id;//视频id
    private String isLike;//是否点赞 0否1是
    private String likeNum;//点赞数量
    private String isCollect;//是否收藏 0否 1是
    private String collectNum;//收藏数量
    private String pinlunNum;//评论数量

    public String getPubId() {
        return pubId;
    }

    public void setPubId(String pubId) {
        this.pubId = pubId;
    }

    public String getIsFans() {
        return isFans;
    }

    public void setIsFans(String isFans) {
        this.isFans = isFans;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(String collectNum) {
        this.collectNum = collectNum;
    }

    public String getPinlunNum() {
        return pinlunNum;
    }

    public void setPinlunNum(String pinlunNum) {
        this.pinlunNum = pinlunNum;
    }
}
