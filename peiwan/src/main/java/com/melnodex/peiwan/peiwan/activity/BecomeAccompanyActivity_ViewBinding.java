/*
 * Binds qmuiTopBar and routes clicks on accompany_home_top_attribute_iv to
 * BecomeAccompanyActivity.onClick; unbind clears both and may run only once.
 */
package com.melnodex.peiwan.peiwan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * checkBox has no binding here; the activity looks it up itself in initView.
 */
public class BecomeAccompanyActivity_ViewBinding extends BaseActivity_ViewBinding {
    private BecomeAccompanyActivity target;

    private View view2131296318;

    /**
     * Uses the window's decor view as root, so the layout must already be set or the required
     * lookups throw.
     */
    public BecomeAccompanyActivity_ViewBinding(BecomeAccompanyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BecomeAccompanyActivity_ViewBinding(final BecomeAccompanyActivity target, View source) {
        super(target, source);

        this.target = target;

        target.qmuiTopBar = Utils.findRequiredViewAsType(source, R.id.qmui_top_bar, "field 'qmuiTopBar'", QMUITopBar.class);
        view2131296318 = Utils.findRequiredView(source, R.id.accompany_home_top_attribute_iv, "method 'onClick'");
        // Debounced, so a quick double tap on a checked box starts MoreGamesActivity once.
        view2131296318.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BecomeAccompanyActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.qmuiTopBar = null;

        // Detaching the listener stops the view from holding the anonymous class, which captures
        // target.
        view2131296318.setOnClickListener(null);
        view2131296318 = null;

        super.unbind();
    }
}
