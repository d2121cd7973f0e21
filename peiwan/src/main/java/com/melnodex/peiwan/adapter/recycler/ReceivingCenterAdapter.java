/*
 * Binds a player's ended orders to item_receiving_center rows. Taps on the avatar, agree, disagree
 * and comments views go to the adapter's child-click listener.
 */
package com.melnodex.peiwan.adapter.recycler;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.modle.OrderInfoBean;
import com.melnodex.peiwan.utils.Utils;

import java.util.List;

/** The player's ended orders: an evaluated one opens its evaluation; a refused refund can still be agreed to. */
public class ReceivingCenterAdapter extends BaseQuickAdapter<OrderInfoBean, BaseViewHolder> {

    public ReceivingCenterAdapter(List<OrderInfoBean> data) {
        super(R.layout.item_receiving_center, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoBean item) {
        Utils.loadHttpImg(mContext, item.getAvatar(), helper.getView(R.id.userimglist));
        // The game line has no unit, unlike MyOrderAdapter's: coin 10 and num 2 end in "10x2".
        // Only status 6 shows comments and only 11 shows agree, and disagree is hidden for every
        // status.
        helper.setText(R.id.item_order_name_tv, item.getUser_nickname())
                .setText(R.id.item_order_game_tv, item.getGame_name() + " " + item.getCoin() + "x" + item.getNum())
                .setText(R.id.item_order_status_tv, item.getStatus_name())
                .setGone(R.id.comments, item.getStatus() == 6)
                .setGone(R.id.agree, item.getStatus() == 11)
                .setGone(R.id.disagree, false)
                .addOnClickListener(R.id.userimglist)
                .addOnClickListener(R.id.agree)
                .addOnClickListener(R.id.disagree)
                .addOnClickListener(R.id.comments);
    }
}
