/*
 * Butter Knife binding that assigns the eight required views of the profile layout to the
 * fragment's fields by id and type. unbind clears every one of them and throws if called again.
 * Field order here must match the fragment's declared fields by name, not by position.
 */
package com.melnodex.peiwan.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class UserHomeInfoFragment_ViewBinding implements Unbinder {
  private UserHomeInfoFragment target;

  public UserHomeInfoFragment_ViewBinding(UserHomeInfoFragment target, View source) {
    this.target = target;

    // Each lookup fails if its id is absent from the layout or holds a different view type.
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.llSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvConstellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tvConstellation'", TextView.class);
    target.llConstellation = Utils.findRequiredViewAsType(source, R.id.ll_constellation, "field 'llConstellation'", LinearLayout.class);
    target.rvAuth = Utils.findRequiredViewAsType(source, R.id.rv_auth, "field 'rvAuth'", RecyclerView.class);
    target.llFriendRequest = Utils.findRequiredViewAsType(source, R.id.ll_friend_request, "field 'llFriendRequest'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserHomeInfoFragment target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment detect an unbound view by a null check.
    target.tvSign = null;
    target.llSign = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvConstellation = null;
    target.llConstellation = null;
    target.rvAuth = null;
    target.llFriendRequest = null;
  }
}
