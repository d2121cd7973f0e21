/*
 * Lists room themes by name in item_simple rows.
 */
package com.melnodex.peiwan.adapter;

import android.content.Context;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.json.RoomSettingThemeBean;
import java.util.List;

/** Room themes. */
public class RoomSettingThemeAdapter extends BaseQuickAdapter<RoomSettingThemeBean.DataBean, BaseViewHolder> {
    public RoomSettingThemeAdapter(Context context, List<RoomSettingThemeBean.DataBean> data) {
        // The context is not stored; rows use the adapter's own mContext.
        super(R.layout.item_simple, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomSettingThemeBean.DataBean item) {
        // String.valueOf makes the name into the text that setText needs.
        helper.setText(R.id.item_title, String.valueOf(item.getName()));
    }
}
