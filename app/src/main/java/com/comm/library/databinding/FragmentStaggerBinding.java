/*
 * Binding type for fragment_stagger, which exposes no views or variables, only the inflate and
 * bind entry points. Each overload without a component forwards with
 * DataBindingUtil.getDefaultComponent(), and the component-taking overloads pass the
 * fragment_stagger layout id to the ViewDataBinding helpers.
 */
package com.comm.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.library.R;

@SuppressWarnings("unchecked")
public abstract class FragmentStaggerBinding extends ViewDataBinding {
    /**
     * FragmentStaggerBindingImpl passes 0 as the local field count because the layout has no
     * observable fields.
     */
    protected FragmentStaggerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentStaggerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStaggerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the result is unattached and root only supplies layout params.
        return ViewDataBinding.<FragmentStaggerBinding>inflateInternal(inflater, R.layout.fragment_stagger, root, attachToRoot, component);
    }

    public static FragmentStaggerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStaggerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the view has no parent layout params and is not
        // attached anywhere.
        return ViewDataBinding.<FragmentStaggerBinding>inflateInternal(inflater, R.layout.fragment_stagger, null, false, component);
    }

    public static FragmentStaggerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStaggerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_stagger, because the inherited
        // bind resolves the binding by that layout id.
        return (FragmentStaggerBinding)bind(component, view, R.layout.fragment_stagger);
    }
}
