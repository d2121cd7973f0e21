/*
 * Binds the views of RealNameCertificationResultActivity. The constructors look up the top bar and
 * four text views in a view tree and store them in the activity's fields. unbind sets those fields
 * back to null. The base binding is built first and unbound last, so its own bindings enclose this
 * one's.
 */
package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class RealNameCertificationResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RealNameCertificationResultActivity target;

  public RealNameCertificationResultActivity_ViewBinding(RealNameCertificationResultActivity target) {
    // With no explicit source, the whole window decor view is searched, so each id only has to
    // exist somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public RealNameCertificationResultActivity_ViewBinding(RealNameCertificationResultActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // The quoted string only labels the field in the exception thrown when the id is missing or
    // the view has a different type.
    target.qmuiTopBar = Utils.findRequiredViewAsType(source, R.id.qmui_top_bar, "field 'qmuiTopBar'", QMUITopBar.class);
    target.realNameTitleTv = Utils.findRequiredViewAsType(source, R.id.real_name_cer_state_title_tv, "field 'realNameTitleTv'", TextView.class);
    target.realNameTv = Utils.findRequiredViewAsType(source, R.id.real_name_tv, "field 'realNameTv'", TextView.class);
    target.realPhoneTv = Utils.findRequiredViewAsType(source, R.id.real_phone_tv, "field 'realPhoneTv'", TextView.class);
    target.realIdNumTv = Utils.findRequiredViewAsType(source, R.id.real_id_num_tv, "field 'realIdNumTv'", TextView.class);
  }

  @Override
  public void unbind() {
    RealNameCertificationResultActivity target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qmuiTopBar = null;
    target.realNameTitleTv = null;
    target.realNameTv = null;
    target.realPhoneTv = null;
    target.realIdNumTv = null;

    super.unbind();
  }
}
