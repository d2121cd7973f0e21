/*
 * Binds the city type dialog layout: a LinearLayout root holding a RecyclerView and a TextView.
 * Both inflate overloads go through bind, which looks up the two children by id and throws an
 * exception naming the first one that is missing.
 */
package com.home.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.home.library.R;

public final class DialogCityTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final RecyclerView recyType;

  @NonNull
  public final TextView tvClick;

  private DialogCityTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottom,
      @NonNull RecyclerView recyType, @NonNull TextView tvClick) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.recyType = recyType;
    this.tvClick = tvClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCityTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the view is added afterwards only when attachToParent is
    // true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_city_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCityTypeBinding bind(@NonNull View rootView) {
    // The root itself is exposed as bottom, so bottom and getRoot return the same object; the cast
    // throws ClassCastException if the root is not a LinearLayout.
    LinearLayout bottom = (LinearLayout) rootView;

    int id;
    // id is set before each lookup, so on break it names the missing view; recy_type is checked
    // first, so if both views are missing the message cites recy_type.
    missingId: {
      id = R.id.recy_type;
      RecyclerView recyType = ViewBindings.findChildViewById(rootView, id);
      if (recyType == null) {
        break missingId;
      }

      id = R.id.tv_click;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      return new DialogCityTypeBinding((LinearLayout) rootView, bottom, recyType, tvClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
