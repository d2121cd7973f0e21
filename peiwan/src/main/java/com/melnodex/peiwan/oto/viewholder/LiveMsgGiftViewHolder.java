/*
 * Binds one gift-sent chat message to a row of the live-room message list. The constructor looks
 * up the row's views once and saves the name's original colors. layoutViews then fills every view
 * from the message's sender and gift fields on each bind, so a recycled row keeps nothing from an
 * earlier message. Avatar taps go to the RoomMsgCallBack held by the base holder.
 */
package com.melnodex.peiwan.oto.viewholder;

import android.content.res.ColorStateList;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnenor.common.utils.BGViewUtil;
import com.ixnenor.common.utils.DisplayUtil;
import com.melnodex.peiwan.CuckooApplication;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.LiveInformation;
import com.melnodex.peiwan.modle.CustomSendGiftMsg;
import com.melnodex.peiwan.widget.UserDefaultInfoView;
import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveMsgGiftViewHolder extends MsgViewBaseHolder {


    private TextView name;
    /**
     * Captured in the constructor before any bind changes the color, so that non-VIP senders get
     * the layout's colors back on a reused row.
     */
    private ColorStateList defaultNameColors;
    public TextView text;
    private CircleImageView avatar;
    private ImageView im_toushi;
    private UserDefaultInfoView userDefaultInfoView;
    public LiveMsgGiftViewHolder(View rootView) {
        super(rootView);
        text = (TextView) rootView
                .findViewById(R.id.tv_content);
        avatar=rootView.findViewById(R.id.avatar);
        name = rootView
                .findViewById(R.id.tv_name);
        defaultNameColors = name.getTextColors();
        im_toushi = rootView.findViewById(R.id.im_toushi);
        userDefaultInfoView = (UserDefaultInfoView) rootView.findViewById(R.id.user_default_view);
    }

    @Override
    public void layoutViews(CustomMsg msg, final int position) {
        // The cast throws ClassCastException unless msg is a CustomSendGiftMsg.
        final CustomSendGiftMsg customSendGiftMsg = (CustomSendGiftMsg) msg;

        name.setText(customSendGiftMsg.getSender().getUser_nickname());
        // Only is_vip == 1 turns the name red. Otherwise the layout's original colors are restored.
        if (customSendGiftMsg.getSender().getIs_vip()== 1) {
            name.setTextColor(CuckooApplication.getInstances().getResources().getColor(R.color.red));
        } else {
            name.setTextColor(defaultNameColors);
        }
        // The headwear image is loaded only when a URL is present. An empty URL clears im_toushi.
        if (!TextUtils.isEmpty(customSendGiftMsg.getSender().getHeadwear_url())) {
            BGViewUtil.loadImg(customSendGiftMsg.getSender().getHeadwear_url(), im_toushi);
        } else {
            // Because the holder is reused, skipping this would leave the previous message's
            // headwear on a sender who has none.
            im_toushi.setImageDrawable(null);
        }
        if (TextUtils.isEmpty(customSendGiftMsg.getSender().getChat_bubble_url())) {
            text.setBackgroundResource(R.mipmap.pipao_moren);

        } else {

            BGViewUtil.setViewBg(CuckooApplication.getInstances(), text , customSendGiftMsg.getSender().getChat_bubble_url());
        }
        // Padding is set after the background because a new background drawable can replace the
        // view's padding with its own. The values 20 and 10 go through DisplayUtil.dip2px for
        // left/right and top/bottom.
        text.setPadding(DisplayUtil.dip2px(CuckooApplication.getInstances(), 20), DisplayUtil.dip2px(CuckooApplication.getInstances(), 10), DisplayUtil.dip2px(CuckooApplication.getInstances(), 20), DisplayUtil.dip2px(CuckooApplication.getInstances(), 10));
        // user names are escaped so they show as plain text inside the markup
        String giftHtml="<b><font color=\"#FFFFFF\">"+TextUtils.htmlEncode(String.valueOf(customSendGiftMsg.getSender().getUser_nickname()))+" 给 "+TextUtils.htmlEncode(String.valueOf(customSendGiftMsg.getTo_user_name()))
                +" 送了</font><font color=\"#F1D21F\">"
                + customSendGiftMsg.getGift_name() + "×" + customSendGiftMsg.getGift_num() + "</font></b>";


        // For sender A, receiver B, gift name Rose and count 3, Html.fromHtml shows bold white "A
        // 给 B 送了" followed by yellow "Rose×3". A null nickname reaches the markup as the word null
        // through String.valueOf.
        text.setText(Html.fromHtml(giftHtml));




        // Role is 0 by default and 2 when is_admin is "1". A sender whose user_id matches the room
        // creator gets 1, and because that check runs last, an admin who created the room ends
        // with 1.
        int role=0;
        if(customSendGiftMsg.getSender().getIs_admin().equals("1")){
            role=2;
        }
        if(customSendGiftMsg.getSender().getUser_id().equals(LiveInformation.getInstance().getCreaterId())){
            //主播
            role=1;
        }
        // level and income_level must be decimal integer strings, or Integer.parseInt throws
        // NumberFormatException.
        userDefaultInfoView.setView(role,Integer.parseInt(customSendGiftMsg.getSender().getLevel()),Integer.parseInt(customSendGiftMsg.getSender().getIncome_level()));
        BGViewUtil.loadUserIcon(customSendGiftMsg.getSender().getAvatar(), avatar);


        // A new listener replaces the old one on each bind and captures this message, so a tap
        // reports this row's sender. The null check runs at tap time.
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onUserIconClick(customSendGiftMsg.getSender().getUser_id());
                }
            }
        });
    }
}
