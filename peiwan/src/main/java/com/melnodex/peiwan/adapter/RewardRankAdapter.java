/*
 * Shows each user who rewarded a post as nickname, total and avatar in an item_simple row.
 */
package com.melnodex.peiwan.adapter;

import android.content.Context;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.json.RewardRankBean;
import java.util.List;

/** The reward ranking of a post. */
public class RewardRankAdapter extends BaseQuickAdapter<RewardRankBean.DataBean, BaseViewHolder> {
    public RewardRankAdapter(Context context, List<RewardRankBean.DataBean> data) {
        super(R.layout.item_simple, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardRankBean.DataBean item) {
        helper.setText(R.id.item_title, String.valueOf(item.getUser_nickname()));
        // BaseViewHolder's setText with a bare int reads it as a string resource id.
        // String.valueOf makes the total into text, so it is shown as it stands.
        helper.setText(R.id.item_sub, String.valueOf(item.getTotal()));
        Glide.with(mContext).load(item.getAvatar()).into((ImageView) helper.getView(R.id.item_img));
    }
}
