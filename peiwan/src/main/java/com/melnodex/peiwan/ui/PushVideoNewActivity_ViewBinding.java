/*
 * Binds PushVideoNewActivity's views for ButterKnife. It looks up the title field and the
 * thumbnail by id and attaches debounced click listeners to the input row, publish and cancel
 * views, all of which forward to the activity's onClick. Each clicked view is kept so unbind can
 * detach its listener.
 */
package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;

public class PushVideoNewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PushVideoNewActivity target;

  private View view2131298087;

  private View view2131298642;

  private View view2131298534;

  /**
   * Uses the window's decor view as the root for the id lookups, so the activity's content view
   * must already be set.
   */
  public PushVideoNewActivity_ViewBinding(PushVideoNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PushVideoNewActivity_ViewBinding(final PushVideoNewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // change to these ids must keep these types.
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    target.videoThumbIv = Utils.findRequiredViewAsType(source, R.id.videoplayer_iv, "field 'videoThumbIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_input, "method 'onClick'");
    view2131298087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_push, "method 'onClick'");
    view2131298642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view2131298534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears target first, so a second call throws. It then drops the bound fields and removes the
   * three listeners so the views no longer point back to the activity, and finally the base class
   * unbinds its own views.
   */
  @Override
  public void unbind() {
    PushVideoNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInput = null;
    target.videoThumbIv = null;

    view2131298087.setOnClickListener(null);
    view2131298087 = null;
    view2131298642.setOnClickListener(null);
    view2131298642 = null;
    view2131298534.setOnClickListener(null);
    view2131298534 = null;

    super.unbind();
  }
}
