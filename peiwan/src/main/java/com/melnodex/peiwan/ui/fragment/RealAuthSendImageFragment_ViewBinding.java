/*
 * Binds the two ID card preview images, then attaches a debounced click listener to the submit
 * control and to each of the two add-photo areas. All three listeners forward to the fragment's
 * single onClick, which switches on the view ID. The binding keeps each clickable view in its own
 * field so unbind can later remove that view's listener. Unbinding nulls the image fields,
 * detaches all three listeners and throws on a second call.
 */
package com.melnodex.peiwan.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class RealAuthSendImageFragment_ViewBinding implements Unbinder {
  private RealAuthSendImageFragment target;

  private View viewGoAuth;

  private View viewAddIdCard1;

  private View viewAddIdCard2;

  public RealAuthSendImageFragment_ViewBinding(final RealAuthSendImageFragment target,
      View source) {
    this.target = target;

    View view;
    // Both image lookups are required, so a layout missing either view fails here.
    target.iv_id_card_1 = Utils.findRequiredViewAsType(source, R.id.iv_id_card_1, "field 'iv_id_card_1'", ImageView.class);
    target.iv_id_card_2 = Utils.findRequiredViewAsType(source, R.id.iv_id_card_2, "field 'iv_id_card_2'", ImageView.class);
    // The same local variable is reused for each clickable view, and each view is then stored in
    // its own field for unbinding.
    view = Utils.findRequiredView(source, R.id.go_auth, "method 'onClick'");
    viewGoAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_id_card_1, "method 'onClick'");
    viewAddIdCard1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_id_card_2, "method 'onClick'");
    viewAddIdCard2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RealAuthSendImageFragment target = this.target;
    // The target is cleared on the first call, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_id_card_1 = null;
    target.iv_id_card_2 = null;

    // Each listener is removed so the views no longer reference the fragment through the
    // forwarding callbacks.
    viewGoAuth.setOnClickListener(null);
    viewGoAuth = null;
    viewAddIdCard1.setOnClickListener(null);
    viewAddIdCard1 = null;
    viewAddIdCard2.setOnClickListener(null);
    viewAddIdCard2 = null;
  }
}
