/*
 * Binds WheatSetDialog to views found under a given root view. Four TextViews (wysm, brsm, zjsm,
 * sqsm) are looked up, cast and stored on the dialog. Those four and three more views (music,
 * close mic, cancel) each get a debouncing listener that forwards the click to the dialog's single
 * onClick, which has to tell them apart by view id. Each clicked view is kept in a field so that
 * unbind can detach its listener later.
 */
package com.melnodex.peiwan.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class WheatSetDialog_ViewBinding implements Unbinder {
  private WheatSetDialog target;

  private View wysmClickView;

  private View brsmClickView;

  private View zjsmClickView;

  private View sqsmClickView;

  private View musicClickView;

  private View closeMicClickView;

  private View cancelClickView;

  /**
   * findRequiredView throws when an id is not under source, so the dialog's layout must contain
   * all seven ids before this runs.
   */
  public WheatSetDialog_ViewBinding(WheatSetDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.click_wysm, "field 'wysm' and method 'onClick'");
    target.wysm = Utils.castView(view, R.id.click_wysm, "field 'wysm'", TextView.class);
    wysmClickView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been reset on the next frame, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_brsm, "field 'brsm' and method 'onClick'");
    target.brsm = Utils.castView(view, R.id.click_brsm, "field 'brsm'", TextView.class);
    brsmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_zjsm, "field 'zjsm' and method 'onClick'");
    target.zjsm = Utils.castView(view, R.id.click_zjsm, "field 'zjsm'", TextView.class);
    zjsmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_sqsm, "field 'sqsm' and method 'onClick'");
    target.sqsm = Utils.castView(view, R.id.click_sqsm, "field 'sqsm'", TextView.class);
    sqsmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Music, close mic and cancel get no field on the dialog; only their listener is wired, and
    // onClick has to identify them by id.
    view = Utils.findRequiredView(source, R.id.click_music, "method 'onClick'");
    musicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_close_mic, "method 'onClick'");
    closeMicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_cancel, "method 'onClick'");
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Clears everything that the constructor set up; a second call fails instead of repeating the
   * work.
   */
  @Override
  public void unbind() {
    WheatSetDialog target = this.target;
    // Nulling target right after this check is what makes a second unbind throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references means the dialog no longer holds views after unbinding.
    target.wysm = null;
    target.brsm = null;
    target.zjsm = null;
    target.sqsm = null;

    // Each anonymous listener captures target, so removing it stops a later click from reaching a
    // dialog that has been unbound.
    wysmClickView.setOnClickListener(null);
    wysmClickView = null;
    brsmClickView.setOnClickListener(null);
    brsmClickView = null;
    zjsmClickView.setOnClickListener(null);
    zjsmClickView = null;
    sqsmClickView.setOnClickListener(null);
    sqsmClickView = null;
    musicClickView.setOnClickListener(null);
    musicClickView = null;
    closeMicClickView.setOnClickListener(null);
    closeMicClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
