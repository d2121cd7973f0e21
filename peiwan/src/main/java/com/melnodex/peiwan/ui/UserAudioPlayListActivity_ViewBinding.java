/*
 * Binds the activity's sw_refresh field to the SwipeRefreshLayout with id sw_refresh through
 * ButterKnife, after the base class's bindings, and nulls it on unbind. The one-argument
 * constructor searches the window's decor view. unbind works only once: target is cleared on the
 * first call, so a second call throws IllegalStateException.
 */
package com.melnodex.peiwan.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;

public class UserAudioPlayListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserAudioPlayListActivity target;

  public UserAudioPlayListActivity_ViewBinding(UserAudioPlayListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserAudioPlayListActivity_ViewBinding(UserAudioPlayListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.sw_refresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'sw_refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserAudioPlayListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sw_refresh = null;

    super.unbind();
  }
}
