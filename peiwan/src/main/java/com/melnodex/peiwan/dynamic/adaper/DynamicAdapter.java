/*
 * Binds feed posts into rows of item_dynamic. Each row shows the author's avatar, frame, noble
 * badge and level labels, the city, foldable text with @-mentions, the time, and gift and like
 * counts. It also shows either a tappable video cover or a three-column image grid. Rows are
 * recycled, so every visibility is set on each bind. A row shows a delete button for the signed-in
 * user's own posts and a chat button for others. Taps on like, chat, delete, avatar and reply are
 * registered as child clicks for the adapter's owner to handle.
 */
package com.melnodex.peiwan.dynamic.adaper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnenor.common.level.UserInfoLabelView;
import com.ixnenor.common.utils.GlideUtils;
import com.ixnenor.common.utils.StringUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.dynamic.bean.DynamicListModel;
import com.melnodex.peiwan.json.AtUserBean;
import com.melnodex.peiwan.ui.CuckooSmallVideoPlayerActivity;
import com.melnodex.peiwan.utils.NickNameUtils;
import com.melnodex.peiwan.utils.QFolderTextView;
import com.melnodex.peiwan.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.http.okhttp.base.SaveData;

import java.util.ArrayList;
import java.util.List;

public class DynamicAdapter extends BaseQuickAdapter<DynamicListModel, BaseViewHolder> {

    private Context mContext;
    private LookMoreClickListener lookMoreClickListener;

    public DynamicAdapter(Context context, List<DynamicListModel> data) {
        super(R.layout.item_dynamic, data);
        mContext = context;
    }

