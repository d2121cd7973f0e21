/*
 * Binds each video bean to one item_community_video row: the cover is loaded over HTTP through
 * Utils and the title is set as text.
 */
package com.melnodex.peiwan.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.json.jsonmodle.VideoModel;
import com.melnodex.peiwan.utils.Utils;

import java.util.List;

/** The community's row of videos: cover and title. */
public class CommunityVideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public CommunityVideoAdapter(List<VideoModel> data) {
        // Rows come from item_community_video, and convert fills them one item at a time.
        super(R.layout.item_community_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoModel item) {
        ImageView cover = helper.getView(R.id.item_community_video_iv);
        // The cover is loaded again on every bind, so a reused row never keeps another video's
        // picture.
        Utils.loadHttpImg(mContext, item.getImg(), cover);
        helper.setText(R.id.item_community_video_tv, item.getTitle());
    }
}
