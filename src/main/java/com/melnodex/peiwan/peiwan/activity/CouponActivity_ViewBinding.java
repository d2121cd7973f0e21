/*
 * Links CouponActivity's top bar and coupon list fields to the views with the matching ids,
 * searching the window's decor view unless another root is given. unbind clears both fields and
 * may run only once; a second call throws IllegalStateException.
 */
package com.melnodex.peiwan.peiwan.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class CouponActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CouponActivity target;

  public CouponActivity_ViewBinding(CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(CouponActivity target, View source) {
    super(target, source);

    this.target = target;

    target.qmuiTopBar = Utils.findRequiredViewAsType(source, R.id.qmui_top_bar, "field 'qmuiTopBar'", QMUITopBar.class);
    // This fails if the layout has no accompany_coupon_rv view or if that view is not a
    // RecyclerView.
    target.couponRv = Utils.findRequiredViewAsType(source, R.id.accompany_coupon_rv, "field 'couponRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qmuiTopBar = null;
    target.couponRv = null;

    super.unbind();
  }
}
