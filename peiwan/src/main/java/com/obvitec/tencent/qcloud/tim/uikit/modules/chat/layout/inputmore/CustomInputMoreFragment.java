/*
 * Shows the chat input's extra-actions panel with voice, video, location and order entries, and
 * forwards each tap to the MoreClickListener given through setCallback. The order entry's
 * visibility is taken from isPlayWith once, while the view is built in onCreateView.
 */
package com.obvitec.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obvitec.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment;
import com.tencent.qcloud.tim.uikit.R;

public class CustomInputMoreFragment extends BaseInputFragment implements View.OnClickListener {
    private View mBaseView;
    private LinearLayout orderLl;
    private MoreClickListener mCallback;
    private boolean isPlayWith;//是否为游遇玩家


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.chat_custom_inputmore_fragment, container, false);
        initView();
        return mBaseView;
    }

    /**
     * Takes effect only if called before onCreateView, because initView reads the flag only once
     * and nothing updates the order entry later.
     */
    public void setIsPlayWith(boolean isPlayWith){
        this.isPlayWith = isPlayWith;
    }
    private void initView() {
        mBaseView.findViewById(R.id.chat_more_voice_ll).setOnClickListener(this);
        mBaseView.findViewById(R.id.chat_more_video_ll).setOnClickListener(this);
        mBaseView.findViewById(R.id.chat_more_location_ll).setOnClickListener(this);
        orderLl = (LinearLayout) mBaseView.findViewById(R.id.chat_more_order_ll);


        orderLl.setOnClickListener(this);
        // INVISIBLE rather than GONE hides the order entry but keeps its space, so the other
        // entries keep their positions.
        orderLl.setVisibility(isPlayWith ? View.VISIBLE : View.INVISIBLE);

    }

    /**
     * setCallback must be called before any tap, since mCallback is used here without a null
     * check.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.chat_more_voice_ll) {
            mCallback.voiceClickListener();
        }
        else if (v.getId() == R.id.chat_more_video_ll) {
            mCallback.videoClickListener();
        }
        else if (v.getId() == R.id.chat_more_location_ll) {
            mCallback.locationClickListener();

        }else if (v.getId() == R.id.chat_more_order_ll) {
            mCallback.orderClickListener();

        }
    }

    public void setCallback(MoreClickListener callback) {
        mCallback = callback;
    }

    public interface MoreClickListener {

        void voiceClickListener();

        void videoClickListener();

        void locationClickListener();
        void orderClickListener();
    }

}
