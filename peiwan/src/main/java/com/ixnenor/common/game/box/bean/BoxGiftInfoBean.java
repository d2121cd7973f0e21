package com.ixnenor.common.game.box.bean;

/** A gift won from a box. */
public class BoxGiftInfoBean {
}
