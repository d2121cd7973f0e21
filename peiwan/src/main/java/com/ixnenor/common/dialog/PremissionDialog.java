/*
 * Shows a centered permission prompt with a caller-given title and a button that closes the dialog
 * and then notifies an optional confirm listener.
 */
package com.ixnenor.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.common.R;

public class PremissionDialog extends BGDialogBase implements View.OnClickListener {

    private Context context;
    private ConfimClickListener confimClickListener;

    public PremissionDialog(Context context, String title) {
        super(context);
        this.context = context;
        // Must be stored before init(), because initView reads it into the title view.
        this.title = title;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_city_select_layout);
        showCenter();
        paddingLeft(50);
        paddingRight(50);
        initView();
        initData();
    }

    private String title;
    TextView titleTv;

    private void initView() {
        titleTv = findViewById(R.id.premission_title_tv);
        titleTv.setText(title);
        titleTv.setOnClickListener(this);
        findViewById(R.id.to_open_premission_tv).setOnClickListener(this);
    }

    @Override
    public void onClick(@NonNull View view) {
        // The title view also sends clicks here, but only the open button matches, so title taps
        // do nothing.
        if (view.getId() == R.id.to_open_premission_tv) {
            dismiss();
            if (confimClickListener != null) {
                confimClickListener.onConfimClickListener();
            }
        }
    }

    /**
     * The listener is read at click time, so it may be set after construction; if it is never set,
     * confirming only dismisses.
     */
    public void setConfimClickListener(ConfimClickListener confimClickListener) {
        this.confimClickListener = confimClickListener;
    }


    public interface ConfimClickListener {
        void onConfimClickListener();
    }

    private void initData() {

    }
}
