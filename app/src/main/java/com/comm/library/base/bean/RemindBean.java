package com.comm.library.base.bean;

/**
 * Element type of EventViewModel.remindData. Nothing posts or reads that data yet, so the bean has
 * no fields.
 */
public class RemindBean {
}
