/*
 * Generated ButterKnife binding for CommunityFragment: the constructor looks up the two
 * RecyclerViews and the refresh layout into the fragment's fields, then attaches click listeners
 * on three header views that all forward to the fragment's onClick. The three views are kept so
 * unbind can detach their listeners; unbind also clears the fragment's view fields and may succeed
 * only once.
 */
package com.melnodex.peiwan.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.utils.VerticalSwipeRefreshLayout;

public class CommunityFragment_ViewBinding implements Unbinder {
  private CommunityFragment target;

  private View communityDynamicRl;

  private View communityChatroomTopRl;

  private View communityVideoTopRl;

  public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if the id is absent from the inflated layout, naming the
    // field in the message.
    target.videoListRv = Utils.findRequiredViewAsType(source, R.id.community_video_rv, "field 'videoListRv'", RecyclerView.class);
    target.roomListRv = Utils.findRequiredViewAsType(source, R.id.community_liveroom_rv, "field 'roomListRv'", RecyclerView.class);
    target.mSwRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'mSwRefresh'", VerticalSwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.community_dynamic_rl, "method 'onClick'");
    communityDynamicRl = view;
    // The debouncing listener filters out clicks that arrive in immediate succession before
    // forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.community_chatroom_top_rl, "method 'onClick'");
    communityChatroomTopRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.community_video_top_rl, "method 'onClick'");
    communityVideoTopRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityFragment target = this.target;
    // Nulling target before anything else makes a second unbind throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoListRv = null;
    target.roomListRv = null;
    target.mSwRefresh = null;

    // Removing each listener drops the anonymous listener's captured reference to the fragment.
    communityDynamicRl.setOnClickListener(null);
    communityDynamicRl = null;
    communityChatroomTopRl.setOnClickListener(null);
    communityChatroomTopRl = null;
    communityVideoTopRl.setOnClickListener(null);
    communityVideoTopRl = null;
  }
}
