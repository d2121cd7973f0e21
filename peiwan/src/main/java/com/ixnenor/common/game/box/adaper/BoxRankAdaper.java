/*
 * Binds box ranking entries to list rows. Each row shows a zero-padded rank, avatar, nickname, a
 * currency-prefixed total and a sex icon. Ranks one to three also get their own number colour and
 * frame image. The rank is taken from the row's adapter position, not from any field of the item.
 */
package com.ixnenor.common.game.box.adaper;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixnenor.common.game.box.bean.BoxRankBean;
import com.ixnenor.common.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.common.R;
import com.http.okhttp.base.ConfigModel;

import java.util.List;

public class BoxRankAdaper extends BaseQuickAdapter<BoxRankBean.DataBean, BaseViewHolder> {

    private Context mContext;

    public BoxRankAdaper(Context context, @Nullable List<BoxRankBean.DataBean> data) {
        super(R.layout.item_box_rank_layout, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BoxRankBean.DataBean item) {
        ImageView rankFrame = helper.getView(R.id.box_rank_user_head_fram_iv);
        TextView num = helper.getView(R.id.box_rank_num_tv);
        View sex = helper.getView(R.id.ming_sex);
        // The rank is the adapter position plus one, so the first row shows "01". The shown rank
        // therefore follows list order only.
        num.setText("" + getNum(helper.getAdapterPosition() + 1));
        GlideUtils.loadImgToView(item.getAvatar(), (ImageView) helper.getView(R.id.box_rank_user_head_civ));
        helper.setText(R.id.box_rank_user_nickname_tv, item.getUser_nickname());
        // The label joins the currency name from the global init config, a space, and the item's
        // total.
        helper.setText(R.id.box_rank_user_pay_tv, ConfigModel.getInitData().getCurrency_name() + " " + item.getTotal());
        // A sex value of 1 picks the boy icon; any other value, including 0, picks the girl icon.
        sex.setBackgroundResource(1 == item.getSex() ? R.mipmap.ic_user_boy : R.mipmap.ic_user_girl);
        if (helper.getAdapterPosition() + 1 == 1) {
            num.setTextColor(Color.parseColor("#FFFFD200"));
            rankFrame.setVisibility(View.VISIBLE);
            rankFrame.setImageResource(R.mipmap.box_rank_first_bac);
        } else if (helper.getAdapterPosition() + 1 == 2) {
            num.setTextColor(Color.parseColor("#FF95C2E8"));
            rankFrame.setVisibility(View.VISIBLE);
            rankFrame.setImageResource(R.mipmap.box_rank_second_bac);
        } else if (helper.getAdapterPosition() + 1 == 3) {
            num.setTextColor(Color.parseColor("#FFD6B075"));
            rankFrame.setVisibility(View.VISIBLE);
            rankFrame.setImageResource(R.mipmap.box_rank_third_bac);
        } else {
            num.setTextColor(Color.parseColor("#FFE1E1E1"));
            rankFrame.setVisibility(View.GONE);
        }
    }

    /**
     * Pads single-digit ranks with a leading zero: 7 gives "07" and 10 gives "10". Larger ranks
     * are neither padded nor clipped, so 123 gives "123".
     */
    public String getNum(int num) {
        String number = "";
        if (num > 9) {
            number = num + "";
        } else {
            number = "0" + num;
        }
        return number;
    }
}
