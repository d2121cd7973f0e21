/*
 * Finds the VIP recharge screen's required views and stores them in the activity's fields: the
 * avatar, the name and state texts, two layout containers and two RecyclerViews. No click handlers
 * are attached, so unbind only nulls those fields and then calls the base unbind. unbind may run
 * once; a second call throws.
 */
package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class RechargeVipActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RechargeVipActivity target;

  public RechargeVipActivity_ViewBinding(RechargeVipActivity target) {
    // Uses the decor view as the lookup root, which works only after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeVipActivity_ViewBinding(RechargeVipActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so a layout change
    // that drops or retypes one of these views fails as soon as the binding is created.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.rechangeVipName = Utils.findRequiredViewAsType(source, R.id.rechange_vip_name, "field 'rechangeVipName'", TextView.class);
    target.userInfoRl = Utils.findRequiredViewAsType(source, R.id.user_info_rl, "field 'userInfoRl'", RelativeLayout.class);
    target.topTabLl = Utils.findRequiredViewAsType(source, R.id.top_tab_ll, "field 'topTabLl'", LinearLayout.class);
    target.vipListRv = Utils.findRequiredViewAsType(source, R.id.rechange_Vip_rv, "field 'vipListRv'", RecyclerView.class);
    target.vipState = Utils.findRequiredViewAsType(source, R.id.vip_state, "field 'vipState'", TextView.class);
    target.payWayRv = Utils.findRequiredViewAsType(source, R.id.pay_way_rv, "field 'payWayRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RechargeVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.rechangeVipName = null;
    target.userInfoRl = null;
    target.topTabLl = null;
    target.vipListRv = null;
    target.vipState = null;
    target.payWayRv = null;

    // The base unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
