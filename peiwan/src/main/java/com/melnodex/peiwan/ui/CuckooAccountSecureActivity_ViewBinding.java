/*
 * Binds CuckooAccountSecureActivity's three status texts and two row layouts, searching the whole
 * window by default. It sends clicks on both rows to the activity's onClick through debounced
 * listeners. unbind may run once; it clears the five fields and both listeners, then runs the base
 * unbind.
 */
package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;

public class CuckooAccountSecureActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CuckooAccountSecureActivity target;

  /**
   * These references are kept so unbind can detach the listeners after the activity fields are set
   * to null.
   */
  private View llMobileClickView;
  private View llUserInfoClickView;

  public CuckooAccountSecureActivity_ViewBinding(CuckooAccountSecureActivity target) {
    // The decor view is the search root, so each id must exist somewhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  public CuckooAccountSecureActivity_ViewBinding(final CuckooAccountSecureActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws at once if the id is missing or the view has a different type, and the
    // message names the field.
    target.tv_mobile_status = Utils.findRequiredViewAsType(source, R.id.tv_mobile_status, "field 'tv_mobile_status'", TextView.class);
    target.tv_user_info_status = Utils.findRequiredViewAsType(source, R.id.tv_user_info_status, "field 'tv_user_info_status'", TextView.class);
    target.tv_user_id = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tv_user_id'", TextView.class);
    // The row is both a field and a click source, so it is found once as a View and then cast.
    view = Utils.findRequiredView(source, R.id.ll_mobile, "field 'll_mobile' and method 'onClick'");
    target.ll_mobile = Utils.castView(view, R.id.ll_mobile, "field 'll_mobile'", LinearLayout.class);
    llMobileClickView = view;
    // Setting a click listener also makes the view clickable, so the activity's own
    // setClickable(false) has effect only if it runs after this binding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_info, "field 'll_user_info' and method 'onClick'");
    target.ll_user_info = Utils.castView(view, R.id.ll_user_info, "field 'll_user_info'", LinearLayout.class);
    llUserInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CuckooAccountSecureActivity target = this.target;
    // A second unbind call throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_mobile_status = null;
    target.tv_user_info_status = null;
    target.tv_user_id = null;
    target.ll_mobile = null;
    target.ll_user_info = null;

    // Listeners are removed before the references are dropped, so the rows no longer call into the
    // activity.
    llMobileClickView.setOnClickListener(null);
    llMobileClickView = null;
    llUserInfoClickView.setOnClickListener(null);
    llUserInfoClickView = null;

    super.unbind();
  }
}
