/*
 * Shows each ranking entry in the simple item layout: a rank number and nickname, the total it
 * ranks by, and the avatar.
 */
package com.melnodex.peiwan.adapter.recycler;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixnenor.common.utils.GlideUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.modle.VocieRankModel;

import java.util.List;

/** The rows of a ranking below its top three: avatar, name and the total it ranks by. */
public class RecyclerVoiceRankingAdapter extends BaseQuickAdapter<VocieRankModel, BaseViewHolder> {

    public RecyclerVoiceRankingAdapter(List<VocieRankModel> data, Context context, boolean isRoom, boolean isMl) {
        super(R.layout.item_simple, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VocieRankModel item) {
        // The rank starts at 4 and header rows are discounted. With one header, the row at adapter
        // position 1 becomes 1 - 1 + 4 = "4. name".
        helper.setText(R.id.item_title, (helper.getAdapterPosition() - getHeaderLayoutCount() + 4) + ". " + item.getUser_nickname());
        helper.setText(R.id.item_sub, item.getTotal());
        // The avatar is loaded through the shared head-image helper.
        GlideUtils.loadHeadImgToView(item.getAvatar(), helper.getView(R.id.item_img));
    }
}
