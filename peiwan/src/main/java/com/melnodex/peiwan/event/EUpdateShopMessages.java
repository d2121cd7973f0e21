package com.melnodex.peiwan.event;

/** The shop changed what the user wears. */
public class EUpdateShopMessages {
}