    /**
     * Both branches set visibility, so a recycled row never keeps the previous item's state.
     */
    @Override
    protected void convert(BaseViewHolder helper, DynamicListModel item) {

        TextView location = helper.getView(R.id.location);
        if (!TextUtils.isEmpty(item.getCity())) {
            location.setVisibility(View.VISIBLE);
            location.setText(item.getCity());
        } else {
            location.setVisibility(View.GONE);
            location.setText(item.getCity());
        }

        //动态内容
        QFolderTextView tvContent = helper.getView(R.id.item_tv_content);

        if (!TextUtils.isEmpty(item.getMsg_content())) {
            tvContent.setVisibility(View.VISIBLE);
            // getAtNameBean splits both strings directly, so whenever content is non-empty the
            // at-nickname and at-uid values must be non-null.
            tvContent.setAtUserInfo(getAtNameBean(item.getAt_user_nickname(),item.getAt_uid()));
            tvContent.setText(item.getMsg_content(), null);
            tvContent.setForbidFold(false);
            tvContent.setFoldLine(3);
            tvContent.setEllipsize("...");
            tvContent.setUnfoldText(mContext.getString(R.string.look_more));
            tvContent.setFoldColor(mContext.getResources().getColor(R.color.admin_app_color));
        } else {
            tvContent.setVisibility(View.GONE);
        }

        //用户名
        helper.setText(R.id.item_tv_name, item.getUser_nickname());
        NickNameUtils.setNickNameColor((TextView) helper.getView(R.id.item_tv_name), item.getUser_name_colors());

        //发布时间
        helper.setText(R.id.item_tv_time, item.getPublish_time());

        //打赏次数
        helper.setText(R.id.item_tv_common_count, item.getGift_total() + "");

        //点赞数
        helper.setText(R.id.item_tv_like_count, item.getLike_count());

        //图片
        RecyclerView rvPhotoList = helper.getView(R.id.rv_photo_list);
        //视频
        RelativeLayout llVideoPlayer = helper.getView(R.id.videoplayer);
        //视频封面
        ImageView ivVideo = helper.getView(R.id.videoplayer_iv);
        // A video URL takes priority: the image grid is hidden even when the post also has images.
        if (!TextUtils.isEmpty(item.getVideo_url())) {
            rvPhotoList.setVisibility(View.GONE);
            llVideoPlayer.setVisibility(View.VISIBLE);
            // The listener is replaced on each bind and captures the current item, so a recycled
            // row opens its own video and cover.
            llVideoPlayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, CuckooSmallVideoPlayerActivity.class);
                    intent.putExtra("VIDEO_URL", item.getVideo_url());
                    intent.putExtra("COVER_URL", item.getCover_url());
                    mContext.startActivity(intent);
                }
            });

            Utils.loadCropRadius(item.getCover_url(), ivVideo,5);

        } else {
            if (item.getImg_list() != null && item.getImg_list().size() > 0) {
                llVideoPlayer.setVisibility(View.GONE);
                rvPhotoList.setVisibility(View.VISIBLE);
                // A fresh three-column layout manager and adapter are created on every bind.
                rvPhotoList.setLayoutManager(new GridLayoutManager(mContext, 3));
                rvPhotoList.setAdapter(new DynamicImgAdapter(mContext, item));
            } else {
                llVideoPlayer.setVisibility(View.GONE);
                rvPhotoList.setVisibility(View.GONE);
            }
        }


        /**
         * 是否为语音
         */
        if (StringUtils.toInt(item.getIs_audio()) == 1) {
            helper.setGone(R.id.pp_sound_item_view, true);
        } else {
            helper.setGone(R.id.pp_sound_item_view, false);
        }


        /**
         * 用户头像
         */
        GlideUtils.loadHeadImgToView(item.getAvatar(), (ImageView) helper.getView(R.id.item_iv_avatar));


        //点赞
        helper.addOnClickListener(R.id.item_iv_like_count);

        /**
         * 是否点赞
         */
        if (StringUtils.toInt(item.getIs_like()) == 1)
            helper.setBackgroundRes(R.id.item_iv_like_count, R.mipmap.ic_dynamic_thumbs_up_s);
        else
            helper.setBackgroundRes(R.id.item_iv_like_count, R.mipmap.ic_dynamic_thumbs_up_n);


        // Both buttons are hidden first and then exactly one is shown. Because of this, a recycled
        // row cannot show both.
        helper.getView(R.id.item_tv_chat).setVisibility(View.GONE);
        helper.getView(R.id.item_del).setVisibility(View.GONE);


        //判断是否为本人
        if (item.getUid().equals(SaveData.getInstance().id))
            helper.getView(R.id.item_del).setVisibility(View.VISIBLE);
        else
            helper.getView(R.id.item_tv_chat).setVisibility(View.VISIBLE);


        UserInfoLabelView userInfoLabelView = helper.getView(R.id.sex_age_usa);
        UserInfoLabelView accompanyLeveView = helper.getView(R.id.accompany_level_label_view);
        UserInfoLabelView userLeveView = helper.getView(R.id.user_level_label_view);

        userInfoLabelView.setDatas("sex", item.getSex(), item.getAge() + "");

        // A level label is shown only when its image URL is non-empty. Its data is set either way,
        // so a hidden label still holds the current item's values.
        accompanyLeveView.setVisibility(TextUtils.isEmpty(item.getPlayer_level_img()) ? View.GONE : View.VISIBLE);
        userLeveView.setVisibility(TextUtils.isEmpty(item.getTalker_level_img()) ? View.GONE : View.VISIBLE);

        accompanyLeveView.setDatas("accompany", item.getSex(), item.getPlayer_level_name() + "");
        userLeveView.setDatas("user", item.getSex(), item.getTalker_level_name() + "");
        //是否为陪玩
        if (!TextUtils.isEmpty(item.getPlayer_level_img())) {
            helper.setText(R.id.item_tv_chat, mContext.getString(R.string.to_play_with));

        } else {
            helper.setText(R.id.item_tv_chat, mContext.getString(R.string.to_chat_with));

        }

        // These ids are delivered through BaseQuickAdapter's item-child click callback, which the
        // owner tells apart by view id.
        helper.addOnClickListener(R.id.item_tv_chat);
        helper.addOnClickListener(R.id.item_del);
        helper.addOnClickListener(R.id.item_iv_avatar);
        helper.addOnClickListener(R.id.ll_reply);

        helper.getView(R.id.user_nuble_iv).setVisibility(TextUtils.isEmpty(item.getNoble_img()) ? View.GONE : View.VISIBLE);

        GlideUtils.loadNubleToView(item.getNoble_img(), ((ImageView) helper.getView(R.id.user_nuble_iv)));

        // A missing frame makes the frame view INVISIBLE rather than GONE, so it keeps its space.
        // With a frame, the online indicator is hidden.
        helper.getView(R.id.item_iv_head_img).setVisibility(TextUtils.isEmpty(item.getAvatar_frame()) ? View.INVISIBLE : View.VISIBLE);
        if (!TextUtils.isEmpty(item.getAvatar_frame())) {
            helper.getView(R.id.item_iv_online_state).setVisibility(View.GONE);

            GlideUtils.loadAvatarFramToView(item.getAvatar_frame(), ((ImageView) helper.getView(R.id.item_iv_head_img)));
        } else {
            // The indicator is hidden only for the exact string "0"; any other value, including
            // null, shows it.
            helper.getView(R.id.item_iv_online_state).setVisibility("0".equals(item.getIs_online()) ? View.INVISIBLE : View.VISIBLE);
        }

    }

    public interface LookMoreClickListener {
        void onLookMoreClickListener(int position);
    }

    public void setLookMoreClickListener(LookMoreClickListener lookMoreClickListener) {
        this.lookMoreClickListener = lookMoreClickListener;
    }
    /**
     * 解析@昵称 用户id
     * @param nameList 昵称
     * @param idList 用户id
     */
    public List<AtUserBean> getAtNameBean(String nameList,String idList) {
        String[] nameArray=nameList.split(",");
        String[] idArray=idList.split(",");
        List<AtUserBean> list = new ArrayList<>();
        for(int i = 0; i < nameArray.length && i < idArray.length; i++){
            list.add(new AtUserBean(idArray[i], "@"+nameArray[i]));
        }
        return list;
    }
}
