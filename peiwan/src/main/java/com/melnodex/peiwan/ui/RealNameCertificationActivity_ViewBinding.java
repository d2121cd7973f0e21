/*
 * Connects RealNameCertificationActivity's fields to its layout for ButterKnife. The top bar, both
 * card image views and the three text inputs are looked up by id. The submit button and both card
 * areas get debounced click listeners that forward to the activity's onClick. The clicked views
 * are kept in fields so unbind can detach their listeners and drop every reference back to the
 * activity.
 */
package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class RealNameCertificationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RealNameCertificationActivity target;

  private View view2131297929;

  private View view2131297389;

  private View view2131298043;

  /**
   * With no root given, ids are looked up from the window's decor view, so the content view must
   * be set before this runs.
   */
  public RealNameCertificationActivity_ViewBinding(RealNameCertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealNameCertificationActivity_ViewBinding(final RealNameCertificationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not the stated type, and the quoted
    // text names the field in that error. Renaming an id in the layout without changing it here
    // fails at bind time.
    target.qmuiTopBar = Utils.findRequiredViewAsType(source, R.id.qmui_top_bar, "field 'qmuiTopBar'", QMUITopBar.class);
    target.rightIdCardIv = Utils.findRequiredViewAsType(source, R.id.right_id_card_iv, "field 'rightIdCardIv'", ImageView.class);
    target.leftIdCardIv = Utils.findRequiredViewAsType(source, R.id.left_id_card_iv, "field 'leftIdCardIv'", ImageView.class);
    target.realNameEt = Utils.findRequiredViewAsType(source, R.id.real_name_et, "field 'realNameEt'", EditText.class);
    target.realPhoneEt = Utils.findRequiredViewAsType(source, R.id.real_phone_et, "field 'realPhoneEt'", EditText.class);
    target.realIdNumEt = Utils.findRequiredViewAsType(source, R.id.real_id_num_et, "field 'realIdNumEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.real_name_certification_submit_tv, "method 'onClick'");
    view2131297929 = view;
    // Debouncing drops a second tap delivered before the first one's handling has gone back to the
    // main loop. Taps that get through all reach the activity's single onClick, which tells them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The card areas use the same listener type, so a tap here sets the side in onClick and opens
    // the picker.
    view = Utils.findRequiredView(source, R.id.left_id_card_rl, "method 'onClick'");
    view2131297389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_id_card_rl, "method 'onClick'");
    view2131298043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears target first, so a second call throws. It then nulls the six bound fields and removes
   * the three listeners so neither side keeps the other reachable, and finally lets the base class
   * unbind its own views.
   */
  @Override
  public void unbind() {
    RealNameCertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qmuiTopBar = null;
    target.rightIdCardIv = null;
    target.leftIdCardIv = null;
    target.realNameEt = null;
    target.realPhoneEt = null;
    target.realIdNumEt = null;

    view2131297929.setOnClickListener(null);
    view2131297929 = null;
    view2131297389.setOnClickListener(null);
    view2131297389 = null;
    view2131298043.setOnClickListener(null);
    view2131298043 = null;

    super.unbind();
  }
}
