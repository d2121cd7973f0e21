/*
 * Binds the vertical pager of the touch video player activity. The base activity binding handles
 * the shared views, and this class adds the pager field and clears it again in unbind.
 */
package com.melnodex.peiwan.homevideo;

import android.view.View;

import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public class CuckooVideoTouchPlayerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CuckooVideoTouchPlayerActivity target;

  /**
   * With no source view given, the window's decor view is the lookup root, so the whole activity
   * layout is searched.
   */
  public CuckooVideoTouchPlayerActivity_ViewBinding(CuckooVideoTouchPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CuckooVideoTouchPlayerActivity_ViewBinding(CuckooVideoTouchPlayerActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Fails with an exception if the layout has no vertical_view_page of that type.
    target.vertical_view_page = Utils.findRequiredViewAsType(source, R.id.vertical_view_page, "field 'vertical_view_page'", VerticalViewPager.class);
  }

  @Override
  public void unbind() {
    CuckooVideoTouchPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vertical_view_page = null;

    // Runs the base unbind after this class's own field is cleared, so the base class clears its
    // views last.
    super.unbind();
  }
}
