/*
 * Binds each game's name into a fixed item layout for one page of the game grid.
 */
package com.melnodex.peiwan.peiwan.adaper;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.peiwan.json.GameBeanX;

import java.util.List;

/** One page of the home game grid: each game's name. */
public class GameBannerAdapter extends BaseQuickAdapter<GameBeanX, BaseViewHolder> {

    /**
     * The context argument is not kept.
     */
    public GameBannerAdapter(Context context, List<GameBeanX> data) {
        super(R.layout.item_game_banner, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameBeanX item) {
        helper.setText(R.id.item_game_name_tv, item.getName());
    }
}
