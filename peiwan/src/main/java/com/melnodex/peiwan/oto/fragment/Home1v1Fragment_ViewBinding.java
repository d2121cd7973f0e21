/*
 * Connects Home1v1Fragment's bound fields and click handler to views from its inflated layout, and
 * detaches them again in unbind. The constructor assigns every field and gives the search,
 * random-chat and filter views a debouncing listener that forwards to target.onClick. Those three
 * views are kept in fields so that unbind can remove their listeners, and unbind can succeed only
 * once per binding.
 */
package com.melnodex.peiwan.oto.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.widget.custom_tab_layout.CustomTabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class Home1v1Fragment_ViewBinding implements Unbinder {
  private Home1v1Fragment target;

  private View imSearchView;

  private View randomChatView;

  private View filterView;

  /**
   * The findRequired calls throw if an id is missing from source or the view has the wrong type,
   * so the layout must contain every one of these ids.
   */
  public Home1v1Fragment_ViewBinding(final Home1v1Fragment target, View source) {
    this.target = target;

    View view;
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", CustomTabLayout.class);
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    target.imUserRank1 = Utils.findRequiredViewAsType(source, R.id.im_user_rank_1, "field 'imUserRank1'", CircleImageView.class);
    target.imUserRank2 = Utils.findRequiredViewAsType(source, R.id.im_user_rank_2, "field 'imUserRank2'", CircleImageView.class);
    target.imUserRank3 = Utils.findRequiredViewAsType(source, R.id.im_user_rank_3, "field 'imUserRank3'", CircleImageView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_search, "method 'onClick'");
    imSearchView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a double
    // tap opens only one screen or dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_random_chat, "method 'onClick'");
    randomChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter, "method 'onClick'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * target is cleared first, so a second call hits the null check and throws; then the fields and
   * listeners are nulled, so the views no longer hold on to the fragment.
   */
  @Override
  public void unbind() {
    Home1v1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.tab = null;
    target.bg = null;
    target.imUserRank1 = null;
    target.imUserRank2 = null;
    target.imUserRank3 = null;
    target.tvTotal = null;

    imSearchView.setOnClickListener(null);
    imSearchView = null;
    randomChatView.setOnClickListener(null);
    randomChatView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
