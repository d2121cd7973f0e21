/*
 * Connects an EditCallPriceDialog to its inflated layout. The constructor looks up the price input
 * and the money title by id and stores them in the dialog's fields. It then puts click listeners
 * on the un_auth and go_auth views, and both forward to the dialog's onClick. Those two views are
 * kept in fields so that unbind can detach their listeners. unbind clears everything it set, and a
 * second call throws.
 */
package com.melnodex.peiwan.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class EditCallPriceDialog_ViewBinding implements Unbinder {
  private EditCallPriceDialog target;

  /**
   * This field is kept only so unbind can take the listener off the un_auth view again.
   */
  private View view2131298230;

  private View view2131296574;

  public EditCallPriceDialog_ViewBinding(final EditCallPriceDialog target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or the view
    // has another type, so a bad layout fails here at bind time.
    target.edPrice = Utils.findRequiredViewAsType(source, R.id.ed_price, "field 'edPrice'", EditText.class);
    target.moneyTitle = Utils.findRequiredViewAsType(source, R.id.money_title, "field 'moneyTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.un_auth, "method 'onClick'");
    view2131298230 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_auth, "method 'onClick'");
    view2131296574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditCallPriceDialog target = this.target;
    // A null target means unbind already ran. This guard makes a second call fail loudly instead
    // of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edPrice = null;
    target.moneyTitle = null;

    view2131298230.setOnClickListener(null);
    view2131298230 = null;
    view2131296574.setOnClickListener(null);
    view2131296574 = null;
  }
}
