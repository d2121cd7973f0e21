package com.melnodex.peiwan.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

/**
 * Routes clicks on un_auth and go_auth to RealAuthHintDialog.onClick, which tells them apart by
 * id. No fields are bound, so unbind only detaches the listeners.
 */
public class RealAuthHintDialog_ViewBinding implements Unbinder {
  private RealAuthHintDialog target;

  private View view2131298710;

  private View view2131297003;

  public RealAuthHintDialog_ViewBinding(RealAuthHintDialog target, View source) {
    this.target = target;

    View view;
    // Both listeners pass clickedView so the one shared handler can switch on its id.
    view = Utils.findRequiredView(source, R.id.un_auth, "method 'onClick'");
    view2131298710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_auth, "method 'onClick'");
    view2131297003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RealAuthHintDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the listeners are detached. A repeated call throws on the check
    // above.
    this.target = null;

    view2131298710.setOnClickListener(null);
    view2131298710 = null;
    view2131297003.setOnClickListener(null);
    view2131297003 = null;
  }
}
