/*
 * Links GameAccompanyActivity's annotated fields to views by id and routes clicks on the only, sex
 * and filter views to its onClick method. Each click goes through a DebouncingOnClickListener,
 * which drops clicks that follow too closely. The clickable views are kept in fields so that
 * unbind can remove their listeners.
 */
package com.melnodex.peiwan.peiwan.activity;

import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;

public class GameAccompanyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GameAccompanyActivity target;

  /**
   * These hold the clickable views only so that unbind can detach their listeners.
   */
  private View onlyTvClick;
  private View sexTvClick;
  private View filterTvClick;

  public GameAccompanyActivity_ViewBinding(GameAccompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GameAccompanyActivity_ViewBinding(final GameAccompanyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSwRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'mSwRefresh'", SwipeRefreshLayout.class);
    target.accompanyListRv = Utils.findRequiredViewAsType(source, R.id.accompany_list_rv, "field 'accompanyListRv'", RecyclerView.class);
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    View view;
    // This view serves both as the onlyTv field and as a click source, so it is looked up once as
    // a plain view and then cast.
    view = Utils.findRequiredView(source, R.id.game_accompany_only_tv, "field 'onlyTv' and method 'onClick'");
    target.onlyTv = Utils.castView(view, R.id.game_accompany_only_tv, "field 'onlyTv'", TextView.class);
    onlyTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view to onClick, which tells the three sources apart by id.
        target.onClick(p0);
      }
    });
    // Only the click is bound here; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.game_accompany_sex_tv, "method 'onClick'");
    sexTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.game_accompany_filter_tv, "method 'onClick'");
    filterTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GameAccompanyActivity target = this.target;
    // A second unbind call throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwRefresh = null;
    target.accompanyListRv = null;
    target.drawer_layout = null;
    target.onlyTv = null;

    // Removing each listener stops a late click from calling onClick on an activity whose bindings
    // are already released.
    onlyTvClick.setOnClickListener(null);
    onlyTvClick = null;
    sexTvClick.setOnClickListener(null);
    sexTvClick = null;
    filterTvClick.setOnClickListener(null);
    filterTvClick = null;

    super.unbind();
  }
}
