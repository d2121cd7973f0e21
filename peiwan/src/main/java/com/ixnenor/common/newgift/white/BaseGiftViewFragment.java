/*
 * The fragment form of the gift panel. onCreateView reads the target id and type from the
 * arguments, inflates the same layout as the dialog and puts a GiftNormalView into its frame. A
 * send listener may be set before or after the view exists.
 */
package com.ixnenor.common.newgift.white;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.common.R;

public class BaseGiftViewFragment extends Fragment {

    private View view;

    private String type;

    private String targetId;

    private GiftNormalView giftPanelView;

    RelativeLayout giftframe;

    private GiftNormalView.DoSendGiftListen doSendGiftListen;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments, id and type stay null and the panel is built with those nulls.
            targetId = bundle.getString("id");
            type = bundle.getString("type");

        }
        view = inflater.inflate(R.layout.dialog_base_gift_view_layout, container, false);

        giftframe = view.findViewById(R.id.giftframe);
        giftframe.removeAllViews();
        giftframe.setVisibility(View.VISIBLE);
        // A new panel is built each time the view is created, which is why the stored listener is
        // applied again below.
        giftPanelView = new GiftNormalView(getContext(), targetId, type);
        giftframe.addView(giftPanelView);
        if (doSendGiftListen != null) {
            giftPanelView.setDoSendGiftListen(doSendGiftListen);
        }
        return view;
    }

    /**
     * Like setChanelId, this uses the panel without a null check, so call it only after
     * onCreateView has run.
     */
    public void onRequestSendComplete(String code, String msg) {
        giftPanelView.onRequestSendComplete(code,msg);

    }

    public void setDoSendGiftListen(GiftNormalView.DoSendGiftListen doSendGiftListen) {
        this.doSendGiftListen = doSendGiftListen;
        // Kept in the field, so a view created later gets it in onCreateView.
        if (giftPanelView != null) {
            giftPanelView.setDoSendGiftListen(doSendGiftListen);
        }

    }

    public void setChanelId(String chanelId) {
        giftPanelView.setChanelId(chanelId);
    }

}
