/*
 * Shows each menu entry as an icon and a title in an item_mine_menu cell.
 */
package com.melnodex.peiwan.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.modle.MenuModelBean;

import java.util.List;

/** The mine tab's menu grid: an icon and a title per entry. */
public class MineMenuAdapter extends BaseQuickAdapter<MenuModelBean, BaseViewHolder> {
    public MineMenuAdapter(Context context, List<MenuModelBean> data) {
        super(R.layout.item_mine_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuModelBean item) {
        // getIcon must return a drawable resource id, because setImageResource loads from
        // resources, not from a URL.
        helper.setImageResource(R.id.item_img, item.getIcon());
        helper.setText(R.id.item_title, item.getTitle());
    }
}
