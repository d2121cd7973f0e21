/*
 * Connects WithDrawActivity's view fields and clicks to its layout. The constructor looks up each
 * id under the source view, assigns the activity's fields, and routes clicks on four views to
 * target.onClick through debouncing listeners. Each clickable view is kept in a field so unbind
 * can detach its listener later. unbind clears the fields, drops the listeners and then calls the
 * parent. It may run only once.
 */
package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;

public class WithDrawActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind. A null value marks the binding as already
   * cleared.
   */
  private WithDrawActivity target;

  private View allRightBtnView;

  private View allBackBtnView;

  private View aliPayInfoRlView;

  private View submitWithDrawDataView;

  public WithDrawActivity_ViewBinding(WithDrawActivity target) {
    // Uses the activity's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public WithDrawActivity_ViewBinding(final WithDrawActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is of another type. The
    // quoted text names the field in that error.
    target.aliPayNameTv = Utils.findRequiredViewAsType(source, R.id.alipay_name_tv, "field 'aliPayNameTv'", TextView.class);
    target.bigWithDrawTv = Utils.findRequiredViewAsType(source, R.id.with_draw_big_money_tv, "field 'bigWithDrawTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.top_bar_title_tv, "field 'titleTv'", TextView.class);
    View view;
    // all_rightbtn is both the rightTitleTv field and a click target, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.all_rightbtn, "field 'rightTitleTv' and method 'onClick'");
    target.rightTitleTv = Utils.castView(view, R.id.all_rightbtn, "field 'rightTitleTv'", TextView.class);
    allRightBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so a
    // fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.withDrawMoneyEt = Utils.findRequiredViewAsType(source, R.id.with_draw_money_et, "field 'withDrawMoneyEt'", EditText.class);
    target.mTvCashText = Utils.findRequiredViewAsType(source, R.id.tv_cash_text, "field 'mTvCashText'", TextView.class);
    // The back, account-row and submit views are click-only. Only their references are kept, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.all_backbtn, "method 'onClick'");
    allBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay_info_rl, "method 'onClick'");
    aliPayInfoRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_with_draw_data, "method 'onClick'");
    submitWithDrawDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithDrawActivity target = this.target;
    // A second call throws here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aliPayNameTv = null;
    target.bigWithDrawTv = null;
    target.titleTv = null;
    target.rightTitleTv = null;
    target.withDrawMoneyEt = null;
    target.mTvCashText = null;

    // Each listener captures target, so removing it stops the views from holding the activity.
    allRightBtnView.setOnClickListener(null);
    allRightBtnView = null;
    allBackBtnView.setOnClickListener(null);
    allBackBtnView = null;
    aliPayInfoRlView.setOnClickListener(null);
    aliPayInfoRlView = null;
    submitWithDrawDataView.setOnClickListener(null);
    submitWithDrawDataView = null;

    // Parent cleanup runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
