/*
 * Connects AudioPlayerActivity's views to its fields and wires eight clickable views to its
 * onClick, each through a debouncing listener. The constructor looks up every view in the given
 * root; unbind reverses this by clearing the fields, detaching the listeners and then calling the
 * base unbind. The held view fields exist only so unbind can reach the clickable views again.
 */
package com.melnodex.peiwan.ui.live.music;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.melnodex.peiwan.widget.UserFollowView;

/**
 * Binding helper created for one activity; its constructors fill the target's fields, and unbind
 * must be called only once.
 */
public class AudioPlayerActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which also lets a second unbind be detected.
   */
  private AudioPlayerActivity target;

  /**
   * Each of the eight View fields holds a clickable view so its listener can be removed in unbind.
   */
  private View view2131297499;

  private View view2131298729;

  private View view2131296665;

  private View view2131297163;

  private View view2131297483;

  private View view2131296460;

  private View view2131297690;

  private View view2131297471;

  public AudioPlayerActivity_ViewBinding(AudioPlayerActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public AudioPlayerActivity_ViewBinding(final AudioPlayerActivity target, View source) {
    // The base binding runs first, before this class's own views are looked up.
    super(target, source);

    this.target = target;

    View view;
    // Required lookups throw if the layout lacks the id or the view has another type, so layout
    // and fields must stay in step.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.user_avater = Utils.findRequiredViewAsType(source, R.id.user_avater, "field 'user_avater'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // One lookup serves both as the typed field and as the click source.
    view = Utils.findRequiredView(source, R.id.ll_send_gift, "field 'll_send_gift' and method 'onClick'");
    target.ll_send_gift = Utils.castView(view, R.id.ll_send_gift, "field 'll_send_gift'", LinearLayout.class);
    view2131297499 = view;
    // The debouncing listener filters rapid repeated clicks before calling onClick with the tapped
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_follow, "field 'user_follow' and method 'onClick'");
    target.user_follow = Utils.castView(view, R.id.user_follow, "field 'user_follow'", UserFollowView.class);
    view2131298729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.im_like = Utils.findRequiredViewAsType(source, R.id.im_like, "field 'im_like'", ImageView.class);
    target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    target.current_time = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'current_time'", TextView.class);
    target.total_time = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'total_time'", TextView.class);
    target.musicSeekBar = Utils.findRequiredViewAsType(source, R.id.musicSeekBar, "field 'musicSeekBar'", SeekBar.class);
    target.im_play = Utils.findRequiredViewAsType(source, R.id.im_play, "field 'im_play'", ImageView.class);
    target.rl_audio_info = Utils.findRequiredViewAsType(source, R.id.rl_audio_info, "field 'rl_audio_info'", RelativeLayout.class);
    // These views have no field; only their clicks are bound.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    view2131296665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_share, "method 'onClick'");
    view2131297163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_play, "method 'onClick'");
    view2131297483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.before, "method 'onClick'");
    view2131296460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
    view2131297690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_like, "method 'onClick'");
    view2131297471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AudioPlayerActivity target = this.target;
    // Clearing target first makes a repeated call fail here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree.
    target.icon = null;
    target.user_avater = null;
    target.title = null;
    target.name = null;
    target.ll_send_gift = null;
    target.user_follow = null;
    target.im_like = null;
    target.tv_like_num = null;
    target.current_time = null;
    target.total_time = null;
    target.musicSeekBar = null;
    target.im_play = null;
    target.rl_audio_info = null;

    // Listeners are removed before the view references are dropped.
    view2131297499.setOnClickListener(null);
    view2131297499 = null;
    view2131298729.setOnClickListener(null);
    view2131298729 = null;
    view2131296665.setOnClickListener(null);
    view2131296665 = null;
    view2131297163.setOnClickListener(null);
    view2131297163 = null;
    view2131297483.setOnClickListener(null);
    view2131297483 = null;
    view2131296460.setOnClickListener(null);
    view2131296460 = null;
    view2131297690.setOnClickListener(null);
    view2131297690 = null;
    view2131297471.setOnClickListener(null);
    view2131297471 = null;

    // The base class unbinds last, after this class's own views are released.
    super.unbind();
  }
}
