/*
 * Looks up six of the fragment's views by id and stores them in its fields, then wires seven
 * clickable views to the fragment's single onClick. Each clickable view is kept so unbind can
 * detach its listener. The fields are usable only after construction. unbind undoes the binding
 * exactly once, nulling both the fragment's fields and this object's own references.
 */
package com.melnodex.peiwan.video.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.ui.live.view.VoiceRoomSvgaView;

/** ButterKnife binding for CuckooVideoPlayerMeetFragment: its view fields, and the clicks its onClick names. */
public class CuckooVideoPlayerMeetFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value afterwards marks the binding as cleared.
   */
  private CuckooVideoPlayerMeetFragment target;

  /**
   * Each view_ field keeps a clickable view only so that unbind can remove the listener set on it.
   */
  private View view_video_play_close;

  private View view_iv_gift;

  private View view_love_player_img;

  private View view_video_play_video;

  private View view_chat_with_ll;

  private View view_play_with_ll;

  private View view_video_play_more_iv;

  public CuckooVideoPlayerMeetFragment_ViewBinding(final CuckooVideoPlayerMeetFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // naming the field in the message. Every id here must therefore exist in the fragment's
    // layout.
    target.svga_view = Utils.findRequiredViewAsType(source, R.id.svga_view, "field 'svga_view'", VoiceRoomSvgaView.class);
    target.videoTitleTv = Utils.findRequiredViewAsType(source, R.id.video_title_tv, "field 'videoTitleTv'", TextView.class);
    target.videoContentTv = Utils.findRequiredViewAsType(source, R.id.video_content_tv, "field 'videoContentTv'", TextView.class);
    target.videoThumb = Utils.findRequiredViewAsType(source, R.id.video_play_thumb, "field 'videoThumb'", ImageView.class);
    target.pauseIv = Utils.findRequiredViewAsType(source, R.id.video_pause_iv, "field 'pauseIv'", ImageView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.video_player_seek_bar_sb, "field 'seekBar'", SeekBar.class);
    // Uses findRequiredView rather than the typed lookup, because attaching a click needs only a
    // View.
    view = Utils.findRequiredView(source, R.id.video_play_close, "method 'onClick'");
    view_video_play_close = view;
    // DebouncingOnClickListener drops a repeat tap that follows another handled one at once, so a
    // quick double tap reaches onClick only once. The fragment tells the views apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift, "method 'onClick'");
    view_iv_gift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.love_player_img, "method 'onClick'");
    view_love_player_img = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_play_video, "method 'onClick'");
    view_video_play_video = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_with_ll, "method 'onClick'");
    view_chat_with_ll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_with_ll, "method 'onClick'");
    view_play_with_ll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_play_more_iv, "method 'onClick'");
    view_video_play_more_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CuckooVideoPlayerMeetFragment target = this.target;
    // A second unbind throws rather than silently doing nothing, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets its views be released even while the fragment object
    // itself is still referenced.
    target.svga_view = null;
    target.videoTitleTv = null;
    target.videoContentTv = null;
    target.videoThumb = null;
    target.pauseIv = null;
    target.seekBar = null;

    // Each listener is removed before its view reference is dropped. Otherwise the view would keep
    // holding the anonymous listener, which captures the fragment.
    view_video_play_close.setOnClickListener(null);
    view_video_play_close = null;
    view_iv_gift.setOnClickListener(null);
    view_iv_gift = null;
    view_love_player_img.setOnClickListener(null);
    view_love_player_img = null;
    view_video_play_video.setOnClickListener(null);
    view_video_play_video = null;
    view_chat_with_ll.setOnClickListener(null);
    view_chat_with_ll = null;
    view_play_with_ll.setOnClickListener(null);
    view_play_with_ll = null;
    view_video_play_more_iv.setOnClickListener(null);
    view_video_play_more_iv = null;
  }
}
