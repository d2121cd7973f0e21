/*
 * Shows a confirm dialog with only the right button set. Tapping it logs out through
 * LoginUtils.doLoginOut, while the left callback does nothing.
 */
package com.melnodex.peiwan.utils;

import android.content.Context;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.oto.dialog.ConfirmDialog;
import com.melnodex.peiwan.ui.common.LoginUtils;

/** A login the server no longer accepts: tells the user, then logs out to the login screen. */
public class LogoutUtils {
    public static void doAgainLogin(Context context, String title, String msg) {
        // With no context, nothing is shown and the user stays logged in.
        if (context == null) return;
        new ConfirmDialog(context).setTitle(title).setContent(msg)
                .setRightButton(context.getString(R.string.determine))
                .setCallback(new ConfirmDialog.ConfirmDialogCallback() {
                    @Override
                    public void onClickRight() {
                        LoginUtils.doLoginOut(context);
                    }

                    @Override
                    public void onClickLeft() {
                    }
                }).show();
    }
}
