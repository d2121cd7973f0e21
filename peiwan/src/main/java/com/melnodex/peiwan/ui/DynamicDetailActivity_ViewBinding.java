/*
 * Wires the views of DynamicDetailActivity's layout into its fields and sends clicks on the
 * publish button to its onClick, then undoes all of it in unbind. The constructor looks up each
 * view in the source tree, and unbind nulls the fields and the listener before handing off to the
 * parent binding.
 */
package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;

public class DynamicDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DynamicDetailActivity target;

  private View btnPublishCommon;

  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // The field rv_common_list is filled from the view with id rv_content_list, so renaming either
    // side must keep this pairing.
    target.rv_common_list = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'rv_common_list'", RecyclerView.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_publish_common, "method 'onClick'");
    btnPublishCommon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DynamicDetailActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_common_list = null;
    target.et_input = null;

    // Removing the listener stops the button from holding on to the activity through the click
    // callback.
    btnPublishCommon.setOnClickListener(null);
    btnPublishCommon = null;

    super.unbind();
  }
}
