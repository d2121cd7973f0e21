/*
 * Binds each box to the simple item layout: image through GlideUtils, name as title, and the row's
 * selected state from the item's flag.
 */
package com.ixnenor.common.game.box.adaper;

import android.content.Context;
import android.widget.ImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixnenor.common.game.box.bean.BoxListInfoBean;
import com.ixnenor.common.utils.GlideUtils;
import com.melnodex.peiwan.R;
import java.util.List;

/** The treasure boxes. */
public class BoxListAdaper extends BaseQuickAdapter<BoxListInfoBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * The context is unused; only the layout and list reach the base adapter.
     */
    public BoxListAdaper(Context context, List<BoxListInfoBean.DataBean.ListBean> data) {
        super(R.layout.item_simple, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoxListInfoBean.DataBean.ListBean item) {
        GlideUtils.loadImgToView(item.getImg(), (ImageView) helper.getView(R.id.item_img));
        helper.setText(R.id.item_title, item.getName());
        // Set on every bind, so a recycled row never keeps the previous item's state.
        helper.itemView.setSelected(item.isSelect());
    }
}
