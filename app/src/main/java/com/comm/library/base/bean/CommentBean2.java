package com.comm.library.base.bean;

/**
 * Response for a page of second-level comments. Callers only check isSucceed and pass the bean
 * on; no field of its data is read in the tree.
 */
public class CommentBean2 extends BaseBean {
}
