/*
 * Binds AtFriendActivity's top bar and sends clicks on click_other_for_friend to the activity's
 * onClick, where that id opens the full friend list. unbind nulls the top bar field, removes the
 * listener from the kept view and then calls the base unbind. A second call to unbind throws.
 */
package com.melnodex.peiwan.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class AtFriendActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AtFriendActivity target;

  private View view7f0800c9;

  public AtFriendActivity_ViewBinding(AtFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AtFriendActivity_ViewBinding(final AtFriendActivity target, View source) {
    super(target, source);

    this.target = target;

    target.qmuiTopBar = Utils.findRequiredViewAsType(source, R.id.qmui_top_bar, "field 'qmuiTopBar'", QMUITopBar.class);
    View view;
    // No activity field receives this view; it is kept in view7f0800c9 only so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.click_other_for_friend, "method 'onClick'");
    view7f0800c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AtFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qmuiTopBar = null;

    // Removing the listener drops the anonymous class that captures target, so the view no longer
    // references the activity.
    view7f0800c9.setOnClickListener(null);
    view7f0800c9 = null;

    super.unbind();
  }
}
