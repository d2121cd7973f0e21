package com.melnodex.peiwan.ui.view;

import android.content.Context;
import android.widget.LinearLayout;

/** The hall list's banner header; HallTypeFragment shows none, so it only refreshes on demand. */
public class LiveHomeBannerHeaderView extends LinearLayout {

    public LiveHomeBannerHeaderView(Context context) {
        super(context);
    }

    public void requestRankData() {
    }
}
