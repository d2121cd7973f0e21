/*
 * Connects a RoomUserInfoDialog to its inflated layout. The constructor looks up each view by id
 * in source, stores it in the dialog's fields, and sends clicks on six of them to the dialog's
 * single onClick, which tells them apart by the view passed in. unbind reverses this by clearing
 * the fields and detaching the listeners, and it may run only once per binding. The binding keeps
 * its own references to the clickable views, because two of them (info_msg, info_at) have no field
 * in the dialog and the rest are nulled before their listeners are removed.
 */
package com.melnodex.peiwan.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.widget.UserDefaultInfoView;

import de.hdodenhof.circleimageview.CircleImageView;

public class RoomUserInfoDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a null here is how a second unbind is detected.
   */
  private RoomUserInfoDialog target;

  /**
   * This field and the other five view fields are kept only so unbind can remove their click
   * listeners.
   */
  private View infoSetView;

  private View infoSelfHomeView;

  private View infoMsgView;

  private View headerFollowView;

  private View userinfoDialogHeadCivView;

  private View infoAtView;

  public RoomUserInfoDialog_ViewBinding(final RoomUserInfoDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error quoting the description string if the layout lacks this
    // id, so every id here must exist in the layout the dialog inflates.
    view = Utils.findRequiredView(source, R.id.userinfo_dialog_head_civ, "field 'headCiv' and method 'onClick'");
    // castView also fails if the view found is not a CircleImageView.
    target.headCiv = Utils.castView(view, R.id.userinfo_dialog_head_civ, "field 'headCiv'", CircleImageView.class);
    userinfoDialogHeadCivView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier debounced click has
    // been re-enabled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.info_name, "field 'name'", TextView.class);
    target.infoSign = Utils.findRequiredViewAsType(source, R.id.info_sign, "field 'infoSign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_follow, "field 'headerFollow' and method 'onClick'");
    target.headerFollow = Utils.castView(view, R.id.header_follow, "field 'headerFollow'", TextView.class);
    headerFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_self_home, "field 'infoSelfHome' and method 'onClick'");
    target.infoSelfHome = Utils.castView(view, R.id.info_self_home, "field 'infoSelfHome'", TextView.class);
    infoSelfHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.info_set, "field 'set' and method 'onClick'");
    // Stored as a plain View, so no type check is made for this id.
    target.set = view;
    infoSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userIdTv = Utils.findRequiredViewAsType(source, R.id.user_id_tv, "field 'userIdTv'", TextView.class);
    target.userDefaultView = Utils.findRequiredViewAsType(source, R.id.user_default_view, "field 'userDefaultView'", UserDefaultInfoView.class);
    target.fansNumTv = Utils.findRequiredViewAsType(source, R.id.fans_num_tv, "field 'fansNumTv'", TextView.class);
    target.mTvInfoSex = Utils.findRequiredViewAsType(source, R.id.tv_info_sex, "field 'mTvInfoSex'", TextView.class);
    target.mTvInfoConstellation = Utils.findRequiredViewAsType(source, R.id.tv_info_constellation, "field 'mTvInfoConstellation'", TextView.class);
    target.mTvInfoAge = Utils.findRequiredViewAsType(source, R.id.tv_info_age, "field 'mTvInfoAge'", TextView.class);
    target.mTvInfoCity = Utils.findRequiredViewAsType(source, R.id.tv_info_city, "field 'mTvInfoCity'", TextView.class);
    target.im_city = Utils.findRequiredViewAsType(source, R.id.im_city, "field 'im_city'", ImageView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    // Click-only binding: this view is kept here, not in the dialog.
    view = Utils.findRequiredView(source, R.id.info_msg, "method 'onClick'");
    infoMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_at, "method 'onClick'");
    infoAtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomUserInfoDialog target = this.target;
    // A second unbind throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the dialog outlive its views without holding on to them.
    target.headCiv = null;
    target.name = null;
    target.infoSign = null;
    target.headerFollow = null;
    target.infoSelfHome = null;
    target.ll_bottom = null;
    target.set = null;
    target.userIdTv = null;
    target.userDefaultView = null;
    target.fansNumTv = null;
    target.mTvInfoSex = null;
    target.mTvInfoConstellation = null;
    target.mTvInfoAge = null;
    target.mTvInfoCity = null;
    target.im_city = null;
    target.tvCity = null;

    // Listeners are removed through the references kept here, because the dialog's fields were
    // cleared above.
    infoSetView.setOnClickListener(null);
    infoSetView = null;
    infoSelfHomeView.setOnClickListener(null);
    infoSelfHomeView = null;
    infoMsgView.setOnClickListener(null);
    infoMsgView = null;
    headerFollowView.setOnClickListener(null);
    headerFollowView = null;
    userinfoDialogHeadCivView.setOnClickListener(null);
    userinfoDialogHeadCivView = null;
    infoAtView.setOnClickListener(null);
    infoAtView = null;
  }
}
