/*
 * View binding for dialog_youngdialog: a LinearLayout root holding the Button btnClose, the
 * EditText etPwd and the TextView tvHint. bind looks the three views up in a fixed order and
 * builds the binding only when all are found; otherwise it throws with the name of the first
 * missing view.
 */
package com.comm.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.library.R;

@SuppressWarnings("unchecked")
public final class DialogYoungdialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final TextView tvHint;

    private DialogYoungdialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
            @NonNull EditText etPwd, @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.etPwd = etPwd;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogYoungdialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogYoungdialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent true with a null parent fails at addView, so callers that ask for
        // attachment must pass a parent.
        View root = inflater.inflate(R.layout.dialog_youngdialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogYoungdialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run btn_close, et_pwd, tv_hint, and id is overwritten before each one; for
        // example, if btn_close exists but et_pwd does not, the block breaks at et_pwd, tv_hint is
        // never checked, and the message ends in id/et_pwd.
        missingId: {
            id = R.id.btn_close;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.et_pwd;
            EditText etPwd = ViewBindings.findChildViewById(rootView, id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            // Reached only with all three views non-null; the root must be a LinearLayout or the
            // cast fails.
            return new DialogYoungdialogBinding((LinearLayout) rootView, btnClose, etPwd, tvHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view therefore shows up as a NullPointerException during bind, not later when
        // one of the fields is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
