/*
 * Binds a plain text chat message to a list row in the same way as the gift row, except that the
 * message text goes through FaceManager instead of HTML markup. The constructor finds the views
 * once and saves the name's colors. layoutViews rewrites each view on every bind, so recycled rows
 * keep nothing from earlier messages.
 */
package com.melnodex.peiwan.oto.viewholder;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnenor.common.utils.BGViewUtil;
import com.ixnenor.common.utils.DisplayUtil;
import com.melnodex.peiwan.CuckooApplication;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.LiveInformation;
import com.melnodex.peiwan.modle.custommsg.CustomMsgText;
import com.melnodex.peiwan.widget.UserDefaultInfoView;
import com.obvitec.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveMsgTextViewHolder extends MsgViewBaseHolder {


    public TextView text;
    private TextView name;
    /**
     * Saved before any bind so that non-VIP senders get the layout's colors back on a reused row.
     */
    private ColorStateList defaultNameColor;
    private  CircleImageView avatar;
    private ImageView im_toushi;
    private UserDefaultInfoView userDefaultInfoView;


    public LiveMsgTextViewHolder(View rootView) {
        super(rootView);
        text = (TextView) rootView
                .findViewById(R.id.tv_content);
        avatar=rootView.findViewById(R.id.avatar);
        name = rootView
                .findViewById(R.id.tv_name);
        defaultNameColor = name.getTextColors();
        im_toushi = rootView.findViewById(R.id.im_toushi);
        userDefaultInfoView = (UserDefaultInfoView) rootView.findViewById(R.id.user_default_view);
    }

    @Override
    public void layoutViews(CustomMsg msg, final int position) {
        // msg must be a CustomMsgText, or the cast throws ClassCastException.
        final CustomMsgText customMsgText = (CustomMsgText) msg;

        name.setText(customMsgText.getSender().getUser_nickname());
        // Only is_vip == 1 turns the name red. Any other value restores the layout's color.
        if (customMsgText.getSender().getIs_vip() == 1) {
            name.setTextColor(CuckooApplication.getInstances().getResources().getColor(R.color.red));
        } else {
            name.setTextColor(defaultNameColor);
        }
        if (!TextUtils.isEmpty(customMsgText.getSender().getHeadwear_url())) {
            BGViewUtil.loadImg(customMsgText.getSender().getHeadwear_url(), im_toushi);
        } else {
            // Clears headwear left by a previous message when this sender has none.
            im_toushi.setImageDrawable(null);
        }
        if (TextUtils.isEmpty(customMsgText.getSender().getChat_bubble_url())) {
            text.setBackgroundResource(R.mipmap.pipao_moren);

        } else {

            BGViewUtil.setViewBg(CuckooApplication.getInstances(), text, customMsgText.getSender().getChat_bubble_url());
        }
        // Set after the background because a new background drawable can replace the view's
        // padding.
        text.setPadding(DisplayUtil.dip2px(CuckooApplication.getInstances(), 20), DisplayUtil.dip2px(CuckooApplication.getInstances(), 10), DisplayUtil.dip2px(CuckooApplication.getInstances(), 20), DisplayUtil.dip2px(CuckooApplication.getInstances(), 10));
        // No setText is called on the content view here, so what it shows comes from
        // FaceManager.handlerEmojiText.
        FaceManager.handlerEmojiText(text, customMsgText.getText(), false);
        // Role is 0 by default, 2 when is_admin is "1", and 1 when the sender is the room creator.
        // The creator check runs last, so an admin who created the room gets 1.
        int role=0;
        if(customMsgText.getSender().getIs_admin().equals("1")){
            role=2;
        }
        if(customMsgText.getSender().getUser_id().equals(LiveInformation.getInstance().getCreaterId())){
            //主播
            role=1;
        }
        // level and income_level must parse as int, or NumberFormatException is thrown.
        userDefaultInfoView.setView(role,Integer.parseInt(customMsgText.getSender().getLevel()),Integer.parseInt(customMsgText.getSender().getIncome_level()));

        BGViewUtil.loadUserIcon(customMsgText.getSender().getAvatar(), avatar);
        // Rebound on each bind so that a tap reports this message's sender. The null check runs at
        // tap time.
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if(mOnItemClickListener!=null){
                   mOnItemClickListener.onUserIconClick(customMsgText.getSender().getUser_id());
               }
            }
        });
    }
}
