package com.comm.library.base.bean;

import java.util.List;

/**
 * Response for a page of second-level comments: the replies to one comment, as data.list, which
 * CommenPopup shows under that comment.
 */
public class CommentBean2 extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<CommentBean.Data.Comment> list;

        public List<CommentBean.Data.Comment> getList() {
            return list;
        }
    }
}
