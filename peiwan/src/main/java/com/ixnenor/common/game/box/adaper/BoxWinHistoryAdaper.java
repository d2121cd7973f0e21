/*
 * Fills the simple item layout with each past win: gift image, name and count.
 */
package com.ixnenor.common.game.box.adaper;

import android.content.Context;
import android.widget.ImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixnenor.common.game.box.bean.BoxGiftHistoryBean;
import com.ixnenor.common.utils.GlideUtils;
import com.melnodex.peiwan.R;
import java.util.List;

/** Past box wins. */
public class BoxWinHistoryAdaper extends BaseQuickAdapter<BoxGiftHistoryBean.DataBean, BaseViewHolder> {
    /**
     * The context is unused.
     */
    public BoxWinHistoryAdaper(Context context, List<BoxGiftHistoryBean.DataBean> data) {
        super(R.layout.item_simple, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoxGiftHistoryBean.DataBean item) {
        GlideUtils.loadImgToView(item.getImg(), (ImageView) helper.getView(R.id.item_img));
        helper.setText(R.id.item_title, item.getName());
        // An x goes before the count, so a count of 3 shows as x3 and an unset count as x0.
        helper.setText(R.id.item_sub, "x" + item.getCount());
    }
}
