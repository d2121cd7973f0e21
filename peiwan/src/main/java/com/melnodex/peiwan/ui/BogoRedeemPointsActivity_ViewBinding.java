/*
 * Binds the top bar, score text and list views of BogoRedeemPointsActivity to its fields, with no
 * click bindings. The constructor looks up each view by id and throws if any is missing or has the
 * wrong type. unbind clears the fields once and rejects a second call.
 */
package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class BogoRedeemPointsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BogoRedeemPointsActivity target;

  /**
   * Searches the whole window through its decor view.
   */
  public BogoRedeemPointsActivity_ViewBinding(BogoRedeemPointsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BogoRedeemPointsActivity_ViewBinding(BogoRedeemPointsActivity target, View source) {
    super(target,source);

    this.target = target;

    target.qmuiTopBar = Utils.findRequiredViewAsType(source, R.id.qmui_top_bar, "field 'qmuiTopBar'", QMUITopBar.class);
    target.tvScoreNumber = Utils.findRequiredViewAsType(source, R.id.tv_score_number, "field 'tvScoreNumber'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BogoRedeemPointsActivity target = this.target;
    // A null target means unbind already ran, so a repeat call is an error.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.qmuiTopBar = null;
      target.tvScoreNumber = null;
      target.recycleView = null;
      // Base bindings are released last, after this class's own fields.
      super.unbind();
    }
  }
}
