/*
 * Connects the fragment's annotated view fields and its click handler to the inflated layout. The
 * constructor looks up each id in source and assigns the view to the matching field on target,
 * throwing when an id is missing or has another type. Three views get listeners that forward to
 * the fragment's single onClick. unbind reverses all of this: it drops target, nulls every field
 * and detaches the three listeners, and it may run only once.
 */
package com.melnodex.peiwan.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.ui.live.view.VoiceRoomSvgaView;
import com.melnodex.peiwan.widget.GiftAnimationContentView;
import com.melnodex.peiwan.widget.UserLabelView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CuckooHomePageUserInfoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind also uses it as the flag that the bindings
     * are already cleared.
     */
    private CuckooHomePageUserInfoFragment target;

    /**
     * These three references are kept only so that unbind can remove their click listeners.
     */
    private View rlRankView;
    private View rlAudioView;
    private View permissionTvView;

    public CuckooHomePageUserInfoFragment_ViewBinding(CuckooHomePageUserInfoFragment target, View source) {
        this.target = target;

        View view;
        // The quoted field name is used in the exception message when the view is absent or of
        // another type.
        target.ll_gift_content = Utils.findRequiredViewAsType(source, R.id.ll_gift_content, "field 'll_gift_content'", GiftAnimationContentView.class);
        target.svga_view = Utils.findRequiredViewAsType(source, R.id.svga_view, "field 'svga_view'", VoiceRoomSvgaView.class);
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", UserLabelView.class);
        target.im_user_rank_1 = Utils.findRequiredViewAsType(source, R.id.im_user_rank_1, "field 'im_user_rank_1'", ImageView.class);
        target.im_user_rank_2 = Utils.findRequiredViewAsType(source, R.id.im_user_rank_2, "field 'im_user_rank_2'", ImageView.class);
        target.im_user_rank_3 = Utils.findRequiredViewAsType(source, R.id.im_user_rank_3, "field 'im_user_rank_3'", ImageView.class);
        target.signTlf = Utils.findRequiredViewAsType(source, R.id.user_home_sign_tlf, "field 'signTlf'", TagFlowLayout.class);
        target.userIdTv = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'userIdTv'", TextView.class);
        target.jobTv = Utils.findRequiredViewAsType(source, R.id.tv_job_tv, "field 'jobTv'", TextView.class);
        target.constellationTv = Utils.findRequiredViewAsType(source, R.id.tv_constellation_tv, "field 'constellationTv'", TextView.class);
        target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
        target.permissionLl = Utils.findRequiredViewAsType(source, R.id.permission_ll, "field 'permissionLl'", LinearLayout.class);
        target.permissionHintTv = Utils.findRequiredViewAsType(source, R.id.permission_hint, "field 'permissionHintTv'", TextView.class);
        target.userInfoRl = Utils.findRequiredViewAsType(source, R.id.user_info_ll, "field 'userInfoRl'", RelativeLayout.class);
        target.infoTitleTv = Utils.findRequiredViewAsType(source, R.id.user_info_title_tv, "field 'infoTitleTv'", TextView.class);
        target.signTitleTv = Utils.findRequiredViewAsType(source, R.id.user_sign_title_tv, "field 'signTitleTv'", TextView.class);

        // All three clickable views forward to the same target.onClick, which switches on the view
        // id.
        view = Utils.findRequiredView(source, R.id.rl_rank, "method 'onClick'");
        rlRankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_audio, "method 'onClick'");
        rlAudioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.permission_tv, "method 'onClick'");
        permissionTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CuckooHomePageUserInfoFragment target = this.target;
        // A second call to unbind finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // The fragment's reply callbacks and onDestroy check these fields for null, so nulling
        // them is how they learn the views are gone.
        target.ll_gift_content = null;
        target.svga_view = null;
        target.flowLayout = null;
        target.im_user_rank_1 = null;
        target.im_user_rank_2 = null;
        target.im_user_rank_3 = null;
        target.signTlf = null;
        target.userIdTv = null;
        target.jobTv = null;
        target.constellationTv = null;
        target.tvSign = null;
        target.permissionLl = null;
        target.permissionHintTv = null;
        target.userInfoRl = null;
        target.infoTitleTv = null;
        target.signTitleTv = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer reference the fragment.
        rlRankView.setOnClickListener(null);
        rlRankView = null;
        rlAudioView.setOnClickListener(null);
        rlAudioView = null;
        permissionTvView.setOnClickListener(null);
        permissionTvView = null;
    }
}
