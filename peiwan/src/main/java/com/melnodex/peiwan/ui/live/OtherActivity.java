/*
 * Hosts one of several room and account screens as a fragment inside a shared page with a back
 * arrow, a title and a right-hand action label. The static launchers pack a Type and some string
 * extras into an Intent. initView reads them back, builds the fragment for that Type, applies a
 * dark or light color scheme, copies the fragment's title and right label into the header, and
 * places the fragment in the container. Taps on the right label are passed to the current
 * fragment, and an AuthSendSuccessEvent closes the page.
 */
package com.melnodex.peiwan.ui.live;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixnenor.common.utils.BGViewUtil;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.base.BaseFragment;
import com.melnodex.peiwan.event.AuthSendSuccessEvent;
import com.melnodex.peiwan.ui.fragment.AdminSetFragment;
import com.melnodex.peiwan.ui.fragment.PreviewFragment;
import com.melnodex.peiwan.ui.fragment.RealAuthFragment;
import com.melnodex.peiwan.ui.fragment.RealAuthSendImageFragment;
import com.melnodex.peiwan.ui.fragment.RoomInfoFragment;
import com.melnodex.peiwan.ui.fragment.SendRoomToHomeFragment;
import com.melnodex.peiwan.ui.fragment.SetBackGroundFragment;
import com.melnodex.peiwan.ui.fragment.SetRoomNoticeFragment;
import com.maning.imagebrowserlibrary.utils.StatusBarUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OtherActivity extends BaseActivity {

    /**
     * Selects which fragment initView creates; it travels through the Intent as a Serializable
     * under the key "type".
     */
    public enum Type {
        REAL_AUTH,
        REAL_AUTH_SEND_IMG,
        ROOM_INFO,
        SET_NOTICE,
        SET_BACKGROUD,
        PREVIEW,
        ADMIN_SET,
        SET_ROOM_TITLE,
    }

    /**
     * Also bound to the back arrow, so tapping the arrow behaves exactly like the system back key.
     */
    @Override
    @OnClick(R.id.back)
    public void onBackPressed() {
        super.onBackPressed();
    }

    @BindView(R.id.title)
    TextView tv_title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.bg)
    View bg;

    /**
     * Fragment chosen in initView; it stays null until then, and both click and the header text
     * read it.
     */
    BaseFragment fragment = null;

    /**
     * Generic launcher; initView reads id, but among the fragments built here only the ROOM_INFO
     * and SET_ROOM_TITLE ones receive it.
     */
    public static void start(Context context, Type type, String id) {
        Intent intent = new Intent(context, OtherActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Launcher without an id, so getStringExtra("id") yields null in initView.
     */
    public static void start(Context context, Type type) {
        Intent intent = new Intent(context, OtherActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void setNotice(Context context, String id) {
        Intent intent = new Intent(context, OtherActivity.class);
        intent.putExtra("type", Type.SET_NOTICE);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Opens the PREVIEW screen, storing bid and img extras alongside id.
     */
    public static void preview(Context context, String id, String bid, String img) {
        Intent intent = new Intent(context, OtherActivity.class);
        intent.putExtra("type", Type.PREVIEW);
        intent.putExtra("id", id);
        intent.putExtra("bid", bid);
        intent.putExtra("img", img);
        context.startActivity(intent);
    }

    public static void authSendImg(Context context, String name, String id) {
        Intent intent = new Intent(context, OtherActivity.class);
        intent.putExtra("type", Type.REAL_AUTH_SEND_IMG);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    public static void startRoomInfoDetail(Context context, String title,String id, String avater, String groupId) {
        Intent intent = new Intent(context, OtherActivity.class);
        intent.putExtra("type", Type.ROOM_INFO);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("avater", avater);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    /**
     * Unlike the other named launchers, this one leaves the Type to the caller, so the same extras
     * can open any screen.
     */
    public static void startAdminSet(Context context, Type type, String id,String voiceId, String groupId) {
        Intent intent = new Intent(context, OtherActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("voiceId", voiceId);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    public static void authSendRoomToHome(Context context, String id) {
        Intent intent = new Intent(context, OtherActivity.class);
        intent.putExtra("type", Type.SET_ROOM_TITLE);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_others;
    }

    @Override
    protected void onUserLeaveChatRoom(String roomId) {
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void initView() {
        // Cast back from the Serializable that the launchers stored under "type".
        Type type = (Type) getIntent().getSerializableExtra("type");
        String id = getIntent().getStringExtra("id");
        String title = getIntent().getStringExtra("title");
        String avater = getIntent().getStringExtra("avater");
        String groupId = getIntent().getStringExtra("groupId");
        // Every screen first gets a translucent status bar in light mode; the dark cases below
        // override this through setDrak.
        QMUIStatusBarHelper.translucent(this);        // 沉浸式状态栏
        BGViewUtil.initTransP(bg);
        StatusBarUtil.setLightMode(this);       // 亮色状态栏
        // The eight cases cover all Type constants. ROOM_INFO, SET_BACKGROUD, PREVIEW and
        // SET_ROOM_TITLE switch to the dark scheme, and ADMIN_SET forces the light one. The rest
        // keep the layout's own colors with the light status bar set above.
        switch (type) {
            case REAL_AUTH:
                fragment = new RealAuthFragment();
                break;
            case ROOM_INFO:
                // RoomInfoFragment is the only fragment that receives title, avatar and group id;
                // setInfo returns the fragment, so it can be assigned directly.
                fragment = new RoomInfoFragment().setInfo(id, title, avater, groupId);
                setDrak();
                break;
            case SET_NOTICE:
                fragment = new SetRoomNoticeFragment();
                break;
            case SET_BACKGROUD:
                fragment = new SetBackGroundFragment();
                setDrak();
                break;
            case PREVIEW:
                fragment = new PreviewFragment();
                setDrak();
                break;
            case ADMIN_SET:
                fragment = new AdminSetFragment();
                setLight();
                break;
            case REAL_AUTH_SEND_IMG:
                fragment = new RealAuthSendImageFragment();
                break;
            case SET_ROOM_TITLE:
                fragment = new SendRoomToHomeFragment().setRoomId(id);
                setDrak();
                break;
            default:
                break;
        }
        // The header text comes from the fragment itself, so the fragment must already be assigned
        // at this point.
        right.setText(fragment.getRight());
        tv_title.setText(fragment.getTitle());
        // replace clears anything already in container fm before adding this fragment, and commit
        // schedules the change rather than running it immediately.
        getSupportFragmentManager().beginTransaction().replace(R.id.fm,
                fragment).commit();
    }

    /**
     * Dark scheme for the whole page: dark status bar mode, a near-black background, a white back
     * arrow and white header text.
     */
    void setDrak() {
        StatusBarUtil.setDarkMode(this);        // 黑色状态栏
        bg.setBackgroundColor(Color.parseColor("#1B1823"));     // 黑色背景
        back.setImageResource(R.drawable.back_white);
        tv_title.setTextColor(getResources().getColor(R.color.white));
        right.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Mirror of setDrak; it restores a white background with a black arrow and black header text.
     */
    void setLight() {
        StatusBarUtil.setLightMode(this);       // 亮色状态栏
        bg.setBackgroundColor(getResources().getColor(R.color.white));     // 白色背景
        back.setImageResource(R.drawable.arrow_left);
        tv_title.setTextColor(getResources().getColor(R.color.black));
        right.setTextColor(getResources().getColor(R.color.black));
    }

    @OnClick(R.id.right)
    public void click(View view) {
        // Only the right label is bound to this method, and the id check keeps any other view from
        // triggering the fragment's action.
        if (view.getId() == R.id.right) {
            fragment.onRightClick();
        }
    }

    /**
     * Delivered on the main thread, so finish can be called directly. Any AuthSendSuccessEvent
     * closes this page, whichever fragment it shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthSendSuccessEvent(AuthSendSuccessEvent event) {
        finish();
    }
}
