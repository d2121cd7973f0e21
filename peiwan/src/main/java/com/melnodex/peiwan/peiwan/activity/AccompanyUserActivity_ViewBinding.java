/*
 * Binds AccompanyUserActivity's list, filter labels and arrow icons with ButterKnife. It also
 * connects the four filter bars to the activity's onClick(View) through debounced listeners.
 * unbind() clears those fields, removes the listeners, and then calls the base cleanup. It may be
 * called only once per binding.
 */
package com.melnodex.peiwan.peiwan.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;

public class AccompanyUserActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AccompanyUserActivity target;

  /**
   * These fields hold the four filter bars that have listeners attached, so unbind() can remove
   * the listeners. The bars have no fields of their own on the activity.
   */
  private View view7f0902c3;

  private View view7f0902c0;

  private View view7f0902be;

  private View view7f0902c6;

  /**
   * The search for views starts at the window's decor view, which covers the whole activity
   * layout.
   */
  public AccompanyUserActivity_ViewBinding(AccompanyUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccompanyUserActivity_ViewBinding(final AccompanyUserActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.accompanyListRv = Utils.findRequiredViewAsType(source, R.id.accompany_list_rv, "field 'accompanyListRv'", RecyclerView.class);
    target.sexInfoTv = Utils.findRequiredViewAsType(source, R.id.game_accompany_sex_tv, "field 'sexInfoTv'", TextView.class);
    target.firstSelTv = Utils.findRequiredViewAsType(source, R.id.game_first_sel_tv, "field 'firstSelTv'", TextView.class);
    target.gameNameTv = Utils.findRequiredViewAsType(source, R.id.game_accompany_only_tv, "field 'gameNameTv'", TextView.class);
    target.arrowSexIv = Utils.findRequiredViewAsType(source, R.id.game_accompany_sex_arrow_iv, "field 'arrowSexIv'", ImageView.class);
    target.firstSelIv = Utils.findRequiredViewAsType(source, R.id.game_first_sel_arrow_iv, "field 'firstSelIv'", ImageView.class);
    target.arrowFilterIv = Utils.findRequiredViewAsType(source, R.id.game_accompany_filter_arrow_iv, "field 'arrowFilterIv'", ImageView.class);
    // A required view that is missing makes the lookup throw, with the description naming the
    // method it was bound for. The listener ignores rapid repeated clicks before calling onClick.
    view = Utils.findRequiredView(source, R.id.game_accompany_sex_ll, "method 'onClick'");
    view7f0902c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.game_accompany_only_ll, "method 'onClick'");
    view7f0902c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.game_accompany_filter_ll, "method 'onClick'");
    view7f0902be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.game_first_sel_ll, "method 'onClick'");
    view7f0902c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccompanyUserActivity target = this.target;
    // Since target is null after the first unbind(), a second call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accompanyListRv = null;
    target.sexInfoTv = null;
    target.firstSelTv = null;
    target.gameNameTv = null;
    target.arrowSexIv = null;
    target.firstSelIv = null;
    target.arrowFilterIv = null;

    // Removing the listeners releases the anonymous listeners, which hold a reference to target.
    view7f0902c3.setOnClickListener(null);
    view7f0902c3 = null;
    view7f0902c0.setOnClickListener(null);
    view7f0902c0 = null;
    view7f0902be.setOnClickListener(null);
    view7f0902be = null;
    view7f0902c6.setOnClickListener(null);
    view7f0902c6 = null;

    // Runs last, after this class has released everything it set up.
    super.unbind();
  }
}
