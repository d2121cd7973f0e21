/*
 * Binds the name field, the ID field and the submit control of the real-name form by view ID. Each
 * lookup is required and fails if the view is missing. Unbinding nulls all three fields.
 */
package com.melnodex.peiwan.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class RealAuthFragment_ViewBinding implements Unbinder {
  private RealAuthFragment target;

  public RealAuthFragment_ViewBinding(RealAuthFragment target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'name'", EditText.class);
    target.id = Utils.findRequiredViewAsType(source, R.id.ed_id, "field 'id'", EditText.class);
    target.go_auth = Utils.findRequiredViewAsType(source, R.id.go_auth, "field 'go_auth'", TextView.class);
  }

  @Override
  public void unbind() {
    RealAuthFragment target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.id = null;
    target.go_auth = null;
  }
}
