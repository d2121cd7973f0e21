package com.melnodex.peiwan.modle;

/** A row of the reward list: the giver's avatar, name and how much was given. */
public class MoreGiftBean {
    private final String avatar;
    private final String name;
    private final int rewardnumer;

    public MoreGiftBean(String avatar, String name, int rewardnumer) {
        this.avatar = avatar;
        this.name = name;
        this.rewardnumer = rewardnumer;
    }

    public int getRewardnumer() {
        return rewardnumer;
    }
}
