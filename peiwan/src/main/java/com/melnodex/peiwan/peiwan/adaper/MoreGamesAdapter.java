/*
 * Binds one row per kind of game: its title, then a text view for each of its games, built in code
 * at bind time. A tapped game goes to the listener as the GameBeanX itself.
 */
package com.melnodex.peiwan.peiwan.adaper;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.peiwan.json.GameBeanX;
import com.melnodex.peiwan.peiwan.json.MoreGamesModel;

import java.util.List;

/** The kinds of games with their games; a tapped game goes to the listener. */
public class MoreGamesAdapter extends BaseQuickAdapter<MoreGamesModel.GameSpeciesBean, BaseViewHolder> {

    /**
     * Receives the tapped game.
     */
    public interface GameSelectListener {
        void GameSelectListener(GameBeanX item);
    }

    private GameSelectListener gameSelectListener;

    public MoreGamesAdapter(Context context, List<MoreGamesModel.GameSpeciesBean> data) {
        super(R.layout.item_more_games, data);
    }

    public void setGameSelectListener(GameSelectListener listener) {
        gameSelectListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreGamesModel.GameSpeciesBean item) {
        helper.setText(R.id.item_title, String.valueOf(item.getName()));
        LinearLayout games = helper.getView(R.id.item_games_ll);
        // A recycled row still holds the views of the kind it showed before, so they are cleared
        // to keep games from piling up.
        games.removeAllViews();
        // A kind with no game list shows only its title.
        if (item.getGame_list() == null) return;
        for (GameBeanX game : item.getGame_list()) {
            TextView name = new TextView(mContext);
            name.setText(game.getName());
            // Padding is in pixels.
            name.setPadding(30, 20, 30, 20);
            name.setOnClickListener(v -> {
                // The listener is read at tap time, so it may be set after binding.
                if (gameSelectListener != null) gameSelectListener.GameSelectListener(game);
            });
            games.addView(name);
        }
    }
}
