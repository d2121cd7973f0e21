/*
 * Lets the user view and edit a room's announcement. initDate reads the room id from the host
 * activity's intent and loads the current announcement into the edit field. onRightClick sends the
 * field's text back for the same room. On success it shows a toast and goes back; otherwise it
 * shows a toast. getTitle and getRight take their text from string resources.
 */
package com.melnodex.peiwan.ui.fragment;

import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseFragment;
import com.melnodex.peiwan.json.JsonGetRoomNotice;
import com.melnodex.peiwan.modle.HintBean;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;
import com.rengwuxian.materialedittext.MaterialEditText;

import okhttp3.Call;
import okhttp3.Response;

public class SetRoomNoticeFragment extends BaseFragment {
    @BindView(R.id.edit_text)
    MaterialEditText ed;

    @Override
    protected int getRes() {
        return R.layout.fragment_setroomvotice;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initDisplayData(View view) {
    }

    /**
     * Room id from the intent, set in initDate; onRightClick depends on it having been set first.
     */
    private String id;

    @Override
    protected void initDate(View view) {
        id = getActivity().getIntent().getStringExtra("id");
        Api.getRoomNotice(id, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonGetRoomNotice res = JsonGetRoomNotice.getJsonObj(s, JsonGetRoomNotice.class);
                // If the load fails, the field keeps whatever text it already had.
                if (res.isOk()) {
                    ed.setText(res.getData().getAnnouncement());
                }
            }
        });
    }

    @Override
    protected void initSet(View view) {

    }

    @Override
    public String getTitle() {
        return getContext().getResources().getString(R.string.room_announcement);
    }

    @Override
    public String getRight() {
        return getContext().getResources().getString(R.string.complete);
    }

    @Override
    public void onRightClick() {
        Api.setRoomNotice(id, ed.getText().toString(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (HintBean.get(s).isOk()) {
                    // The response can arrive after the fragment has left its activity; without
                    // this check the getContext and getActivity calls below would return null.
                    if (getActivity() == null) return;
                    ToastUtils.showShort(getContext().getResources().getString(R.string.save_success));
                    getActivity().onBackPressed();
                } else ToastUtils.showShort("demostream");
            }
        });
    }
}
