/*
 * Connects AnchorCertificationResultActivity to its layout. The constructor looks up the top bar,
 * the image grid and the status title by id and writes them into the activity's fields. It then
 * attaches a debounced click listener on the cancel button that forwards to the activity's
 * onClick. unbind clears the fields and that listener once, then calls the base unbind.
 */
package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class AnchorCertificationResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AnchorCertificationResultActivity target;

  private View cancelView;

  /**
   * Looks up the views under the window's decor view.
   */
  public AnchorCertificationResultActivity_ViewBinding(AnchorCertificationResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnchorCertificationResultActivity_ViewBinding(final AnchorCertificationResultActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.qmuiTopBar = Utils.findRequiredViewAsType(source, R.id.qmui_top_bar, "field 'qmuiTopBar'", QMUITopBar.class);
    target.cardUploadRv = Utils.findRequiredViewAsType(source, R.id.anchor_cer_card_rv, "field 'cardUploadRv'", RecyclerView.class);
    target.realNameTitleTv = Utils.findRequiredViewAsType(source, R.id.real_name_cer_state_title_tv, "field 'realNameTitleTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.anchor_certification_cancel_tv, "method 'onClick'");
    cancelView = view;
    // The debounced listener drops a second tap that arrives before the first is handled, so one
    // tap shows one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnchorCertificationResultActivity target = this.target;
    // Calling unbind twice throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qmuiTopBar = null;
    target.cardUploadRv = null;
    target.realNameTitleTv = null;

    cancelView.setOnClickListener(null);
    cancelView = null;

    super.unbind();
  }
}
