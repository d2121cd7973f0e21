/*
 * Binds the fragment's four annotated views by id and routes clicks on permission_tv to the
 * fragment's onClick. unbind clears those fields and the listener, so the fragment no longer holds
 * the views, and it refuses a second call.
 */
package com.melnodex.peiwan.dynamic.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseListFragment_ViewBinding;
import com.melnodex.peiwan.ui.live.view.VoiceRoomSvgaView;
import com.melnodex.peiwan.widget.GiftAnimationContentView;

public class DynamicMyFragment_ViewBinding extends BaseListFragment_ViewBinding {
    private DynamicMyFragment target;

    private View permissionTvView;

    public DynamicMyFragment_ViewBinding(final DynamicMyFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup throws if the id is missing from the layout or the view has a
        // different type, so a layout change fails here at bind time.
        target.ll_gift_content = Utils.findRequiredViewAsType(source, R.id.ll_gift_content, "field 'll_gift_content'", GiftAnimationContentView.class);
        target.svga_view = Utils.findRequiredViewAsType(source, R.id.svga_view, "field 'svga_view'", VoiceRoomSvgaView.class);
        target.permissionLl = Utils.findRequiredViewAsType(source, R.id.permission_ll, "field 'permissionLl'", LinearLayout.class);
        target.permissionHintTv = Utils.findRequiredViewAsType(source, R.id.permission_hint, "field 'permissionHintTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.permission_tv, "method 'onClick'");
        permissionTvView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap opens the
        // close-friend dialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        DynamicMyFragment target = this.target;
        // A second unbind fails because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_gift_content = null;
        target.svga_view = null;
        target.permissionLl = null;
        target.permissionHintTv = null;

        // Removing the listener drops the view's reference to the fragment.
        permissionTvView.setOnClickListener(null);
        permissionTvView = null;

        // The base binding is cleared last, after this class's own fields.
        super.unbind();
    }
}
