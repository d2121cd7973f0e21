/*
 * Wires BasicinformationActivity to its layout. The cancel and save texts are looked up under the
 * decor view and get click listeners that forward to onViewClicked, while the text box and counter
 * are only assigned. unbind clears those fields, detaches both listeners, then calls the
 * superclass unbind.
 */
package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;

public class BasicinformationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BasicinformationActivity target;

  private View cancelView;
  private View preservationView;

  /**
   * Uses the activity's decor view as the lookup root, so the content view must already be set.
   */
  public BasicinformationActivity_ViewBinding(BasicinformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BasicinformationActivity_ViewBinding(final BasicinformationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    // Debounced: taps that arrive before the first one is handled are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.preservation, "field 'preservation' and method 'onViewClicked'");
    target.preservation = Utils.castView(view, R.id.preservation, "field 'preservation'", TextView.class);
    preservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editinformation = Utils.findRequiredViewAsType(source, R.id.editinformation, "field 'editinformation'", EditText.class);
    target.editnubmer = Utils.findRequiredViewAsType(source, R.id.editnubmer, "field 'editnubmer'", TextView.class);
  }

  @Override
  public void unbind() {
    BasicinformationActivity target = this.target;
    // Throws on a second unbind, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.preservation = null;
    target.editinformation = null;
    target.editnubmer = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    preservationView.setOnClickListener(null);
    preservationView = null;

    super.unbind();
  }
}
