package com.user.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.user.library.R;

/**
 * A view binding class for the file item_tag.xml.
 */
@SuppressWarnings("ALL")
public final class ItemTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private, so instances come only from bind, which checks the root's type.
   */
  private ItemTagBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the included layout.
   *
   * @param inflater
   *     the layout inflater
   *
   * @return a new instance of the binding class.
   */
  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row that the caller must add to a parent.
    return ItemTagBinding.inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the included layout.
   *
   * @param inflater
   *     the layout inflater
   * @param parent
   *     the included layout's parent
   * @param attachToParent
   *     whether to attach the inflated hierarchy to parent
   *
   * @return a new instance of the binding class.
   */
  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached and adds the view itself, so the returned root is the layout's own
    // root, not parent.
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemTagBinding.bind(root);
  }

  /**
   * Join inflated views with the provided root.
   *
   * @param rootView
   *     root view of the inflated layout.
   *
   * @return a binding instance.
   */
  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    // Explicit check, because @NonNull is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RelativeLayout, the type of item_tag's root.
    return new ItemTagBinding((RelativeLayout) rootView);
  }
}
