package com.melnodex.peiwan.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class RankExplainDialog_ViewBinding implements Unbinder {
  private RankExplainDialog target;

  private View view2131297722;

  public RankExplainDialog_ViewBinding(RankExplainDialog target, View source) {
    this.target = target;

    View view;
    // One view is both the ok field and the onOK click source, so it is stored in target.ok and in
    // view2131297722.
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onOK'");
    target.ok = view;
    view2131297722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOK();
      }
    });
  }

  @Override
  public void unbind() {
    RankExplainDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field is cleared and the listener detached, so the view no longer holds the anonymous
    // listener that captures the target.
    target.ok = null;

    view2131297722.setOnClickListener(null);
    view2131297722 = null;
  }
}
