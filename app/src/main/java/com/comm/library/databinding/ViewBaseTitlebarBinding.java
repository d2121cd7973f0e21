/*
 * View binding for view_base_titlebar. inflate builds the layout and hands its root to bind, which
 * looks up the centred-title toolbar and the right-hand text by id and throws if either is
 * missing. The fields then give callers those two views, and getRoot returns the FrameLayout root.
 */
package com.comm.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.library.R;
import com.comm.library.weight.CenterTitleToolbar;

/**
 * Binding for view_base_titlebar, the plain title bar that other layouts include.
 */
public final class ViewBaseTitlebarBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CenterTitleToolbar toolbarNormal;

    @NonNull
    public final TextView tvToolbarRight;

    private ViewBaseTitlebarBinding(@NonNull FrameLayout rootView,
            @NonNull CenterTitleToolbar toolbarNormal, @NonNull TextView tvToolbarRight) {
        this.rootView = rootView;
        this.toolbarNormal = toolbarNormal;
        this.tvToolbarRight = tvToolbarRight;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBaseTitlebarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params, then added by hand when
        // asked; with attachToParent true the parent must not be null.
        View root = inflater.inflate(R.layout.view_base_titlebar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBaseTitlebarBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is left early with id holding the first id that was not found; only a
        // full match reaches the return.
        missingId: {
            id = R.id.toolbar_normal;
            CenterTitleToolbar toolbarNormal = ViewBindings.findChildViewById(rootView, id);
            if (toolbarNormal == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_right;
            TextView tvToolbarRight = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarRight == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws.
            return new ViewBaseTitlebarBinding((FrameLayout) rootView, toolbarNormal, tvToolbarRight);
        }
        // The missing id is turned into its resource name, so the message names the view rather
        // than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
