/*
 * Binds CuckooAuthEditBodyActivity's input field and sends debounced clicks on the content layout
 * to its onClick. unbind may run once; it clears the field, detaches the listener, and then runs
 * the base unbind.
 */
package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;

public class CuckooAuthEditBodyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CuckooAuthEditBodyActivity target;

  /**
   * The only reference to the content view, which unbind uses to remove its listener.
   */
  private View llContentClickView;

  public CuckooAuthEditBodyActivity_ViewBinding(CuckooAuthEditBodyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CuckooAuthEditBodyActivity_ViewBinding(final CuckooAuthEditBodyActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the source has no EditText under this id.
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    // The content area is bound for clicks only; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.ll_content, "method 'onClick'");
    llContentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CuckooAuthEditBodyActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_input = null;

    llContentClickView.setOnClickListener(null);
    llContentClickView = null;

    super.unbind();
  }
}
