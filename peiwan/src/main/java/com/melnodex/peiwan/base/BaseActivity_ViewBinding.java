// Generated code from Butter Knife. Do not modify!
package com.melnodex.peiwan.base;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.widget.CuckooAllGiftViewNew;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Fills three view fields of an activity from its layout and sets them back to null in unbind.
 */
public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // Searches the whole window's decor view, so the views may sit anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted string names the field
    // in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.bast_top_bar, "field 'mTopBar'", QMUITopBar.class);
    target.view_all_gift_danmu = Utils.findRequiredViewAsType(source, R.id.view_all_gift_danmu, "field 'view_all_gift_danmu'", CuckooAllGiftViewNew.class);
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // A second unbind throws, because the first one sets target to null here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared so that the activity no longer holds its views after unbind.
    target.mTopBar = null;
    target.view_all_gift_danmu = null;
    target.root_layout = null;
  }
}
