/*
 * Binds the top bar of MoreContantsActivity from a view tree and clears it again. The one-argument
 * constructor uses the activity's decor view as that tree. unbind nulls this binding's target
 * first, so a second call throws IllegalStateException; it then clears the field and lets the base
 * binding finish.
 */
package com.melnodex.peiwan.ui;

import android.view.View;

import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MoreContantsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MoreContantsActivity target;

    public MoreContantsActivity_ViewBinding(MoreContantsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MoreContantsActivity_ViewBinding(MoreContantsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.qmuiTopBar = Utils.findRequiredViewAsType(source, R.id.qmui_top_bar, "field 'qmuiTopBar'", QMUITopBar.class);
    }

    @Override
    public void unbind() {
        MoreContantsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.qmuiTopBar = null;

        super.unbind();
    }
}
