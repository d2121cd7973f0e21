/*
 * Fills item_dynamic_common rows with a commenter's nickname, the time added, the comment body and
 * the commenter's avatar. getUserInfo is read twice per row and must be non-null for every item.
 */
package com.melnodex.peiwan.dynamic.adaper;

import android.widget.ImageView;

import com.melnodex.peiwan.CuckooApplication;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.modle.DynamicCommonListModel;
import com.melnodex.peiwan.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DynamicCommonAdapter extends BaseQuickAdapter<DynamicCommonListModel, BaseViewHolder> {

    public DynamicCommonAdapter(List<DynamicCommonListModel> data) {
        super(R.layout.item_dynamic_common, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicCommonListModel item) {
        //用户名
        helper.setText(R.id.item_tv_name, item.getUserInfo().getUser_nickname());
        //时间
        helper.setText(R.id.item_tv_time, item.getAddtime());
        //内容
        helper.setText(R.id.item_tv_content, item.getBody());
        //头像
        Utils.loadHttpImg(CuckooApplication.getInstances(), item.getUserInfo().getAvatar(), (ImageView) helper.getView(R.id.item_iv_avatar), 0);
    }


}
