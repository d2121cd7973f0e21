/*
 * Declares the typed binding for the activity_login_forget layout. It exposes the commit button,
 * the code field and the included title bar as public fields, and holds the bindable LoginForgetVm
 * state and ForgetPwdActivity.MyClick handler. Static inflate and bind overloads pass the layout
 * id and a component to the data binding library, which supplies the concrete binding. The
 * abstract setters leave storage and rebinding to that subclass; the getters only return the
 * current fields.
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

import com.user.library.activity.ForgetPwdActivity;
import com.user.library.vm.LoginForgetVm;

public abstract class ActivityLoginForgetBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnNextCommit;
    @NonNull
    public final android.widget.EditText etPhoneCode;
    @NonNull
    public final com.comm.library.databinding.ViewBaseTitlebarBinding inctitle;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     * The views are resolved by the subclass and handed in here.
     */
    protected ActivityLoginForgetBinding(Object _bindingComponent, View _root, int _localFieldCount
                                         , android.widget.Button btnNextCommit
                                         , android.widget.EditText etPhoneCode
                                         , com.comm.library.databinding.ViewBaseTitlebarBinding inctitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNextCommit = btnNextCommit;
        this.etPhoneCode = etPhoneCode;
        this.inctitle = inctitle;
    }

    /**
     * Implementations keep the value in mState and schedule a rebind; passing null clears the
     * model.
     */
    public abstract void setState(@Nullable LoginForgetVm State);

    @Nullable
    public LoginForgetVm getState() {
        return mState;
    }

    /**
     * Implementations keep the handler in mClick; getClick returns whatever was stored last,
     * possibly null.
     */
    public abstract void setClick(@Nullable ForgetPwdActivity.MyClick Click);

    @Nullable
    public ForgetPwdActivity.MyClick getClick() {
        return mClick;
    }

    /**
     * Marked bindable so that layout expressions can refer to it as click and state; the subclass
     * setters are the only writers shown.
     */
    @Bindable
    @Nullable
    protected ForgetPwdActivity.MyClick mClick;
    @Bindable
    @Nullable
    protected LoginForgetVm mState;

    @NonNull
    public static ActivityLoginForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_login_forget with the given component. attachToRoot controls whether the
     * new view is added to root.
     */
    @NonNull
    @Deprecated
    public static ActivityLoginForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginForgetBinding>inflateInternal(inflater, com.user.library.R.layout.activity_login_forget, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginForgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attachment, so the caller must add the returned root view itself.
        return ViewDataBinding.<ActivityLoginForgetBinding>inflateInternal(inflater, com.user.library.R.layout.activity_login_forget, null, false, component);
    }

    @NonNull
    public static ActivityLoginForgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginForgetBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of activity_login_forget, because the result is cast to this
        // binding type.
        return (ActivityLoginForgetBinding) bind(component, view, com.user.library.R.layout.activity_login_forget);
    }
}
