/*
 * Binds YouXinStyleInputDialog's confirm label, title and input fields, and forwards confirm
 * clicks to its onClick through a debouncing listener. Only the confirm view has a listener, so
 * unbind clears three fields and detaches one listener.
 */
package com.melnodex.peiwan.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class YouXinStyleInputDialog_ViewBinding implements Unbinder {
  private YouXinStyleInputDialog target;

  private View confimClickView;

  public YouXinStyleInputDialog_ViewBinding(YouXinStyleInputDialog target) {
    // Without an explicit root, views are searched under the dialog window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public YouXinStyleInputDialog_ViewBinding(YouXinStyleInputDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.confim_text_tv, "field 'confimTv' and method 'onClick'");
    target.confimTv = Utils.castView(view, R.id.confim_text_tv, "field 'confimTv'", TextView.class);
    confimClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.content_tip_text_tv, "field 'titleTv'", TextView.class);
    target.inputEt = Utils.findRequiredViewAsType(source, R.id.content_input_et, "field 'inputEt'", EditText.class);
  }

  @Override
  public void unbind() {
    YouXinStyleInputDialog target = this.target;
    // Nulling target straight after this check makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confimTv = null;
    target.titleTv = null;
    target.inputEt = null;

    confimClickView.setOnClickListener(null);
    confimClickView = null;
  }
}
