/*
 * Links EvaluationActivity's annotated fields to views in its layout by id and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, while the two-argument
 * form searches any given root view.
 */
package com.melnodex.peiwan.peiwan.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.melnodex.peiwan.widget.flower.EvaluationView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class EvaluationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EvaluationActivity target;

  public EvaluationActivity_ViewBinding(EvaluationActivity target) {
    // Uses the whole window as the search root, so the activity must already have its content view
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationActivity_ViewBinding(EvaluationActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type, using the quoted text to
    // describe the field if the view is missing or has the wrong type.
    target.qmuiTopBar = Utils.findRequiredViewAsType(source, R.id.qmui_top_bar, "field 'qmuiTopBar'", QMUITopBar.class);
    target.starNumEv = Utils.findRequiredViewAsType(source, R.id.evaluation_commit_star_num, "field 'starNumEv'", EvaluationView.class);
    target.gameNameTv = Utils.findRequiredViewAsType(source, R.id.item_my_order_game_name_tv, "field 'gameNameTv'", TextView.class);
    target.orderStateTv = Utils.findRequiredViewAsType(source, R.id.item_my_order_state_tv, "field 'orderStateTv'", TextView.class);
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.item_my_order_game_num_tv, "field 'orderNumTv'", TextView.class);
    target.gameTimeTv = Utils.findRequiredViewAsType(source, R.id.item_my_order_game_time_tv, "field 'gameTimeTv'", TextView.class);
    target.gemeImgIv = Utils.findRequiredViewAsType(source, R.id.item_my_order_game_img_iv, "field 'gemeImgIv'", ImageView.class);
    target.messageEt = Utils.findRequiredViewAsType(source, R.id.evaluation_commit_message_tv, "field 'messageEt'", EditText.class);
  }

  @Override
  public void unbind() {
    EvaluationActivity target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared before super.unbind() so the activity no longer refers to the views
    // once its bindings are released.
    target.qmuiTopBar = null;
    target.starNumEv = null;
    target.gameNameTv = null;
    target.orderStateTv = null;
    target.orderNumTv = null;
    target.gameTimeTv = null;
    target.gemeImgIv = null;
    target.messageEt = null;

    super.unbind();
  }
}
