/*
 * Shows each video's title in the simple item layout and loads its cover URL into the item image
 * with Glide.
 */
package com.melnodex.peiwan.adapter.recycler;

import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.json.jsonmodle.VideoModel;
import java.util.List;

/** A user's short videos. */
public class RecyclerVideoSmallAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    public RecyclerVideoSmallAdapter(List<VideoModel> data) {
        super(R.layout.item_simple, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoModel item) {
        // String.valueOf shows a null title as the text "null" rather than failing.
        helper.setText(R.id.item_title, String.valueOf(item.getTitle()));
        // mContext is the context held by the base adapter.
        Glide.with(mContext).load(item.getCover_url()).into((ImageView) helper.getView(R.id.item_img));
    }
}
