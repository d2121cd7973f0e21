package com.melnodex.peiwan.inter;

import android.content.DialogInterface;

/** A tap on an item of a bottom menu dialog. */
public interface MenuDialogClick {
    void OnMenuItemClick(DialogInterface dialog, int which);
}
