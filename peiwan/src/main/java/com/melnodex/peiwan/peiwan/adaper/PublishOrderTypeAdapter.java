/*
 * Binds each unit bean's unit into the shared simple item layout, as text.
 */
package com.melnodex.peiwan.peiwan.adaper;

import android.content.Context;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.peiwan.json.UnitBean;
import java.util.List;

/** The price units of a skill offer. */
public class PublishOrderTypeAdapter extends BaseQuickAdapter<UnitBean, BaseViewHolder> {
    /**
     * The context argument is not kept.
     */
    public PublishOrderTypeAdapter(Context context, List<UnitBean> data) {
        super(R.layout.item_simple, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnitBean item) {
        helper.setText(R.id.item_title, String.valueOf(item.getUnit()));
    }
}
