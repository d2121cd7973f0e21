/*
 * Bottom sheet that shows an announcement string passed at construction. The text is set once,
 * while size, position and transparency are reapplied each time it is shown.
 */
package com.melnodex.peiwan.dialog;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.ui.BaseDialog;

public class LiveRoomBoolatnDialog extends BaseDialog {


    @BindView(R.id.dialog_boolatn_content_tv)
    TextView boolatnTv;
    private String announcement;

    public LiveRoomBoolatnDialog(Context context,String announcement) {
        super(context);
        this.announcement = announcement;
        // Relies on boolatnTv being bound by the time the superclass constructor returns.
        boolatnTv.setText(announcement);
    }

    @Override
    public void show() {
        super.show();
        setHeight(0.4f);
        setWidth(1f);
        setBottomPop();
        setTrans();
    }

    @Override
    public int setRes() {
        return R.layout.dialog_room_boolatn_layout;
    }

}
