/*
 * Shows a bottom sheet with options to post a picture or a video, or to cancel. The picture and
 * video choices close the sheet and then call the matching method on the DialogClickListener. The
 * delete option does nothing.
 */
package com.melnodex.peiwan.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnenor.common.dialog.BGDialogBase;
import com.melnodex.peiwan.R;

/**
 * onClick is both the View.OnClickListener implementation and the ButterKnife click target for
 * four ids.
 */
public class PushDynamicDialog extends BGDialogBase implements View.OnClickListener {

    @BindView(R.id.push_dynamic_picture_tv)
    TextView pushImgTv;
    @BindView(R.id.push_dynamic_video_tv)
    TextView pushVideoTv;
    @BindView(R.id.push_dynamic_delete_tv)
    TextView deleteImgTv;
    private DialogClickListener dialogClickListener;
    private String type;

    public PushDynamicDialog(Context context) {
        super(context);
        init();
    }

    /**
     * The content view must be set before ButterKnife.bind, so the bound ids exist when they are
     * looked up.
     */
    private void init() {
        setContentView(R.layout.dialog_push_dynamic_layout);
        ButterKnife.bind(this);
        showBottom();
        paddings(0);
        initView();
        initData();
    }

    @OnClick({R.id.push_dynamic_picture_tv, R.id.push_dynamic_video_tv, R.id.push_dynamic_delete_tv, R.id.push_dynamic_cancel_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // dialogClickListener is called without a null check, so setDialogClickListener must
            // run before the picture or video option can be tapped. The sheet is dismissed before
            // the callback runs.
            case R.id.push_dynamic_picture_tv:
                dismiss();
                dialogClickListener.onPictureClickListener();
                break;
            case R.id.push_dynamic_video_tv:
                dismiss();
                dialogClickListener.onVideoClickListener();
                break;
            // Bound for clicks, but the delete option takes no action and does not close the
            // sheet.
            case R.id.push_dynamic_delete_tv:
                break;
            case R.id.push_dynamic_cancel_tv:
                dismiss();
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    private void initData() {

    }

    private void initView() {

    }

    /**
     * Implemented by the caller to handle the picture and video choices after the sheet has
     * closed.
     */
    public interface DialogClickListener {
        void onPictureClickListener();

        void onVideoClickListener();
    }
}
