package com.melnodex.peiwan.ui.dialog;

import android.content.Context;

/** The room's 禁言 list from the host's more sheet: LiveBimaiListDialog, which lists them and lifts a ban. */
public class LiveJinyanListDialog extends LiveBimaiListDialog {

    public LiveJinyanListDialog(Context context) {
        super(context);
    }
}
