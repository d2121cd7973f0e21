/*
 * Abstract data-binding holder for the item_stagger layout. It exposes eleven views: a card, three
 * images, two LinearLayouts, a RelativeLayout and four TextViews. It declares no bindable
 * variables. The inflate and bind overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent. All inflate paths end in ViewDataBinding.inflateInternal,
 * and all bind paths end in ViewDataBinding.bind, keyed by the item_stagger layout id. The holder
 * is then read through its public final fields.
 */
package com.comm.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.library.R;

public abstract class ItemStaggerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCovre;

  @NonNull
  public final ImageView ivTape;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llDraft;

  @NonNull
  public final RelativeLayout rlBody;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatch;

  /**
   * The view parameters arrive in the fixed order the concrete subclass passes them; swapping two
   * of the same type, such as ivAvatar and ivCovre, would compile and silently bind the wrong
   * view.
   */
  protected ItemStaggerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, ImageView ivAvatar, ImageView ivCovre, ImageView ivTape,
      LinearLayout llBody, LinearLayout llDraft, RelativeLayout rlBody, TextView tvLike,
      TextView tvName, TextView tvTitle, TextView tvWatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.ivAvatar = ivAvatar;
    this.ivCovre = ivCovre;
    this.ivTape = ivTape;
    this.llBody = llBody;
    this.llDraft = llDraft;
    this.rlBody = rlBody;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvWatch = tvWatch;
  }

  @NonNull
  public static ItemStaggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStaggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is applied by the library's inflate, and root may be null only when no
    // attaching or layout params are wanted.
    return ViewDataBinding.<ItemStaggerBinding>inflateInternal(inflater, R.layout.item_stagger, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStaggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStaggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root has no container layout params.
    return ViewDataBinding.<ItemStaggerBinding>inflateInternal(inflater, R.layout.item_stagger, null, false, component);
  }

  @NonNull
  public static ItemStaggerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStaggerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds as long as the item_stagger id maps to a subclass of this type in the data
    // binding library.
    return (ItemStaggerBinding)bind(component, view, R.layout.item_stagger);
  }
}
