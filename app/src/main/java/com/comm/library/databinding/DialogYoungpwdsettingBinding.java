/*
 * View binding for dialog_youngpwdsetting: a LinearLayout root with the Button btnCommit and two
 * EditText fields, etPwd1 and etPwd2. inflate hands the inflated root to bind, which requires all
 * three children and throws NullPointerException naming the first one it cannot find.
 */
package com.comm.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.library.R;

@SuppressWarnings("unchecked")
public final class DialogYoungpwdsettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCommit;

    @NonNull
    public final EditText etPwd1;

    @NonNull
    public final EditText etPwd2;

    private DialogYoungpwdsettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
            @NonNull EditText etPwd1, @NonNull EditText etPwd2) {
        this.rootView = rootView;
        this.btnCommit = btnCommit;
        this.etPwd1 = etPwd1;
        this.etPwd2 = etPwd2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogYoungpwdsettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogYoungpwdsettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached so it gets the parent's layout params, then added only
        // when attachToParent is true; that case needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_youngpwdsetting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogYoungpwdsettingBinding bind(@NonNull View rootView) {
        int id;
        // Order of checks is btn_commit, et_pwd1, et_pwd2; for example, a layout lacking only
        // et_pwd2 passes the first two lookups and then breaks with id set to et_pwd2.
        missingId: {
            id = R.id.btn_commit;
            Button btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.et_pwd1;
            EditText etPwd1 = ViewBindings.findChildViewById(rootView, id);
            if (etPwd1 == null) {
                break missingId;
            }

            id = R.id.et_pwd2;
            EditText etPwd2 = ViewBindings.findChildViewById(rootView, id);
            if (etPwd2 == null) {
                break missingId;
            }

            // All three views were found by this point, and the root must be a LinearLayout or the
            // cast fails.
            return new DialogYoungpwdsettingBinding((LinearLayout) rootView, btnCommit, etPwd1,
                    etPwd2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the full package:id/name form, so the message names the exact
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
