/*
 * Binds ReceivingCenterActivity to its layout. Six views are looked up into the activity's fields,
 * and the returnim view gets a click listener that calls onViewClicked. unbind reverses both steps
 * and may be called only once.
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

public class ReceivingCenterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReceivingCenterActivity target;

  /**
   * Kept only so unbind can detach the click listener from the same view it was set on.
   */
  private View returnimView;

  public ReceivingCenterActivity_ViewBinding(ReceivingCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceivingCenterActivity_ViewBinding(final ReceivingCenterActivity target, View source) {
    super(target, source);

    this.target = target;

    target.titlename = Utils.findRequiredViewAsType(source, R.id.titlename, "field 'titlename'", TextView.class);
    target.preservation = Utils.findRequiredViewAsType(source, R.id.preservation, "field 'preservation'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.orderRv = Utils.findRequiredViewAsType(source, R.id.order_rv, "field 'orderRv'", RecyclerView.class);
    target.historyRv = Utils.findRequiredViewAsType(source, R.id.history_rv, "field 'historyRv'", RecyclerView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRefresh'", SwipeRefreshLayout.class);
    View view;
    // The description string names the method whose view is required and appears in the exception
    // when the id is absent.
    view = Utils.findRequiredView(source, R.id.returnim, "method 'onViewClicked'");
    returnimView = view;
    // The debouncing listener drops a further click that arrives before the previous one has been
    // handled, so quick repeat taps do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReceivingCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlename = null;
    target.preservation = null;
    target.title = null;
    target.orderRv = null;
    target.historyRv = null;
    target.swRefresh = null;

    // Removing the listener drops the captured reference to the activity held by the anonymous
    // class.
    returnimView.setOnClickListener(null);
    returnimView = null;

    super.unbind();
  }
}
