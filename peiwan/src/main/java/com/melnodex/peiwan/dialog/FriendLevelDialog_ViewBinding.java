/*
 * Wires FriendLevelDialog's cancel text to its onClick through a debouncing click listener, and
 * removes that wiring on unbind. The one-argument constructor searches the dialog window's decor
 * view.
 */
package com.melnodex.peiwan.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class FriendLevelDialog_ViewBinding implements Unbinder {
    private FriendLevelDialog target;

    private View view7f090285;

    @UiThread
    public FriendLevelDialog_ViewBinding(FriendLevelDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FriendLevelDialog_ViewBinding(final FriendLevelDialog target, View source) {
        this.target = target;

        View view;
        // Throws if fiend_level_cancel_tv is missing from source; the description names the bound
        // method in that error.
        view = Utils.findRequiredView(source, R.id.fiend_level_cancel_tv, "method 'onClick'");
        view7f090285 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind works once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the listener stops the view from keeping a reference to the dialog.
        view7f090285.setOnClickListener(null);
        view7f090285 = null;
    }
}
