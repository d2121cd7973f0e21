/*
 * Binds the skill detail screen's views into an AccompanySkillDetailActivity using ButterKnife.
 * The constructor looks up each required view by id, stores it in the activity's fields, and
 * attaches click listeners that all forward to the activity's single onClick(View) handler.
 * unbind() undoes this in reverse: it clears the fields, removes the listeners, and then lets the
 * base binding clean up its own part. The binding works on one activity and can be cleared only
 * once.
 */
package com.melnodex.peiwan.peiwan.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AccompanySkillDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set while the binding is active and set to null by unbind(), which is how a second unbind() is
   * detected.
   */
  private AccompanySkillDetailActivity target;

  /**
   * These fields keep the views that received click listeners, so that unbind() can remove exactly
   * those listeners later.
   */
  private View view7f09004c;

  private View view7f09004d;

  private View view7f0907da;

  private View view7f0907db;

  private View view7f0907e7;

  /**
   * With no source view given, the search for views starts at the window's decor view, so every
   * view in the activity's layout can be found.
   */
  public AccompanySkillDetailActivity_ViewBinding(AccompanySkillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccompanySkillDetailActivity_ViewBinding(final AccompanySkillDetailActivity target,
      View source) {
    // The base binding runs first, so the fields it manages are set before this class fills in its
    // own.
    super(target, source);

    this.target = target;

    View view;
    target.qmuiTopBar = Utils.findRequiredViewAsType(source, R.id.qmui_top_bar, "field 'qmuiTopBar'", QMUITopBar.class);
    target.skillCommitRv = Utils.findRequiredViewAsType(source, R.id.accompany_skill_detail_commit_rv, "field 'skillCommitRv'", RecyclerView.class);
    target.headFeaturesRv = Utils.findRequiredViewAsType(source, R.id.skill_detail_head_features_rv, "field 'headFeaturesRv'", RecyclerView.class);
    target.commonTfl = Utils.findRequiredViewAsType(source, R.id.skill_detail_common_tfl, "field 'commonTfl'", TagFlowLayout.class);
    // This view is both a bound field and a click target, so it is looked up once and then cast to
    // TextView. The descriptions passed here are text used in the error raised when the view is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.accompany_skill_detail_buy_tv, "field 'buyOrderTv' and method 'onClick'");
    target.buyOrderTv = Utils.castView(view, R.id.accompany_skill_detail_buy_tv, "field 'buyOrderTv'", TextView.class);
    view7f09004c = view;
    // Each listener is a DebouncingOnClickListener, which drops rapid repeated clicks before
    // calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headImg = Utils.findRequiredViewAsType(source, R.id.item_iv_head_img, "field 'headImg'", ImageView.class);
    target.accompanyNorlmalRl = Utils.findRequiredViewAsType(source, R.id.accompany_normal_ll, "field 'accompanyNorlmalRl'", RelativeLayout.class);
    target.accompanyErrorRl = Utils.findRequiredViewAsType(source, R.id.accompany_error_ll, "field 'accompanyErrorRl'", LinearLayout.class);
    // These views only take clicks and have no field on the activity. They are kept in the view
    // fields only so their listeners can be removed.
    view = Utils.findRequiredView(source, R.id.accompany_skill_detail_chat_tv, "method 'onClick'");
    view7f09004d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skill_detail_head_attribute_tv, "method 'onClick'");
    view7f0907da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skill_detail_head_avatar_iv, "method 'onClick'");
    view7f0907db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skill_detail_head_voice_csv, "method 'onClick'");
    view7f0907e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccompanySkillDetailActivity target = this.target;
    // A second call fails fast instead of silently doing nothing, because target is null after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qmuiTopBar = null;
    target.skillCommitRv = null;
    target.headFeaturesRv = null;
    target.commonTfl = null;
    target.buyOrderTv = null;
    target.headImg = null;
    target.accompanyNorlmalRl = null;
    target.accompanyErrorRl = null;

    // The listeners are set to null so the views no longer hold the anonymous listeners, which
    // capture target.
    view7f09004c.setOnClickListener(null);
    view7f09004c = null;
    view7f09004d.setOnClickListener(null);
    view7f09004d = null;
    view7f0907da.setOnClickListener(null);
    view7f0907da = null;
    view7f0907db.setOnClickListener(null);
    view7f0907db = null;
    view7f0907e7.setOnClickListener(null);
    view7f0907e7 = null;

    // Base cleanup runs last, after this subclass has released everything it owns.
    super.unbind();
  }
}
