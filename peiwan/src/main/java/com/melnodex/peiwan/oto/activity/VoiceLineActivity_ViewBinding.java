/*
 * Binds the views of VoiceLineActivity's layout to its fields and wires its click handlers, in the
 * form ButterKnife binding classes take. The constructor looks up each required view in the source
 * view, casts it to the field's type and, for clickable views, attaches a
 * DebouncingOnClickListener that forwards to target.onViewClicked, so each click on this screen
 * lands in that one method. Each clickable view is also kept in its own field so unbind can detach
 * its listener later. unbind clears the activity's fields and all listeners, and can run only once
 * per binding.
 */
package com.melnodex.peiwan.oto.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.melnodex.peiwan.chat.ChatView;
import com.melnodex.peiwan.ui.live.view.VoiceRoomSvgaView;
import com.melnodex.peiwan.widget.UserDefaultInfoView;
import com.melnodex.peiwan.widget.UserLabelView;

public class VoiceLineActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The bound activity; unbind sets it to null, which is how a second unbind is detected.
     */
    private VoiceLineActivity target;

    /**
     * Each of these holds one clickable view so unbind can remove its listener; views bound only
     * to a field need no such reference.
     */
    private View view7f090379;
    private View view7f090385;
    private View view7f090729;
    private View view7f090943;
    private View view7f0908e6;
    private View view7f0904e7;
    private View view7f09037f;
    private View view7f090378;
    private View view7f090388;
    private View view7f090377;
    private View view7f09032f;
    private View view7f09038a;
    private View view7f090389;
    private View view7f0908e7;
    private View view7f090918;

    public VoiceLineActivity_ViewBinding(VoiceLineActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public VoiceLineActivity_ViewBinding(final VoiceLineActivity target, View source) {
        // The superclass binds its own views first, and this class then adds the views of
        // VoiceLineActivity.
        super(target, source);

        this.target = target;

        View view;
        // If the id is missing from source, findRequiredView throws an exception quoting this
        // description string; castView likewise fails when the view is not of the requested type.
        view = Utils.findRequiredView(source, R.id.im_head, "field 'imHead' and method 'onViewClicked'");
        target.imHead = Utils.castView(view, R.id.im_head, "field 'imHead'", ImageView.class);
        view7f090379 = view;
        // DebouncingOnClickListener drops a click that arrives in the same frame as another
        // handled click on any bound view, so rapid taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener here calls the same method, so onViewClicked must tell the views
                // apart by the id of the view it receives.
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType looks up and casts in one call; it is used for views that have a
        // field but no click handler.
        target.roomBgIv = Utils.findRequiredViewAsType(source, R.id.room_bg_iv, "field 'roomBgIv'", ImageView.class);
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", UserLabelView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.rlWaitChatLink = Utils.findRequiredViewAsType(source, R.id.rl_wait_chat_link, "field 'rlWaitChatLink'", RelativeLayout.class);
        target.svga_view = Utils.findRequiredViewAsType(source, R.id.svga_view, "field 'svga_view'", VoiceRoomSvgaView.class);
        view = Utils.findRequiredView(source, R.id.rl_match_success, "field 'rlMatchSuccess' and method 'onViewClicked'");
        target.rlMatchSuccess = Utils.castView(view, R.id.rl_match_success, "field 'rlMatchSuccess'", RelativeLayout.class);
        view7f090729 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlMatching = Utils.findRequiredViewAsType(source, R.id.rl_matching, "field 'rlMatching'", RelativeLayout.class);
        target.tvMatchTime = Utils.findRequiredViewAsType(source, R.id.tv_match_time, "field 'tvMatchTime'", TextView.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", RelativeLayout.class);
        target.user_default_view = Utils.findRequiredViewAsType(source, R.id.user_default_view, "field 'user_default_view'", UserDefaultInfoView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // Views with both a field and a click handler use findRequiredView and castView separately
        // so the uncast view can be kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        view7f090943 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view7f0908e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.muteLl = Utils.findRequiredViewAsType(source, R.id.mute_ll, "field 'muteLl'", LinearLayout.class);
        target.hangFreeLl = Utils.findRequiredViewAsType(source, R.id.hands_free_ll, "field 'hangFreeLl'", LinearLayout.class);
        target.tvSoundTime = Utils.findRequiredViewAsType(source, R.id.tv_sound_time, "field 'tvSoundTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_sound, "field 'llSound' and method 'onViewClicked'");
        target.llSound = Utils.castView(view, R.id.ll_sound, "field 'llSound'", LinearLayout.class);
        view7f0904e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_mute, "field 'imMute' and method 'onViewClicked'");
        target.imMute = Utils.castView(view, R.id.im_mute, "field 'imMute'", ImageView.class);
        view7f09037f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_hands_free, "field 'imHandsFree' and method 'onViewClicked'");
        target.imHandsFree = Utils.castView(view, R.id.im_hands_free, "field 'imHandsFree'", ImageView.class);
        view7f090378 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlControl = Utils.findRequiredViewAsType(source, R.id.rl_control, "field 'rlControl'", RelativeLayout.class);
        target.tvCallTime = Utils.findRequiredViewAsType(source, R.id.tv_call_time, "field 'tvCallTime'", TextView.class);
        target.chat_view = Utils.findRequiredViewAsType(source, R.id.chat_view, "field 'chat_view'", ChatView.class);
        // Views with no field are looked up only to attach the click handler, so the description
        // names just the method.
        view = Utils.findRequiredView(source, R.id.im_send_gift, "method 'onViewClicked'");
        view7f090388 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_game, "method 'onViewClicked'");
        view7f090377 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.hang_up, "method 'onViewClicked'");
        view7f09032f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_send_pic, "method 'onViewClicked'");
        view7f09038a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_send_msg, "method 'onViewClicked'");
        view7f090389 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel_match, "method 'onViewClicked'");
        view7f0908e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_high_speed_match, "method 'onViewClicked'");
        view7f090918 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_screen_small, "method 'onViewClicked'");
        view7f090385 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VoiceLineActivity target = this.target;
        // A second unbind throws IllegalStateException, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are cleared first, so the activity stops holding the views
        // after unbind.
        target.imHead = null;
        target.roomBgIv = null;
        target.flowLayout = null;
        target.price = null;
        target.rlWaitChatLink = null;
        target.svga_view = null;
        target.rlMatchSuccess = null;
        target.rlMatching = null;
        target.tvMatchTime = null;
        target.bg = null;
        target.user_default_view = null;
        target.tvCity = null;
        target.tvName = null;
        target.tvNext = null;
        target.tvCancel = null;
        target.muteLl = null;
        target.hangFreeLl = null;
        target.tvSoundTime = null;
        target.llSound = null;
        target.imMute = null;
        target.imHandsFree = null;
        target.rlControl = null;
        target.tvCallTime = null;
        target.chat_view = null;

        // Each listener is removed before its holder field is dropped, so the views no longer
        // reach the activity through the anonymous listeners.
        view7f090379.setOnClickListener(null);
        view7f090379 = null;
        view7f090729.setOnClickListener(null);
        view7f090729 = null;
        view7f090943.setOnClickListener(null);
        view7f090943 = null;
        view7f0908e6.setOnClickListener(null);
        view7f0908e6 = null;
        view7f0904e7.setOnClickListener(null);
        view7f0904e7 = null;
        view7f09037f.setOnClickListener(null);
        view7f09037f = null;
        view7f090378.setOnClickListener(null);
        view7f090378 = null;
        view7f090388.setOnClickListener(null);
        view7f090388 = null;
        view7f090377.setOnClickListener(null);
        view7f090377 = null;
        view7f09032f.setOnClickListener(null);
        view7f09032f = null;
        view7f09038a.setOnClickListener(null);
        view7f09038a = null;
        view7f090389.setOnClickListener(null);
        view7f090389 = null;
        view7f0908e7.setOnClickListener(null);
        view7f0908e7 = null;
        view7f090918.setOnClickListener(null);
        view7f090918 = null;
        view7f090385.setOnClickListener(null);
        view7f090385 = null;

        // The superclass clears its own bindings last, the reverse of the order used in the
        // constructor.
        super.unbind();
    }
}
