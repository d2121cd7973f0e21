/*
 * Binds the cancel-order screen's views into fields of a CancellationOfOrderActivity and routes
 * two of them to its onViewClicked through debounced click listeners. The short constructor uses
 * the window's decor view as the root and delegates to the two-argument one. unbind reverses every
 * binding and may run only once.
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

/**
 * 取消订单
 */

public class CancellationOfOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Stays set until unbind runs; a null value marks the bindings as already cleared.
     */
    private CancellationOfOrderActivity target;
    /**
     * Kept only so unbind can detach this view's click listener.
     */
    private View view7f0906dc;
    private View view7f090135;

    public CancellationOfOrderActivity_ViewBinding(CancellationOfOrderActivity cancellationOfOrderActivity) {
        // The decor view roots the whole window, so every id lookup searches the full activity
        // layout.
        this(cancellationOfOrderActivity, cancellationOfOrderActivity.getWindow().getDecorView());
    }

    public CancellationOfOrderActivity_ViewBinding(final CancellationOfOrderActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredView throws if the id is absent from source, and the description string
        // becomes part of that error message.
        View findRequiredView = Utils.findRequiredView(source, R.id.returnim, "field 'returnim' and method 'onViewClicked'");
        target.returnim = Utils.castView(findRequiredView, R.id.returnim, "field 'returnim'", ImageView.class);
        this.view7f0906dc = findRequiredView;
        // ButterKnife's debouncing listener ignores a further click that arrives before the
        // previous one has been reset.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titlename = Utils.findRequiredViewAsType(source, R.id.titlename, "field 'titlename'", TextView.class);
        target.preservation = Utils.findRequiredViewAsType(source, R.id.preservation, "field 'preservation'", TextView.class);
        target.cancelReasonRv = Utils.findRequiredViewAsType(source, R.id.cancel_reason_rv, "field 'cancelReasonRv'", RecyclerView.class);
        // The same local is reused for the second clickable view, and its reference is stored
        // before its listener is attached.
        findRequiredView = Utils.findRequiredView(source, R.id.cancellation, "field 'cancellation' and method 'onViewClicked'");
        target.cancellation = Utils.castView(findRequiredView, R.id.cancellation, "field 'cancellation'", TextView.class);
        this.view7f090135 = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CancellationOfOrderActivity cancellationOfOrderActivity = this.target;
        // A second call finds target null and reaches the IllegalStateException below.
        if (cancellationOfOrderActivity != null) {
            this.target = null;
            cancellationOfOrderActivity.returnim = null;
            cancellationOfOrderActivity.titlename = null;
            cancellationOfOrderActivity.preservation = null;
            cancellationOfOrderActivity.cancelReasonRv = null;
            cancellationOfOrderActivity.cancellation = null;
            // Listeners are removed before the references are dropped, because each anonymous
            // listener captures the activity.
            this.view7f0906dc.setOnClickListener(null);
            this.view7f0906dc = null;
            this.view7f090135.setOnClickListener(null);
            this.view7f090135 = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
