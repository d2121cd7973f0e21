/*
 * Binds the dialog's views. It looks up the required list and close button in the source view and
 * routes close clicks to the dialog's onClick; unbind reverses this and works only once.
 */
package com.melnodex.peiwan.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class WaitUpMicSelectDialog_ViewBinding implements Unbinder {
    private WaitUpMicSelectDialog target;

    private View rlCloseView;

    public WaitUpMicSelectDialog_ViewBinding(WaitUpMicSelectDialog target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the layout lacks this id. The message names the field being
        // bound.
        target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_close, "method 'onClick'");
        rlCloseView = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap calls onClick
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        WaitUpMicSelectDialog target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recy = null;

        rlCloseView.setOnClickListener(null);
        rlCloseView = null;
    }
}
