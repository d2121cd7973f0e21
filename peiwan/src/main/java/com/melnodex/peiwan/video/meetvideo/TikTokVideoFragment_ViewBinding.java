/*
 * Binds the fragment's five view fields: the constructor looks each one up by id in the inflated
 * view and casts it to the field's type, failing if a view is absent or of the wrong type. unbind
 * sets those fields back to null and drops the fragment reference, so a second unbind throws.
 */
package com.melnodex.peiwan.video.meetvideo;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.ui.live.view.VoiceRoomSvgaView;
import com.melnodex.peiwan.video.meetvideo.view.VerticalViewPager;
import com.melnodex.peiwan.widget.GiftAnimationContentView;

public class TikTokVideoFragment_ViewBinding implements Unbinder {
    private TikTokVideoFragment target;

    public TikTokVideoFragment_ViewBinding(TikTokVideoFragment target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vvp, "field 'mViewPager'", VerticalViewPager.class);
        target.svga_view = Utils.findRequiredViewAsType(source, R.id.svga_view, "field 'svga_view'", VoiceRoomSvgaView.class);
        target.ll_gift_content = Utils.findRequiredViewAsType(source, R.id.ll_gift_content, "field 'll_gift_content'", GiftAnimationContentView.class);
        target.mSwRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'mSwRefresh'", SwipeRefreshLayout.class);
        target.layoutEmptyLl = Utils.findRequiredViewAsType(source, R.id.layout_empty_rl, "field 'layoutEmptyLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TikTokVideoFragment target = this.target;
        // A null target means unbind has already run once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.svga_view = null;
        target.ll_gift_content = null;
        target.mSwRefresh = null;
        target.layoutEmptyLl = null;
    }
}
