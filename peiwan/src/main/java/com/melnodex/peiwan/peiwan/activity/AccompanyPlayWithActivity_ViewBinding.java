/*
 * Binds the top bar and the skill list of AccompanyPlayWithActivity's layout to its fields, and
 * clears them on unbind. No click listeners are attached here, because the activity sets its back
 * button's listener itself in initView.
 */
package com.melnodex.peiwan.peiwan.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class AccompanyPlayWithActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AccompanyPlayWithActivity target;

  public AccompanyPlayWithActivity_ViewBinding(AccompanyPlayWithActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the view is missing or has the wrong type.
   */
  public AccompanyPlayWithActivity_ViewBinding(AccompanyPlayWithActivity target, View source) {
    super(target, source);

    this.target = target;

    target.qmuiTopBar = Utils.findRequiredViewAsType(source, R.id.qmui_top_bar, "field 'qmuiTopBar'", QMUITopBar.class);
    target.skillListRv = Utils.findRequiredViewAsType(source, R.id.skill_list_rv, "field 'skillListRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AccompanyPlayWithActivity target = this.target;
    // Calling unbind twice fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qmuiTopBar = null;
    target.skillListRv = null;

    super.unbind();
  }
}
