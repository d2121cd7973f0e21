/*
 * Connects LiveReadyActivity to its layout. The constructor looks up each bound view by id and
 * assigns it to the matching activity field. Four views route clicks through debouncing listeners
 * to onViewClicked. unbind reverses this by clearing the fields and listeners, and it can run only
 * once.
 */
package com.melnodex.peiwan.live.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;

public class LiveReadyActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound. unbind clears it and uses null to detect a second call.
   */
  private LiveReadyActivity target;

  /**
   * The four click views are kept only so unbind can detach their listeners.
   */
  private View closeView;

  private View gonggaoView;

  private View rlImgView;

  private View tvStartView;

  @UiThread
  public LiveReadyActivity_ViewBinding(LiveReadyActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveReadyActivity_ViewBinding(final LiveReadyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type. The quoted field
    // name appears in that error message.
    target.imImg = Utils.findRequiredViewAsType(source, R.id.im_img, "field 'imImg'", ImageView.class);
    target.tvImgStatus = Utils.findRequiredViewAsType(source, R.id.tv_img_status, "field 'tvImgStatus'", TextView.class);
    target.tvImgNotice = Utils.findRequiredViewAsType(source, R.id.tv_img_notice, "field 'tvImgNotice'", TextView.class);
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", EditText.class);
    target.rvTagOne = Utils.findRequiredViewAsType(source, R.id.rv_tag_one, "field 'rvTagOne'", RecyclerView.class);
    target.rvTagMore = Utils.findRequiredViewAsType(source, R.id.rv_tag_more, "field 'rvTagMore'", RecyclerView.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.tvDivided = Utils.findRequiredViewAsType(source, R.id.tv_divided, "field 'tvDivided'", TextView.class);
    target.imSwitchNotice = Utils.findRequiredViewAsType(source, R.id.im_switch_notice, "field 'imSwitchNotice'", Switch.class);
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
    // The debouncing listener drops a second click that arrives before the first has finished
    // dispatching, so onViewClicked is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gonggao, "method 'onViewClicked'");
    gonggaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_img, "method 'onViewClicked'");
    rlImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'onViewClicked'");
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveReadyActivity target = this.target;
    // A second unbind fails here instead of touching views that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imImg = null;
    target.tvImgStatus = null;
    target.tvImgNotice = null;
    target.edTitle = null;
    target.rvTagOne = null;
    target.rvTagMore = null;
    target.rvType = null;
    target.tvDivided = null;
    target.imSwitchNotice = null;
    target.bg = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity.
    closeView.setOnClickListener(null);
    closeView = null;
    gonggaoView.setOnClickListener(null);
    gonggaoView = null;
    rlImgView.setOnClickListener(null);
    rlImgView = null;
    tvStartView.setOnClickListener(null);
    tvStartView = null;

    // The parent class unbinds its own bindings last, after this class has cleared its fields.
    super.unbind();
  }
}
