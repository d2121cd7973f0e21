/*
 * Shows recommendation cards as an avatar and a name line; the type set on the adapter decides
 * what the line holds.
 */
package com.melnodex.peiwan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.peiwan.json.RecommendData;
import com.melnodex.peiwan.utils.Utils;

import java.util.List;

/** RecommendView's cards: avatar and name, and the game for skills (type 1). */
public class RecommendViewAdapter extends BaseQuickAdapter<RecommendData.DataBean, BaseViewHolder> {
    /**
     * Starts at 0, so until setType(1) the cards show only the nickname.
     */
    private int type;

    public RecommendViewAdapter(List<RecommendData.DataBean> data) {
        super(R.layout.item_recommend_view, data);
    }

    public void setType(int type) {
        // Does not notify, so rows already bound keep their text until they are bound again.
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendData.DataBean item) {
        Utils.loadHttpImg(mContext, item.getAvatar(), helper.getView(R.id.item_recommend_avatar_iv));
        // With type 1 the nickname and the game are joined by " · ".
        helper.setText(R.id.item_recommend_name_tv, type == 1 ? item.getUser_nickname() + " · " + item.getGame() : item.getUser_nickname());
    }
}
