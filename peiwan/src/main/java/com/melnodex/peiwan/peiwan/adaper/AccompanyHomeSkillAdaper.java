/*
 * Shows one row per skill: the game name and a price line, with the order icon registered as a
 * child view. Taps on that icon therefore reach the adapter's child-click listener, not the row's
 * item click.
 */
package com.melnodex.peiwan.peiwan.adaper;

import android.content.Context;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.http.okhttp.base.ConfigModel;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.peiwan.json.AccompanyUserInfoBean;
import java.util.List;

/** A companion's skills: the game, the price per unit, and the order button (a child click). */
public class AccompanyHomeSkillAdaper extends BaseQuickAdapter<AccompanyUserInfoBean.DataBean, BaseViewHolder> {
    public AccompanyHomeSkillAdaper(Context context, List<AccompanyUserInfoBean.DataBean> data) {
        super(R.layout.item_accompany_home_skill, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccompanyUserInfoBean.DataBean item) {
        // E.g. price "20" and order type "hour" give 20, then the currency name from ConfigModel's
        // init data, then "/hour"; the currency name is read again on every bind.
        helper.setText(R.id.accompany_home_skill_game_tv, item.getGame_name())
                .setText(R.id.accompany_home_skill_price_tv, item.getPrice() + ConfigModel.getInitData().getCurrency_name() + "/" + item.getOrder_type())
                .addOnClickListener(R.id.accompany_home_top_attribute_iv);
    }
}
