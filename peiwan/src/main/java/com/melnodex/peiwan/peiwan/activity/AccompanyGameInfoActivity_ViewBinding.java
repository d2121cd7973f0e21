/*
 * Connects the views of AccompanyGameInfoActivity's layout to its fields and sends clicks on three
 * views to the activity's onClick. The constructor fills the fields and attaches the listeners;
 * unbind clears them again.
 */
package com.melnodex.peiwan.peiwan.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;

public class AccompanyGameInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AccompanyGameInfoActivity target;

  /**
   * These click views are kept so that unbind can remove their listeners later.
   */
  private View preservationView;

  private View returnimView;

  private View publishInformationCancelTvView;

  public AccompanyGameInfoActivity_ViewBinding(AccompanyGameInfoActivity target) {
    // Uses the window's decor view as the root, so views are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AccompanyGameInfoActivity_ViewBinding(final AccompanyGameInfoActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description text is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.preservation, "field 'moreBtnTv' and method 'onClick'");
    target.moreBtnTv = Utils.castView(view, R.id.preservation, "field 'moreBtnTv'", TextView.class);
    preservationView = view;
    // DebouncingOnClickListener ignores clicks that arrive in rapid succession, so a double tap
    // does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titlename = Utils.findRequiredViewAsType(source, R.id.titlename, "field 'titlename'", TextView.class);
    target.headFeaturesRv = Utils.findRequiredViewAsType(source, R.id.skill_detail_head_features_rv, "field 'headFeaturesRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.returnim, "method 'onClick'");
    returnimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_information_cancel_tv, "method 'onClick'");
    publishInformationCancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccompanyGameInfoActivity target = this.target;
    // Calling unbind a second time fails here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreBtnTv = null;
    target.titlename = null;
    target.headFeaturesRv = null;

    preservationView.setOnClickListener(null);
    preservationView = null;
    returnimView.setOnClickListener(null);
    returnimView = null;
    publishInformationCancelTvView.setOnClickListener(null);
    publishInformationCancelTvView = null;

    // The parent's bindings are released only after this class has cleared its own.
    super.unbind();
  }
}
