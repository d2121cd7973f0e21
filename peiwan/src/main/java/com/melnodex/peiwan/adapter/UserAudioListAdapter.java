package com.melnodex.peiwan.adapter;

import android.content.Context;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.ui.live.music.LiveRecordAudioModel;
import java.util.List;

/** A user's recordings; the playing one selected. */
public class UserAudioListAdapter extends BaseQuickAdapter<LiveRecordAudioModel, BaseViewHolder> {
    public UserAudioListAdapter(Context context, List<LiveRecordAudioModel> data) {
        super(R.layout.item_user_audio, data);
    }

    private int selectPos = -1;

    /** The selected row, shown checked; -1 for none. */
    public void setSelectPos(int position) {
        selectPos = position;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, LiveRecordAudioModel item) {
        helper.setText(R.id.item_title, String.valueOf(item.getTitle()));
        // the day it was made (addtime in seconds)
        helper.setText(R.id.item_sub, new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(item.getAddtime() * 1000)));
        Glide.with(mContext).load(item.getImg()).into((ImageView) helper.getView(R.id.item_img));
        // the playing one shows stop; its info opens the player, its button plays it here
        helper.setImageResource(R.id.img_play, helper.getLayoutPosition() == selectPos ? R.mipmap.audio_dialog_stop : R.mipmap.audio_dialog_play)
                .addOnClickListener(R.id.ll_info)
                .addOnClickListener(R.id.img_play)
                .addOnClickListener(R.id.item_iv_more);
        // the menu (publish, take back, delete) is the own library's
        helper.setGone(R.id.item_iv_more, mContext instanceof com.melnodex.peiwan.ui.MyAudioPlayListActivity);
    }
}
