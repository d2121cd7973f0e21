/*
 * Binds MoreGamesClassActivity's RecyclerView and SwipeRefreshLayout fields and releases them on
 * unbind. Their ids match MoreGamesActivity's because both activities use the same layout.
 */
package com.melnodex.peiwan.peiwan.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;

public class MoreGamesClassActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MoreGamesClassActivity target;

  public MoreGamesClassActivity_ViewBinding(MoreGamesClassActivity target) {
    // Defaults the search root to the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MoreGamesClassActivity_ViewBinding(MoreGamesClassActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a wrong view type fails here, with a message naming the field, instead of
    // surfacing later as a null field.
    target.moreGamesRv = Utils.findRequiredViewAsType(source, R.id.more_games_rv, "field 'moreGamesRv'", RecyclerView.class);
    target.mSwRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'mSwRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MoreGamesClassActivity target = this.target;
    // target also serves as the bound flag: it is nulled first, so a second unbind throws. This
    // class's fields are cleared before the base class unbinds its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreGamesRv = null;
    target.mSwRefresh = null;

    super.unbind();
  }
}
