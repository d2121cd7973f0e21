/*
 * Binds AvatarCertificationActivity's view fields by id and routes clicks on three views to its
 * onClick. The constructor looks each id up under a root view, checks its type and writes the
 * field; getOrderTv is both a field and a click target, so one lookup serves both. unbind reverses
 * this by clearing the fields, removing the listeners, then handing off to the superclass, and it
 * can run only once per binding.
 */
package com.melnodex.peiwan.peiwan.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Extends BaseActivity_ViewBinding so the base bindings are made before these and released after
 * them.
 */
public class AvatarCertificationActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null while bound; unbind sets it to null and uses that to reject a second call.
     */
    private AvatarCertificationActivity target;

    /**
     * Views that received click listeners, kept so unbind can detach them.
     */
    private View view2131296318;
    private View view2131296430;
    private View view2131296432;

    public AvatarCertificationActivity_ViewBinding(AvatarCertificationActivity target) {
        // Uses the window's decor view as root, so the activity's layout must already be set or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public AvatarCertificationActivity_ViewBinding(final AvatarCertificationActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each findRequiredViewAsType throws, naming the field, if the id is missing or the view
        // has another type.
        target.qmuiTopBar = Utils.findRequiredViewAsType(source, R.id.qmui_top_bar, "field 'qmuiTopBar'", QMUITopBar.class);
        target.avatarCertificationRl = Utils.findRequiredViewAsType(source, R.id.avatar_certification_upload_info_rl, "field 'avatarCertificationRl'", LinearLayout.class);
        target.successRl = Utils.findRequiredViewAsType(source, R.id.avatar_certification_success_rl, "field 'successRl'", RelativeLayout.class);
        target.firstNumTv = Utils.findRequiredViewAsType(source, R.id.certification_first_top_num_tv, "field 'firstNumTv'", TextView.class);
        target.firstTitleTv = Utils.findRequiredViewAsType(source, R.id.certification_first_top_title_tv, "field 'firstTitleTv'", TextView.class);
        target.secondNumTv = Utils.findRequiredViewAsType(source, R.id.certification_second_top_num_tv, "field 'secondNumTv'", TextView.class);
        target.secondTitleTv = Utils.findRequiredViewAsType(source, R.id.certification_second_top_title_tv, "field 'secondTitleTv'", TextView.class);
        target.thirdNumTv = Utils.findRequiredViewAsType(source, R.id.certification_third_top_num_tv, "field 'thirdNumTv'", TextView.class);
        target.thirdTitleTv = Utils.findRequiredViewAsType(source, R.id.certification_third_top_title_tv, "field 'thirdTitleTv'", TextView.class);
        target.selectAvatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_certification_select_avatar_img_iv, "field 'selectAvatarIv'", ImageView.class);
        target.selectAvatarLl = Utils.findRequiredViewAsType(source, R.id.avatar_certification_select_avatar_img_ll, "field 'selectAvatarLl'", LinearLayout.class);
        target.authStateTv = Utils.findRequiredViewAsType(source, R.id.avatar_certification_success_tv, "field 'authStateTv'", TextView.class);
        // One lookup serves both the getOrderTv field and its click listener; castView then checks
        // the type.
        View view = Utils.findRequiredView(source, R.id.avatar_certification_success_to_order_tv, "field 'getOrderTv' and method 'onClick'");
        target.getOrderTv = Utils.castView(view, R.id.avatar_certification_success_to_order_tv, "field 'getOrderTv'", TextView.class);
        view2131296432 = view;
        // DebouncingOnClickListener drops clicks that arrive right after one it has just handled,
        // so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound only for its click; the activity has no field for this view.
        view2131296318 = Utils.findRequiredView(source, R.id.accompany_home_top_attribute_iv, "method 'onClick'");
        view2131296318.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Gallery trigger: clicks on this layout reach the
        // avatar_certification_select_avatar_img_rl case in onClick.
        view2131296430 = Utils.findRequiredView(source, R.id.avatar_certification_select_avatar_img_rl, "method 'onClick'");
        view2131296430.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads and clears target first, so a second unbind sees null and throws.
        AvatarCertificationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references into the view tree.
        target.qmuiTopBar = null;
        target.avatarCertificationRl = null;
        target.successRl = null;
        target.firstNumTv = null;
        target.firstTitleTv = null;
        target.secondNumTv = null;
        target.secondTitleTv = null;
        target.thirdNumTv = null;
        target.thirdTitleTv = null;
        target.selectAvatarIv = null;
        target.selectAvatarLl = null;
        target.authStateTv = null;
        target.getOrderTv = null;

        // Listeners are removed so the views stop holding the anonymous listeners, which capture
        // target.
        view2131296432.setOnClickListener(null);
        view2131296432 = null;
        view2131296318.setOnClickListener(null);
        view2131296318 = null;
        view2131296430.setOnClickListener(null);
        view2131296430 = null;

        // Base bindings are released last, mirroring the constructor order.
        super.unbind();
    }
}
