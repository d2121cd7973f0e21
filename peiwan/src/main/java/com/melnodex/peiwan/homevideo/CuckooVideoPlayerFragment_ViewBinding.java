/*
 * Binds the video player fragment's views. The constructor looks up each required view under the
 * source view and stores the typed ones in the fragment's fields. It also attaches a debounced
 * click listener to nine views, and each listener passes the clicked view to the fragment's single
 * onClick. The click views are kept in this object's own fields so that unbind can later remove
 * their listeners and then drop every reference. Unbind works once: a second call throws
 * IllegalStateException because the target has already been cleared.
 */
package com.melnodex.peiwan.homevideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.ui.live.view.VoiceRoomSvgaView;
import com.melnodex.peiwan.widget.GiftAnimationContentView;

/**
 * Holds the fragment and the click views between binding and unbind, so unbind can undo each
 * assignment and listener.
 */
public class CuckooVideoPlayerFragment_ViewBinding implements Unbinder {
  private CuckooVideoPlayerFragment target;

  /**
   * These references exist only so unbind can reach the views again; the fragment keeps its own
   * fields for just two of them (gift and back).
   */
  private View giftIvClickView;
  private View backIvClickView;
  private View playCloseView;
  private View shareView;
  private View loveImgView;
  private View chatWithView;
  private View playWithView;
  private View playMoreView;
  private View playVideoView;

  public CuckooVideoPlayerFragment_ViewBinding(final CuckooVideoPlayerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the member in that message.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.video_player_seek_bar_sb, "field 'seekBar'", SeekBar.class);
    target.tv_look_count = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tv_look_count'", TextView.class);
    target.videoPriceTv = Utils.findRequiredViewAsType(source, R.id.video_coin_price_tv, "field 'videoPriceTv'", TextView.class);
    // One lookup serves both the field and the click listener, and castView checks the type before
    // the assignment.
    view = Utils.findRequiredView(source, R.id.iv_gift, "field 'giftIv' and method 'onClick'");
    target.giftIv = Utils.castView(view, R.id.iv_gift, "field 'giftIv'", ImageView.class);
    giftIvClickView = view;
    // A debounced listener ignores a click that arrives before the previous debounced click has
    // been handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.video_back_iv, "field 'backIv'", ImageView.class);
    backIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pauseIv = Utils.findRequiredViewAsType(source, R.id.video_pause_iv, "field 'pauseIv'", ImageView.class);
    target.holder = Utils.findRequiredViewAsType(source, R.id.holder, "field 'holder'", ImageView.class);
    target.ll_gift_content = Utils.findRequiredViewAsType(source, R.id.ll_gift_content, "field 'll_gift_content'", GiftAnimationContentView.class);
    target.svga_view = Utils.findRequiredViewAsType(source, R.id.svga_view, "field 'svga_view'", VoiceRoomSvgaView.class);
    // This view gets a click listener but no fragment field. The clicked view itself reaches
    // onClick, so one handler serves all nine.
    view = Utils.findRequiredView(source, R.id.video_play_close, "method 'onClick'");
    playCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.love_player_img, "method 'onClick'");
    loveImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_with_ll, "method 'onClick'");
    chatWithView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_with_ll, "method 'onClick'");
    playWithView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_play_more_iv, "method 'onClick'");
    playMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_play_video, "method 'onClick'");
    playVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the fragment's fields and detaches the listeners, so the views no longer hold listeners
   * that reference the fragment.
   */
  @Override
  public void unbind() {
    CuckooVideoPlayerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so any later call fails the check above
    // instead of clearing twice.
    this.target = null;

    target.seekBar = null;
    target.tv_look_count = null;
    target.videoPriceTv = null;
    target.giftIv = null;
    target.backIv = null;
    target.pauseIv = null;
    target.holder = null;
    target.ll_gift_content = null;
    target.svga_view = null;

    // Removing the listener first and then the reference leaves neither this object nor the view
    // holding the listener.
    giftIvClickView.setOnClickListener(null);
    giftIvClickView = null;
    backIvClickView.setOnClickListener(null);
    backIvClickView = null;
    playCloseView.setOnClickListener(null);
    playCloseView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    loveImgView.setOnClickListener(null);
    loveImgView = null;
    chatWithView.setOnClickListener(null);
    chatWithView = null;
    playWithView.setOnClickListener(null);
    playWithView = null;
    playMoreView.setOnClickListener(null);
    playMoreView = null;
    playVideoView.setOnClickListener(null);
    playVideoView = null;
  }
}
