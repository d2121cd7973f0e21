/*
 * Binds a post's image list to item_simple rows, loading each image URL into the row's image view
 * with Glide.
 */
package com.melnodex.peiwan.dynamic.adaper;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.dynamic.bean.DynamicListModel;
import com.melnodex.peiwan.dynamic.bean.ImageListBean;

/** A post's pictures. */
public class DynamicImgAdapter extends BaseQuickAdapter<ImageListBean, BaseViewHolder> {
    public DynamicImgAdapter(Context context, DynamicListModel model) {
        // The model's img_list itself becomes the adapter's data, so later changes to that list
        // appear after a notify call.
        super(R.layout.item_simple, model.getImg_list());
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageListBean item) {
        // Glide loads item.getImg() into the row's image view, and the load is tied to the
        // adapter's mContext.
        Glide.with(mContext).load(item.getImg()).into((ImageView) helper.getView(R.id.item_img));
    }
}
