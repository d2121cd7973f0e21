/*
 * Fills RecommendView's three annotated view fields by id lookup and clears them again on unbind.
 * The one-argument constructor searches inside the target view itself. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails when the id is absent or the view has another type.
 */
package com.melnodex.peiwan.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class RecommendView_ViewBinding implements Unbinder {
  private RecommendView target;

  public RecommendView_ViewBinding(RecommendView target) {
    this(target, target);
  }

  public RecommendView_ViewBinding(RecommendView target, View source) {
    this.target = target;

    target.recommendRv = Utils.findRequiredViewAsType(source, R.id.recommend_view_rv, "field 'recommendRv'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.recommend_view_title_tv, "field 'titleTv'", TextView.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.recommend_view_title_tip, "field 'tipTv'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendView target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendRv = null;
    target.titleTv = null;
    target.tipTv = null;
  }
}
