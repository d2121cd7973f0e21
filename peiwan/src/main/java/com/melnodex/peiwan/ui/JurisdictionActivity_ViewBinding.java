/*
 * Connects JurisdictionActivity's nine annotated view fields to the layout. It routes clicks on
 * five of them, the back icon, the save button and the three level rows, to onViewClicked through
 * debouncing listeners. Each clickable view is stored in its own field so unbind can remove its
 * listener. The single-argument constructor uses the window's decor view as the root. unbind may
 * run only once, clearing the activity's fields, then the listeners, then the base binding.
 */
package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;

public class JurisdictionActivity_ViewBinding extends BaseActivity_ViewBinding {
    private JurisdictionActivity target;

    private View view7f0906dc;
    private View view7f090631;
    private View view7f0905ff;
    private View view7f0907ec;
    private View view7f090235;

    public JurisdictionActivity_ViewBinding(JurisdictionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public JurisdictionActivity_ViewBinding(final JurisdictionActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The view is found once and used both for the typed field and for the listener.
        // findRequiredView throws if the id is missing and castView throws if the view is not an
        // ImageView, so a layout change that drops or retypes one of these views fails at bind
        // time.
        target.returnim = Utils.castView(view = Utils.findRequiredView(source, R.id.returnim, "field 'returnim' and method 'onViewClicked'"), R.id.returnim, "field 'returnim'", ImageView.class);
        view7f0906dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views bound only as fields get no listener, so unbind just nulls them.
        target.titlename = Utils.findRequiredViewAsType(source, R.id.titlename, "field 'titlename'", TextView.class);
        target.preservation = Utils.castView(view = Utils.findRequiredView(source, R.id.preservation, "field 'preservation' and method 'onViewClicked'"), R.id.preservation, "field 'preservation'", TextView.class);
        view7f090631 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.personaldataTv = Utils.findRequiredViewAsType(source, R.id.personaldata_tv, "field 'personaldataTv'", TextView.class);
        target.personaldataRl = Utils.castView(view = Utils.findRequiredView(source, R.id.personaldata_rl, "field 'personaldataRl' and method 'onViewClicked'"), R.id.personaldata_rl, "field 'personaldataRl'", RelativeLayout.class);
        view7f0905ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.smallvideoTv = Utils.findRequiredViewAsType(source, R.id.smallvideo_tv, "field 'smallvideoTv'", TextView.class);
        target.smallvideoRl = Utils.castView(view = Utils.findRequiredView(source, R.id.smallvideo_rl, "field 'smallvideoRl' and method 'onViewClicked'"), R.id.smallvideo_rl, "field 'smallvideoRl'", RelativeLayout.class);
        view7f0907ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.dynamicTv = Utils.findRequiredViewAsType(source, R.id.dynamic_tv, "field 'dynamicTv'", TextView.class);
        target.dynamicRl = Utils.castView(view = Utils.findRequiredView(source, R.id.dynamic_rl, "field 'dynamicRl' and method 'onViewClicked'"), R.id.dynamic_rl, "field 'dynamicRl'", RelativeLayout.class);
        view7f090235 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JurisdictionActivity target = this.target;
        // A null target means unbind already ran; throwing keeps a second call from dereferencing
        // the listener fields it already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.returnim = null;
        target.titlename = null;
        target.preservation = null;
        target.personaldataTv = null;
        target.personaldataRl = null;
        target.smallvideoTv = null;
        target.smallvideoRl = null;
        target.dynamicTv = null;
        target.dynamicRl = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // capture the activity.
        view7f0906dc.setOnClickListener(null);
        view7f0906dc = null;
        view7f090631.setOnClickListener(null);
        view7f090631 = null;
        view7f0905ff.setOnClickListener(null);
        view7f0905ff = null;
        view7f0907ec.setOnClickListener(null);
        view7f0907ec = null;
        view7f090235.setOnClickListener(null);
        view7f090235 = null;

        super.unbind();
    }
}
