/*
 * Builds the dialog but does not show it, so the caller must still call show(). Cancel has no
 * listener and only closes the dialog.
 */
package com.melnodex.peiwan.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** A yes/no question; "OK" goes to the listener. */
public class DialogHelp {
    public static AlertDialog.Builder getConfirmDialog(Context context, String message, DialogInterface.OnClickListener onOk) {
        return new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(android.R.string.ok, onOk)
                .setNegativeButton(android.R.string.cancel, null);
    }
}
