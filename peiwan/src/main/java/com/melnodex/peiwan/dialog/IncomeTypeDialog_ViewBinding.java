/*
 * Connects IncomeTypeDialog to its layout by assigning the recycler field and routing taps on the
 * close icon to the dialog's onClick; unbind later undoes both.
 */
package com.melnodex.peiwan.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class IncomeTypeDialog_ViewBinding implements Unbinder {
  private IncomeTypeDialog target;

  private View view7f090693;

  public IncomeTypeDialog_ViewBinding(IncomeTypeDialog target) {
    // Without an explicit root, views are looked up in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public IncomeTypeDialog_ViewBinding(final IncomeTypeDialog target, View source) {
    this.target = target;

    View view;
    target.incomeTypeRv = Utils.findRequiredViewAsType(source, R.id.income_type_rv, "field 'incomeTypeRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rechange_money_close_iv, "method 'onClick'");
    // Kept so unbind can detach the click listener afterwards.
    view7f090693 = view;
    // ButterKnife's DebouncingOnClickListener ignores taps that arrive right after one it has just
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IncomeTypeDialog target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.incomeTypeRv = null;

    view7f090693.setOnClickListener(null);
    view7f090693 = null;
  }
}
