/*
 * Connects OfficialCertificationResultActivity to its layout by looking up the top bar, third-step
 * header views and status text by id, and wiring the work button to the activity's onClick through
 * a debouncing listener. unbind nulls those fields and detaches the listener before the base class
 * releases its bindings.
 */
package com.melnodex.peiwan.official;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class OfficialCertificationResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OfficialCertificationResultActivity target;

  /**
   * Keeps the work button so unbind can detach its listener.
   */
  private View view7f0905b6;

  @UiThread
  public OfficialCertificationResultActivity_ViewBinding(
      OfficialCertificationResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficialCertificationResultActivity_ViewBinding(
      final OfficialCertificationResultActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or has the wrong view type, so a broken
    // layout fails when the screen opens.
    target.qmuiTopBar = Utils.findRequiredViewAsType(source, R.id.qmui_top_bar, "field 'qmuiTopBar'", QMUITopBar.class);
    target.thirdNumTv = Utils.findRequiredViewAsType(source, R.id.certification_third_top_num_tv, "field 'thirdNumTv'", TextView.class);
    target.thirdTitleTv = Utils.findRequiredViewAsType(source, R.id.certification_third_top_title_tv, "field 'thirdTitleTv'", TextView.class);
    target.officialTipTv = Utils.findRequiredViewAsType(source, R.id.official_certification_success_tv, "field 'officialTipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.official_certification_work_tv, "method 'onClick'");
    view7f0905b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OfficialCertificationResultActivity target = this.target;
    // A repeated unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qmuiTopBar = null;
    target.thirdNumTv = null;
    target.thirdTitleTv = null;
    target.officialTipTv = null;

    view7f0905b6.setOnClickListener(null);
    view7f0905b6 = null;

    super.unbind();
  }
}
