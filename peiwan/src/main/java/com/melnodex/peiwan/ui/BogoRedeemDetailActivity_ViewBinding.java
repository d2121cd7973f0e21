/*
 * Wires BogoRedeemDetailActivity's views to its fields and click handler in the ButterKnife style,
 * on top of the base binding for BaseActivity. The constructor finds each required view in the
 * source hierarchy, casts it and stores it on the target. For the three tab views it also installs
 * a debounced listener that forwards to target.onClick. It keeps those tab views so unbind can
 * detach their listeners, then nulls the target's fields and hands off to the base unbind.
 */
package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class BogoRedeemDetailActivity_ViewBinding extends BaseActivity_ViewBinding   {
  private BogoRedeemDetailActivity target;

  private View viewIncome;

  private View viewExpenditure;

  private View viewExchange;

  /**
   * Uses the window's decor view as the source, so lookups search the whole activity layout.
   */
  public BogoRedeemDetailActivity_ViewBinding(BogoRedeemDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BogoRedeemDetailActivity_ViewBinding(final BogoRedeemDetailActivity target,
      View source) {
    super(target,source);

    this.target = target;

    // The findRequiredView methods throw if the id is absent or the view has the wrong type; the
    // quoted text names the field in that error.
    target.qmuiTopBar = Utils.findRequiredViewAsType(source, R.id.qmui_top_bar, "field 'qmuiTopBar'", QMUITopBar.class);
    View viewExchange = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'onClick'");
    target.tvExchange = Utils.castView(viewExchange, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    this.viewExchange = viewExchange;
    // DebouncingOnClickListener drops a click that follows another too quickly, then passes the
    // clicked view on so onClick can switch on its id.
    viewExchange.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    View viewExpenditure=Utils.findRequiredView(source, R.id.tv_expenditure, "field 'tvExpenditure' and method 'onClick'");
    target.tvExpenditure = Utils.castView(viewExpenditure, R.id.tv_expenditure, "field 'tvExpenditure'", TextView.class);
    this.viewExpenditure = viewExpenditure;
    viewExpenditure.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    View viewIncome= Utils.findRequiredView(source, R.id.tv_income, "field 'tvIncome' and method 'onClick'");
    target.tvIncome = Utils.castView(viewIncome, R.id.tv_income, "field 'tvIncome'", TextView.class);
    this.viewIncome = viewIncome;
    viewIncome.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BogoRedeemDetailActivity target = this.target;
    // Nulling target first makes a second unbind throw here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qmuiTopBar = null;
    target.tvExchange = null;
    target.tvExpenditure = null;
    target.tvIncome = null;
    target.recyclerview = null;

    // Listeners are removed so the views stop holding anonymous listeners that reference the
    // activity.
    viewExchange.setOnClickListener(null);
    viewExchange = null;
    viewExpenditure.setOnClickListener(null);
    viewExpenditure = null;
    viewIncome.setOnClickListener(null);
    viewIncome = null;
    super.unbind();
  }
}
