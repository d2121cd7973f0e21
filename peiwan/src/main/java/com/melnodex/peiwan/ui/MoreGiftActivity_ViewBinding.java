/*
 * Connects MoreGiftActivity's views and its returnim click handler to a view tree, and undoes this
 * in unbind. The constructor finds returnim first, casts it and keeps it as returnimView. It then
 * attaches a DebouncingOnClickListener that calls onViewClicked; the other three fields are looked
 * up by id and type. unbind clears the target reference before anything else, so a second call
 * throws IllegalStateException.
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

public class MoreGiftActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MoreGiftActivity target;

    private View returnimView;

    public MoreGiftActivity_ViewBinding(MoreGiftActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MoreGiftActivity_ViewBinding(final MoreGiftActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.returnim, "field 'returnim' and method 'onViewClicked'");
        target.returnim = Utils.castView(view, R.id.returnim, "field 'returnim'", ImageView.class);
        // Kept so unbind can still detach the click listener after the target's own returnim field
        // has been nulled.
        returnimView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.titlename = Utils.findRequiredViewAsType(source, R.id.titlename, "field 'titlename'", TextView.class);
        target.preservation = Utils.findRequiredViewAsType(source, R.id.preservation, "field 'preservation'", TextView.class);
        target.rewardRv = Utils.findRequiredViewAsType(source, R.id.reward_rv, "field 'rewardRv'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MoreGiftActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnim = null;
        target.titlename = null;
        target.preservation = null;
        target.rewardRv = null;

        // Removing the listener drops the anonymous class's reference to the activity, which it
        // holds through the final target parameter.
        returnimView.setOnClickListener(null);
        returnimView = null;

        super.unbind();
    }
}
