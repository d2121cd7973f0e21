/*
 * Fills item_simple rows with each mentionable user's nickname and avatar.
 */
package com.melnodex.peiwan.adapter;

import android.content.Context;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.json.AtFriendBean;
import java.util.List;

/** Users that can be @-mentioned. */
public class AtFriendsAdapter extends BaseQuickAdapter<AtFriendBean, BaseViewHolder> {
    public AtFriendsAdapter(Context context, List<AtFriendBean> data) {
        super(R.layout.item_simple, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AtFriendBean item) {
        // String.valueOf turns the nickname into text whatever type the bean holds.
        helper.setText(R.id.item_title, String.valueOf(item.getUser_nickname()));
        // The avatar loads through the adapter's own context.
        Glide.with(mContext).load(item.getAvatar()).into((ImageView) helper.getView(R.id.item_img));
    }
}
