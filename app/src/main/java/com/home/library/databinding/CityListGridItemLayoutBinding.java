/*
 * View binding for a grid item whose root is a LinearLayout holding one name TextView. inflate
 * creates the item view and hands it to bind, which looks up the TextView and either returns a
 * binding or throws naming the missing id.
 */
package com.home.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.home.library.R;

public final class CityListGridItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityListGridItemNameTv;

  private CityListGridItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityListGridItemNameTv) {
    this.rootView = rootView;
    this.cityListGridItemNameTv = cityListGridItemNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityListGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityListGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only supplies layout params; the view is added
    // afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.city_list_grid_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityListGridItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the single error path, with id still
    // holding the id that was looked up.
    missingId: {
      id = R.id.city_list_grid_item_name_tv;
      TextView cityListGridItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cityListGridItemNameTv == null) {
        break missingId;
      }

      // The cast requires rootView to be the item's LinearLayout root.
      return new CityListGridItemLayoutBinding((LinearLayout) rootView, cityListGridItemNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
