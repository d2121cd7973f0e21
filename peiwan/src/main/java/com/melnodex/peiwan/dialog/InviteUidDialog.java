/*
 * Asks the user for a UID in a rounded white dialog and hands the trimmed text to a listener once
 * it is non-empty. All setup runs in the constructor: layout, binding, background and width, then
 * the confirm button's click handler.
 */
package com.melnodex.peiwan.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.dialog.BGDialogBase;
import com.ixnenor.common.utils.BGDrawable;
import com.ixnenor.common.utils.BGViewUtil;
import com.melnodex.peiwan.R;

public class InviteUidDialog extends BGDialogBase implements View.OnClickListener {

    @BindView(R.id.ed)
    EditText ed;
    @BindView(R.id.ok)
    View ok;
    private UidInputListener uidInputListener;

    public InviteUidDialog(Context context) {
        super(context, R.style.dialogBlackBg);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_input_uid_code);
        ButterKnife.bind(this);
        BGViewUtil.setBackgroundDrawable(getContentView(),new BGDrawable().color(Color.WHITE).cornerAll(30f));

        // Width is 90% of the screen width, truncated to whole pixels; a 1080 px screen gives 972.
        setWidth((int) (ScreenUtils.getScreenWidth()*0.9));

        paddings(0);

        initInput();

        initView();

        initData();
    }

    private void initData() {


    }

    private void initInput() {

    }

    private void initView() {
        ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ok) {
            final String uid = ed.getText().toString().trim();
            // Blank or whitespace-only input shows a toast and keeps the dialog open.
            if (TextUtils.isEmpty(uid)) {
                ToastUtils.showShort(getStringStr(R.string.please_input_uid));
                return ;
            }
            // The dialog is dismissed before the listener runs. setUidInputListener must have been
            // called first, because the listener is not null-checked.
            dismiss();
            uidInputListener.onUidInputListener(uid);
        }
    }

    public void setUidInputListener(UidInputListener uidInputListener) {
        this.uidInputListener = uidInputListener;
    }

    public interface UidInputListener{
        void onUidInputListener(String uid);
    }



}
