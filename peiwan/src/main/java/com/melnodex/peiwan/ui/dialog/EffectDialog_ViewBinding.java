/*
 * Binds an EffectDialog to its layout. It stores the RecyclerView with id rv_effect in the
 * dialog's rvEffect field and routes clicks on the close view to onViewClicked. The close view is
 * kept so unbind can remove its listener. unbind then clears the field, and any later call throws.
 */
package com.melnodex.peiwan.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class EffectDialog_ViewBinding implements Unbinder {
  private EffectDialog target;

  /**
   * This field is held only so unbind can detach the close view's listener.
   */
  private View view2131296665;

  public EffectDialog_ViewBinding(final EffectDialog target, View source) {
    this.target = target;

    View view;
    target.rvEffect = Utils.findRequiredViewAsType(source, R.id.rv_effect, "field 'rvEffect'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    view2131296665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EffectDialog target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEffect = null;

    view2131296665.setOnClickListener(null);
    view2131296665 = null;
  }
}
