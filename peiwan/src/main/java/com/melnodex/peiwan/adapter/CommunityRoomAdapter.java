/*
 * Binds each voice-room bean to one item_community_room row: the avatar is loaded over HTTP
 * through Utils and the title is set as text.
 */
package com.melnodex.peiwan.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.json.VoiceRoomDataBean;
import com.melnodex.peiwan.utils.Utils;

import java.util.List;

/** The community's row of meet rooms: the host's avatar and the room's title. */
public class CommunityRoomAdapter extends BaseQuickAdapter<VoiceRoomDataBean, BaseViewHolder> {

    public CommunityRoomAdapter(List<VoiceRoomDataBean> data) {
        // Each row is inflated from item_community_room, and convert fills it for the item at that
        // position.
        super(R.layout.item_community_room, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoiceRoomDataBean item) {
        ImageView avatar = helper.getView(R.id.item_community_room_iv);
        // This runs on every bind, so a recycled row's old avatar is replaced by this item's.
        Utils.loadHttpImg(mContext, item.getAvatar(), avatar);
        helper.setText(R.id.item_community_room_tv, item.getTitle());
    }
}
