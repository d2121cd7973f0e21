/*
 * Shows the number of days signed in a row, placed between two string resources by plain
 * concatenation.
 */
package com.melnodex.peiwan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.json.SignInfoBean;

/** Told after a sign-in: the days signed in a row now. */
public class SignInSuccessDialog extends Dialog {
    /**
     * data must be non-null, because its day count is read during construction.
     */
    public SignInSuccessDialog(Context context, SignInfoBean.dataBean data) {
        super(context);
        setContentView(R.layout.dialog_sign_in_success);
        ((TextView) findViewById(R.id.sign_success_tv)).setText(context.getString(R.string.continuous_signing) + data.getDate_count() + context.getString(R.string.time_day));
    }
}
