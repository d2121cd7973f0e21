/*
 * Fills MusicControlView's widget fields from views found under a source view and sends clicks on
 * five views to its single onClick method. The constructor checks that each required view exists
 * and has the declared type, and keeps every clicked view in a field of its own. unbind later
 * removes those listeners and sets every bound field on the target to null.
 */
package com.melnodex.peiwan.ui.live.music;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class MusicControlView_ViewBinding implements Unbinder {
  private MusicControlView target;

  /**
   * These five fields hold the clickable views so that unbind can remove their listeners; three of
   * them have no matching field on the target.
   */
  private View view2131297915;

  private View view2131297813;

  private View view2131297814;

  private View view2131297816;

  private View view2131297672;

  public MusicControlView_ViewBinding(MusicControlView target) {
    // The target serves as its own source, since MusicControlView is the view whose children are
    // searched.
    this(target, target);
  }

  public MusicControlView_ViewBinding(final MusicControlView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a SeekBar; the quoted
    // text names the field in that error.
    target.musicVoiceSeekBar = Utils.findRequiredViewAsType(source, R.id.seek, "field 'musicVoiceSeekBar'", SeekBar.class);
    target.musicSpeedSeekBar = Utils.findRequiredViewAsType(source, R.id.music_speed_seekbar, "field 'musicSpeedSeekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.random, "field 'random' and method 'onClick'");
    target.random = view;
    view2131297915 = view;
    // DebouncingOnClickListener drops repeat clicks in quick succession, then passes the view on
    // to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.art = Utils.findRequiredViewAsType(source, R.id.music_art, "field 'art'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.music_name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_center, "field 'stop' and method 'onClick'");
    // play_center is found as a plain View and then cast, so anything other than an ImageView
    // there fails with an error naming the stop field.
    target.stop = Utils.castView(view, R.id.play_center, "field 'stop'", ImageView.class);
    view2131297813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.voiceSeekBarLl = Utils.findRequiredViewAsType(source, R.id.voice_seek_bar_ll, "field 'voiceSeekBarLl'", LinearLayout.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.music_start_time_tv, "field 'startTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.music_end_time_tv, "field 'endTimeTv'", TextView.class);
    // play_left, play_right and music_voice_iv are looked up only for their clicks, which is why
    // the description names just the method.
    view = Utils.findRequiredView(source, R.id.play_left, "method 'onClick'");
    view2131297814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_right, "method 'onClick'");
    view2131297816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.music_voice_iv, "method 'onClick'");
    view2131297672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MusicControlView target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, target code that reads these fields, such as the heartbeat callback or
    // refresh, must not run.
    target.musicVoiceSeekBar = null;
    target.musicSpeedSeekBar = null;
    target.random = null;
    target.art = null;
    target.name = null;
    target.stop = null;
    target.voiceSeekBarLl = null;
    target.startTimeTv = null;
    target.endTimeTv = null;

    // The listeners are removed so these views no longer call onClick on the released target.
    view2131297915.setOnClickListener(null);
    view2131297915 = null;
    view2131297813.setOnClickListener(null);
    view2131297813 = null;
    view2131297814.setOnClickListener(null);
    view2131297814 = null;
    view2131297816.setOnClickListener(null);
    view2131297816 = null;
    view2131297672.setOnClickListener(null);
    view2131297672 = null;
  }
}
