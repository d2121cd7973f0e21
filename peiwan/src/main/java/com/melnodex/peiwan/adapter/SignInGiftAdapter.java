/*
 * Binds each sign-in day's gift name and picture into item_sign_in_gift rows, with the picture
 * loaded by BGViewUtil.
 */
package com.melnodex.peiwan.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixnenor.common.utils.BGViewUtil;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.json.SignInfoBean;

import java.util.List;

/** The sign-in card's days: each day's gift, dimmed until the day is signed. */
public class SignInGiftAdapter extends BaseQuickAdapter<SignInfoBean.dataBean.SignListBean, BaseViewHolder> {
    public SignInGiftAdapter(Context context, List<SignInfoBean.dataBean.SignListBean> data) {
        super(R.layout.item_sign_in_gift, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInfoBean.dataBean.SignListBean item) {
        helper.setText(R.id.sign_gift_name_tv, item.getName());
        BGViewUtil.loadImg(item.getImg(), helper.getView(R.id.sign_gift_img));
        // The alpha is set on every bind, both ways, because a recycled row may still carry
        // another day's alpha.
        helper.itemView.setAlpha(item.isOpen() ? 1f : 0.5f);
    }
}
