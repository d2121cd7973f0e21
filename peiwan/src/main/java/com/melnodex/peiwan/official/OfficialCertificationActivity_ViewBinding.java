/*
 * Connects OfficialCertificationActivity to its layout by looking up each annotated view by id,
 * assigning it to the matching field, and wiring the next-step button to the activity's onClick.
 * unbind reverses this: it nulls every field, detaches the click listener and then lets the base
 * class release its own bindings.
 */
package com.melnodex.peiwan.official;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class OfficialCertificationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OfficialCertificationActivity target;

  /**
   * Keeps the next-step button so unbind can remove its listener after the activity fields are
   * cleared.
   */
  private View view7f0905b7;

  @UiThread
  public OfficialCertificationActivity_ViewBinding(OfficialCertificationActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficialCertificationActivity_ViewBinding(final OfficialCertificationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type, so a layout change fails when the screen opens rather than at first use.
    target.qmuiTopBar = Utils.findRequiredViewAsType(source, R.id.qmui_top_bar, "field 'qmuiTopBar'", QMUITopBar.class);
    target.firstNumTv = Utils.findRequiredViewAsType(source, R.id.certification_first_top_num_tv, "field 'firstNumTv'", TextView.class);
    target.firstTitleTv = Utils.findRequiredViewAsType(source, R.id.certification_first_top_title_tv, "field 'firstTitleTv'", TextView.class);
    target.secondNumTv = Utils.findRequiredViewAsType(source, R.id.certification_second_top_num_tv, "field 'secondNumTv'", TextView.class);
    target.secondTitleTv = Utils.findRequiredViewAsType(source, R.id.certification_second_top_title_tv, "field 'secondTitleTv'", TextView.class);
    target.thirdNumTv = Utils.findRequiredViewAsType(source, R.id.certification_third_top_num_tv, "field 'thirdNumTv'", TextView.class);
    target.thirdTitleTv = Utils.findRequiredViewAsType(source, R.id.certification_third_top_title_tv, "field 'thirdTitleTv'", TextView.class);
    target.selectClassRl = Utils.findRequiredViewAsType(source, R.id.official_upload_class_rl, "field 'selectClassRl'", RelativeLayout.class);
    target.uploadImgRl = Utils.findRequiredViewAsType(source, R.id.official_upload_img_rl, "field 'uploadImgRl'", RelativeLayout.class);
    target.officialClassRv = Utils.findRequiredViewAsType(source, R.id.official_certification_class_rv, "field 'officialClassRv'", RecyclerView.class);
    target.officialImageRv = Utils.findRequiredViewAsType(source, R.id.official_certification_img_rv, "field 'officialImageRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.official_next_step_tv, "method 'onClick'");
    view7f0905b7 = view;
    // The debouncing listener drops rapid repeat taps, which helps keep a double tap from starting
    // the upload twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OfficialCertificationActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qmuiTopBar = null;
    target.firstNumTv = null;
    target.firstTitleTv = null;
    target.secondNumTv = null;
    target.secondTitleTv = null;
    target.thirdNumTv = null;
    target.thirdTitleTv = null;
    target.selectClassRl = null;
    target.uploadImgRl = null;
    target.officialClassRv = null;
    target.officialImageRv = null;

    view7f0905b7.setOnClickListener(null);
    view7f0905b7 = null;

    super.unbind();
  }
}
