/*
 * Binds ToEvaluateActivity's annotated view fields and its click handler to views in the layout,
 * and clears them again. The constructor looks up each required view by id, casts it to the
 * field's declared type, and gives the back arrow and the submit button debouncing listeners that
 * both call onViewClicked. unbind nulls those fields, detaches the two listeners and then unbinds
 * the base class; it may run only once per binding.
 */
package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.melnodex.peiwan.widget.Star;
import com.gcssloop.widget.RCImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ToEvaluateActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View returnimView;

  private View submitView;

  private ToEvaluateActivity target;

  public ToEvaluateActivity_ViewBinding(ToEvaluateActivity target) {
    // With no view given, the window's decor view is used as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ToEvaluateActivity_ViewBinding(final ToEvaluateActivity target, View source) {
    // The base class binds its own views first.
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the click listener, and the description string names
    // both for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.returnim, "field 'returnim' and method 'onViewClicked'");
    target.returnim = Utils.castView(view, R.id.returnim, "field 'returnim'", ImageView.class);
    returnimView = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titlename = Utils.findRequiredViewAsType(source, R.id.titlename, "field 'titlename'", TextView.class);
    target.preservation = Utils.findRequiredViewAsType(source, R.id.preservation, "field 'preservation'", TextView.class);
    target.userimg = Utils.findRequiredViewAsType(source, R.id.userimg, "field 'userimg'", RCImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.orderPortrait = Utils.findRequiredViewAsType(source, R.id.order_portrait, "field 'orderPortrait'", ImageView.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.gameMoney = Utils.findRequiredViewAsType(source, R.id.game_money, "field 'gameMoney'", TextView.class);
    target.evaluateEt = Utils.findRequiredViewAsType(source, R.id.evaluate_et, "field 'evaluateEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLabel = Utils.findRequiredViewAsType(source, R.id.tab_label, "field 'tabLabel'", TagFlowLayout.class);
    target.starRating = Utils.findRequiredViewAsType(source, R.id.star_rating, "field 'starRating'", Star.class);
  }

  @Override
  public void unbind() {
    ToEvaluateActivity target = this.target;
    // target is the cleared marker: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnim = null;
    target.titlename = null;
    target.preservation = null;
    target.userimg = null;
    target.username = null;
    target.orderPortrait = null;
    target.gameName = null;
    target.gameMoney = null;
    target.evaluateEt = null;
    target.submit = null;
    target.tabLabel = null;
    target.starRating = null;

    // Removing the listeners stops the views from holding the activity after unbinding.
    returnimView.setOnClickListener(null);
    returnimView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // The base class is unbound last, after this class has cleared its own state.
    super.unbind();
  }
}
