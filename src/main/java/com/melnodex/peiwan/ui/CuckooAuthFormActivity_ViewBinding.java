/*
 * Binds CuckooAuthFormActivity's form list, second page, scroll view, text, two id-card images and
 * success panel. It wires four click sources, the two id-card images and the know and back
 * buttons, to the activity's one onClick through debounced listeners. Views that are both fields
 * and click targets are found once and then cast; pure click targets are held only in this class.
 * unbind may run once: it clears seven fields and four listeners, then runs the base unbind.
 */
package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

public class CuckooAuthFormActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CuckooAuthFormActivity target;

  /**
   * One holder per click source. The know and back buttons have no activity field, so these are
   * the only references unbind can use to detach them.
   */
  private View idCard1ClickView;
  private View idCard2ClickView;
  private View btnKnowClickView;
  private View btnBackClickView;

  public CuckooAuthFormActivity_ViewBinding(CuckooAuthFormActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CuckooAuthFormActivity_ViewBinding(final CuckooAuthFormActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws at once if the id is missing or the view has another type, naming the
    // field in the message.
    target.groupListView = Utils.findRequiredViewAsType(source, R.id.groupListView, "field 'groupListView'", QMUIGroupListView.class);
    target.rl_page_2 = Utils.findRequiredViewAsType(source, R.id.rl_page_2, "field 'rl_page_2'", RelativeLayout.class);
    target.view_from = Utils.findRequiredViewAsType(source, R.id.view_from, "field 'view_from'", ScrollView.class);
    target.tv_qq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tv_qq'", TextView.class);
    // Found once as a View, then cast to ImageView, so the same object is both the field and the
    // click source.
    view = Utils.findRequiredView(source, R.id.iv_id_card_1, "field 'iv_id_card_1' and method 'onClick'");
    target.iv_id_card_1 = Utils.castView(view, R.id.iv_id_card_1, "field 'iv_id_card_1'", ImageView.class);
    idCard1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both id-card images reach the same onClick, which must tell them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_card_2, "field 'iv_id_card_2' and method 'onClick'");
    target.iv_id_card_2 = Utils.castView(view, R.id.iv_id_card_2, "field 'iv_id_card_2'", ImageView.class);
    idCard2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cast requires the view with this id to be a LinearLayout.
    target.rl_success = Utils.findRequiredViewAsType(source, R.id.rl_success, "field 'rl_success'", LinearLayout.class);
    // Bound for clicks only; the activity keeps no field for this button.
    view = Utils.findRequiredView(source, R.id.btn_know, "method 'onClick'");
    btnKnowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CuckooAuthFormActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupListView = null;
    target.rl_page_2 = null;
    target.view_from = null;
    target.tv_qq = null;
    target.iv_id_card_1 = null;
    target.iv_id_card_2 = null;
    target.rl_success = null;

    // Listeners are detached through the stored views, because two of the sources have no activity
    // field to go through.
    idCard1ClickView.setOnClickListener(null);
    idCard1ClickView = null;
    idCard2ClickView.setOnClickListener(null);
    idCard2ClickView = null;
    btnKnowClickView.setOnClickListener(null);
    btnKnowClickView = null;
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;

    // The base unbind runs last, after this class has cleared its own bindings.
    super.unbind();
  }
}
