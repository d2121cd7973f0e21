/*
 * Binds an image chat message to a list row. The sender name, VIP color, headwear, role badge and
 * avatar are handled as in the text rows, and the sent image is sized from the message's own
 * dimensions. Unlike the text rows, it sets no chat bubble or padding. Avatar taps go to the base
 * holder's RoomMsgCallBack.
 */
package com.melnodex.peiwan.oto.viewholder;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnenor.common.utils.BGViewUtil;
import com.melnodex.peiwan.CuckooApplication;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.LiveInformation;
import com.melnodex.peiwan.modle.custommsg.CustomMsgImage;
import com.melnodex.peiwan.widget.UserDefaultInfoView;
import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;

import de.hdodenhof.circleimageview.CircleImageView;

import org.xutils.common.util.LogUtil;

public class MsgImageViewHolder extends MsgViewBaseHolder {

    public ImageView img;
    private  CircleImageView avatar;
    private TextView name;
    private ImageView im_toushi;
    private UserDefaultInfoView userDefaultInfoView;
    /**
     * Taken in the constructor before any bind, so that non-VIP names get the layout's colors back
     * on a reused row.
     */
    private ColorStateList defaultNameColors;

    public MsgImageViewHolder(View rootView) {
        super(rootView);
        img = (ImageView) rootView
                .findViewById(R.id.img);
        avatar=rootView.findViewById(R.id.avatar);
        name = rootView
                .findViewById(R.id.tv_name);
        defaultNameColors = name.getTextColors();
        im_toushi = rootView.findViewById(R.id.im_toushi);
        userDefaultInfoView = (UserDefaultInfoView) rootView.findViewById(R.id.user_default_view);
    }

    @Override
    public void layoutViews(CustomMsg msg, final int position) {
        // msg must be a CustomMsgImage, or the cast throws ClassCastException.
        final CustomMsgImage customMsg = (CustomMsgImage) msg;

        name.setText(customMsg.getSender().getUser_nickname());
        LogUtil.d("CustomMsgImage  url："+customMsg.getAvailableUri());
        if (customMsg.getSender().getIs_vip()==1) {
            name.setTextColor(CuckooApplication.getInstances().getResources().getColor(R.color.red));
        } else {
            name.setTextColor(defaultNameColors);
        }

        // The width and height the message reports are used as pixel sizes, so the row is sized
        // before the picture loads. setMargins also takes pixels, so each side gets 5 px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(customMsg.getViewWidth(),customMsg.getViewHeight());
        params.setMargins(5, 5, 5, 5);

        img.setLayoutParams(params);

        BGViewUtil.loadImg( customMsg.getAvailableUri(), img);

        if (!TextUtils.isEmpty(customMsg.getSender().getHeadwear_url())) {
            BGViewUtil.loadImg(customMsg.getSender().getHeadwear_url(), im_toushi);
        } else {
            // Without this, a reused row would keep the previous sender's headwear.
            im_toushi.setImageDrawable(null);
        }


        // Role is 0 by default, 2 for is_admin "1", and 1 for the room creator. The creator check
        // comes last and wins.
        int role=0;
        if(customMsg.getSender().getIs_admin().equals("1")){
            role=2;
        }
        if(customMsg.getSender().getUser_id().equals(LiveInformation.getInstance().getCreaterId())){
            //主播
            role=1;
        }
        // parseInt throws NumberFormatException unless level and income_level are integer strings.
        userDefaultInfoView.setView(role,Integer.parseInt(customMsg.getSender().getLevel()),Integer.parseInt(customMsg.getSender().getIncome_level()));

        BGViewUtil.loadUserIcon(customMsg.getSender().getAvatar(), avatar);
        // Replaced on every bind so that a tap reports this message's sender.
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onUserIconClick(customMsg.getSender().getUser_id());
                }
            }
        });




    }
}
