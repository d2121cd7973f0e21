/*
 * Connects the order success screen's layout to its activity. The constructor looks up each
 * required view and stores it in the activity's field. It also routes clicks on the order-detail
 * view to the activity's onClick. unbind reverses this in the opposite direction and then lets the
 * base binding clear its own part.
 */
package com.melnodex.peiwan.peiwan.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class PublishOrderSuccessActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PublishOrderSuccessActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View orderDetailView;

  public PublishOrderSuccessActivity_ViewBinding(PublishOrderSuccessActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public PublishOrderSuccessActivity_ViewBinding(final PublishOrderSuccessActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the view is missing or of another type; the quoted text names the field in that
    // error message.
    target.qmuiTopBar = Utils.findRequiredViewAsType(source, R.id.qmui_top_bar, "field 'qmuiTopBar'", QMUITopBar.class);
    target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.publish_order_nickname_tv, "field 'nickNameTv'", TextView.class);
    target.gameNameTv = Utils.findRequiredViewAsType(source, R.id.publish_order_gamename_tv, "field 'gameNameTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.publish_order_price_tv, "field 'priceTv'", TextView.class);
    target.addTimeTv = Utils.findRequiredViewAsType(source, R.id.publish_order_addtime_tv, "field 'addTimeTv'", TextView.class);
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.publish_order_ordernum_tv, "field 'orderNumTv'", TextView.class);
    target.orderHeadIv = Utils.findRequiredViewAsType(source, R.id.publish_order_head_iv, "field 'orderHeadIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.publish_order_orderdetail_tv, "method 'onClick'");
    orderDetailView = view;
    // The debouncing listener ignores a second click that comes too soon after the first, so the
    // order list is not opened twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PublishOrderSuccessActivity target = this.target;
    // The target is cleared first, so a second call to unbind is detected here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qmuiTopBar = null;
    target.nickNameTv = null;
    target.gameNameTv = null;
    target.priceTv = null;
    target.addTimeTv = null;
    target.orderNumTv = null;
    target.orderHeadIv = null;

    // Removing the listener drops the view's reference to the activity held by the anonymous
    // listener.
    orderDetailView.setOnClickListener(null);
    orderDetailView = null;

    // The base binding is cleared last, after this class has released its own fields.
    super.unbind();
  }
}
