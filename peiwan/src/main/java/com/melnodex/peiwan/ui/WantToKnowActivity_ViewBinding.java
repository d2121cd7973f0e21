/*
 * Binds the top bar and the user list view of WantToKnowActivity after the base class binds its
 * own views. unbind clears both fields before releasing the base bindings.
 */
package com.melnodex.peiwan.ui;

import android.view.View;

import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.melnodex.peiwan.widget.WantKnowView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class WantToKnowActivity_ViewBinding extends BaseActivity_ViewBinding {
    private WantToKnowActivity target;

    public WantToKnowActivity_ViewBinding(WantToKnowActivity target) {
        // With no explicit source, views are looked up in the window's decor view, which holds the
        // whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    public WantToKnowActivity_ViewBinding(WantToKnowActivity target, View source) {
        super(target, source);

        this.target = target;

        target.qmuiTopBar = Utils.findRequiredViewAsType(source, R.id.qmui_top_bar, "field 'qmuiTopBar'", QMUITopBar.class);
        target.wantKnowView = Utils.findRequiredViewAsType(source, R.id.want_know_view, "field 'wantKnowView'", WantKnowView.class);
    }

    @Override
    public void unbind() {
        WantToKnowActivity target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.qmuiTopBar = null;
        target.wantKnowView = null;

        // The base bindings are released last, after this class's own fields.
        super.unbind();
    }
}
