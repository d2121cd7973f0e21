/*
 * Shows a six-dot password entry over an EditText. init paints each dot gray or pink from the pass
 * slots, and a text watcher repaints the dots and the ok button on every change. onOK takes one of
 * two paths. With no expected password, it hands the typed text to the listener as a new password.
 * Otherwise it compares the text with the expected one: on a match the dialog hides and reports
 * success, and on a mismatch it stays open and shows a toast.
 */
package com.melnodex.peiwan.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.ui.BaseDialog;

public class RoomPassInputDialog extends BaseDialog {
    @BindView(R.id.ed)
    EditText ed;
    @BindView(R.id.ok)
    View ok;
    @BindViews({R.id.input_1, R.id.input_2, R.id.input_3, R.id.input_4, R.id.input_5, R.id.input_6})
    TextView[] views;

    /**
     * One slot per dot, and a non-empty slot marks that dot as filled. Both init and the watcher
     * replace this array rather than clearing it.
     */
    private String[] pass = new String[6];
    private String truePass;
    private Listner listner;

    @Override
    public int setRes() {
        return R.layout.room_pass_input;
    }

    /**
     * A null or empty truePass switches onOK into set-password mode.
     */
    public RoomPassInputDialog(Context activity, String truePass, Listner listner) {
        super(activity);
        this.truePass = truePass;
        this.listner = listner;
    }

    @OnClick(R.id.ok)
    public void onOK() {
        // TextUtils.isEmpty treats null and "" alike, so either value takes this branch. The
        // dialog is passed along and is not hidden here.
        if (TextUtils.isEmpty(truePass)) {
            // 设置密码
            listner.onSetPass(ed.getText().toString(), this);

        } else {
            if (ed.getText().toString().equals(truePass)) {
                // Hiding comes before the callback, so the listener runs with the dialog already
                // hidden.
                hide();
                if (listner != null) {
                    listner.onInputPassSuccess();
                }

            } else {
                ToastUtils.showShort("密码错误~");
            }


        }
    }

    @Override
    public void init() {
        super.init();
        setTrans();

        // A fresh array has every slot null, so the loop below paints all six dots gray when the
        // dialog opens.
        pass = new String[6];

        for (int i = 0; i < pass.length; i++) {
            if (TextUtils.isEmpty(pass[i])) {
                views[i].setBackgroundResource(R.drawable.shape_circle_graytran);
            } else {
                views[i].setBackgroundResource(R.drawable.shape_circle_pinktran);
            }
        }


        ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                Log.i("密码", "afterTextChanged: " + text);

                pass = new String[6];

                // Each of the first text.length() slots gets the whole text, since only emptiness
                // matters for painting. For "123", slots 0 to 2 fill and the first three dots turn
                // pink.
                for (int i = 0; i < text.length(); i++) {
                    pass[i] = text;
                }

                // After the loop this holds only the last slot's state. So the ok button takes the
                // main style only once the sixth dot is filled, which happens at six characters.
                boolean slotEmpty = true;
                for (int i = 0; i < pass.length; i++) {
                    slotEmpty = TextUtils.isEmpty(pass[i]);
                    if (slotEmpty) {
                        views[i].setBackgroundResource(R.drawable.shape_circle_graytran);
                    } else {
                        views[i].setBackgroundResource(R.drawable.shape_circle_pinktran);
                    }
                }

                if (!slotEmpty) {
                    ok.setBackgroundResource(R.drawable.shape_bt_main);

                } else {
                    ok.setBackgroundResource(R.drawable.shape_bt_gray);
                }
            }
        });

    }


    @Override
    public void show() {
        super.show();
        setWidth(0.8f);
    }

    /**
     * onSetPass receives the typed text together with the dialog, which onOK leaves open.
     * onInputPassSuccess takes no arguments, and the dialog is already hidden when it runs.
     */
    public interface Listner {
        void onInputPassSuccess();

        void onSetPass(String pass, RoomPassInputDialog dialog);
    }


}
