/*
 * Connects MoreGamesActivity's two annotated fields to their views in the activity layout and
 * clears them again on unbind, on top of what the base class binds.
 */
package com.melnodex.peiwan.peiwan.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;

public class MoreGamesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MoreGamesActivity target;

  public MoreGamesActivity_ViewBinding(MoreGamesActivity target) {
    // With no explicit root, views are searched in the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MoreGamesActivity_ViewBinding(MoreGamesActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has another type.
    target.moreGamesRv = Utils.findRequiredViewAsType(source, R.id.more_games_rv, "field 'moreGamesRv'", RecyclerView.class);
    target.mSwRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'mSwRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MoreGamesActivity target = this.target;
    // A second unbind throws instead of repeating. super.unbind runs only after this class's
    // fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreGamesRv = null;
    target.mSwRefresh = null;

    super.unbind();
  }
}
