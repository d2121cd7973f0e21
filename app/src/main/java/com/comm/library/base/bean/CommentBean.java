package com.comm.library.base.bean;

import java.util.List;

/**
 * One page of first-level comments: data.list. No caller in the tree reads a field of a single
 * comment yet, so Comment has no fields.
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
            private StaggeredDataBean.User user;

            public String getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public StaggeredDataBean.User getUser() {
                return user;
            }
        }
    }
}
