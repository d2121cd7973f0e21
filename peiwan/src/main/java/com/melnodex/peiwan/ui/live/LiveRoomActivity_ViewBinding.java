/*
 * Wires LiveRoomActivity to its layout. The constructor looks up each view by resource id under
 * source and stores it in a field of the activity. It also attaches a click listener to sixteen
 * views, and every listener forwards to the activity's single onClick(View). unbind reverses both
 * steps and then lets the base binding clear its own fields. Binding runs once per instance: the
 * base binding runs before this class's lookups, and after unbind the instance refuses a second
 * unbind.
 */
package com.melnodex.peiwan.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnenor.common.newgift.newanim.GiftNewContentView;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.melnodex.peiwan.ui.live.center.LiveRoomCenterView;
import com.melnodex.peiwan.ui.live.view.JoinRoomAnimView;
import com.melnodex.peiwan.ui.live.view.MsgRecylerView;
import com.melnodex.peiwan.ui.live.view.VoiceRoomSvgaView;
import com.melnodex.peiwan.widget.BogoLiveGameView;

/**
 * Adds the live-room views and click routing on top of whatever the base activity binding already
 * handles.
 */
public class LiveRoomActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null only while bound; unbind reads it, then clears it, and uses a null value to reject
     * a repeated unbind.
     */
    private LiveRoomActivity target;
    /**
     * Each view_ field keeps a view that received a click listener so that unbind can detach that
     * listener later; several of these views are stored nowhere else.
     */
    private View view_1efc;
    private View view_5a3f;
    private View view_c83d;
    private View view_96bd;
    private View view_62be;
    private View view_8ef7;
    private View view_c18d;
    private View view_4310;
    private View view_22e0;
    private View view_f9ca;
    private View view_60df;
    private View view_b120;
    private View view_eca7;
    private View view_2b47;
    private View view_b395;
    private View view_d4e8;

    /**
     * Uses the window's decor view as the search root, so ids are looked up across the whole
     * window; the content view must already be set when this runs.
     */
    public LiveRoomActivity_ViewBinding(LiveRoomActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LiveRoomActivity_ViewBinding(final LiveRoomActivity target, View source) {
        // The base binding runs first, so base-class fields are bound before any live-room field.
        super(target, source);

        // Kept so that unbind can reach the same activity later.
        this.target = target;

        // findRequiredViewAsType throws if the id is not found under source or the view is not of
        // the given class; the quoted text only names the field in that error message.
        target.llBottomHost = Utils.findRequiredViewAsType(source, R.id.ll_bottom_host, "field 'llBottomHost'", LinearLayout.class);
        target.llBottomViewer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_viewer, "field 'llBottomViewer'", RelativeLayout.class);
        target.mGiftItemView = Utils.findRequiredViewAsType(source, R.id.gift_item_first, "field 'mGiftItemView'", GiftNewContentView.class);
        // Stored as a plain View with no type check, because the field only needs View behaviour.
        target.mViewRoomBg = Utils.findRequiredView(source, R.id.rl_bg_view, "field 'mViewRoomBg'");
        target.mViewLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'mViewLoading'", RelativeLayout.class);
        target.mIvAnimLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading_anim_iv, "field 'mIvAnimLoading'", ImageView.class);
        target.mIvRoomBg = Utils.findRequiredViewAsType(source, R.id.iv_room_bg, "field 'mIvRoomBg'", ImageView.class);
        target.mViewSvga = Utils.findRequiredViewAsType(source, R.id.svga_view, "field 'mViewSvga'", VoiceRoomSvgaView.class);
        target.joinRoomAnimView = Utils.findRequiredViewAsType(source, R.id.join_anim, "field 'joinRoomAnimView'", JoinRoomAnimView.class);
        target.mViewHeader = Utils.findRequiredViewAsType(source, R.id.live_header, "field 'mViewHeader'", LiveRoomHeaderView.class);
        target.mViewRoomCenter = Utils.findRequiredViewAsType(source, R.id.center, "field 'mViewRoomCenter'", LiveRoomCenterView.class);
        target.mTvApplyUpMicNum = Utils.findRequiredViewAsType(source, R.id.manger_num, "field 'mTvApplyUpMicNum'", TextView.class);
        // This view is both stored on the activity and given a listener, so the lookup's error
        // text names both the field and the method.
        view_1efc = Utils.findRequiredView(source, R.id.rl_man, "field 'mViewWheatBitManage' and method 'onClick'");
        target.mViewWheatBitManage = view_1efc;
        // Butter Knife's debouncing listener drops a click that arrives before the main thread
        // re-enables clicks after the previous one, so rapid double taps reach onClick once.
        view_1efc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All listeners in this constructor call the same onClick, so the activity must
                // tell the buttons apart by view id.
                target.onClick(p0);
            }
        });
        target.mViewLiveMsg = Utils.findRequiredViewAsType(source, R.id.view_live_msg_list, "field 'mViewLiveMsg'", MsgRecylerView.class);
        view_5a3f = Utils.findRequiredView(source, R.id.msg_hint, "field 'mViewMsgHint' and method 'onClick'");
        target.mViewMsgHint = view_5a3f;
        view_5a3f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ms_size = Utils.findRequiredViewAsType(source, R.id.msg_size, "field 'ms_size'", TextView.class);
        view_c83d = Utils.findRequiredView(source, R.id.iv_up_wheat_bit, "field 'mIvUpWheatBit' and method 'onClick'");
        // castView type-checks the view that was already found, because the raw view is also
        // needed for the listener.
        target.mIvUpWheatBit = Utils.castView(view_c83d, R.id.iv_up_wheat_bit, "field 'mIvUpWheatBit'", ImageView.class);
        view_c83d.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view_96bd = Utils.findRequiredView(source, R.id.iv_sound_control, "field 'mIvSoundControl' and method 'onClick'");
        target.mIvSoundControl = Utils.castView(view_96bd, R.id.iv_sound_control, "field 'mIvSoundControl'", ImageView.class);
        view_96bd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mViewVoiceLiveGame = Utils.findRequiredViewAsType(source, R.id.view_voice_live_game, "field 'mViewVoiceLiveGame'", BogoLiveGameView.class);
        // Only the click is bound for msg_close and the views after it; no activity field is
        // written, so the view_ field here is the only reference this binding holds.
        view_62be = Utils.findRequiredView(source, R.id.msg_close, "method 'onClick'");
        view_62be.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view_8ef7 = Utils.findRequiredView(source, R.id.msg_send, "method 'onClick'");
        view_8ef7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view_c18d = Utils.findRequiredView(source, R.id.im_music, "method 'onClick'");
        view_c18d.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view_4310 = Utils.findRequiredView(source, R.id.im_effect, "method 'onClick'");
        view_4310.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view_22e0 = Utils.findRequiredView(source, R.id.im_mir, "method 'onClick'");
        view_22e0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view_f9ca = Utils.findRequiredView(source, R.id.im_more, "method 'onClick'");
        view_f9ca.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_send_msg and msg_send are separate ids, and each has its own listener that feeds the
        // same handler.
        view_60df = Utils.findRequiredView(source, R.id.tv_send_msg, "method 'onClick'");
        view_60df.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view_b120 = Utils.findRequiredView(source, R.id.im_viewer_more, "method 'onClick'");
        view_b120.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view_eca7 = Utils.findRequiredView(source, R.id.im_viewer_share, "method 'onClick'");
        view_eca7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view_2b47 = Utils.findRequiredView(source, R.id.im_viewer_gift, "method 'onClick'");
        view_2b47.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view_b395 = Utils.findRequiredView(source, R.id.click_msg, "method 'onClick'");
        view_b395.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Last listener in the constructor; a missing click_emoj view still aborts the whole
        // constructor with an exception.
        view_d4e8 = Utils.findRequiredView(source, R.id.click_emoj, "method 'onClick'");
        view_d4e8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the activity's own fields are
        // reset.
        LiveRoomActivity target = this.target;
        // A second unbind, or an unbind on a binding whose target was never set, fails here
        // instead of touching views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field this binding assigned, so the activity stops holding these views after
        // unbind.
        target.llBottomHost = null;
        target.llBottomViewer = null;
        target.mGiftItemView = null;
        target.mViewRoomBg = null;
        target.mViewLoading = null;
        target.mIvAnimLoading = null;
        target.mIvRoomBg = null;
        target.mViewSvga = null;
        target.joinRoomAnimView = null;
        target.mViewHeader = null;
        target.mViewRoomCenter = null;
        target.mTvApplyUpMicNum = null;
        target.mViewWheatBitManage = null;
        target.mViewLiveMsg = null;
        target.mViewMsgHint = null;
        target.ms_size = null;
        target.mIvUpWheatBit = null;
        target.mIvSoundControl = null;
        target.mViewVoiceLiveGame = null;

        // Removes each listener before dropping the view reference, because each anonymous
        // listener captures the activity and would otherwise keep it reachable through the view.
        view_1efc.setOnClickListener(null);
        view_1efc = null;
        view_5a3f.setOnClickListener(null);
        view_5a3f = null;
        view_c83d.setOnClickListener(null);
        view_c83d = null;
        view_96bd.setOnClickListener(null);
        view_96bd = null;
        view_62be.setOnClickListener(null);
        view_62be = null;
        view_8ef7.setOnClickListener(null);
        view_8ef7 = null;
        view_c18d.setOnClickListener(null);
        view_c18d = null;
        view_4310.setOnClickListener(null);
        view_4310 = null;
        view_22e0.setOnClickListener(null);
        view_22e0 = null;
        view_f9ca.setOnClickListener(null);
        view_f9ca = null;
        view_60df.setOnClickListener(null);
        view_60df = null;
        view_b120.setOnClickListener(null);
        view_b120 = null;
        view_eca7.setOnClickListener(null);
        view_eca7 = null;
        view_2b47.setOnClickListener(null);
        view_2b47 = null;
        view_b395.setOnClickListener(null);
        view_b395 = null;
        view_d4e8.setOnClickListener(null);
        view_d4e8 = null;

        // The base binding is cleared last, the reverse of construction order.
        super.unbind();
    }
}
