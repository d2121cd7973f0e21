/*
 * Feeds a banner with a mix of image and video pages drawn from a list of StaggeredDataBean.Psub
 * entries. Each entry's content type string, parsed as an int, picks the holder: 1 and 2 give an
 * ImageHolder whose image Glide loads from the entry content, and 3 gives a VideoHolder whose
 * player is set up and started during bind. Image holders are also stored by position in a
 * SparseArray that callers read through getVHMap.
 */
package com.comm.library.base.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.comm.library.R;
import com.comm.library.base.bean.StaggeredDataBean;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class MultipleBannerAdapter extends BannerAdapter<StaggeredDataBean.Psub, RecyclerView.ViewHolder> {

    /**
     * Holds image holders keyed by bind position; append replaces the entry when a position is
     * bound again, and video holders are never added.
     */
    private SparseArray<RecyclerView.ViewHolder> mVHMap = new SparseArray<>();

    private Context context;

    public MultipleBannerAdapter( Context context,List<StaggeredDataBean.Psub> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Any other view type falls to the last branch and also gets the image layout, but
        // onBindView has no case for it, so that view stays as inflated.
        if (viewType == 1 || viewType == 2) {
            return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
        } else if (viewType == 3) {
            return new VideoHolder(BannerUtils.getView(parent, R.layout.banner_video));
        } else {
            return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A content type that is null or not a plain integer makes parseInt throw, so each entry
        // must carry a value such as "1" or "3".
        return Integer.parseInt(getRealData(position).getContentType());
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, StaggeredDataBean.Psub data, int position, int size) {
        switch (holder.getItemViewType()) {
            case 1:
            case 2:
                ImageHolder imageHolder = (ImageHolder) holder;
                mVHMap.append(position, imageHolder);
                Glide.with(context).load(data.getContent()).into(imageHolder.imageView);
                break;
            case 3:
                VideoHolder videoHolder = (VideoHolder) holder;

                // A fresh builder is made on every bind, so a recycled VideoHolder gets its URL,
                // play position and settings replaced by build(player).
                GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();

                gsyVideoOption.setIsTouchWiget(false)
                        .setUrl(data.getContent())
                        .setCacheWithPlay(false)
                        .setRotateViewAuto(true) //自动旋转

                        .setLockLand(true)
                        .setIsTouchWiget(false)
                        .setIsTouchWigetFull(false)
                        .setShowFullAnimation(true) //全屏动画
                        .setNeedLockFull(true)
                        .setPlayPosition(position)
                        .build(videoHolder.player);
                videoHolder.player.getTitleTextView().setVisibility(View.GONE);
                videoHolder.player.getBackButton().setVisibility(View.GONE);
                // The full-screen button opens the player's full-screen window with the adapter's
                // context, and each bind sets a new listener in place of the old one.
                videoHolder.player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        videoHolder.player.startWindowFullscreen(context, false, false);
                    }
                });

                // Playback starts as soon as the page is bound, not when it becomes the shown
                // page.
                videoHolder.player.startPlayLogic();

                break;
        }
    }

    /**
     * Returns the field itself, so later binds appear in it and changes made by the caller land in
     * the adapter's own map.
     */
    public SparseArray<RecyclerView.ViewHolder> getVHMap() {
        return mVHMap;
    }
}
