/*
 * Binds the RecyclerView with id recy into RtcAudioProfileActivity's recy field, searching either
 * the window decor view or a given view, and clears it again on unbind.
 */
package com.melnodex.peiwan.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;

public class RtcAudioProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RtcAudioProfileActivity target;

  @UiThread
  public RtcAudioProfileActivity_ViewBinding(RtcAudioProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RtcAudioProfileActivity_ViewBinding(RtcAudioProfileActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
  }

  /**
   * A second call throws because target is already null; the base binding is cleared last.
   */
  @Override
  public void unbind() {
    RtcAudioProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;

    super.unbind();
  }
}
