/*
 * Binds ReportNewActivity's views: it looks up the reason list into reportListRv and puts a
 * debouncing click listener on the submit view that forwards to target.onClick. unbind reverses
 * this by clearing the field and the listener before delegating to the superclass.
 */
package com.melnodex.peiwan.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;

public class ReportNewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReportNewActivity target;

  private View view7f090820;

  public ReportNewActivity_ViewBinding(ReportNewActivity target) {
    // Uses the activity window's decor view as the root in which views are searched.
    this(target, target.getWindow().getDecorView());
  }

  public ReportNewActivity_ViewBinding(final ReportNewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.reportListRv = Utils.findRequiredViewAsType(source, R.id.reason_report_list_rv, "field 'reportListRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.submit_report_info_tv, "method 'onClick'");
    view7f090820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportNewActivity target = this.target;
    // A second unbind call throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportListRv = null;

    // Removing the listener drops its hold on the activity through target.
    view7f090820.setOnClickListener(null);
    view7f090820 = null;

    super.unbind();
  }
}
