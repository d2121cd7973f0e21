/*
 * Binds gifts to the live gift item layout: image, name, coin text and count.
 */
package com.ixnenor.common.game.box.adaper;

import android.content.Context;
import android.widget.ImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixnenor.common.game.box.bean.BoxGiftInfoBean;
import com.ixnenor.common.utils.GlideUtils;
import com.melnodex.peiwan.R;
import java.util.List;

/** Gifts won from boxes. */
public class WinGiftListAdapter extends BaseQuickAdapter<BoxGiftInfoBean, BaseViewHolder> {
    /**
     * The context is unused.
     */
    public WinGiftListAdapter(Context context, List<BoxGiftInfoBean> data) {
        super(R.layout.item_live_gift, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoxGiftInfoBean item) {
        GlideUtils.loadImgToView(item.getImg(), (ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_name, item.getName());
        // The coin text is shown as received, with no formatting.
        helper.setText(R.id.tv_coin, item.getCoin());
        // a won gift shows its count; the gifts a box can give have none
        helper.setText(R.id.tv_num, item.getCount() > 0 ? "x" + item.getCount() : "");
    }
}
