/*
 * Binds SendRoomToHomeFragment's list and edit box by id into its fields, and attaches no click
 * listeners. unbind clears both fields and throws if it is called after the bindings have already
 * been cleared.
 */
package com.melnodex.peiwan.ui.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class SendRoomToHomeFragment_ViewBinding implements Unbinder {
    private SendRoomToHomeFragment target;

    public SendRoomToHomeFragment_ViewBinding(SendRoomToHomeFragment target, View source) {
        this.target = target;

        // A missing view throws, and the message names the field that expected it.
        target.list = Utils.findRequiredViewAsType(source, R.id.lv, "field 'list'", RecyclerView.class);
        target.ed_info = Utils.findRequiredViewAsType(source, R.id.ed_info, "field 'ed_info'", EditText.class);
    }

    @Override
    public void unbind() {
        SendRoomToHomeFragment target = this.target;
        // The first unbind clears target, so any later call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list = null;
        target.ed_info = null;
    }
}
