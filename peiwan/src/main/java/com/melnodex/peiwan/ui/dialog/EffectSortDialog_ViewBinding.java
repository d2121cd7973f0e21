/*
 * Binds an EffectSortDialog to its layout. It stores the EffectDragListView with id rv_effect in
 * mListView. It routes clicks on btn_submit and rl_close to the dialog's onClick, which tells the
 * two apart by view id. Both clicked views are held in fields so unbind can detach their
 * listeners. unbind then clears mListView, and a second call throws.
 */
package com.melnodex.peiwan.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.live.view.EffectDragListView;

public class EffectSortDialog_ViewBinding implements Unbinder {
  private EffectSortDialog target;

  /**
   * This field holds the submit button, kept for listener removal in unbind.
   */
  private View view2131296539;

  /**
   * This field holds the close view, kept for listener removal in unbind.
   */
  private View view2131298077;

  public EffectSortDialog_ViewBinding(final EffectSortDialog target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.rv_effect, "field 'mListView'", EffectDragListView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view2131296539 = view;
    // Both listeners pass the clicked view itself, so onClick's switch on view.getId() picks
    // submit or close.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_close, "method 'onClick'");
    view2131298077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EffectSortDialog target = this.target;
    // A null target means unbind already ran, and calling it again is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;

    view2131296539.setOnClickListener(null);
    view2131296539 = null;
    view2131298077.setOnClickListener(null);
    view2131298077 = null;
  }
}
