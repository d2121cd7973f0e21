/*
 * Binds AtAllFriendActivity's top bar, refresh layout, list and search box to views found by id
 * under a root view, and nulls them again in unbind. No click listeners are bound, so unbind only
 * clears the four fields and then calls the base unbind. A second call to unbind throws
 * IllegalStateException.
 */
package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class AtAllFriendActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AtAllFriendActivity target;

  /**
   * The decor view is the lookup root, so the layout must already be inflated.
   */
  public AtAllFriendActivity_ViewBinding(AtAllFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AtAllFriendActivity_ViewBinding(AtAllFriendActivity target, View source) {
    super(target, source);

    this.target = target;

    target.qmuiTopBar = Utils.findRequiredViewAsType(source, R.id.qmui_top_bar, "field 'qmuiTopBar'", QMUITopBar.class);
    target.mSwRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'mSwRefresh'", SwipeRefreshLayout.class);
    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'mRvContentList'", RecyclerView.class);
    target.searchFriendEt = Utils.findRequiredViewAsType(source, R.id.et_key_word, "field 'searchFriendEt'", EditText.class);
  }

  @Override
  public void unbind() {
    AtAllFriendActivity target = this.target;
    // target is nulled on the first unbind, so this check makes a repeated call fail instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qmuiTopBar = null;
    target.mSwRefresh = null;
    target.mRvContentList = null;
    target.searchFriendEt = null;

    super.unbind();
  }
}
