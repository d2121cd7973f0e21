/*
 * Binding type for the activity_base_webview layout that exposes its ProgressBar and WebView as
 * final fields. The static inflate and bind methods all end in ViewDataBinding.inflateInternal or
 * the inherited bind call with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and ActivityBaseWebviewBindingImpl supplies the concrete
 * views and the rebind logic.
 */
package com.comm.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.library.R;

@SuppressWarnings("unchecked")
public abstract class ActivityBaseWebviewBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webview;

    /**
     * Both views come from the subclass constructor, which takes them from mapped view slots 3 and
     * 2.
     */
    protected ActivityBaseWebviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ProgressBar progressBar, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.webview = webview;
    }

    /**
     * With attachToRoot false the inflated view comes back unattached, and root is used only for
     * layout params.
     */
    public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBaseWebviewBinding>inflateInternal(inflater, R.layout.activity_base_webview, root, attachToRoot, component);
    }

    public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated without parent layout params and
        // stays unattached.
        return ViewDataBinding.<ActivityBaseWebviewBinding>inflateInternal(inflater, R.layout.activity_base_webview, null, false, component);
    }

    public static ActivityBaseWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBaseWebviewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from activity_base_webview, since the inherited
        // bind resolves the binding by that layout id.
        return (ActivityBaseWebviewBinding)bind(component, view, R.layout.activity_base_webview);
    }
}
