/*
 * Connects EvaluateDetailsActivity's view fields to views found under a root view, and routes
 * clicks on delete, back and view-all to onViewClicked. unbind undoes both steps. The three stored
 * view references exist only so their click listeners can be removed later.
 */
package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.gcssloop.widget.RCImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EvaluateDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  private EvaluateDetailsActivity target;

  /**
   * The clicked views are kept only so unbind can detach their listeners.
   */
  private View view7f09026e;

  private View view7f0906dc;

  private View view7f090a26;

  public EvaluateDetailsActivity_ViewBinding(EvaluateDetailsActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateDetailsActivity_ViewBinding(final EvaluateDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the view is missing or of another type, so a layout change
    // that drops an id fails here rather than later at use.
    target.titlename = Utils.findRequiredViewAsType(source, R.id.titlename, "field 'titlename'", TextView.class);
    target.preservation = Utils.findRequiredViewAsType(source, R.id.preservation, "field 'preservation'", TextView.class);
    target.userimg = Utils.findRequiredViewAsType(source, R.id.userimg, "field 'userimg'", RCImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.placenum = Utils.findRequiredViewAsType(source, R.id.placenum, "field 'placenum'", TextView.class);
    target.oredrtime = Utils.findRequiredViewAsType(source, R.id.oredrtime, "field 'oredrtime'", TextView.class);
    target.tabLabel = Utils.findRequiredViewAsType(source, R.id.tab_label, "field 'tabLabel'", TagFlowLayout.class);
    target.econtent = Utils.findRequiredViewAsType(source, R.id.econtent, "field 'econtent'", TextView.class);
    target.recommend = Utils.findRequiredViewAsType(source, R.id.recommend, "field 'recommend'", ImageView.class);
    target.personal = Utils.findRequiredViewAsType(source, R.id.personal, "field 'personal'", LinearLayout.class);
    target.mSwRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'mSwRefresh'", SwipeRefreshLayout.class);
    target.evaluaterv = Utils.findRequiredViewAsType(source, R.id.evaluaterv, "field 'evaluaterv'", RecyclerView.class);
    target.evaluateEmptyLl = Utils.findRequiredViewAsType(source, R.id.evaluate_emput_ll, "field 'evaluateEmptyLl'", LinearLayout.class);
    // The delete view is looked up once and serves both as the field and as a click source;
    // castView checks its type.
    view = Utils.findRequiredView(source, R.id.evaluate_delete_tv, "field 'evaluateDeleteTv' and method 'onViewClicked'");
    target.evaluateDeleteTv = Utils.castView(view, R.id.evaluate_delete_tv, "field 'evaluateDeleteTv'", TextView.class);
    view7f09026e = view;
    // Each listener filters rapid repeated clicks and passes the view to the same onViewClicked,
    // which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back and view-all only get click listeners; no field receives these views.
    view = Utils.findRequiredView(source, R.id.returnim, "method 'onViewClicked'");
    view7f0906dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewall, "method 'onViewClicked'");
    view7f090a26 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluateDetailsActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlename = null;
    target.preservation = null;
    target.userimg = null;
    target.username = null;
    target.placenum = null;
    target.oredrtime = null;
    target.tabLabel = null;
    target.econtent = null;
    target.recommend = null;
    target.personal = null;
    target.mSwRefresh = null;
    target.evaluaterv = null;
    target.evaluateEmptyLl = null;
    target.evaluateDeleteTv = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    view7f09026e.setOnClickListener(null);
    view7f09026e = null;
    view7f0906dc.setOnClickListener(null);
    view7f0906dc = null;
    view7f090a26.setOnClickListener(null);
    view7f090a26 = null;

    // The base class's own bindings are released last.
    super.unbind();
  }
}
