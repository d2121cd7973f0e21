package com.melnodex.peiwan.ui.dialog;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.ui.BaseDialog;

/**
 * Explanation dialog that is dismissed with its ok button.
 */
public class RankExplainDialog extends BaseDialog {
    public RankExplainDialog(Context context) {
        super(context);
    }

    @BindView(R.id.ok)
    View ok;

    @Override
    public void init() {
        super.init();
        setTrans();
    }

    /**
     * Dismisses the underlying dialog directly.
     */
    @OnClick(R.id.ok)
    public void onOK() {
        dialog.dismiss();
    }

    /**
     * setWidth runs after super.show(), so it applies to the dialog that is now showing.
     */
    @Override
    public void show() {
        super.show();
        setWidth(0.8f);
    }

    @Override
    public int setRes() {
        return R.layout.rank_ecplain_dialog;
    }
}
