/*
 * Binds RoomBackgroundActivity's grid and top bar by id and routes taps on
 * room_setting_creat_room_ll to the activity's onClick, which sorts views by id. The view is kept
 * in a field so unbind can detach its listener. unbind may run only once; a second call throws.
 */
package com.melnodex.peiwan.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class RoomBackgroundActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RoomBackgroundActivity target;

  private View roomSettingCreatRoomLlClickView;

  public RoomBackgroundActivity_ViewBinding(RoomBackgroundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoomBackgroundActivity_ViewBinding(final RoomBackgroundActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.qmuiTopBar = Utils.findRequiredViewAsType(source, R.id.qmui_top_bar, "field 'qmuiTopBar'", QMUITopBar.class);
    view = Utils.findRequiredView(source, R.id.room_setting_creat_room_ll, "method 'onClick'");
    roomSettingCreatRoomLlClickView = view;
    // The debouncing listener ignores a tap that arrives before it has re-enabled itself, so a
    // quick double tap on confirm reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RoomBackgroundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
    target.qmuiTopBar = null;

    // The listener captures the activity, so it is removed before the view reference is dropped.
    roomSettingCreatRoomLlClickView.setOnClickListener(null);
    roomSettingCreatRoomLlClickView = null;

    super.unbind();
  }
}
