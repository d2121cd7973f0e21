/*
 * Connects PushDynamicActivity to its layout. Each bound field is looked up by id in the given
 * root view and assigned to the activity, and five clickable views are routed to the activity's
 * single onClick through debouncing listeners. unbind reverses this by nulling the activity's
 * fields and detaching the listeners, and it may run only once per binding.
 */
package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.melnodex.peiwan.utils.ContactEditText;

public class PushDynamicActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Kept so unbind can reach the activity's fields; set to null once the bindings are cleared.
     */
    private PushDynamicActivity target;

    /**
     * The click views are kept so unbind can remove their listeners.
     */
    private View view7f090727;//rl_input
    private View view7f090952;//tv_push
    private View view7f0908e6;//tv_cancel
    private View view7f090664;//push_dynamic_location_rl
    private View view7f09065f;//push_dynamic_at_rl

    /**
     * Uses the window's decor view as the root, so views anywhere in the activity's content can be
     * found.
     */
    public PushDynamicActivity_ViewBinding(PushDynamicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PushDynamicActivity_ViewBinding(final PushDynamicActivity target, View source) {
        super(target, source);

        this.target = target;

        // Required lookups throw if the id is absent or the view has another type, so a layout
        // mismatch shows up at bind time rather than as a null field later.
        target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", ContactEditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.location = Utils.findRequiredViewAsType(source, R.id.push_dynamic_location_tv, "field 'location'", TextView.class);
        target.dynamicAtTv = Utils.findRequiredViewAsType(source, R.id.push_dynamic_at_tv, "field 'dynamicAtTv'", TextView.class);
        target.title = Utils.findRequiredView(source, R.id.title, "field 'title'");
        View view;
        view = Utils.findRequiredView(source, R.id.rl_input, "method 'onClick'");
        view7f090727 = view;
        // The debouncing listener drops rapid repeated taps before forwarding. All five listeners
        // call the same onClick, which dispatches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_push, "method 'onClick'");
        view7f090952 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        view7f0908e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.push_dynamic_location_rl, "method 'onClick'");
        view7f090664 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.push_dynamic_at_rl, "method 'onClick'");
        view7f09065f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PushDynamicActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mEtInput = null;
        target.recyclerView = null;
        target.location = null;
        target.dynamicAtTv = null;
        target.title = null;

        // Removing the listeners drops the anonymous listeners' references to the activity.
        view7f090727.setOnClickListener(null);
        view7f090727 = null;
        view7f090952.setOnClickListener(null);
        view7f090952 = null;
        view7f0908e6.setOnClickListener(null);
        view7f0908e6 = null;
        view7f090664.setOnClickListener(null);
        view7f090664 = null;
        view7f09065f.setOnClickListener(null);
        view7f09065f = null;

        // Base class cleanup runs last, after this class has cleared its own fields.
        super.unbind();
    }
}
