/*
 * Binds the line controller layout. The static inflate overloads inflate the layout and hand it to
 * bind, which finds each required child by id. It either returns a binding that holds every child
 * or throws with the name of the first missing id. Callers then reach children through the public
 * final fields and the root through getRoot.
 */
package com.tencent.qcloud.tuikit.timcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.R;

public final class TimcommonLineControllerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout contentText;

  @NonNull
  public final View disableMask;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final View topLine;

  @NonNull
  public final LinearLayout viewContainer;

  private TimcommonLineControllerViewBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull Switch btnSwitch, @NonNull TextView content,
      @NonNull LinearLayout contentText, @NonNull View disableMask, @NonNull TextView name,
      @NonNull ImageView rightArrow, @NonNull View topLine, @NonNull LinearLayout viewContainer) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnSwitch = btnSwitch;
    this.content = content;
    this.contentText = contentText;
    this.disableMask = disableMask;
    this.name = name;
    this.rightArrow = rightArrow;
    this.topLine = topLine;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimcommonLineControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the XML root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimcommonLineControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand only when asked, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.timcommon_line_controller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimcommonLineControllerViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Reaching the return at the end of this labeled block means every view was found. Any break
    // skips it and lands on the error path with id still set to the lookup that failed.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      Switch btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentText;
      LinearLayout contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.disable_mask;
      View disableMask = ViewBindings.findChildViewById(rootView, id);
      if (disableMask == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.view_container;
      LinearLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException even after
      // every child was found.
      return new TimcommonLineControllerViewBinding((LinearLayout) rootView, bottomLine, btnSwitch,
          content, contentText, disableMask, name, rightArrow, topLine, viewContainer);
    }
    // The numeric id is turned into its resource name, in package:type/entry form, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
