/*
 * Shows the avatar of each user who rewarded a post, loaded by Glide into item_simple's image
 * view.
 */
package com.melnodex.peiwan.adapter;

import android.content.Context;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.json.RewardDynamic;
import java.util.List;

/** Users who rewarded a post. */
public class HeadPicAdapter extends BaseQuickAdapter<RewardDynamic.GiftUserListBean, BaseViewHolder> {
    public HeadPicAdapter(Context context, List<RewardDynamic.GiftUserListBean> data) {
        // The context is not stored; Glide is given the adapter's own mContext at bind time.
        super(R.layout.item_simple, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardDynamic.GiftUserListBean item) {
        Glide.with(mContext).load(item.getAvatar()).into((ImageView) helper.getView(R.id.item_img));
    }
}
