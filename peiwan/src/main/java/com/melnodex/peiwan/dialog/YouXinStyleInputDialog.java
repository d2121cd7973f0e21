/*
 * Shows a centered dialog with white rounded corners, holding an optional title, a text input and
 * a confirm label. When confirm is tapped, the input is trimmed. Empty text, or text longer than
 * the optional limit, is rejected with a toast. Otherwise the text goes to the listener and the
 * dialog is dismissed. The views are bound in the constructor, so the setters can be used as soon
 * as the dialog is built.
 */
package com.melnodex.peiwan.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.dialog.BGDialogBase;
import com.ixnenor.common.utils.BGDrawable;
import com.ixnenor.common.utils.BGViewUtil;
import com.melnodex.peiwan.R;

public class YouXinStyleInputDialog extends BGDialogBase implements View.OnClickListener {
    @BindView(R.id.confim_text_tv)
    TextView confimTv;

    @BindView(R.id.content_tip_text_tv)
    TextView titleTv;

    @BindView(R.id.content_input_et)
    EditText inputEt;
    /**
     * -1 means no limit. With a limit of 10, trimmed input of 11 characters is refused and 10 is
     * accepted. A limit of 0 refuses any text that gets past the empty check.
     */
    private int maxLength = -1;

    private SelectItemListener selectItemListener;
    private Context context;

    public YouXinStyleInputDialog(Context context) {
        super(context, R.style.accompany_dialog_anim);
        this.context=context;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_youxin_style_input_layout);
        // Must follow setContentView, because binding looks up the views in the inflated layout;
        // reversed, it would fail to find them.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.CENTER);

        BGViewUtil.setBackgroundDrawable(getContentView(), new BGDrawable().color(Color.WHITE).cornerAll(10));
        padding(60, 0,60, 0);

        initView();
        initClassData();

    }




    private void initClassData() {


    }

    private void initView() {


    }

    /**
     * The view binding wires only the confirm view to this method, so the id check currently
     * matches every call.
     */
    @Override
    @OnClick({R.id.confim_text_tv})
    public void onClick(View view) {
        int id = view.getId();
         if (id == R.id.confim_text_tv) {

             // Trimming makes input of only spaces count as empty. The limit is also measured on
             // the trimmed text, so "  abc  " passes a limit of 3.
             String showText = inputEt.getText().toString().trim();
            if (TextUtils.isEmpty(showText)) {
                ToastUtils.showShort(getStringStr(R.string.please_input_content));
                return;
            }
            if (maxLength != -1) {
                if (showText.length() > maxLength) {
                    ToastUtils.showShort(getStringStr(R.string.max_input) + maxLength + getStringStr(R.string.individual) + getStringStr(R.string.string));
                    return;
                }
            }

            // The listener is optional; the dialog closes after valid input either way.
            if (selectItemListener != null) {
                selectItemListener.onConfimClickListener(showText);

            }
            dismiss();


        }
    }

    public void setContent(String content) {
        inputEt.setText(content);
    }

    /**
     * Sets only the confirm label; it leaves the hint and the title untouched.
     */
    public void setRighttContent(String content) {
        confimTv.setText(content);
    }

    public void setMaxLength(int max) {
        maxLength = max;
    }

    /**
     * 设置标题、输入框提示和确认按钮文字
     */
    public void setContent(String title,String tips,String centerTitle) {
        inputEt.setHint(tips);
        confimTv.setText(centerTitle);
        // The title is made visible only when non-empty and is never hidden here. A later call
        // with an empty title leaves the earlier title showing.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        }

    }

    public void setSelectItemListener(SelectItemListener selectItemListener) {
        this.selectItemListener = selectItemListener;
    }


    public interface SelectItemListener {

        void onConfimClickListener(String showText);
    }
}
