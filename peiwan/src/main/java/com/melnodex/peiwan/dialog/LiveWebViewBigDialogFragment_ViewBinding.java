/*
 * Assigns the web view, close view and progress bar of LiveWebViewBigDialogFragment from the view
 * passed to ButterKnife.bind in onCreateView, and clears them on unbind. Clicks are not wired
 * here; initView registers the fragment itself on close_view.
 */
package com.melnodex.peiwan.dialog;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class LiveWebViewBigDialogFragment_ViewBinding implements Unbinder {
  private LiveWebViewBigDialogFragment target;

  public LiveWebViewBigDialogFragment_ViewBinding(LiveWebViewBigDialogFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a BottomWebView.
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", BottomWebView.class);
    target.close_view = Utils.findRequiredView(source, R.id.close_view, "field 'close_view'");
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LiveWebViewBigDialogFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_view = null;
    target.close_view = null;
    target.mProgressBar = null;
  }
}
