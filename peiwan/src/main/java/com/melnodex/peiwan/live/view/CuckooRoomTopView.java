/*
 * Top bar of a live room. It inflates its own layout and shows the host's avatar, name, viewer
 * count and income total, plus a horizontal strip of viewer avatars. Taps on the avatar, follow
 * button and close button are forwarded to a CuckooRoomTopClickCallback set by the owner. Tapping
 * any viewer avatar opens a LiveUserListDialog for the room id from setLid, and a pick there is
 * also reported to the callback. The owner feeds data through the setters; setUserList replaces
 * the avatar list while addUserList appends to it.
 */
package com.melnodex.peiwan.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.json.live.LiveUserList;
import com.melnodex.peiwan.live.adapter.LiveAvaterAdapter;
import com.melnodex.peiwan.utils.Utils;
import com.melnodex.peiwan.widget.LiveUserListDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.http.okhttp.base.ConfigModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CuckooRoomTopView extends RelativeLayout implements View.OnClickListener {

    private CircleImageView iv_emcee_head_icon;
    private RelativeLayout liveLeftTopLayout;

    private TextView tv_emcee_name;
    private TextView this_player_number;
    private ImageView followBtn;
    private TextView tv_gift_num;
    private LinearLayout llLabelCenterInfo;
    private CuckooRoomTopClickCallback roomTopClickCallback;
    private Context context;
    private RelativeLayout rl_user_top;
    private RecyclerView rv_user_list_view;
    private LiveAvaterAdapter liveAvaterAdapter;
    /**
     * This list is handed to the adapter by reference, so it is changed in place and never
     * reassigned. The adapter sees changes only after notifyDataSetChanged.
     */
    private List<LiveUserList.DataBean> userList = new ArrayList<>();
    private ImageView live_room_close;
    private LiveUserListDialog liveUserListDialog;
    /**
     * Room id passed to the viewer list dialog; it stays null until setLid is called.
     */
    private String lid;

    public CuckooRoomTopView(Context context) {
        super(context);
        init(context);
    }

    public CuckooRoomTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CuckooRoomTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflates with no parent and adds the result as a child, so the findViewById lookups
        // below search inside it.
        addView(inflate(context, R.layout.view_room_top_view, null));
        this.context = context;
        liveLeftTopLayout = (RelativeLayout) findViewById(R.id.live_left_top_layout);
        iv_emcee_head_icon = (CircleImageView) findViewById(R.id.this_player_img);
        tv_emcee_name = (TextView) findViewById(R.id.this_player_name);
        this_player_number = (TextView) findViewById(R.id.this_player_number);
        followBtn = (ImageView) findViewById(R.id.follow_btn);
        tv_gift_num = (TextView) findViewById(R.id.gift_num);
        rl_user_top = (RelativeLayout) findViewById(R.id.rl_user_top);
        rv_user_list_view = (RecyclerView) findViewById(R.id.live_top_recyclerview);
        live_room_close = (ImageView) findViewById(R.id.live_room_close);

        // Only these three views use this class as click listener, and onClick switches on exactly
        // their ids.
        live_room_close.setOnClickListener(this);
        followBtn.setOnClickListener(this);
        iv_emcee_head_icon.setOnClickListener(this);
        initUserListView(context);
    }

    private void initUserListView(Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The adapter shares userList, which is why setUserList and addUserList edit that list
        // instead of assigning a new one.
        liveAvaterAdapter = new LiveAvaterAdapter(userList);
        rv_user_list_view.setLayoutManager(layoutManager);
        rv_user_list_view.setAdapter(liveAvaterAdapter);
        // Any avatar tap opens the full list dialog; the tapped position is not used.
        liveAvaterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                clickShowUserInfoDialog();
            }
        });

    }

    private void clickShowUserInfoDialog() {
        // A new dialog is built on each tap and stored in liveUserListDialog, so the listener
        // below can dismiss it.
        liveUserListDialog = new LiveUserListDialog(context, String.valueOf(lid), new LiveUserListDialog.LiveUserListDialogListener() {
            @Override
            public void onClick(View v) {
                // Only the dialog's close view dismisses it; other clicks reported here are
                // ignored.
                if (v.getId() == R.id.user_list_shut_down) {
                    liveUserListDialog.dismiss();
                }
            }

            @Override
            public void adaptClick(int position, String selected) {
                // The string picked in the dialog is passed on as-is to the owner.
                roomTopClickCallback.onRoomTopClickUserList(selected);
            }
        });
        liveUserListDialog.setCanceledOnTouchOutside(true);
        liveUserListDialog.show();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.this_player_img:
                clickOnEmceeHeadIcon();
                break;
            case R.id.follow_btn:
                clickFollowEmcee();
                break;
            case R.id.live_room_close:
                clickOnClose();
                break;
        }
    }

    public void setLiveAvatar(String avatar) {
        Utils.loadHttpImg(Utils.getCompleteImgUrl(avatar), iv_emcee_head_icon);
    }

    public void setGiftNum(int giftNum) {
        // Shows the configured income label, a full-width colon, then the count; for 120 the text
        // ends in "：120".
        tv_gift_num.setText(ConfigModel.getInitData().getLive_income_name() + "：" + giftNum);
    }

    public void setLiveName(String liveName) {
        tv_emcee_name.setText(liveName);
    }

    public void setWatchNum(int watchNum) {
        // The count is followed directly by the people string resource, with no space; for example
        // 35 becomes "35" plus that string.
        this_player_number.setText(watchNum + context.getResources().getString(R.string.people));
    }

    public void setUserList(List<LiveUserList.DataBean> userList) {
        // Clears and refills the shared list, so an empty argument empties the strip. The adapter
        // is refreshed once, after both steps.
        this.userList.clear();
        this.userList.addAll(userList);
        liveAvaterAdapter.notifyDataSetChanged();
    }

    public void addUserList(List<LiveUserList.DataBean> userList) {
        // Appends without removing duplicates, so a user already in the list appears twice.
        this.userList.addAll(userList);
        liveAvaterAdapter.notifyDataSetChanged();
    }

    public void setFollowVisible(boolean visible) {
        // Uses GONE rather than INVISIBLE, so a hidden follow button also frees its space in the
        // layout.
        followBtn.setVisibility(visible ? VISIBLE : GONE);
    }

    private void clickFollowEmcee() {
        // Clicks before setRoomTopClickCallback is called are dropped.
        if (roomTopClickCallback != null) {
            roomTopClickCallback.onRoomTopClickFollowEmcee();
        }
    }

    private void clickOnClose() {
        if (roomTopClickCallback != null) {
            roomTopClickCallback.onrRoomTopClickCloseLive();
        }
    }

    private void clickOnEmceeHeadIcon() {
        if (roomTopClickCallback != null) {
            roomTopClickCallback.onrRoomTopClickEmceeHeadIcon();
        }
    }

    public CuckooRoomTopClickCallback getRoomTopClickCallback() {
        return roomTopClickCallback;
    }

    public void setRoomTopClickCallback(CuckooRoomTopClickCallback roomTopClickCallback) {
        this.roomTopClickCallback = roomTopClickCallback;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    /**
     * Callback the owning screen implements to react to top-bar taps. onRoomTopClickUserList
     * receives the string picked in the viewer list dialog.
     */
    public interface CuckooRoomTopClickCallback {
        /**
         * 关注主播
         */
        void onRoomTopClickFollowEmcee();

        /**
         * 关闭直播间
         */
        void onrRoomTopClickCloseLive();

        /**
         * 数据列表
         */
        void onRoomTopClickUserList(String disId);

        /**
         * 主播头像
         */
        void onrRoomTopClickEmceeHeadIcon();
    }

}
