/*
 * Connects FeedbackActivity's submit button, two inputs and image grid to views under a root view,
 * routing submit clicks to onClick through a debouncing listener. unbind clears the fields,
 * detaches the listener and throws if it is called a second time.
 */
package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;

public class FeedbackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FeedbackActivity target;

  /**
   * Kept only so unbind can detach the submit listener.
   */
  private View view7f090631;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Looked up once and used both as the field and as the click source; a missing or mistyped
    // view throws here.
    view = Utils.findRequiredView(source, R.id.preservation, "field 'preservation' and method 'onClick'");
    target.preservation = Utils.castView(view, R.id.preservation, "field 'preservation'", TextView.class);
    view7f090631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.feedbackIEd = Utils.findRequiredViewAsType(source, R.id.feedbackI_ed, "field 'feedbackIEd'", EditText.class);
    target.phoneEd = Utils.findRequiredViewAsType(source, R.id.phone_ed, "field 'phoneEd'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // target is cleared before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preservation = null;
    target.feedbackIEd = null;
    target.phoneEd = null;
    target.recyclerView = null;

    view7f090631.setOnClickListener(null);
    view7f090631 = null;

    super.unbind();
  }
}
