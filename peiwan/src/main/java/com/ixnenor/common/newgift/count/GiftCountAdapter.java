/*
 * Binds each amount's name and sum to the simple item layout and checks the one row whose index
 * equals the stored selection.
 */
package com.ixnenor.common.newgift.count;

import android.content.Context;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.http.okhttp.bean.GiftCountBean;
import com.melnodex.peiwan.R;
import java.util.List;

/** The gift amounts; the chosen one checked. */
public class GiftCountAdapter extends BaseQuickAdapter<GiftCountBean, BaseViewHolder> {
    public GiftCountAdapter(Context context, List<GiftCountBean> data) {
        super(R.layout.item_simple, data);
    }

    /**
     * -1 means no row is checked.
     */
    private int select = -1;

    /** The chosen amount, shown checked. */
    public void setSelect(int position) {
        select = position;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, GiftCountBean item) {
        helper.setText(R.id.item_title, String.valueOf(item.getName()));
        helper.setText(R.id.item_sub, String.valueOf(item.getSum()));
        // Layout position less the header count is the data index; with one header, the row at
        // layout position 3 is item 2 and is checked when select is 2.
        helper.itemView.setSelected(helper.getLayoutPosition() - getHeaderLayoutCount() == select);
    }
}
