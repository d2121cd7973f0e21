/*
 * Wires LiveRoomHeaderView to the views of its own layout. The constructor stores seven views in
 * the header's fields and attaches a debounced click listener to seven ids, each of which calls
 * the header's onClick(View). unbind clears those fields, detaches every listener and then marks
 * the binding as used up. Unlike the activity binding, it has no base binding to chain to.
 */
package com.melnodex.peiwan.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.widget.UserFollowView;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveRoomHeaderView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings are gone.
     */
    private LiveRoomHeaderView target;
    /**
     * Each view_ field holds a view that has a listener, kept only so unbind can remove it.
     */
    private View view_07c9;
    private View view_b0d6;
    private View view_7d9e;
    private View view_59f0;
    private View view_f4aa;
    private View view_f5a4;
    private View view_0d87;

    /**
     * Searches the header view's own hierarchy, since the header serves as both target and source.
     */
    public LiveRoomHeaderView_ViewBinding(LiveRoomHeaderView target) {
        this(target, target);
    }

    public LiveRoomHeaderView_ViewBinding(final LiveRoomHeaderView target, View source) {
        this.target = target;

        // Any required id missing from the header layout makes the constructor throw instead of
        // leaving a null field.
        view_07c9 = Utils.findRequiredView(source, R.id.header_icon, "field 'header_icon' and method 'onClick'");
        // castView checks that the view already found is a CircleImageView before it is stored.
        target.header_icon = Utils.castView(view_07c9, R.id.header_icon, "field 'header_icon'", CircleImageView.class);
        view_07c9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.name = Utils.findRequiredViewAsType(source, R.id.header_name, "field 'name'", TextView.class);
        view_b0d6 = Utils.findRequiredView(source, R.id.btn_live_room_setting_iv, "field 'liveRoomSettingTv' and method 'onClick'");
        target.liveRoomSettingTv = Utils.castView(view_b0d6, R.id.btn_live_room_setting_iv, "field 'liveRoomSettingTv'", ImageView.class);
        view_b0d6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view_7d9e = Utils.findRequiredView(source, R.id.header_follow, "field 'header_follow' and method 'onClick'");
        target.header_follow = Utils.castView(view_7d9e, R.id.header_follow, "field 'header_follow'", UserFollowView.class);
        view_7d9e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvRoomId = Utils.findRequiredViewAsType(source, R.id.tv_room_id, "field 'tvRoomId'", TextView.class);
        // rl_viewer gets both a field and a listener, yet the header's onClick has no case for its
        // id, so taps only pass through the switch.
        view_59f0 = Utils.findRequiredView(source, R.id.rl_viewer, "field 'rlViewer' and method 'onClick'");
        target.rlViewer = Utils.castView(view_59f0, R.id.rl_viewer, "field 'rlViewer'", LinearLayout.class);
        view_59f0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_live_time = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tv_live_time'", TextView.class);
        // vlive_close, rl_host and head_top_back_icon are bound only for clicks, so the header
        // holds no field for them.
        view_f4aa = Utils.findRequiredView(source, R.id.vlive_close, "method 'onClick'");
        view_f4aa.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view_f5a4 = Utils.findRequiredView(source, R.id.rl_host, "method 'onClick'");
        view_f5a4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Back taps reach onClick through this listener, and onClick passes them on to the
        // header's Listner.
        view_0d87 = Utils.findRequiredView(source, R.id.head_top_back_icon, "method 'onClick'");
        view_0d87.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LiveRoomHeaderView target = this.target;
        // A second unbind throws here, before any field or listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all seven fields this binding set on the header.
        target.header_icon = null;
        target.name = null;
        target.liveRoomSettingTv = null;
        target.header_follow = null;
        target.tvRoomId = null;
        target.rlViewer = null;
        target.tv_live_time = null;

        // Listeners are removed because each captures the header, and the views would otherwise
        // keep it reachable.
        view_07c9.setOnClickListener(null);
        view_07c9 = null;
        view_b0d6.setOnClickListener(null);
        view_b0d6 = null;
        view_7d9e.setOnClickListener(null);
        view_7d9e = null;
        view_59f0.setOnClickListener(null);
        view_59f0 = null;
        view_f4aa.setOnClickListener(null);
        view_f4aa = null;
        view_f5a4.setOnClickListener(null);
        view_f5a4 = null;
        view_0d87.setOnClickListener(null);
        view_0d87 = null;
    }
}
