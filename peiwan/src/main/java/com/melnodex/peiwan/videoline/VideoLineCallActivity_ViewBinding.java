/*
 * Adds two views to the base activity's ButterKnife binding: the background image and the Tencent
 * video view. They are cleared before the base's own unbind runs.
 */
package com.melnodex.peiwan.videoline;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class VideoLineCallActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VideoLineCallActivity target;

  public VideoLineCallActivity_ViewBinding(VideoLineCallActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VideoLineCallActivity_ViewBinding(VideoLineCallActivity target, View source) {
    super(target, source);

    this.target = target;

    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.tx_video = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tx_video'", TXCloudVideoView.class);
  }

  @Override
  public void unbind() {
    VideoLineCallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_bg = null;
    target.tx_video = null;

    // Called last, so this subclass clears its own fields before the base clears its.
    super.unbind();
  }
}
