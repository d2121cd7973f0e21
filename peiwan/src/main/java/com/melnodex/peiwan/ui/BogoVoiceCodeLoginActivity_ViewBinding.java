/*
 * Connects the code-login screen's views to its activity. The constructor looks up the
 * phone-number input and the submit button and stores them on the activity. Clicks on the submit
 * button and the close view go to the activity's onClick through debounced listeners. unbind
 * undoes all of this.
 */
package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;

public class BogoVoiceCodeLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BogoVoiceCodeLoginActivity target;

  private View btnSubmitView;

  /**
   * The close view is not stored on the activity, so this reference is the only way unbind can
   * detach its listener.
   */
  private View closeView;

  public BogoVoiceCodeLoginActivity_ViewBinding(BogoVoiceCodeLoginActivity target) {
    // Looks up views under the window's decor view, so the activity's layout must already be set;
    // ButterKnife throws if a required view is missing.
    this(target, target.getWindow().getDecorView());
  }

  public BogoVoiceCodeLoginActivity_ViewBinding(final BogoVoiceCodeLoginActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onClick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BogoVoiceCodeLoginActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_mobile = null;
    target.btn_submit = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    closeView.setOnClickListener(null);
    closeView = null;

    super.unbind();
  }
}
