/*
 * Connects a ChatSettingActivity to its layout. The constructor runs the base binding first, then
 * finds each view by id, stores it in the activity's fields, and sends clicks on three views to
 * the activity's one onClick through debounced listeners. It keeps its own references to those
 * three clickable views so that unbind can detach their listeners. unbind may run only once: it
 * clears the activity fields and the listeners, then runs the base unbind.
 */
package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnenor.common.level.UserInfoLabelView;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ChatSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, so a second unbind call finds null and throws.
   */
  private ChatSettingActivity target;

  /**
   * Held apart from the activity fields so unbind can still remove the listener after those fields
   * are set to null.
   */
  private View blackStateClickView;
  private View toUserPageClickView;
  private View chatSettingReportClickView;

  public ChatSettingActivity_ViewBinding(ChatSettingActivity target) {
    // Uses the window's decor view as the search root, so each id must exist somewhere in the
    // activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ChatSettingActivity_ViewBinding(final ChatSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.qmuiTopBar = Utils.findRequiredViewAsType(source, R.id.qmui_top_bar, "field 'qmuiTopBar'", QMUITopBar.class);
    target.headImgIv = Utils.findRequiredViewAsType(source, R.id.chat_setting_head_iv, "field 'headImgIv'", ImageView.class);
    target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.ming_name, "field 'nickNameTv'", TextView.class);
    target.ageLabelView = Utils.findRequiredViewAsType(source, R.id.sex_age_usa, "field 'ageLabelView'", UserInfoLabelView.class);
    target.chatWithLabelView = Utils.findRequiredViewAsType(source, R.id.user_level_label_view, "field 'chatWithLabelView'", UserInfoLabelView.class);
    // This view is both a field and a click source. It is looked up once as a plain View and then
    // cast, and a missing id or a wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.checkbox_state_iv, "field 'blackStateIv' and method 'onClick'");
    target.blackStateIv = Utils.castView(view, R.id.checkbox_state_iv, "field 'blackStateIv'", ImageView.class);
    blackStateClickView = view;
    // All three listeners call the same onClick, which must tell the sources apart by view id.
    // Debouncing drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the click is bound here; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.to_user_page_tv, "method 'onClick'");
    toUserPageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_setting_report_rl, "method 'onClick'");
    chatSettingReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qmuiTopBar = null;
    target.headImgIv = null;
    target.nickNameTv = null;
    target.ageLabelView = null;
    target.chatWithLabelView = null;
    target.blackStateIv = null;

    // Listeners are removed through the stored views because two of the three click sources have
    // no activity field.
    blackStateClickView.setOnClickListener(null);
    blackStateClickView = null;
    toUserPageClickView.setOnClickListener(null);
    toUserPageClickView = null;
    chatSettingReportClickView.setOnClickListener(null);
    chatSettingReportClickView = null;

    // The base unbind runs last, after this class has cleared its own bindings.
    super.unbind();
  }
}
