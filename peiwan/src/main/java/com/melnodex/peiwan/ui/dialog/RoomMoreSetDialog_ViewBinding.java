package com.melnodex.peiwan.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class RoomMoreSetDialog_ViewBinding implements Unbinder {
  private RoomMoreSetDialog target;

  /**
   * Each item view has its own field so unbind() can detach that exact listener.
   */
  private View view2131297621;

  private View view2131297635;

  private View view2131297632;

  private View view2131297631;

  private View view2131297639;

  private View view2131297630;

  private View view2131297626;

  private View view2131297628;

  private View view2131297629;

  private View view2131297637;

  private View view2131297636;

  public RoomMoreSetDialog_ViewBinding(RoomMoreSetDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view is missing or has another type, so the layout must
    // contain all of these ids.
    target.tvLiveType = Utils.findRequiredViewAsType(source, R.id.tv_live_type, "field 'tvLiveType'", TextView.class);
    target.llHost = Utils.findRequiredViewAsType(source, R.id.ll_host, "field 'llHost'", LinearLayout.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    // Every item uses a DebouncingOnClickListener, so rapid repeat taps on an item are dropped.
    view = Utils.findRequiredView(source, R.id.more_fjgg, "method 'onViewClicked'");
    view2131297621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_tzfs, "method 'onViewClicked'");
    view2131297635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_send_text, "method 'onViewClicked'");
    view2131297632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_send_img, "method 'onViewClicked'");
    view2131297631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_zuojia, "method 'onViewClicked'");
    view2131297639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_qipao, "method 'onViewClicked'");
    view2131297630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_guanliyuan, "method 'onViewClicked'");
    view2131297626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_jinyan, "method 'onViewClicked'");
    view2131297628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_live_type, "method 'onViewClicked'");
    view2131297629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The user variants of zuojia and qipao fall into the same handler branches as the host
    // variants.
    view = Utils.findRequiredView(source, R.id.more_user_zuojia, "method 'onViewClicked'");
    view2131297637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_user_qipao, "method 'onViewClicked'");
    view2131297636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * target is nulled first, so a second call throws instead of touching cleared fields.
   */
  @Override
  public void unbind() {
    RoomMoreSetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLiveType = null;
    target.llHost = null;
    target.llUser = null;

    // Each listener is detached before its field is nulled, which releases the anonymous
    // listener's hold on the dialog.
    view2131297621.setOnClickListener(null);
    view2131297621 = null;
    view2131297635.setOnClickListener(null);
    view2131297635 = null;
    view2131297632.setOnClickListener(null);
    view2131297632 = null;
    view2131297631.setOnClickListener(null);
    view2131297631 = null;
    view2131297639.setOnClickListener(null);
    view2131297639 = null;
    view2131297630.setOnClickListener(null);
    view2131297630 = null;
    view2131297626.setOnClickListener(null);
    view2131297626 = null;
    view2131297628.setOnClickListener(null);
    view2131297628 = null;
    view2131297629.setOnClickListener(null);
    view2131297629 = null;
    view2131297637.setOnClickListener(null);
    view2131297637 = null;
    view2131297636.setOnClickListener(null);
    view2131297636 = null;
  }
}
