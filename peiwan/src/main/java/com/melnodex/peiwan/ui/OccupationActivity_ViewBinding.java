/*
 * Connects OccupationActivity's back icon, title, save text and list to their layout views, and
 * sends taps on the back icon and save text to onViewClicked. unbind detaches them all and may run
 * only once.
 */
package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;

public class OccupationActivity_ViewBinding extends BaseActivity_ViewBinding {
    private OccupationActivity target;

    /**
     * The two click targets, kept so unbind can remove their listeners.
     */
    private View view2131298012;
    private View view2131297841;

    public OccupationActivity_ViewBinding(OccupationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OccupationActivity_ViewBinding(final OccupationActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Found once as a plain view so the same object can fill the field after a type-checked
        // cast and also take the listener.
        view = Utils.findRequiredView(source, R.id.returnim, "field 'returnim' and method 'onViewClicked'");
        target.returnim = Utils.castView(view, R.id.returnim, "field 'returnim'", ImageView.class);
        view2131298012 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed through so onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        target.titlename = Utils.findRequiredViewAsType(source, R.id.titlename, "field 'titlename'", TextView.class);
        view = Utils.findRequiredView(source, R.id.preservation, "field 'preservation' and method 'onViewClicked'");
        target.preservation = Utils.castView(view, R.id.preservation, "field 'preservation'", TextView.class);
        view2131297841 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list is bound without a listener; row taps go through the adapter's item listener.
        target.occupationRv = Utils.findRequiredViewAsType(source, R.id.occupation_rv, "field 'occupationRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OccupationActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.returnim = null;
        target.titlename = null;
        target.preservation = null;
        target.occupationRv = null;

        // Removing the listeners drops their reference to the activity.
        view2131298012.setOnClickListener(null);
        view2131298012 = null;
        view2131297841.setOnClickListener(null);
        view2131297841 = null;

        super.unbind();
    }
}
