/*
 * Binds CuckooLiveConversationDialogFragment to a root view it is given. For each of five share
 * check boxes, it finds the view, casts it to CheckBox into the matching fragment field, and keeps
 * the view. It also sets a debounced click listener on each box that calls the fragment's
 * onViewClicked. There is no superclass, so unbind clears only what this class set, and a second
 * call throws.
 */
package com.melnodex.peiwan.live.view;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class CuckooLiveConversationDialogFragment_ViewBinding implements Unbinder {
  private CuckooLiveConversationDialogFragment target;

  private View view7f090493;

  private View view7f090494;

  private View view7f090488;

  private View view7f090489;

  private View view7f09048e;

  /**
   * source must hold all five ids. findRequiredView throws on a missing id and castView throws on
   * a non-CheckBox, leaving any fields bound before that point already set.
   */
  @UiThread
  public CuckooLiveConversationDialogFragment_ViewBinding(final CuckooLiveConversationDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.live_wechat_circle_radiobtn, "field 'liveWechatCircleRadiobtn' and method 'onViewClicked'");
    // The same view fills the fragment field and gets the listener, so the field and the clicked
    // view are one object.
    target.liveWechatCircleRadiobtn = Utils.castView(view, R.id.live_wechat_circle_radiobtn, "field 'liveWechatCircleRadiobtn'", CheckBox.class);
    view7f090493 = view;
    // The debouncing listener drops a repeat click that arrives before the first is handled, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_wechat_radiobtn, "field 'liveWechatRadiobtn' and method 'onViewClicked'");
    target.liveWechatRadiobtn = Utils.castView(view, R.id.live_wechat_radiobtn, "field 'liveWechatRadiobtn'", CheckBox.class);
    view7f090494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The QQ and QQ-zone boxes follow the same find, cast, keep and listen steps as the two above.
    view = Utils.findRequiredView(source, R.id.live_qq_checkbox, "field 'liveQqCheckbox' and method 'onViewClicked'");
    target.liveQqCheckbox = Utils.castView(view, R.id.live_qq_checkbox, "field 'liveQqCheckbox'", CheckBox.class);
    view7f090488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_qq_zone_checkbox, "field 'liveQqZoneCheckbox' and method 'onViewClicked'");
    target.liveQqZoneCheckbox = Utils.castView(view, R.id.live_qq_zone_checkbox, "field 'liveQqZoneCheckbox'", CheckBox.class);
    view7f090489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_sina_checkbox, "field 'liveSinaCheckbox' and method 'onViewClicked'");
    target.liveSinaCheckbox = Utils.castView(view, R.id.live_sina_checkbox, "field 'liveSinaCheckbox'", CheckBox.class);
    view7f09048e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CuckooLiveConversationDialogFragment target = this.target;
    // Nulling target first makes a repeated unbind fail fast instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first so the fragment no longer holds the check boxes after unbinding.
    target.liveWechatCircleRadiobtn = null;
    target.liveWechatRadiobtn = null;
    target.liveQqCheckbox = null;
    target.liveQqZoneCheckbox = null;
    target.liveSinaCheckbox = null;

    // Each kept view loses its listener before the reference is dropped, so these views stop
    // calling into the fragment.
    view7f090493.setOnClickListener(null);
    view7f090493 = null;
    view7f090494.setOnClickListener(null);
    view7f090494 = null;
    view7f090488.setOnClickListener(null);
    view7f090488 = null;
    view7f090489.setOnClickListener(null);
    view7f090489 = null;
    view7f09048e.setOnClickListener(null);
    view7f09048e = null;
  }
}
