/*
 * Binds a list of viewer entries to rows of item_live_avater, one row per entry, through the
 * BaseQuickAdapter base class.
 */
package com.melnodex.peiwan.live.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixnenor.common.utils.BGViewUtil;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.json.live.LiveUserList;

import java.util.List;

/** The viewers' avatars in a live room's top bar. */
public class LiveAvaterAdapter extends BaseQuickAdapter<LiveUserList.DataBean, BaseViewHolder> {

    public LiveAvaterAdapter(List<LiveUserList.DataBean> data) {
        super(R.layout.item_live_avater, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveUserList.DataBean item) {
        // Only the avatar is bound; the entry's user_id is not shown in the row.
        BGViewUtil.loadUserIcon(item.getAvatar(), (ImageView) helper.getView(R.id.live_avater_iv));
    }
}
