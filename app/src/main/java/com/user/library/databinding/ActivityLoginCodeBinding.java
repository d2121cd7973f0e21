/*
 * Declares the typed binding for the activity_login_code layout. It exposes the commit button, the
 * code field, the included title bar and the hint text as public fields. It also holds the
 * bindable state and click variables and offers static inflate and bind entry points. Each entry
 * point hands the layout id to the data binding library, which returns the concrete binding for
 * it. The abstract setters leave flag tracking and rebinding to that subclass; the getters only
 * return the stored fields.
 */
package com.user.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.user.library.activity.LoginCodeActivity;
import com.user.library.vm.LoginCodeVm;

public abstract class ActivityLoginCodeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnNextCommit;
    @NonNull
    public final android.widget.EditText etPhoneCode;
    @NonNull
    public final com.comm.library.databinding.ViewBaseTitlebarBinding inctitle;
    @NonNull
    public final android.widget.TextView tvHint;

    /**
     * _localFieldCount is how many observable slots the subclass watches. The view arguments are
     * already resolved from the mapped bindings before this runs.
     */
    protected ActivityLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
                                       , android.widget.Button btnNextCommit
                                       , android.widget.EditText etPhoneCode
                                       , com.comm.library.databinding.ViewBaseTitlebarBinding inctitle
                                       , android.widget.TextView tvHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNextCommit = btnNextCommit;
        this.etPhoneCode = etPhoneCode;
        this.inctitle = inctitle;
        this.tvHint = tvHint;
    }

    /**
     * Implementations store the value in mState and schedule a rebind; getState then returns it
     * unchanged, including null.
     */
    public abstract void setState(@Nullable LoginCodeVm State);

    @Nullable
    public LoginCodeVm getState() {
        return mState;
    }

    public abstract void setClick(@Nullable LoginCodeActivity.MyClick Click);

    @Nullable
    public LoginCodeActivity.MyClick getClick() {
        return mClick;
    }

    /**
     * Written by the subclass setter; click callbacks read it when a tap happens rather than
     * during binding.
     */
    @Bindable
    @Nullable
    protected LoginCodeActivity.MyClick mClick;
    @Bindable
    @Nullable
    protected LoginCodeVm mState;

    /**
     * Uses the default component from DataBindingUtil; when attachToRoot is true, the inflated
     * view is added to root.
     */
    @NonNull
    public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, com.user.library.R.layout.activity_login_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so nothing is attached and no parent layout parameters apply.
     */
    @NonNull
    @Deprecated
    public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, com.user.library.R.layout.activity_login_code, null, false, component);
    }

    @NonNull
    public static ActivityLoginCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of activity_login_code, since the result is cast to this binding
     * type.
     */
    @NonNull
    @Deprecated
    public static ActivityLoginCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginCodeBinding) bind(component, view, com.user.library.R.layout.activity_login_code);
    }
}
