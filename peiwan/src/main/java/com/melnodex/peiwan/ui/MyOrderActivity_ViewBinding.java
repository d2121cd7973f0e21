/*
 * Binds MyOrderActivity's views. The constructor looks up each id under the source view and
 * assigns it to the activity's fields, and it routes taps on returnim to onViewClicked through a
 * debouncing listener. unbind reverses this by nulling the fields and removing the listener.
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

public class MyOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyOrderActivity target;

  private View returnView;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // With only the activity given, the window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or the view
    // has another type, so a layout change shows up here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titlename = Utils.findRequiredViewAsType(source, R.id.titlename, "field 'titlename'", TextView.class);
    target.preservation = Utils.findRequiredViewAsType(source, R.id.preservation, "field 'preservation'", TextView.class);
    target.orderRv = Utils.findRequiredViewAsType(source, R.id.order_rv, "field 'orderRv'", RecyclerView.class);
    target.historyRv = Utils.findRequiredViewAsType(source, R.id.history_rv, "field 'historyRv'", RecyclerView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swrefresh'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.returnim, "method 'onViewClicked'");
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titlename = null;
    target.preservation = null;
    // Nulling orderRv here has the same effect as in onDestroy: GetData's callback then drops its
    // response.
    target.orderRv = null;
    target.historyRv = null;
    target.swrefresh = null;

    returnView.setOnClickListener(null);
    returnView = null;

    super.unbind();
  }
}
