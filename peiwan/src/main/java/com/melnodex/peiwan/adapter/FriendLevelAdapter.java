/*
 * Shows each close-friend level by name, with a tick beside the one whose select flag is set.
 */
package com.melnodex.peiwan.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.json.FriendLevelBean;

import java.util.List;

/** The close-friend levels to pick from; the chosen one checked. */
public class FriendLevelAdapter extends BaseQuickAdapter<FriendLevelBean.DataBean, BaseViewHolder> {
    public FriendLevelAdapter(Context context, List<FriendLevelBean.DataBean> data) {
        super(R.layout.item_simple, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendLevelBean.DataBean item) {
        // The tick follows the bean's own flag, so the caller moves it by changing the flags and
        // notifying. The empty string clears a recycled row's tick.
        helper.setText(R.id.item_title, item.getName()).setText(R.id.item_sub, item.isSelect() ? "✓" : "");
    }
}
