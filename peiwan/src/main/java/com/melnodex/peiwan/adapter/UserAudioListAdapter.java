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
        super(R.layout.item_simple, data);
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
        helper.setText(R.id.item_sub, String.valueOf(item.getAddtime()));
        Glide.with(mContext).load(item.getImg()).into((ImageView) helper.getView(R.id.item_img));
    }
}
