/*
 * Gives the ranking header a context-only constructor with a null time type, plus a setData that
 * takes an activity and passes the list straight to the parent.
 */
package com.melnodex.peiwan.ui.live.view;

import android.app.Activity;
import android.content.Context;

import com.melnodex.peiwan.modle.VocieRankModel;
import com.melnodex.peiwan.ui.view.VocieRankingNewHeaderView;

import java.util.List;

/** The top three of a ranking, as VoiceAppRankListFragment builds it. */
public class VocieRankingHeaderView extends VocieRankingNewHeaderView {

    public VocieRankingHeaderView(Context context) {
        super(context, null);
    }

    public void setData(Activity activity, List<VocieRankModel> list) {
        setData(list);
    }
}
