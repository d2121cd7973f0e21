/*
 * Holds one page of first-level comments parsed from the response, as data.list of Comment.
 * CommentBean2 reuses the Comment type, so first- and second-level comments have one shape. Only
 * the like flag and like count have setters, so they are the only fields that can be changed in
 * place after parsing.
 */
package com.comm.library.base.bean;

import java.util.List;

/**
 * One page of first-level comments: data.list. A comment's likes (isLike 1 when the viewer liked
 * it) and its replies (pinglunNum) are shown by CommenPopup; a reply names its comment in
 * firstCommentId.
 */
public class CommentBean extends BaseBean {
    private Data data;//数据

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<Comment> list;//评论列表

        public List<Comment> getList() {
            return list;
        }

        public void setList(List<Comment> list) {
            this.list = list;
        }

        /**
         * 一级评论
         */
        public static class Comment {
            private String id;
            private String content;
            /**
             * Reuses the post author's type, so a comment author has the same userId, nickname and
             * avatar fields.
             */
            private StaggeredDataBean.User user;
            private String firstCommentId;
            /**
             * Holds 0 or 1. A like toggle sets this field and dianzanNum together, for example
             * isLike 0 with 4 likes becomes 1 with 5.
             */
            private int isLike;
            private int dianzanNum;
            /**
             * No setter, so the reply count stays as parsed even after new replies are loaded.
             */
            private int pinglunNum;

            public String getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public StaggeredDataBean.User getUser() {
                return user;
            }

            public String getFirstCommentId() {
                return firstCommentId;
            }

            public int getIsLike() {
                return isLike;
            }

            public void setIsLike(int isLike) {
                this.isLike = isLike;
            }

            public int getDianzanNum() {
                return dianzanNum;
            }

            public void setDianzanNum(int dianzanNum) {
                this.dianzanNum = dianzanNum;
            }

            public int getPinglunNum() {
                return pinglunNum;
            }
        }
    }
}
