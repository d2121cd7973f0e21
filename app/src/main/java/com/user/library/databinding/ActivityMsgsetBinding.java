package com.user.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_msgset. It exposes no view fields, only the root, and its static
 * methods produce the concrete binding.
 */
public abstract class ActivityMsgsetBinding extends ViewDataBinding {

    /**
     * This constructor is protected because this class should be extended and used with
     * ::inflate methods.
     */
    protected ActivityMsgsetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates a binding object from the inflater and parent ViewGroup
     * using the default binding Component.
     *
     * @param inflater The inflater used to inflate the View.
     * @param parent The parent ViewGroup to use as a container.
     * @param attachToParent Whether to attach the inflated View to the parent.
     * @return The binding object for the inflated View.
     */
    @NonNull
    public static ActivityMsgsetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component, which stays null unless one has been set through
        // DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a binding object from the inflater and parent ViewGroup.
     *
     * @param inflater The inflater used to inflate the View.
     * @param parent The parent ViewGroup to use as a container.
     * @param bindingComponent The binding component to use with the binding.
     * @param attachToParent Whether to attach the inflated View to the parent.
     * @return The binding object for the inflated View.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead to use default binding Component.
     */
    @SuppressWarnings("deprecation")
    @NonNull
    @Deprecated
    public static ActivityMsgsetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The parent supplies layout params for the root even when attachToParent is false. With
        // true, the root is also added to it.
        return (ActivityMsgsetBinding)ViewDataBinding.<ActivityMsgsetBinding>inflateInternal(inflater, com.user.library.R.layout.activity_msgset, parent, attachToParent, bindingComponent);
    }
    /**
     * Inflates a binding object from the inflater
     * using the default binding Component.
     *
     * @param inflater The inflater used to inflate the View.
     * @return The binding object for the inflated View.
     */
    @NonNull
    public static ActivityMsgsetBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload with a parent, but without a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a binding object from the inflater.
     *
     * @param inflater The inflater used to inflate the View.
     * @param bindingComponent The binding component to use with the binding.
     * @return The binding object for the inflated View.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)} instead to use default binding Component.
     */
    @SuppressWarnings("deprecation")
    @NonNull
    @Deprecated
    public static ActivityMsgsetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return (ActivityMsgsetBinding)ViewDataBinding.<ActivityMsgsetBinding>inflateInternal(inflater, com.user.library.R.layout.activity_msgset, null, false, bindingComponent);
    }
    /**
     * Binds to the given root View using the default binding Component.
     *
     * @param view the root View to bind.
     * @return The binding object for the given View.
     */
    @NonNull
    public static ActivityMsgsetBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to the given root View.
     * @param view the root View to bind.
     * @param bindingComponent The binding component to use with the binding.
     * @return The binding object for the given View.
     *
     * @deprecated Use {@link #bind(View)} instead to use default binding Component.
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    public static ActivityMsgsetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the concrete binding class for the given view.
        return (ActivityMsgsetBinding)bind(bindingComponent, view, com.user.library.R.layout.activity_msgset);
    }
}
