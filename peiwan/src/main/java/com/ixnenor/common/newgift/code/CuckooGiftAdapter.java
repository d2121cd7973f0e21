/*
 * Binds each grid cell of a gift page: image, name, selection background, coin-type icon, and
 * either a price or an owned count. Null items, which CuckooGiftListPageView adds to fill a page
 * to eight cells, bind as blank cells. The dark-mode flag changes only the name colour and is read
 * at bind time, so it must be set before cells bind or be followed by a notify call.
 */
package com.ixnenor.common.newgift.code;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.ixnenor.common.newgift.code.bean.GiftModel;
import com.ixnenor.common.utils.StringUtils;
import com.ixnenor.common.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.common.R;

import java.util.List;

public class CuckooGiftAdapter extends BaseQuickAdapter<GiftModel, BaseViewHolder> {

    private boolean isOpenDarkModel;
    public CuckooGiftAdapter(List<GiftModel> data) {
        super(R.layout.item_live_gift, data);
    }

    public void setIsDarkModel(boolean isOpenDarkModel) {
        this.isOpenDarkModel = isOpenDarkModel;
    }

    @Override
    protected void convert(BaseViewHolder holder, GiftModel bean) {
        if (bean != null) {
            Utils.loadHttpImg(bean.getImg(), (ImageView) holder.getView(R.id.iv_img));
            holder.setText(R.id.tv_name, bean.getName());
            // Dark mode draws names in white; otherwise they are drawn in #333333.
            holder.setTextColor(R.id.tv_name, Color.parseColor(isOpenDarkModel ? "#ffffff" : "#333333"));

            if (bean.isSelect()) {
                holder.setBackgroundRes(R.id.ll_gift_bg, R.drawable.dialog_gift_select_drawable);
            } else {
                holder.setBackgroundRes(R.id.ll_gift_bg, R.drawable.dialog_gift_unselect_drawable);
            }
            //设置货币
            if (1 == bean.getCoin_type()) {
                //心
                holder.setBackgroundRes(R.id.coin_img, R.mipmap.coin_xin);

            } else {
                //友
                holder.setBackgroundRes(R.id.coin_img, R.mipmap.coin_you);

            }
            // A count above zero hides the price row and shows "x" plus the count, so "3" shows
            // x3; a null or non-positive count shows the price row and hides both count views.
            if (bean.getGiftnum() != null && StringUtils.toInt(bean.getGiftnum()) > 0) {
                holder.getView(R.id.gift_price_ll).setVisibility(View.GONE);
                holder.getView(R.id.item_tv_gift_count).setVisibility(View.VISIBLE);
                holder.setText(R.id.item_tv_gift_count, "x" + bean.getGiftnum());
            } else {
                holder.getView(R.id.gift_price_ll).setVisibility(View.VISIBLE);
                holder.getView(R.id.item_tv_gift_count).setVisibility(View.GONE);
                holder.getView(R.id.tv_num).setVisibility(View.GONE);
            }
            // The coin text is set in both branches, even when the price row is hidden.
            holder.setText(R.id.tv_coin, bean.getCoin());
        } else {
            // A placeholder cell gets the unselected background and no gift content.
            holder.setBackgroundRes(R.id.ll_gift_bg, R.drawable.dialog_gift_unselect_drawable);
            ((ImageView) holder.getView(R.id.iv_img)).setImageDrawable(null);
            holder.setText(R.id.tv_name, "");
            holder.getView(R.id.gift_price_ll).setVisibility(View.GONE);
            holder.getView(R.id.item_tv_gift_count).setVisibility(View.GONE);
            holder.getView(R.id.tv_num).setVisibility(View.GONE);
        }
    }
}
