/*
 * Binds ended orders to item_my_order rows. Taps on the avatar, evaluate, comments and service
 * views go to the adapter's child-click listener, which tells them apart by view id.
 */
package com.melnodex.peiwan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.modle.MyOrderBean;
import com.melnodex.peiwan.utils.Utils;

import java.util.List;

/** The ended orders: a confirmed one (5, 6) offers its evaluation (to write, or to read once written) and the service. */
public class MyOrderAdapter extends BaseQuickAdapter<MyOrderBean.DataBean.ListBean, BaseViewHolder> {

    public MyOrderAdapter(List<MyOrderBean.DataBean.ListBean> data) {
        super(R.layout.item_my_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.DataBean.ListBean item) {
        Utils.loadHttpImg(mContext, item.getAvatar(), helper.getView(R.id.userimglist));
        // Statuses 5 and 6 get the same buttons; any other status hides evaluate, comments and
        // refunding.
        boolean finished = item.getStatus() == 5 || item.getStatus() == 6;
        // The game line joins name, price, unit and count: coin 10, calc_method "hour" and num 2
        // end in "10/hourx2". is_evaluate 0 shows evaluate and 1 shows comments, so a finished row
        // never shows both.
        helper.setText(R.id.item_order_name_tv, item.getUser_nickname())
                .setText(R.id.item_order_game_tv, item.getGame_name() + " " + item.getCoin() + "/" + item.getCalc_method() + "x" + item.getNum())
                .setText(R.id.item_order_status_tv, item.getStatus_name())
                .setGone(R.id.evaluate, finished && item.getIs_evaluate() == 0)
                .setGone(R.id.comments, finished && item.getIs_evaluate() == 1)
                .setGone(R.id.refunding, finished)
                .addOnClickListener(R.id.userimglist)
                .addOnClickListener(R.id.evaluate)
                .addOnClickListener(R.id.comments)
                .addOnClickListener(R.id.refunding);
    }
}
