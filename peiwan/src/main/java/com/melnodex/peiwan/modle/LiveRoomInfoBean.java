package com.melnodex.peiwan.modle;

import com.http.okhttp.base.SaveData;
import com.http.okhttp.base.UserModel;
import com.ixnenor.common.utils.StringUtils;
import java.util.ArrayList;
import java.util.List;

/** The room the user is in (its info reply), with the seat questions the room screens ask. */
public class LiveRoomInfoBean extends RoomInfoBean {
    private UserModel user;
    private String share_voice;
    /** My seat, or null. */
    public EvenWheatBean findMe() {
        return getEvenBean(SaveData.getInstance().getId());
    }

    public boolean isMe(String uid) {
        return uid != null && uid.equals(SaveData.getInstance().getId());
    }

    /** Whether I am the room's host. */
    public boolean isMC() {
        return isMC(SaveData.getInstance().getId());
    }

    public boolean isMC(String uid) {
        return getVoice() != null && uid != null && uid.equals(getVoice().getUser_id());
    }

    public boolean isOnMic(String uid) {
        return getEvenBean(uid) != null;
    }

    /** The seat of user uid, or null. */
    public EvenWheatBean getEvenBean(String uid) {
        if (getEven_wheat() == null || uid == null) return null;
        for (EvenWheatBean bean : getEven_wheat()) if (uid.equals(bean.getUser_id())) return bean;
        return null;
    }

    /** The user at seat location (1 = first seat), or null. */
    public EvenWheatBean getLocationUser(int location) {
        if (getEven_wheat() == null) return null;
        for (EvenWheatBean bean : getEven_wheat()) if (bean.getLocation() == location) return bean;
        return null;
    }

    /** The user at seat index position (0 = first seat), or null. */
    public EvenWheatBean getEvenBeanForPosi(int position) {
        return getLocationUser(position + 1);
    }

    public EvenWheatBean getEvenBean(int position) {
        return getEvenBeanForPosi(position);
    }

    /** The user on the first seat (the host's). */
    public EvenWheatBean getTopEvenBean() {
        return getLocationUser(1);
    }

    public boolean postionIsEmpt(String location) {
        return getLocationUser(StringUtils.toInt(location)) == null;
    }

    public void delEvenWheatBeanForUID(String uid) {
        EvenWheatBean bean = getEvenBean(uid);
        if (bean != null) getEven_wheat().remove(bean);
    }

    /** The seat location (1-based) of a seat id, or 0. */
    public int getLocationFromWheat_id(String wheatId) {
        List<WheatTypeBean> seats = getVoice() == null ? null : getVoice().getWheat_type();
        if (seats == null) return 0;
        for (int i = 0; i < seats.size(); i++) if (seats.get(i).getWheat_id().equals(wheatId)) return i + 1;
        return 0;
    }

    public WheatTypeBean getWheatBeanForWID(String wheatId) {
        int location = getLocationFromWheat_id(wheatId);
        return location == 0 ? null : getVoice().getWheat_type().get(location - 1);
    }

    /** The seat id of user uid, or null. */
    public String getWidForUid(String uid) {
        EvenWheatBean bean = getEvenBean(uid);
        if (bean == null || getVoice() == null || getVoice().getWheat_type() == null) return null;
        int index = bean.getLocation() - 1;
        return index >= 0 && index < getVoice().getWheat_type().size() ? getVoice().getWheat_type().get(index).getWheat_id() : null;
    }

    public String getMeWid() {
        return getWidForUid(SaveData.getInstance().getId());
    }

    /** The ids of the seats nobody sits on (the host's first seat left out). */
    public List<String> getEmptWheatIdList() {
        List<String> empty = new ArrayList<>();
        List<WheatTypeBean> seats = getVoice() == null ? null : getVoice().getWheat_type();
        if (seats == null) return empty;
        for (int i = 1; i < seats.size(); i++) if (getLocationUser(i + 1) == null) empty.add(seats.get(i).getWheat_id());
        return empty;
    }

    /** The first free seat's id, or "". */
    public String getEmptWheatId() {
        List<String> empty = getEmptWheatIdList();
        return empty.isEmpty() ? "" : empty.get(0);
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public String getShare_voice() {
        return share_voice;
    }

    public void setShare_voice(String share_voice) {
        this.share_voice = share_voice;
    }
}
