/*
 * Binds the views of a UserHomePagerActivity layout into that activity's fields and routes the
 * clicks of seven views to its single onClick method. The constructors look up every view at once,
 * so a missing id or a wrong view class fails during binding rather than later. The seven
 * clickable views are kept in fields of this binding so unbind can detach their listeners. unbind
 * first clears every activity field it set, then removes those listeners and calls the base
 * binding, and it cannot run twice.
 */
package com.melnodex.peiwan.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnenor.common.level.UserInfoLabelView;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.audiorecord.view.CommonSoundItemView;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.melnodex.peiwan.widget.NoScrollViewPager;
import com.melnodex.peiwan.widget.UserFollowView;
import com.melnodex.peiwan.widget.custom_tab_layout.CustomTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.stx.xhb.xbanner.XBanner;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserHomePagerActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind. unbind checks for null here to reject a second call.
   */
  private UserHomePagerActivity target;

  /**
   * Each field keeps a view that received a click listener, in the order the constructor attaches
   * them, so unbind can remove it.
   */
  private View followViewClickView;
  private View backClickView;
  private View menuClickView;
  private View playWithClickView;
  private View chatWithClickView;
  private View shareWithClickView;
  private View headVoiceClickView;

  public UserHomePagerActivity_ViewBinding(UserHomePagerActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set on
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  public UserHomePagerActivity_ViewBinding(final UserHomePagerActivity target, View source) {
    // Base-class views are bound before any of this class's.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the found view is not of the class passed in. The
    // quoted string names the field in that message.
    target.headImgIv = Utils.findRequiredViewAsType(source, R.id.home_page_user_head_img_iv, "field 'headImgIv'", CircleImageView.class);
    target.officialIv = Utils.findRequiredViewAsType(source, R.id.home_page_user_official_iv, "field 'officialIv'", ImageView.class);
    target.topBarRl = Utils.findRequiredViewAsType(source, R.id.home_page_title_bar_rl, "field 'topBarRl'", Toolbar.class);
    target.nubleIv = Utils.findRequiredViewAsType(source, R.id.user_nuble_iv, "field 'nubleIv'", ImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.home_page_app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.home_page_title_name, "field 'titleName'", TextView.class);
    target.noScrollViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'noScrollViewPager'", NoScrollViewPager.class);
    // The id home_page_wallpaper is bound here to an XBanner, while the chat activity binds the
    // same id to a Banner. Each layout must therefore use the matching view class under that id.
    target.homePageWallpaper = Utils.findRequiredViewAsType(source, R.id.home_page_wallpaper, "field 'homePageWallpaper'", XBanner.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.llNameInfo = Utils.findRequiredViewAsType(source, R.id.ll_name_info, "field 'llNameInfo'", RelativeLayout.class);
    // Clickable views are first found untyped, so one reference serves both the typed field and
    // the stored click view.
    view = Utils.findRequiredView(source, R.id.follow_view, "field 'followView' and method 'onClick'");
    target.followView = Utils.castView(view, R.id.follow_view, "field 'followView'", UserFollowView.class);
    followViewClickView = view;
    // All seven listeners call the same target.onClick, which must branch on the view passed in.
    // The debouncing wrapper swallows a click that comes before the previous debounced click has
    // been re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.customTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'customTabLayout'", CustomTabLayout.class);
    // The stored click view here is named backClickView, not after the field backIv, so keep both
    // names in mind when editing this pairing.
    view = Utils.findRequiredView(source, R.id.float_back, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.float_back, "field 'backIv'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.float_meun, "field 'menuIv' and method 'onClick'");
    target.menuIv = Utils.castView(view, R.id.float_meun, "field 'menuIv'", ImageView.class);
    menuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userMedalIv = Utils.findRequiredViewAsType(source, R.id.user_medal_iv, "field 'userMedalIv'", ImageView.class);
    target.userSexAgeView = Utils.findRequiredViewAsType(source, R.id.sex_age_usa, "field 'userSexAgeView'", UserInfoLabelView.class);
    target.accompanyLevelView = Utils.findRequiredViewAsType(source, R.id.accompany_level_label_view, "field 'accompanyLevelView'", UserInfoLabelView.class);
    target.userLevelView = Utils.findRequiredViewAsType(source, R.id.user_level_label_view, "field 'userLevelView'", UserInfoLabelView.class);
    view = Utils.findRequiredView(source, R.id.ll_play_with_ll, "field 'playWithLl' and method 'onClick'");
    target.playWithLl = Utils.castView(view, R.id.ll_play_with_ll, "field 'playWithLl'", LinearLayout.class);
    playWithClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chat_with_ll, "field 'chatWithLl' and method 'onClick'");
    target.chatWithLl = Utils.castView(view, R.id.ll_chat_with_ll, "field 'chatWithLl'", LinearLayout.class);
    chatWithClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_with_ll, "field 'shareWithLl' and method 'onClick'");
    target.shareWithLl = Utils.castView(view, R.id.ll_share_with_ll, "field 'shareWithLl'", LinearLayout.class);
    shareWithClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Typed as CommonSoundItemView. If the layout puts another class under this id, castView
    // throws.
    view = Utils.findRequiredView(source, R.id.home_page_head_voice_csv, "field 'headVoiceCsv' and method 'onClick'");
    target.headVoiceCsv = Utils.castView(view, R.id.home_page_head_voice_csv, "field 'headVoiceCsv'", CommonSoundItemView.class);
    headVoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last four views are field-only and have no click handling.
    target.onLineStateTv = Utils.findRequiredViewAsType(source, R.id.user_online_state, "field 'onLineStateTv'", TextView.class);
    target.officialCertificationTv = Utils.findRequiredViewAsType(source, R.id.official_certification_tv, "field 'officialCertificationTv'", TextView.class);
    target.mTvPetRoom = Utils.findRequiredViewAsType(source, R.id.tv_pet_room, "field 'mTvPetRoom'", TextView.class);
    target.mViewSvga = Utils.findRequiredViewAsType(source, R.id.view_svga, "field 'mViewSvga'", SVGAImageView.class);
  }

  @Override
  public void unbind() {
    UserHomePagerActivity target = this.target;
    // Reading target and then setting it to null means a second call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the activity holds no views from this tree after unbind.
    target.headImgIv = null;
    target.officialIv = null;
    target.topBarRl = null;
    target.nubleIv = null;
    target.appBarLayout = null;
    target.titleName = null;
    target.noScrollViewPager = null;
    target.homePageWallpaper = null;
    target.tvUserName = null;
    target.llNameInfo = null;
    target.followView = null;
    target.tv_location = null;
    target.customTabLayout = null;
    target.backIv = null;
    target.menuIv = null;
    target.userMedalIv = null;
    target.userSexAgeView = null;
    target.accompanyLevelView = null;
    target.userLevelView = null;
    target.playWithLl = null;
    target.chatWithLl = null;
    target.shareWithLl = null;
    target.headVoiceCsv = null;
    target.onLineStateTv = null;
    target.officialCertificationTv = null;
    target.mTvPetRoom = null;
    target.mViewSvga = null;

    // Detaching the listeners stops clicks on these views from reaching an unbound activity.
    followViewClickView.setOnClickListener(null);
    followViewClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    menuClickView.setOnClickListener(null);
    menuClickView = null;
    playWithClickView.setOnClickListener(null);
    playWithClickView = null;
    chatWithClickView.setOnClickListener(null);
    chatWithClickView = null;
    shareWithClickView.setOnClickListener(null);
    shareWithClickView = null;
    headVoiceClickView.setOnClickListener(null);
    headVoiceClickView = null;

    // The base binding clears its own state last.
    super.unbind();
  }
}
