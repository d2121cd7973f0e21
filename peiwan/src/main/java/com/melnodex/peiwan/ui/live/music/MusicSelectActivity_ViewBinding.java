/*
 * Binds MusicSelectActivity's views by id and routes clicks on the ok, back and int-music views to
 * its onClick; unbind undoes both. The constructor must therefore run after the layout is set, and
 * unbind may run only once.
 */
package com.melnodex.peiwan.ui.live.music;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.melnodex.peiwan.widget.SlideRecyclerView;

public class MusicSelectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MusicSelectActivity target;

  private View okClickView;

  private View backClickView;

  private View intMusicClickView;

  public MusicSelectActivity_ViewBinding(MusicSelectActivity target) {
    // Uses the window's decor view as the root in which the ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  public MusicSelectActivity_ViewBinding(final MusicSelectActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The findRequired calls fail with an exception naming the field when the id is missing from
    // the layout.
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", SlideRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    // The same view is kept both in the field and in okClickView, so unbind can still clear its
    // listener after the field is nulled.
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", ImageView.class);
    okClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ed_music = Utils.findRequiredViewAsType(source, R.id.ed_music, "field 'ed_music'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_int_music, "method 'onClick'");
    intMusicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MusicSelectActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.recy = null;
    target.ok = null;
    target.ed_music = null;

    // Clearing the listeners drops the anonymous listeners' hold on the activity.
    okClickView.setOnClickListener(null);
    okClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    intMusicClickView.setOnClickListener(null);
    intMusicClickView = null;

    super.unbind();
  }
}
