/*
 * Binds MusicSelActivity's view fields and its back click for Butter Knife. The constructor looks
 * up each required id in the source view and assigns it to the target, then wires the back view to
 * target.onClick. unbind undoes this, clearing the target's fields and the click listener before
 * the base class clears its own.
 */
package com.melnodex.peiwan.ui.live.music;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class MusicSelActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MusicSelActivity target;

  private View backView;

  public MusicSelActivity_ViewBinding(MusicSelActivity target) {
    // Uses the window's decor view as the root that is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public MusicSelActivity_ViewBinding(final MusicSelActivity target, View source) {
    super(target, source);

    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", MusicControlView.class);
    target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", TabLayout.class);
    target.ed_music = Utils.findRequiredViewAsType(source, R.id.ed_music, "field 'ed_music'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so back is handled once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MusicSelActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.bg = null;
    target.cv = null;
    target.tab1 = null;
    target.ed_music = null;

    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
