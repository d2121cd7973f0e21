/*
 * Connects a HomeHallFragment to its layout: five views go into the fragment's fields, and five
 * more ids are looked up only to send their clicks to the fragment's onClick. unbind may run only
 * once; it clears the fields and detaches those listeners.
 */
package com.melnodex.peiwan.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.widget.custom_tab_layout.CustomTabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeHallFragment_ViewBinding implements Unbinder {
  private HomeHallFragment target;

  /**
   * Holds the click-only views, because the fragment has no fields for them and unbind needs them
   * to remove the listeners.
   */
  private View[] clickViews;

  public HomeHallFragment_ViewBinding(HomeHallFragment target, View source) {
    this.target = target;

    target.mViewTab = Utils.findRequiredViewAsType(source, R.id.qmui_tab_segment, "field 'mViewTab'", CustomTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.firstCiv = Utils.findRequiredViewAsType(source, R.id.rank_first_civ, "field 'firstCiv'", CircleImageView.class);
    target.secondCiv = Utils.findRequiredViewAsType(source, R.id.rank_second_civ, "field 'secondCiv'", CircleImageView.class);
    target.thirdCiv = Utils.findRequiredViewAsType(source, R.id.rank_third_civ, "field 'thirdCiv'", CircleImageView.class);
    // Every id here must exist in the layout, or findRequiredView fails; their order does not
    // matter, since all share the one onClick.
    int[] ids = {R.id.live_room_search_icon, R.id.live_room_room_icon, R.id.home_hall_week_rank_rl, R.id.home_hall_rank_rl, R.id.home_rank_rl};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    HomeHallFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewTab = null;
    target.vp = null;
    target.firstCiv = null;
    target.secondCiv = null;
    target.thirdCiv = null;

    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
  }
}
