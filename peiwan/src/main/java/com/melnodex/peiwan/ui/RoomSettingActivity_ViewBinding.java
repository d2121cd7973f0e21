/*
 * Binds the room settings screen's views to the fields of a RoomSettingActivity and sends clicks
 * on six of those views to its single onClick(View) method. The constructor looks up each view by
 * id inside the source view, stores it in the activity field, and attaches a debounced click
 * listener where a click handler is needed. It also keeps its own reference to every view that got
 * a listener, so unbind() can remove those listeners. unbind() then clears the activity fields and
 * finally hands off to the base binding.
 */
package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class RoomSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound; it is set to null in unbind(), which is how a second unbind() call
   * is detected.
   */
  private RoomSettingActivity target;

  /**
   * Each of these six View fields holds a view that was given a click listener, so unbind() can
   * detach the listener even when the activity has no field for that view.
   */
  private View roomSettingAdminLlView;

  private View roomSettingInfoLlView;

  private View roomSettingCreatTvView;

  private View roomSettingLockIvView;

  private View roomIconInfoRlView;

  private View roomSettingBackgroundLlView;

  /**
   * Convenience constructor that searches the activity window's decor view, so any id anywhere in
   * the window's hierarchy can be found.
   */
  @UiThread
  public RoomSettingActivity_ViewBinding(RoomSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The base binding runs first, so bindings declared in the base activity exist before this
   * screen's views are looked up.
   */
  @UiThread
  public RoomSettingActivity_ViewBinding(final RoomSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has the wrong type, so a layout change surfaces here rather than as a later null.
    target.qmuiTopBar = Utils.findRequiredViewAsType(source, R.id.qmui_top_bar, "field 'qmuiTopBar'", QMUITopBar.class);
    target.roomIconIv = Utils.findRequiredViewAsType(source, R.id.room_icon_iv, "field 'roomIconIv'", ImageView.class);
    target.roomSettingThemeRv = Utils.findRequiredViewAsType(source, R.id.room_setting_theme_rv, "field 'roomSettingThemeRv'", RecyclerView.class);
    target.roomSettingClockLl = Utils.findRequiredViewAsType(source, R.id.room_setting_clock_ll, "field 'roomSettingClockLl'", LinearLayout.class);
    // Views that need both a field and a click handler are found once, then cast separately, so
    // the same View object is stored, typed and given a listener.
    view = Utils.findRequiredView(source, R.id.room_setting_admin_ll, "field 'roomSettingAdminLl' and method 'onClick'");
    target.roomSettingAdminLl = Utils.castView(view, R.id.room_setting_admin_ll, "field 'roomSettingAdminLl'", LinearLayout.class);
    roomSettingAdminLlView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled, so a quick double tap reaches target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_setting_room_info_ll, "field 'roomSettingInfoLl' and method 'onClick'");
    target.roomSettingInfoLl = Utils.castView(view, R.id.room_setting_room_info_ll, "field 'roomSettingInfoLl'", LinearLayout.class);
    roomSettingInfoLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_setting_creat_room_ll, "field 'roomSettingCreatTv' and method 'onClick'");
    // This id is cast to TextView, so the view in the layout under room_setting_creat_room_ll must
    // be a TextView or a subclass of it, despite the _ll suffix.
    target.roomSettingCreatTv = Utils.castView(view, R.id.room_setting_creat_room_ll, "field 'roomSettingCreatTv'", TextView.class);
    roomSettingCreatTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.roomSettingRoomNameEt = Utils.findRequiredViewAsType(source, R.id.room_setting_room_name_et, "field 'roomSettingRoomNameEt'", EditText.class);
    target.roomSettingRoomTipEt = Utils.findRequiredViewAsType(source, R.id.room_setting_room_tip_et, "field 'roomSettingRoomTipEt'", EditText.class);
    target.roomSettingBacIdTv = Utils.findRequiredViewAsType(source, R.id.room_setting_background_tv, "field 'roomSettingBacIdTv'", TextView.class);
    target.roomSettingPwdEt = Utils.findRequiredViewAsType(source, R.id.room_setting_pwd_et, "field 'roomSettingPwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.room_setting_lock_iv, "field 'roomSettingLockIv' and method 'onClick'");
    target.roomSettingLockIv = Utils.castView(view, R.id.room_setting_lock_iv, "field 'roomSettingLockIv'", ImageView.class);
    roomSettingLockIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views only forward clicks and have no activity field, so the local View reference
    // is the only handle kept for them.
    view = Utils.findRequiredView(source, R.id.room_icon_info_rl, "method 'onClick'");
    roomIconInfoRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_setting_background_ll, "method 'onClick'");
    roomSettingBackgroundLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears everything this binding set, in reverse of construction: activity fields, then
   * listeners, then the base binding.
   */
  @Override
  public void unbind() {
    RoomSettingActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing, because target was nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qmuiTopBar = null;
    target.roomIconIv = null;
    target.roomSettingThemeRv = null;
    target.roomSettingClockLl = null;
    target.roomSettingAdminLl = null;
    target.roomSettingInfoLl = null;
    target.roomSettingCreatTv = null;
    target.roomSettingRoomNameEt = null;
    target.roomSettingRoomTipEt = null;
    target.roomSettingBacIdTv = null;
    target.roomSettingPwdEt = null;
    target.roomSettingLockIv = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener.
    roomSettingAdminLlView.setOnClickListener(null);
    roomSettingAdminLlView = null;
    roomSettingInfoLlView.setOnClickListener(null);
    roomSettingInfoLlView = null;
    roomSettingCreatTvView.setOnClickListener(null);
    roomSettingCreatTvView = null;
    roomSettingLockIvView.setOnClickListener(null);
    roomSettingLockIvView = null;
    roomIconInfoRlView.setOnClickListener(null);
    roomIconInfoRlView = null;
    roomSettingBackgroundLlView.setOnClickListener(null);
    roomSettingBackgroundLlView = null;

    super.unbind();
  }
}
