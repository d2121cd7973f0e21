/*
 * Binds the top bar and amount field of BogoSetCodeMoneyActivity. The top-bar buttons are wired in
 * initView, not here. The lookups throw if either id is missing, and unbind may run only once.
 */
package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class BogoSetCodeMoneyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BogoSetCodeMoneyActivity target;

  public BogoSetCodeMoneyActivity_ViewBinding(BogoSetCodeMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BogoSetCodeMoneyActivity_ViewBinding(BogoSetCodeMoneyActivity target, View source) {
    super(target,source);

    this.target = target;

    target.qmuiTopBar = Utils.findRequiredViewAsType(source, R.id.qmui_top_bar, "field 'qmuiTopBar'", QMUITopBar.class);
    // Bound as an EditText; a view of another type under et_number makes the lookup throw.
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
  }

  @Override
  public void unbind() {
    BogoSetCodeMoneyActivity target = this.target;
    // A null target means the bindings were already cleared.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.qmuiTopBar = null;
      target.etNumber = null;
      super.unbind();
    }
  }
}
