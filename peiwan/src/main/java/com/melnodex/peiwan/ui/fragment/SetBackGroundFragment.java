/*
 * Shows the room's available backgrounds in a three-column grid and lets the user pick one to
 * preview. initDate reads the room id from the host activity's intent, and getData fetches the
 * list for that room. showList builds an adapter that marks the current background and passes a
 * tapped item to setBg, which opens OtherActivity's preview with the room id, the background id
 * and its preview value. onResume reloads the list once the id is known, and a delivered
 * ColoseSelectRoomBgEvent finishes the host activity.
 */
package com.melnodex.peiwan.ui.fragment;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixnenor.common.utils.BGViewUtil;
import com.ixnenor.common.utils.StringUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseFragment;
import com.melnodex.peiwan.event.ColoseSelectRoomBgEvent;
import com.melnodex.peiwan.modle.BackGroudList;
import com.melnodex.peiwan.ui.live.OtherActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetBackGroundFragment extends BaseFragment {
    @BindView(R.id.recy)
    RecyclerView recy;

    @Override
    protected int getRes() {
        return R.layout.fragment_setroombackgroud;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void initDisplayData(View view) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // id stays null until initDate has read it from the intent, so this reload runs only once
        // the room is known.
        if (id != null) {
            getData();
        }
    }

    /**
     * Room id taken from the host activity's intent; getData and setBg both use it.
     */
    String id;

    @Override
    protected void initDate(View view) {
        id = getActivity().getIntent().getStringExtra("id");
        getData();

    }

    private void getData() {
        Api.getBackGroundList(id, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i("背景", "onSuccess: " + s);
                BackGroudList bean = new Gson().fromJson(s, BackGroudList.class);
                // Only code 1 fills the grid; any other code leaves the grid as it was.
                if (bean.getCode() == 1) {
                    showList(bean);
                }
            }
        });
    }

    private void showList(BackGroudList bean) {
        // Each successful load builds a new layout manager and adapter, so every reload replaces
        // the whole grid.
        recy.setLayoutManager(new GridLayoutManager(getContext(), 3));
        BaseQuickAdapter adapter = new BaseQuickAdapter<BackGroudList.VoiceBgListBean, BaseViewHolder>(R.layout
                .set_backgroud_item, bean.getVoice_bg_list()) {
            @Override
            protected void convert(BaseViewHolder holder, BackGroudList.VoiceBgListBean item) {
                BGViewUtil.loadImg(item.getImage(), (ImageView) holder.getView(R.id.img));
                // voice_bg is treated as a 1-based index into the list: a value of "2" shows the
                // sel badge on the item at position 1, and a value that matches no position marks
                // none.
                if (StringUtils.toInt(bean.getVoice_bg()) - 1 == holder.getAdapterPosition()) {
                    holder.setVisible(R.id.sel, true);
                } else
                    holder.setVisible(R.id.sel, false);
            }
        };
        recy.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the same list the adapter shows, giving that background's
                // id and preview.
                setBg(bean.getVoice_bg_list().get(position).getId(),bean.getVoice_bg_list().get(position).getPreview());
            }
        });
    }

    @Override
    protected void initSet(View view) {
    }

    @Override
    public String getTitle() {
        return "房间背景";
    }

    @Override
    public String getRight() {
        return "";
    }

    @Override
    public void onRightClick() {
    }

    public void setBg(String id,String preview) {
        // The field this.id (the room) goes alongside the parameter id (the chosen background),
        // which shadows it.
        OtherActivity.preview(getContext(), this.id, id,preview);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onColoseSelectRoomBgEvent(ColoseSelectRoomBgEvent event){
        getActivity().finish();
    }
}
