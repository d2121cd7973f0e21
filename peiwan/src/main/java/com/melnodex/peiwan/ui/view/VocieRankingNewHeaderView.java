/*
 * Inflates the three-place header and fills it from a ranking list. setData walks three parallel
 * id arrays and writes the list's first three entries into the matching avatar, name and total
 * views.
 */
package com.melnodex.peiwan.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnenor.common.utils.GlideUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.modle.VocieRankModel;

import java.util.List;

/** The top three of a ranking, above its list: avatar, name and the total it ranks by. */
public class VocieRankingNewHeaderView extends LinearLayout {
    /**
     * Index 0 is first place in all three arrays; they must stay the same length, since setData
     * loops over avatars.length.
     */
    private final int[] avatars = {R.id.rank_first_civ, R.id.rank_second_civ, R.id.rank_third_civ};
    private final int[] names = {R.id.rank_first_name, R.id.rank_second_name, R.id.rank_third_name};
    private final int[] totals = {R.id.rank_first_total, R.id.rank_second_total, R.id.rank_third_total};

    public VocieRankingNewHeaderView(Context context, String rankTimeType) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_voice_rank_header, this, true);
    }

    public void setData(List<VocieRankModel> list) {
        for (int i = 0; i < avatars.length; i++) {
            TextView name = findViewById(names[i]);
            // With a null or short list, for example two entries, the third place gets an empty
            // name and total and no avatar load.
            boolean has = list != null && i < list.size();
            name.setText(has ? list.get(i).getUser_nickname() : "");
            ((TextView) findViewById(totals[i])).setText(has ? list.get(i).getTotal() : ""); // the total it ranks by, as the rows below show it
            if (has) GlideUtils.loadHeadImgToView(list.get(i).getAvatar(), (ImageView) findViewById(avatars[i]));
        }
    }

    public void setIsRoom(boolean isRoom) {
    }

    public void setMl(boolean isMl) {
    }
}
