/*
 * Binds RewardRankActivity's top bar, RecyclerView and SwipeRefreshLayout fields by id when
 * constructed and nulls them on unbind. The one-argument constructor searches the activity's decor
 * view, and a missing id throws from Utils.findRequiredViewAsType. No click listeners are set
 * here.
 */
package com.melnodex.peiwan.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class RewardRankActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RewardRankActivity target;

  public RewardRankActivity_ViewBinding(RewardRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RewardRankActivity_ViewBinding(RewardRankActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rewardRankRv = Utils.findRequiredViewAsType(source, R.id.reward_rank_rv, "field 'rewardRankRv'", RecyclerView.class);
    target.mSwRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mSwRefresh'", SwipeRefreshLayout.class);
    target.qmuiTopBar = Utils.findRequiredViewAsType(source, R.id.qmui_top_bar, "field 'qmuiTopBar'", QMUITopBar.class);
  }

  @Override
  public void unbind() {
    RewardRankActivity target = this.target;
    // Nulling target first makes a second unbind throw; the base binding is released after this
    // class's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rewardRankRv = null;
    target.mSwRefresh = null;
    target.qmuiTopBar = null;

    super.unbind();
  }
}
