/*
 * Connects MyIncomeActivity's annotated fields to their layout views by id and sends clicks on the
 * income-type label to the activity's onClick. The single-argument constructor uses the window's
 * decor view as the search root. unbind clears every bound field and detaches the click listener.
 */
package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MyIncomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyIncomeActivity target;

  /**
   * Keeps the type label view so unbind can remove its click listener.
   */
  private View view7f090078;

  public MyIncomeActivity_ViewBinding(MyIncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyIncomeActivity_ViewBinding(final MyIncomeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups throw, naming the field, if the id is missing from the layout or the view
    // has the wrong type.
    target.qmuiTopBar = Utils.findRequiredViewAsType(source, R.id.qmui_top_bar, "field 'qmuiTopBar'", QMUITopBar.class);
    target.inComeRv = Utils.findRequiredViewAsType(source, R.id.reward_rank_rv, "field 'inComeRv'", RecyclerView.class);
    target.mSwRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mSwRefresh'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.all_income_type_tv, "field 'typeNameTv' and method 'onClick'");
    target.typeNameTv = Utils.castView(view, R.id.all_income_type_tv, "field 'typeNameTv'", TextView.class);
    view7f090078 = view;
    // The debouncing listener ignores a click that follows too soon after the previous one before
    // passing it to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.income_money_tv, "field 'moneyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MyIncomeActivity target = this.target;
    // A second unbind fails, because the target reference is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qmuiTopBar = null;
    target.inComeRv = null;
    target.mSwRefresh = null;
    target.typeNameTv = null;
    target.moneyTv = null;

    view7f090078.setOnClickListener(null);
    view7f090078 = null;

    super.unbind();
  }
}
