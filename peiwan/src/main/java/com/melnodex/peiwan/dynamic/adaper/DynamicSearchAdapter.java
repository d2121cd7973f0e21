/*
 * Binds one row of user search results for a BaseQuickAdapter list. Each row shows the user's
 * avatar cropped to a circle, the nickname with its colour applied, an "ID：" label, and a sex/age
 * label. The follow button is shown or hidden from the item's attention flag. A tap on the row
 * opens the user's page, and a tap on the follow button goes to whichever child-click listener the
 * host registers.
 */
package com.melnodex.peiwan.dynamic.adaper;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnenor.common.level.UserInfoLabelView;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.dynamic.bean.DynamicSearchBean;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.utils.NickNameUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Each row is one DynamicSearchBean.DataBean.ListBean, inflated from R.layout.dynamic_search_itme
 * and filled by convert.
 */
public class DynamicSearchAdapter extends BaseQuickAdapter<DynamicSearchBean.DataBean.ListBean, BaseViewHolder> {


    public DynamicSearchAdapter(Context context,  List<DynamicSearchBean.DataBean.ListBean> resource) {
        super(R.layout.dynamic_search_itme,resource);


    }



    @Override
    protected void convert(BaseViewHolder helper,final DynamicSearchBean.DataBean.ListBean item) {


        ImageView img = helper.getView(R.id.dynamic_im);
        UserInfoLabelView userInfoLabelView=helper.getView(R.id.sex_age_usa);
        TextView dynamic_follow=helper.getView(R.id.dynamic_follow);


        // isGender holds the attention flag, not a gender: 0 shows the follow button and 1 hides
        // it; any other value leaves the visibility the recycled row already had.
        int  isGender=item.getIs_attention();

        Glide.with(mContext).load(item.getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into( img);
        helper.setText(R.id.dynamic_tv, item.getUser_nickname())
                .setText(R.id.dynamic_id, "ID："+item.getId());
        NickNameUtils.setNickNameColor(((TextView)helper.getView(R.id.dynamic_tv)), item.getUser_name_colors());

        // Age is turned into text by concatenation, so an age of 23 is passed as "23".
        userInfoLabelView.setDatas("sex",item.getSex(),""+item.getAge());
        if(isGender==0){
            dynamic_follow.setVisibility(View.VISIBLE);

        }else if(isGender==1){
            dynamic_follow.setVisibility(View.GONE);
        }
        // The listener is set again on every bind because rows are reused for other items; the int
        // id becomes a string for jumpUserPage.
        helper.getView(R.id.search_root_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Common.jumpUserPage(mContext,item.getId()+"");
            }
        });


        // Follow taps are passed to the adapter's OnItemChildClickListener rather than handled
        // here.
        helper.addOnClickListener(R.id.dynamic_follow);
    }



}
