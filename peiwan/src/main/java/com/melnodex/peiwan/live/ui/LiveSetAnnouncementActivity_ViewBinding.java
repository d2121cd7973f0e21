/*
 * Connects LiveSetAnnouncementActivity to its layout. The constructor looks up the edit box and
 * background layout into the activity's fields, then attaches debounced click listeners to the
 * close and send views that forward to onViewClicked. unbind clears those fields and listeners,
 * then hands off to the base binding, and it can run only once.
 */
package com.melnodex.peiwan.live.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;

public class LiveSetAnnouncementActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LiveSetAnnouncementActivity target;

  /**
   * Keeps the close view so unbind can remove its listener; view7f09079e does the same for send.
   */
  private View view7f090199;

  private View view7f09079e;

  @UiThread
  public LiveSetAnnouncementActivity_ViewBinding(LiveSetAnnouncementActivity target) {
    // With only the activity given, views are searched from its window's decor view, so the layout
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveSetAnnouncementActivity_ViewBinding(final LiveSetAnnouncementActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type.
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", EditText.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    view7f090199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'onViewClicked'");
    view7f09079e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveSetAnnouncementActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edTitle = null;
    target.bg = null;

    view7f090199.setOnClickListener(null);
    view7f090199 = null;
    view7f09079e.setOnClickListener(null);
    view7f09079e = null;

    // The base binding is unbound last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
