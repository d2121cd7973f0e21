/*
 * Shows a room background preview whose image URL comes from the host activity's intent extra
 * "img". Tapping the select control posts a close event and then a selection event carrying the
 * "bid" extra on the default EventBus, then finishes the host activity. The intent's "id" extra is
 * only logged; it is not sent with the event.
 */
package com.melnodex.peiwan.ui.fragment;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixnenor.common.utils.BGViewUtil;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseFragment;
import com.melnodex.peiwan.event.ColoseSelectRoomBgEvent;
import com.melnodex.peiwan.event.SelectRoomBgEvent;

import org.greenrobot.eventbus.EventBus;

public class PreviewFragment extends BaseFragment {
    @BindView(R.id.img)
    ImageView img;
    @Override
    protected int getRes() {
        return R.layout.preview_fragment;
    }

    @Override
    protected void initView(View v) {
        // The image source is read from the activity intent, so the launching activity must put
        // "img" before this view is built.
        BGViewUtil.loadImg(getActivity().getIntent().getStringExtra("img"),img);
    }

    @Override
    protected void initDate(View v) {

    }

    @Override
    protected void initSet(View v) {

    }

    @Override
    protected void initDisplayData(View v) {

    }

    @OnClick({R.id.sel})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sel:
                BGViewUtil.getLoadTip(getContext());
                // Both extras are read from the host activity's intent at click time rather than
                // cached in a field.
                String id = getActivity().getIntent().getStringExtra("id");
                String bid = getActivity().getIntent().getStringExtra("bid");
                Log.i("背景","ID: "+id+","+bid);
                // The close event is posted before the selection event, so subscribers see the
                // close first.
                ColoseSelectRoomBgEvent closeEvent=new ColoseSelectRoomBgEvent();
                EventBus.getDefault().post(closeEvent);
                SelectRoomBgEvent event=new SelectRoomBgEvent();
                event.setId(bid);
                EventBus.getDefault().post(event);
                // Finishing comes after both posts, so the events are already dispatched when the
                // activity starts closing.
                getActivity().finish();
                break;
        }
    }

    @Override
    public String getTitle() {
        return "房间背景预览";
    }

    @Override
    public String getRight() {
        return "";
    }

    @Override
    public void onRightClick() {

    }
}
