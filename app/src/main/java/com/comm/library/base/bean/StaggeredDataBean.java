/*
 * Bean for one post, parsed from feed and detail responses and passed between screens as a
 * Serializable. Flags such as isLike, isCollect and isFans are 0/1 ints, each with a matching
 * count field, and callers update a flag and its count as a pair through the setters. publishType,
 * isDraft and visibleType stay strings, and getFragmentType turns publishType into the detail page
 * type. User holds the author, and each Psub holds one image or video of the post.
 */
package com.comm.library.base.bean;

import com.smart.adapter.interf.SmartFragmentTypeExEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One post (image set or video) as shown in the feeds and detail pages. Flags and counts are
 * numbers here, unlike FollowStateBean, so callers convert with toInt() when applying a change.
 */
public class StaggeredDataBean implements Serializable, SmartFragmentTypeExEntity {
    private String id;//动态id
    private String uid;//作者id
    /**
     * User and Psub implement Serializable because they are fields of this Serializable post. A
     * non-serializable field would make writing the post throw NotSerializableException.
     */
    private User user;//作者信息
    private String title;//标题
    private String text;//正文（含@和话题标记）
    private String cover;//封面地址
    /**
     * Both values are 0 when the response leaves them out, so any height-to-width ratio must guard
     * against a zero width.
     */
    private int coverWidth;//封面宽
    private int coverHeight;//封面高
    /**
     * This is a string, unlike the int flags below, so compare it with "1" or "2" using equals,
     * not ==.
     */
    private String publishType;//发布类型 1图片 2视频
    private int isLike;//是否点赞 0否1是
    private int dianzanNum;//点赞数量
    private int isCollect;//是否收藏 0否1是
    private int shoucangNum;//收藏数量
    private int pinglunNum;//评论数量
    private int shareNum;//分享数量
    /**
     * Follow state toward the author. Each loaded post by the same author holds its own copy, so
     * changing it on one post does not reach the others.
     */
    private int isFans;//是否关注作者 0否1是
    private int watchNum;//浏览数量
    /**
     * Compare it as a string, for example "1".equals(isDraft), which is also false for null.
     */
    private String isDraft;//是否草稿 1是
    private String visibleType;//可见范围 1公开 2好友 3私密
    /**
     * Milliseconds since the epoch, so new Date(createTime) converts it directly. A missing value
     * gives 0, which is the epoch.
     */
    private long createTime;//发布时间（毫秒）
    private String province;//省份（IP属地）
    private String city;//城市
    /**
     * Null when the response has no media list. An image post holds its pictures here and a video
     * post holds its video, and each Psub's contentType tells them apart.
     */
    private List<Psub> psub;//图片/视频列表

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getCoverWidth() {
        return coverWidth;
    }

    public void setCoverWidth(int coverWidth) {
        this.coverWidth = coverWidth;
    }

    public int getCoverHeight() {
        return coverHeight;
    }

    public void setCoverHeight(int coverHeight) {
        this.coverHeight = coverHeight;
    }

    public String getPublishType() {
        return publishType;
    }

    public void setPublishType(String publishType) {
        this.publishType = publishType;
    }

    public int getIsLike() {
        return isLike;
    }

    /**
     * isLike and dianzanNum are independent fields, so a caller marking a like sets both. For
     * example, isLike 0 with 12 likes becomes 1 with 13.
     */
    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getDianzanNum() {
        return dianzanNum;
    }

    public void setDianzanNum(int dianzanNum) {
        this.dianzanNum = dianzanNum;
    }

    public int getIsCollect() {
        return isCollect;
    }

    /**
     * Collects follow the same pairing as likes: isCollect and shoucangNum change together. For
     * example, 1 with 7 becomes 0 with 6 when the post is uncollected.
     */
    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getShoucangNum() {
        return shoucangNum;
    }

    public void setShoucangNum(int shoucangNum) {
        this.shoucangNum = shoucangNum;
    }

    public int getPinglunNum() {
        return pinglunNum;
    }

    public void setPinglunNum(int pinglunNum) {
        this.pinglunNum = pinglunNum;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public int getIsFans() {
        return isFans;
    }

    public void setIsFans(int isFans) {
        this.isFans = isFans;
    }

    public int getWatchNum() {
        return watchNum;
    }

    public void setWatchNum(int watchNum) {
        this.watchNum = watchNum;
    }

    public String getIsDraft() {
        return isDraft;
    }

    public void setIsDraft(String isDraft) {
        this.isDraft = isDraft;
    }

    public String getVisibleType() {
        return visibleType;
    }

    public void setVisibleType(String visibleType) {
        this.visibleType = visibleType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public List<Psub> getPsub() {
        return psub;
    }

    public void setPsub(List<Psub> psub) {
        this.psub = psub;
    }

    /**
     * 详情页类型：1图片 2视频。publishType "2" gives 2; "1" and any other value give 1.
     */
    public int getFragmentType() {
        // The literal is the receiver, so a null publishType gives false and returns 1 instead of
        // throwing.
        return "2".equals(publishType) ? 2 : 1;
    }

    /**
     * 作者信息
     */
    public static class User implements Serializable {
        private String userId;//用户id
        private String nickname;//昵称
        private String avatar;//头像

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    /**
     * 动态中的一个图片或视频
     */
    public static class Psub implements Serializable {
        private String content;//图片或视频地址
        private String contentType;//内容类型 1/2图片 3视频
        private String localPath;//本地路径（发布时使用）
        private String bucketName;//oss对象名（发布时使用）

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getLocalPath() {
            return localPath;
        }

        public void setLocalPath(String localPath) {
            this.localPath = localPath;
        }

        public String getBucketName() {
            return bucketName;
        }

        public void setBucketName(String bucketName) {
            this.bucketName = bucketName;
        }
    }
}
