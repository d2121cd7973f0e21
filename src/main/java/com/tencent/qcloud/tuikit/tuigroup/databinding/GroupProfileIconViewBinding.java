/*
 * Holds typed references to the group profile icon layout, whose RelativeLayout root contains a
 * SynthesizedImageView. Only the icon is looked up. The second field is the root itself, so
 * getRoot and profileIconGroup return the same object.
 */
package com.tencent.qcloud.tuikit.tuigroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.SynthesizedImageView;
import com.tencent.qcloud.tuikit.tuigroup.R;

public final class GroupProfileIconViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the root by id, and bind throws if it is absent.
   */
  @NonNull
  public final SynthesizedImageView profileIcon;

  /**
   * Same object as rootView, so changes made through it apply to the root.
   */
  @NonNull
  public final RelativeLayout profileIconGroup;

  private GroupProfileIconViewBinding(@NonNull RelativeLayout rootView,
      @NonNull SynthesizedImageView profileIcon, @NonNull RelativeLayout profileIconGroup) {
    this.rootView = rootView;
    this.profileIcon = profileIcon;
    this.profileIconGroup = profileIconGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupProfileIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupProfileIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root pick up the parent's layout
    // params. The add happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.group_profile_icon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupProfileIconViewBinding bind(@NonNull View rootView) {
    // The only lookup, and it searches below the root. A missing icon throws here, before any cast
    // of the root.
    int id = R.id.profile_icon;
    SynthesizedImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
    if (profileIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root layout is itself the profile icon group.
    RelativeLayout profileIconGroup = (RelativeLayout) rootView;

    // The same RelativeLayout fills both the root and group parameters. A root of another class
    // fails the cast above with a ClassCastException.
    return new GroupProfileIconViewBinding(profileIconGroup, profileIcon, profileIconGroup);
  }
}
