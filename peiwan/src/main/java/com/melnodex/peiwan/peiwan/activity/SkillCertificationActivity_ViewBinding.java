/*
 * Connects the skill certification layout to its activity. The constructor looks up each required
 * view and assigns it to the activity's fields. It routes clicks on the "more images" view and the
 * submit view to the activity's onClick through debouncing listeners. unbind clears the fields,
 * detaches both listeners, then clears the base binding.
 */
package com.melnodex.peiwan.peiwan.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class SkillCertificationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SkillCertificationActivity target;

  /**
   * Kept only so unbind can detach the "more images" click listener.
   */
  private View moreImgView;

  /**
   * The submit view has no field on the activity; this reference exists only for detaching its
   * listener in unbind.
   */
  private View submitView;

  public SkillCertificationActivity_ViewBinding(SkillCertificationActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public SkillCertificationActivity_ViewBinding(final SkillCertificationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.qmuiTopBar = Utils.findRequiredViewAsType(source, R.id.qmui_top_bar, "field 'qmuiTopBar'", QMUITopBar.class);
    target.firstNumTv = Utils.findRequiredViewAsType(source, R.id.certification_first_top_num_tv, "field 'firstNumTv'", TextView.class);
    target.firstTitleTv = Utils.findRequiredViewAsType(source, R.id.certification_first_top_title_tv, "field 'firstTitleTv'", TextView.class);
    target.secondNumTv = Utils.findRequiredViewAsType(source, R.id.certification_second_top_num_tv, "field 'secondNumTv'", TextView.class);
    target.secondTitleTv = Utils.findRequiredViewAsType(source, R.id.certification_second_top_title_tv, "field 'secondTitleTv'", TextView.class);
    target.thirdNumTv = Utils.findRequiredViewAsType(source, R.id.certification_third_top_num_tv, "field 'thirdNumTv'", TextView.class);
    target.thirdTitleTv = Utils.findRequiredViewAsType(source, R.id.certification_third_top_title_tv, "field 'thirdTitleTv'", TextView.class);
    target.skillNameTv = Utils.findRequiredViewAsType(source, R.id.skill_certification_level_tv, "field 'skillNameTv'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.skill_certification_img_rv, "field 'recyclerView'", RecyclerView.class);
    // This view serves both as a field and as a click source, so it is found once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.more_img_tv, "field 'moreImgTv' and method 'onClick'");
    // castView checks that the found view is a TextView before assigning it to moreImgTv.
    target.moreImgTv = Utils.castView(view, R.id.more_img_tv, "field 'moreImgTv'", TextView.class);
    moreImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Only the listener is bound here, because the activity declares no field for this view.
    view = Utils.findRequiredView(source, R.id.accompany_home_top_attribute_iv, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SkillCertificationActivity target = this.target;
    // The target is cleared first, so a second call to unbind is detected here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qmuiTopBar = null;
    target.firstNumTv = null;
    target.firstTitleTv = null;
    target.secondNumTv = null;
    target.secondTitleTv = null;
    target.thirdNumTv = null;
    target.thirdTitleTv = null;
    target.skillNameTv = null;
    target.recyclerView = null;
    target.moreImgTv = null;

    // Removing both listeners drops the views' references to the activity held by the anonymous
    // listeners.
    moreImgView.setOnClickListener(null);
    moreImgView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // The base binding is cleared last, after this class has released its own fields.
    super.unbind();
  }
}
