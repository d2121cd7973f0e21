/*
 * Connects ApplyForRefundActivity's view fields to views in its layout and sends clicks on three
 * of those views to the activity's single onViewClicked handler. The constructor finds each view
 * by id under the given root and stores it in the activity. For each clickable view it also keeps
 * a private reference, so that unbind can detach the listener later. unbind reverses all of this:
 * it nulls the activity's fields, clears the three listeners and then lets the base binding
 * release its own views. A second call to unbind throws.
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

public class ApplyForRefundActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ApplyForRefundActivity target;

  private View view7f080189;

  private View view7f0800ea;

  private View view7f0801be;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public ApplyForRefundActivity_ViewBinding(ApplyForRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyForRefundActivity_ViewBinding(final ApplyForRefundActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source; the description string
    // appears in that error message.
    view = Utils.findRequiredView(source, R.id.returnim, "field 'returnim' and method 'onViewClicked'");
    target.returnim = Utils.castView(view, R.id.returnim, "field 'returnim'", ImageView.class);
    // The raw View is kept in its own field only so unbind can remove the click listener from the
    // same object.
    view7f080189 = view;
    // ButterKnife's debouncing listener collapses rapid repeated taps, so one burst of taps
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titlename = Utils.findRequiredViewAsType(source, R.id.titlename, "field 'titlename'", TextView.class);
    target.preservation = Utils.findRequiredViewAsType(source, R.id.preservation, "field 'preservation'", TextView.class);
    target.evaluateEt = Utils.findRequiredViewAsType(source, R.id.evaluate_et, "field 'evaluateEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view7f0800ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refuseEt = Utils.findRequiredViewAsType(source, R.id.refuse_et, "field 'refuseEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.refuse, "field 'refuse' and method 'onViewClicked'");
    target.refuse = Utils.castView(view, R.id.refuse, "field 'refuse'", TextView.class);
    view7f0801be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyForRefundActivity target = this.target;
    // target is nulled on the first unbind, so this check makes a repeated unbind fail loudly
    // instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnim = null;
    target.titlename = null;
    target.preservation = null;
    target.evaluateEt = null;
    target.submit = null;
    target.refuseEt = null;
    target.refuse = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    view7f080189.setOnClickListener(null);
    view7f080189 = null;
    view7f0800ea.setOnClickListener(null);
    view7f0800ea = null;
    view7f0801be.setOnClickListener(null);
    view7f0801be = null;

    super.unbind();
  }
}
