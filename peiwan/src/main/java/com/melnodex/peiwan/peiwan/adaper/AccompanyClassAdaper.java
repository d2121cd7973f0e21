/*
 * Binds each choice's title to a checkable view whose checked state comes from the item's select
 * flag. Changing the selection means updating those flags and refreshing the adapter.
 */
package com.melnodex.peiwan.peiwan.adaper;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.peiwan.json.StringsBean;

import java.util.List;

/** The choices of a drop-down list, the selected one checked. */
public class AccompanyClassAdaper extends BaseQuickAdapter<StringsBean, BaseViewHolder> {

    /**
     * The context argument is not kept; the item layout is fixed.
     */
    public AccompanyClassAdaper(Context context, List<StringsBean> data) {
        super(R.layout.item_accompany_class, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringsBean item) {
        helper.setText(R.id.item_class_title_tv, item.getTitle())
                .setChecked(R.id.item_class_title_tv, item.isSelect());
    }
}
