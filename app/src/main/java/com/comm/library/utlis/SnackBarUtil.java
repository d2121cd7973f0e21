/*
 * Shows a short message with a title and body near the top of the screen. It strips a Material
 * Snackbar of its own look and places an inflated custom layout inside it. Any exception is caught
 * and logged, so the caller never sees a failure.
 */
package com.comm.library.utlis;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.comm.library.R;
import com.google.android.material.snackbar.Snackbar;

public class SnackBarUtil {
    public static void show(Activity context, View layout, String title, String content) {
        try {


            // The empty text leaves the Snackbar's own message blank, so only the added layout
            // shows content.
            Snackbar snackbar = Snackbar.make(layout, "", Snackbar.LENGTH_LONG);
            // Elevation exists only from API 21. Zero removes the shadow that would otherwise
            // outline the transparent bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                snackbar.getView().setElevation(0);
            }

            // 获取snackbar的view
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            snackbar.getView().setPadding(0, 0, 0, 0);

            // If the root view is not a SnackbarLayout, the catch block logs the
            // ClassCastException.
            Snackbar.SnackbarLayout sbLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            // Moves the bar from the bottom to the top, 50 raw pixels down rather than dp.
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            params.topMargin = 50;
            sbLayout.setLayoutParams(params);

            LayoutInflater inflater = LayoutInflater.from(context);
            // With a null parent, the root's XML layout attributes are ignored, and addView gives
            // the view default params.
            View snackLayout = inflater.inflate(R.layout.snack_bar_layout, null);

            TextView titleView = snackLayout.findViewById(R.id.snacl_bar_title);
            titleView.setText(title);
            TextView contentView = snackLayout.findViewById(R.id.snacl_bar_tip);
            contentView.setText(content);


            sbLayout.addView(snackLayout);
            snackbar.show();

        } catch (Exception e) {
            Log.e("告知", "show: " + e.getMessage());
        }
    }
}
