/*
 * Shows one page per video entry in a ViewPager. instantiateItem takes a view from a reuse pool or
 * inflates a new one, binds the entry's cover, avatar, counts and texts, and registers a preload
 * task for its video URL. It also decides whether the chat and play buttons show and wires click
 * callbacks that pass the page position. destroyItem detaches the view, drops the preload task for
 * that position's URL and returns the view to the pool. The ViewHolder lives in the view's tag, so
 * reused views skip the lookups.
 */
package com.melnodex.peiwan.video.meetvideo.adaper;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ixnenor.common.base.GlobalVariable;
import com.ixnenor.common.utils.GlideUtils;
import com.ixnenor.common.utils.StringUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.modle.VideoNetBean;
import com.melnodex.peiwan.video.meetvideo.cache.PreloadManager;
import com.melnodex.peiwan.video.meetvideo.view.TikTokView;
import com.http.okhttp.base.SaveData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TiktokPageAdapter extends PagerAdapter {

    /**
     * Kept by reference, so entries the caller adds or removes change getCount and the lookups in
     * both instantiateItem and destroyItem.
     */
    private List<VideoNetBean.ListBean> mVideoBeans;
    /**
     * Filled by destroyItem and drained from the front by instantiateItem.
     */
    private List<View> mViewPool = new ArrayList<>();

    private ItemClickListener itemClickListener;
    public TiktokPageAdapter(List<VideoNetBean.ListBean> videoBeans) {
        this.mVideoBeans = videoBeans;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages.
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();

        //将复用池中的view拿出来
        View itemView = null;
        if (mViewPool.size() > 0) {
            itemView = mViewPool.get(0);
            mViewPool.remove(0);
        }

        ViewHolder viewHolder;

        // Inflated without attaching because the view is added to the container at the end of this
        // method.
        if (itemView == null) {
            //如果复用池中itemView为空，重新创建，并设置标签
            itemView = LayoutInflater.from(context)
                    .inflate(R.layout.item_tik_tok, container, false);
            // The ViewHolder constructor sets itself as the view's tag, which is what the reuse
            // branch reads back.
            viewHolder = new ViewHolder(itemView);
        } else {
            //如果有复用的，则直接获取标签
            viewHolder = (ViewHolder) itemView.getTag();
        }

        VideoNetBean.ListBean videoNetBean = mVideoBeans.get(position);


        // Registered by URL and position; destroyItem removes it again by URL when the page
        // leaves.
        PreloadManager.getInstance(context)
                .addPreloadTask(videoNetBean.getVideo_url(), position);

        GlideUtils.loadImgToViewNoEmpty(videoNetBean.getImg(), viewHolder.mThumb);
        GlideUtils.loadImgToViewNoEmpty(videoNetBean.getAvatar(),viewHolder.headImgIv);
        // Concatenating with an empty string turns the follow count into text.
        viewHolder.mLoveNumberTv.setText(""+videoNetBean.getFollow_num());
        viewHolder.mTitle.setText("@" + videoNetBean.getUser_nickname());
        viewHolder.mContent.setText( videoNetBean.getTitle());

        // Records which page this reused holder is now bound to.
        viewHolder.mPosition = position;


        //自己看自己，没有以下信息
        if (!(""+videoNetBean.getUid()).equals(SaveData.getInstance().getId()))
        {
            // Only when viewing someone else's video: the play button shows only if the uploader's
            // is_player is "1".
            viewHolder.mChatPlayLl.setVisibility("1".equals(videoNetBean.getIs_player()) ? View.VISIBLE : View.GONE);

            // A player uploader always gets the chat button.
            if ("1".equals(videoNetBean.getIs_player())) {viewHolder.mChatWithLl.setVisibility(View.VISIBLE);
            } else
            {
//                看别人，自己　不是　陪玩　不是主播　　对方是主播才显示聊天
                if (!("1".equals(GlobalVariable.getInstance().isTalker) || "1".equals(GlobalVariable.getInstance().isPlayer))) {
                    // The viewer is neither talker nor player here, so chat shows only if the
                    // uploader is a talker. For example, with a non-player talker uploader and a
                    // plain viewer, chat shows; if the viewer's isPlayer is "1", the else branch
                    // shows chat regardless.
                    viewHolder.mChatWithLl.setVisibility("1".equals(videoNetBean.getIs_talker()) ? View.VISIBLE : View.GONE);
                }else {
//               看别人，自己　是　陪玩　或主播　　显示聊天
                    viewHolder.mChatWithLl.setVisibility(View.VISIBLE);
                }

            }

        } else {
            // On one's own video both buttons are hidden.
            viewHolder.mChatPlayLl.setVisibility(View.GONE);
            viewHolder.mChatWithLl.setVisibility(View.GONE);
        }
        // Only a parsed value of exactly 1 counts as followed, and it picks the zan_se icon over
        // zan_un.
        boolean isFollow = StringUtils.toInt(videoNetBean.getIs_follow()) == 1;
        Log.e("instantiateItem","" + isFollow);

        if(isFollow) {
            viewHolder.mLoveImgIv.setImageResource(R.mipmap.zan_se);
        }else {
            viewHolder.mLoveImgIv.setImageResource(R.mipmap.zan_un);
        }


        // Listeners are set on every bind, replacing those of the page a reused view showed
        // before, and each captures this call's position. They dereference itemClickListener, so a
        // listener must be set before any tap.
        viewHolder.headImgIv.setOnClickListener(v -> itemClickListener.HeadImgClickListener(position));
        viewHolder.mLoveImgIv.setOnClickListener(v -> itemClickListener.LoveClickListener(position));
        viewHolder.mGiftIv.setOnClickListener(v -> itemClickListener.GiftClickListener(position));
        viewHolder.mChatPlayLl.setOnClickListener(v -> itemClickListener.PlayClickListener(position));
        viewHolder.mChatWithLl.setOnClickListener(v -> itemClickListener.ChatClickListener(position));
        viewHolder.moreIv.setOnClickListener(v -> itemClickListener.MoreClickListener(position));
        // A tap on the nickname goes to the same callback as the avatar.
        viewHolder.mTitle.setOnClickListener(v ->itemClickListener.HeadImgClickListener(position));

        //将view添加到viewpager中
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view returned by instantiateItem.
        View itemView = (View) object;
        container.removeView(itemView);

        //将要销毁的view缓存起来
        if (mVideoBeans.size() != 0) {
            VideoNetBean.ListBean videoNetBean = mVideoBeans.get(position);
            PreloadManager.getInstance(container.getContext())
                    .removePreloadTask(videoNetBean.getVideo_url());
            mViewPool.add(itemView);
        }
    }
    public static class ViewHolder {

        //视频总容器
        public TikTokView mTikTokView;
        //封面
        public ImageView mThumb;
        //播放和和聊天ll
        public LinearLayout mChatPlayLl, mChatWithLl;

        //标题和内容
        public TextView mTitle, mContent;
        //更多
        public ImageView moreIv;
        //头像、属性和众赞
        public CircleImageView headImgIv;
        public ImageView mAttributeIv;
        public ImageView mLoveImgIv;
        public TextView mLoveNumberTv;
        public ImageView mGiftIv;

        //位置
        public int mPosition;
        //视频容器
        public FrameLayout mPlayerContainer;


        /**
         * Title and thumbnail are looked up inside the TikTokView child; the other views come from
         * the whole item.
         */
        ViewHolder(View itemView) {
            mTikTokView = itemView.findViewById(R.id.tiktok_View);
            mTitle = mTikTokView.findViewById(R.id.tv_title);
            mThumb = mTikTokView.findViewById(R.id.iv_thumb);
            mPlayerContainer = itemView.findViewById(R.id.container);
            mContent = itemView.findViewById(R.id.video_content_tv);
            headImgIv =itemView.findViewById(R.id.this_player_img);
            mAttributeIv = itemView.findViewById(R.id.this_player_loveme);
            mLoveImgIv = itemView.findViewById(R.id.love_player_img);
            mLoveNumberTv = itemView.findViewById(R.id.love_player_number);
            mGiftIv = itemView.findViewById(R.id.iv_gift);
            mChatWithLl = itemView.findViewById(R.id.chat_with_ll);
            mChatPlayLl = itemView.findViewById(R.id.play_with_ll);
            moreIv = itemView.findViewById(R.id.video_play_more_iv);
            itemView.setTag(this);
        }
    }

    //点击事件设置
    public interface ItemClickListener{
        /**
         * Each callback receives the position of the page that was tapped.
         */
        void HeadImgClickListener(int position);
        void LoveClickListener(int position);
        void GiftClickListener(int position);
        void PlayClickListener(int position);
        void ChatClickListener(int position);
        void MoreClickListener(int position);
    }

    public void setItemClickListener(ItemClickListener itemClickListener)
    {
        this.itemClickListener = itemClickListener;
    }
}
