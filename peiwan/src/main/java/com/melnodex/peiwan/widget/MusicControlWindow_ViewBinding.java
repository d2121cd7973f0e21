/*
 * Connects the popup's layout views to MusicControlWindow. The constructor looks up each required
 * view by id, stores it in the window's fields and attaches a debouncing click listener that
 * forwards to the window's onClick. It also keeps its own reference to every clickable view, so
 * unbind can later detach those listeners and clear the window's fields. unbind may be called only
 * once.
 */
package com.melnodex.peiwan.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class MusicControlWindow_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private MusicControlWindow target;

  /**
   * Each of the eight view fields holds one view that received a click listener, in the order the
   * constructor attaches them, so unbind can remove it.
   */
  private View view7f09067b;

  private View view7f090615;

  private View view7f090a39;

  private View view7f090616;

  private View view7f090618;

  private View view7f090588;

  private View view7f090579;

  private View view7f090617;

  public MusicControlWindow_ViewBinding(final MusicControlWindow target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception carrying the quoted description if the id is
    // missing or the view has the wrong type. R.id.seek fills musicSpeedSeekBar, and
    // R.id.music_speed_seekbar fills musicVoiceSeekBar.
    target.musicSpeedSeekBar = Utils.findRequiredViewAsType(source, R.id.seek, "field 'musicSpeedSeekBar'", SeekBar.class);
    target.musicVoiceSeekBar = Utils.findRequiredViewAsType(source, R.id.music_speed_seekbar, "field 'musicVoiceSeekBar'", SeekBar.class);
    // random is kept as a plain View with no cast, while stop and voiceSeekBarLl below are cast to
    // ImageView and LinearLayout.
    view = Utils.findRequiredView(source, R.id.random, "field 'random' and method 'onClick'");
    target.random = view;
    view7f09067b = view;
    // Each listener filters rapid repeated clicks, then passes the tapped view to onClick, which
    // dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.music_name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_center, "field 'stop' and method 'onClick'");
    target.stop = Utils.castView(view, R.id.play_center, "field 'stop'", ImageView.class);
    view7f090615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_seek_bar_ll, "field 'voiceSeekBarLl' and method 'onClick'");
    target.voiceSeekBarLl = Utils.castView(view, R.id.voice_seek_bar_ll, "field 'voiceSeekBarLl'", LinearLayout.class);
    view7f090a39 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.music_start_time_tv, "field 'startTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.music_end_time_tv, "field 'endTimeTv'", TextView.class);
    // From here on the click targets get no field on the window; only the listener is attached and
    // remembered here.
    view = Utils.findRequiredView(source, R.id.play_left, "method 'onClick'");
    view7f090616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_right, "method 'onClick'");
    view7f090618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.music_voice_iv, "method 'onClick'");
    view7f090588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.music_icon, "method 'onClick'");
    view7f090579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_list, "method 'onClick'");
    view7f090617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MusicControlWindow target = this.target;
    // A second call throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the window's bound fields are null, so its methods that touch them, such as the
    // heartbeat callback, must not run.
    target.musicSpeedSeekBar = null;
    target.musicVoiceSeekBar = null;
    target.random = null;
    target.name = null;
    target.stop = null;
    target.voiceSeekBarLl = null;
    target.startTimeTv = null;
    target.endTimeTv = null;

    // Detaching the listeners keeps late clicks from reaching the unbound window.
    view7f09067b.setOnClickListener(null);
    view7f09067b = null;
    view7f090615.setOnClickListener(null);
    view7f090615 = null;
    view7f090a39.setOnClickListener(null);
    view7f090a39 = null;
    view7f090616.setOnClickListener(null);
    view7f090616 = null;
    view7f090618.setOnClickListener(null);
    view7f090618 = null;
    view7f090588.setOnClickListener(null);
    view7f090588 = null;
    view7f090579.setOnClickListener(null);
    view7f090579 = null;
    view7f090617.setOnClickListener(null);
    view7f090617 = null;
  }
}
