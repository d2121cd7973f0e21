/*
 * Generated ButterKnife binding for CharmFragment: looks up four views into the fragment's fields
 * and routes clicks on bt_cb to its onClick. unbind clears those fields, removes the listener and,
 * because target is nulled first, throws if called twice.
 */
package com.melnodex.peiwan.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CharmFragment_ViewBinding implements Unbinder {
  private CharmFragment target;

  private View btCb;

  public CharmFragment_ViewBinding(final CharmFragment target, View source) {
    this.target = target;

    View view;
    // bg is bound as a plain View, so no type is checked; the next three are checked against
    // TextView or CircleImageView.
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    target.user_rank = Utils.findRequiredViewAsType(source, R.id.user_rank, "field 'user_rank'", TextView.class);
    target.bt_icon = Utils.findRequiredViewAsType(source, R.id.bt_icon, "field 'bt_icon'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_cb, "method 'onClick'");
    btCb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CharmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.user_rank = null;
    target.bt_icon = null;
    target.tv_name = null;

    // Removing the listener drops its captured reference to the fragment along with the stored
    // view.
    btCb.setOnClickListener(null);
    btCb = null;
  }
}
