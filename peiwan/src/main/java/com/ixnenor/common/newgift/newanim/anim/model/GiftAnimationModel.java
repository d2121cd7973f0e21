/*
 * Holds one combo banner entry: the sender's nickname and avatar, the gift's icon and name,
 * counts, and int ids for gift and user. It can be cloned, so a caller can keep a snapshot of an
 * entry while updating the original.
 */
package com.ixnenor.common.newgift.newanim.anim.model;

/** A gift shown on the combo banner: who sent how many of which gift. */
public class GiftAnimationModel implements Cloneable {
    private String userNickname;
    private String userAvatar;
    private String giftIcon;
    private String giftName;
    /**
     * A separate field from theGiftCount; setting one leaves the other as it was.
     */
    private int giftCount;
    private int theSendGiftSize;
    private int theGiftCount;
    private int theGiftId;
    private int theUserId;

    /**
     * super.clone copies field by field, and every field is a String or an int, so a clone shares
     * nothing mutable with its source. Cloneable is implemented, so the declared exception is not
     * thrown here, though callers must still catch it.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    /** How many this send added. */
    public int getTheSendGiftSize() {
        return theSendGiftSize;
    }

    public void setTheSendGiftSize(int theSendGiftSize) {
        this.theSendGiftSize = theSendGiftSize;
    }

    /** The combo's running count. */
    public int getTheGiftCount() {
        return theGiftCount;
    }

    public void setTheGiftCount(int theGiftCount) {
        this.theGiftCount = theGiftCount;
    }

    public int getTheGiftId() {
        return theGiftId;
    }

    public void setTheGiftId(int theGiftId) {
        this.theGiftId = theGiftId;
    }

    public int getTheUserId() {
        return theUserId;
    }

    public void setTheUserId(int theUserId) {
        this.theUserId = theUserId;
    }
}
