/*
 * Binds CuckooAllRankActivity's pager and tab layout, and sends debounced clicks on the back view
 * to its onClick. unbind, allowed only once, clears both fields and the listener, then runs the
 * base unbind.
 */
package com.melnodex.peiwan.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class CuckooAllRankActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CuckooAllRankActivity target;

  /**
   * The back view has no activity field, so this is the only reference unbind can use to detach
   * its listener.
   */
  private View backClickView;

  public CuckooAllRankActivity_ViewBinding(CuckooAllRankActivity target) {
    // Searches the whole window's decor view for every id.
    this(target, target.getWindow().getDecorView());
  }

  public CuckooAllRankActivity_ViewBinding(final CuckooAllRankActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws at once if the id is missing or the view is not of the named type.
    target.vp = Utils.findRequiredViewAsType(source, R.id.roll_view_viewpage1, "field 'vp'", QMUIViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CuckooAllRankActivity target = this.target;
    // Guards against a second unbind, which would find target already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.tab = null;

    backClickView.setOnClickListener(null);
    backClickView = null;

    super.unbind();
  }
}
