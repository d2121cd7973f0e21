/*
 * Shows each sound effect as a name and a picture in the shared item_simple row, with the picture
 * loaded by Glide.
 */
package com.melnodex.peiwan.adapter;

import android.content.Context;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.live.bean.EffectItemBean;
import java.util.List;

/** The room's sound effects. */
public class EffectPlayAdapter extends BaseQuickAdapter<EffectItemBean, BaseViewHolder> {
    public EffectPlayAdapter(Context context, List<EffectItemBean> data) {
        // The context argument is not stored; Glide uses BaseQuickAdapter's mContext when rows are
        // bound.
        super(R.layout.item_simple, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EffectItemBean item) {
        // String.valueOf turns the name into the text that setText needs.
        helper.setText(R.id.item_title, String.valueOf(item.getName()));
        Glide.with(mContext).load(item.getImg()).into((ImageView) helper.getView(R.id.item_img));
    }
}
