package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;

/**
 * Connects LiveRoomEndActivity's fields and clicks to its layout. The constructor looks up three
 * text views and the save view. Clicks on the save and close views go through debouncing listeners
 * to target.onClick. unbind undoes this: it clears the target's fields and the listeners, then
 * lets the base binding clear its own part.
 */
public class LiveRoomEndActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LiveRoomEndActivity target;

  private View view_close;

  private View view_tv_save;

  public LiveRoomEndActivity_ViewBinding(LiveRoomEndActivity target) {
    // With only an activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public LiveRoomEndActivity_ViewBinding(final LiveRoomEndActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_watch = Utils.findRequiredViewAsType(source, R.id.tv_watch, "field 'tv_watch'", TextView.class);
    target.tv_income_one = Utils.findRequiredViewAsType(source, R.id.tv_income_one, "field 'tv_income_one'", TextView.class);
    target.tv_income_same = Utils.findRequiredViewAsType(source, R.id.tv_income_same, "field 'tv_income_same'", TextView.class);
    // One lookup serves both the tv_save field and its click listener. The description string
    // names both uses in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    view_tv_save = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    view_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveRoomEndActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_watch = null;
    target.tv_income_one = null;
    target.tv_income_same = null;
    target.tv_save = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    view_tv_save.setOnClickListener(null);
    view_tv_save = null;
    view_close.setOnClickListener(null);
    view_close = null;

    super.unbind();
  }
}
