package com.melnodex.peiwan.ui.fragment;

/** One time range ("hours", "day", "weeks") of the all-users rankings (CuckooAllRankActivity): its 真爱 and 魅力 lists. */
public class LiveAllRankFragment extends VoiceMainRankAllFragment {

    public LiveAllRankFragment setType(String type) {
        setRankType(type, false, 0);
        return this;
    }
}
