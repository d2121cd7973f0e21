/*
 * Fills HomeTypeContentFragment's two view fields from the inflated layout by id and type, using
 * ButterKnife helpers, and clears them on unbind. A second unbind throws IllegalStateException,
 * because target is nulled by the first.
 */
package com.melnodex.peiwan.peiwan.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class HomeTypeContentFragment_ViewBinding implements Unbinder {
  private HomeTypeContentFragment target;

  public HomeTypeContentFragment_ViewBinding(HomeTypeContentFragment target, View source) {
    this.target = target;

    target.mSwRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'mSwRefresh'", SwipeRefreshLayout.class);
    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'mRvContentList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeTypeContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what lets the check above catch a repeated
    // call.
    this.target = null;

    target.mSwRefresh = null;
    target.mRvContentList = null;
  }
}
