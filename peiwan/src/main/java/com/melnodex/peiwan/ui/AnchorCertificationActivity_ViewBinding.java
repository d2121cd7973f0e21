/*
 * Connects AnchorCertificationActivity to its layout. The constructor looks up the top bar, the
 * image grid and the category label by id and writes them into the activity's fields. It also
 * attaches debounced click listeners to the category row and the submit button that forward to the
 * activity's onClick. unbind undoes all of this once and then calls the base unbind.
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

public class AnchorCertificationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AnchorCertificationActivity target;

  private View realNameCertificationRlView;

  private View submitView;

  /**
   * Uses the window's decor view as the root for every id lookup.
   */
  public AnchorCertificationActivity_ViewBinding(AnchorCertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnchorCertificationActivity_ViewBinding(final AnchorCertificationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.qmuiTopBar = Utils.findRequiredViewAsType(source, R.id.qmui_top_bar, "field 'qmuiTopBar'", QMUITopBar.class);
    target.cardUploadRv = Utils.findRequiredViewAsType(source, R.id.anchor_cer_card_rv, "field 'cardUploadRv'", RecyclerView.class);
    target.anchorSignTv = Utils.findRequiredViewAsType(source, R.id.real_name_certification_tv, "field 'anchorSignTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.real_name_certification_rl, "method 'onClick'");
    realNameCertificationRlView = view;
    // A debounced listener drops a second tap that arrives before the first one has been handled,
    // so a double tap on submit starts only one upload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.anchor_certification_submit_tv, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnchorCertificationActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qmuiTopBar = null;
    target.cardUploadRv = null;
    target.anchorSignTv = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the activity.
    realNameCertificationRlView.setOnClickListener(null);
    realNameCertificationRlView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    super.unbind();
  }
}
