/*
 * A bottom-aligned dialog fragment hosts a GiftRoomBlackView for one room and one recipient, read
 * from its arguments. When gifts are sent, the view passes back JSON. Each recipient entry is
 * turned into a UserModel plus gift details and handed to the host activity's RoomCallBack.
 * onStart makes the window full width, undimmed and transparent, with its own animation.
 */
package com.melnodex.peiwan.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.http.okhttp.base.UserModel;
import com.ixnenor.common.newgift.LiveGiftToBean;
import com.ixnenor.common.newgift.black.GiftRoomBlackView;
import com.ixnenor.common.utils.StringUtils;
import com.melnodex.peiwan.inter.RoomCallBack;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.dialog.CuckooBaseDialogFragment;

public class GiftDialogFragment extends CuckooBaseDialogFragment{

    private RelativeLayout giftframe;
    private String room_id;
    private String  toUid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.dialogGift);
        // Arguments must exist when this runs, as the two-argument constructor sets them. A
        // missing key reads as null.
        room_id = getArguments().getString("room_id");
        toUid = getArguments().getString("toUid");
    }

    /** The one the system recreates the dialog with: the arguments hold the room and the recipient. */
    public GiftDialogFragment() {
    }

    /**
     * The ids go into the arguments, not into fields, so onCreate reads them the same way after
     * the system recreates the fragment.
     */
    public GiftDialogFragment(String room_id, String  toUid){
        Bundle args = new Bundle();
        args.putString("room_id", room_id);
        args.putString("toUid", toUid);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_gift_dialog;
    }

    @Override
    public void initView(View view) {
        //是否需要标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        giftframe = view.findViewById(R.id.giftframe);
        // Clearing first keeps a repeated initView from stacking a second gift view.
        giftframe.removeAllViews();

        giftframe.setVisibility(View.VISIBLE);
        GiftRoomBlackView webView = new GiftRoomBlackView(getContext(),room_id,toUid);
        giftframe.addView(webView);
        // each recipient's gift goes to the room's group (and this room's chat) as a gift message
        webView.setDoSendGiftListen(s -> {
            // The reply must be an object with a "data" array, and each element describes the gift
            // sent to one recipient.
            for (LiveGiftToBean gift : JSON.parseObject(s).getJSONArray("data").toJavaList(LiveGiftToBean.class)) {
                UserModel to = new UserModel();
                // Both id and user_id are set to the recipient's id.
                to.setId(gift.getTo_user_id());
                to.setUser_id(gift.getTo_user_id());
                to.setUser_nickname(gift.getTo_user_nickname());
                ((RoomCallBack) getActivity()).onRoomCallbackSendGif(to, "送给" + gift.getTo_user_nickname() + " " + gift.getProp_name() + "x" + gift.getProp_sum(),
                        gift.getSvga(), gift.getProp_name(), gift.getProp_sum(), StringUtils.toInt(gift.getProp_id()), gift.getProp_icon(), gift.getTotal_ticket(), 1);
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;//对齐方式
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度填满
        // Zero dim keeps the screen behind the panel undimmed.
        lp.dimAmount=0;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.LiveGiftDialogAnimation);
        // Fully transparent, so only the gift view's own drawing shows.
        ColorDrawable color = new ColorDrawable(0x00000000);
        //设置dialog背景色
        window.setBackgroundDrawable(color);
    }



    /**
     * Adds nothing beyond the superclass.
     */
    @Override
    public void onStop() {
        super.onStop();
    }
}
