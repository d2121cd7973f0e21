/*
 * Maps this module's Android layout resource ids to their data binding classes. A static
 * SparseIntArray turns each of 27 R.layout ids into a local index from 1 to 27. getDataBinder
 * switches on that index, checks the root view's tag against one expected string, and builds the
 * matching binding. getLayoutId runs the other way, from tag string to resource id.
 * convertBrIdToString turns a variable id into its name, and collectDependencies returns the
 * mappers of three other libraries. The lookup tables are static and are filled once, in static
 * initializers, so instances hold no state.
 */
package com.user.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.user.library.databinding.ActWebBindingImpl;
import com.user.library.databinding.ActivityAccountsecurityBindingImpl;
import com.user.library.databinding.ActivityBlackBindingImpl;
import com.user.library.databinding.ActivityDraftBindingImpl;
import com.user.library.databinding.ActivityHelpBindingImpl;
import com.user.library.databinding.ActivityLoginCodeBindingImpl;
import com.user.library.databinding.ActivityLoginForgetBindingImpl;
import com.user.library.databinding.ActivityLoginPwdBindingImpl;
import com.user.library.databinding.ActivityLoginRegistBindingImpl;
import com.user.library.databinding.ActivityMsgsetBindingImpl;
import com.user.library.databinding.ActivityPrivacysetBindingImpl;
import com.user.library.databinding.ActivityRealnameBindingImpl;
import com.user.library.databinding.ActivityRelationshipBindingImpl;
import com.user.library.databinding.ActivitySettingBindingImpl;
import com.user.library.databinding.ActivityUserEditBindingImpl;
import com.user.library.databinding.ActivityUserSearchBindingImpl;
import com.user.library.databinding.ActivityUserabsentBindingImpl;
import com.user.library.databinding.ActivityUsercardBindingImpl;
import com.user.library.databinding.ActivityYoungBindingImpl;
import com.user.library.databinding.FragmentCollectBindingImpl;
import com.user.library.databinding.FragmentHistoryBindingImpl;
import com.user.library.databinding.FragmentMyBindingImpl;
import com.user.library.databinding.FragmentRelationshipBindingImpl;
import com.user.library.databinding.ItemBlackBindingImpl;
import com.user.library.databinding.ItemCollectTopicBindingImpl;
import com.user.library.databinding.ItemRelationshipBindingImpl;
import com.user.library.databinding.ItemUserSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so any number of instances share the same static lookup tables and
 * behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not one of this module's layouts" in the checks inside getDataBinder.
   */
  private static final int LAYOUT_ACTWEB = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 2;

  private static final int LAYOUT_ACTIVITYBLACK = 3;

  private static final int LAYOUT_ACTIVITYDRAFT = 4;

  private static final int LAYOUT_ACTIVITYHELP = 5;

  private static final int LAYOUT_ACTIVITYLOGINCODE = 6;

  private static final int LAYOUT_ACTIVITYLOGINFORGET = 7;

  private static final int LAYOUT_ACTIVITYLOGINPWD = 8;

  private static final int LAYOUT_ACTIVITYLOGINREGIST = 9;

  private static final int LAYOUT_ACTIVITYMSGSET = 10;

  private static final int LAYOUT_ACTIVITYPRIVACYSET = 11;

  private static final int LAYOUT_ACTIVITYREALNAME = 12;

  private static final int LAYOUT_ACTIVITYRELATIONSHIP = 13;

  private static final int LAYOUT_ACTIVITYSETTING = 14;

  private static final int LAYOUT_ACTIVITYUSEREDIT = 15;

  private static final int LAYOUT_ACTIVITYUSERSEARCH = 16;

  private static final int LAYOUT_ACTIVITYUSERABSENT = 17;

  private static final int LAYOUT_ACTIVITYUSERCARD = 18;

  private static final int LAYOUT_ACTIVITYYOUNG = 19;

  private static final int LAYOUT_FRAGMENTCOLLECT = 20;

  private static final int LAYOUT_FRAGMENTHISTORY = 21;

  private static final int LAYOUT_FRAGMENTMY = 22;

  private static final int LAYOUT_FRAGMENTRELATIONSHIP = 23;

  private static final int LAYOUT_ITEMBLACK = 24;

  private static final int LAYOUT_ITEMCOLLECTTOPIC = 25;

  private static final int LAYOUT_ITEMRELATIONSHIP = 26;

  private static final int LAYOUT_ITEMUSERSEARCH = 27;

  /**
   * Keys are R.layout ids and values are the local constants above; the initial capacity of 27
   * equals the number of layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Adding a layout needs four edits that agree with each other: a new constant, an entry here,
    // a case in getDataBinder, and a tag entry in InnerLayoutIdLookup; miss the case and a
    // registered layout falls through to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_web, LAYOUT_ACTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accountsecurity, LAYOUT_ACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_black, LAYOUT_ACTIVITYBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draft, LAYOUT_ACTIVITYDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_code, LAYOUT_ACTIVITYLOGINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_forget, LAYOUT_ACTIVITYLOGINFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_pwd, LAYOUT_ACTIVITYLOGINPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_regist, LAYOUT_ACTIVITYLOGINREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msgset, LAYOUT_ACTIVITYMSGSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacyset, LAYOUT_ACTIVITYPRIVACYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realname, LAYOUT_ACTIVITYREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relationship, LAYOUT_ACTIVITYRELATIONSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_edit, LAYOUT_ACTIVITYUSEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_search, LAYOUT_ACTIVITYUSERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userabsent, LAYOUT_ACTIVITYUSERABSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_usercard, LAYOUT_ACTIVITYUSERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_young, LAYOUT_ACTIVITYYOUNG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_relationship, LAYOUT_FRAGMENTRELATIONSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_black, LAYOUT_ITEMBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_topic, LAYOUT_ITEMCOLLECTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relationship, LAYOUT_ITEMRELATIONSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_search, LAYOUT_ITEMUSERSEARCH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other
      // modules' layouts are never checked for a tag by this mapper.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is treated as an error and throws, rather than
        // returning null as an unknown layout does.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string; any other tag value, including a non-String
      // object, fails equals and throws IllegalArgumentException that quotes the value received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTWEB: {
          if("layout/act_web_0".equals(tag)) {
            return new ActWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
          if("layout/activity_accountsecurity_0".equals(tag)) {
            return new ActivityAccountsecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_accountsecurity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLACK: {
          if("layout/activity_black_0".equals(tag)) {
            return new ActivityBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_black is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAFT: {
          if("layout/activity_draft_0".equals(tag)) {
            return new ActivityDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINCODE: {
          if("layout/activity_login_code_0".equals(tag)) {
            return new ActivityLoginCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINFORGET: {
          if("layout/activity_login_forget_0".equals(tag)) {
            return new ActivityLoginForgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_forget is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPWD: {
          if("layout/activity_login_pwd_0".equals(tag)) {
            return new ActivityLoginPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINREGIST: {
          if("layout/activity_login_regist_0".equals(tag)) {
            return new ActivityLoginRegistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_regist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGSET: {
          if("layout/activity_msgset_0".equals(tag)) {
            return new ActivityMsgsetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msgset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYSET: {
          if("layout/activity_privacyset_0".equals(tag)) {
            return new ActivityPrivacysetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacyset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALNAME: {
          if("layout/activity_realname_0".equals(tag)) {
            return new ActivityRealnameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_realname is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELATIONSHIP: {
          if("layout/activity_relationship_0".equals(tag)) {
            return new ActivityRelationshipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_relationship is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSEREDIT: {
          if("layout/activity_user_edit_0".equals(tag)) {
            return new ActivityUserEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSEARCH: {
          if("layout/activity_user_search_0".equals(tag)) {
            return new ActivityUserSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERABSENT: {
          if("layout/activity_userabsent_0".equals(tag)) {
            return new ActivityUserabsentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_userabsent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCARD: {
          if("layout/activity_usercard_0".equals(tag)) {
            return new ActivityUsercardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_usercard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUNG: {
          if("layout/activity_young_0".equals(tag)) {
            return new ActivityYoungBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_young is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECT: {
          if("layout/fragment_collect_0".equals(tag)) {
            return new FragmentCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELATIONSHIP: {
          if("layout/fragment_relationship_0".equals(tag)) {
            return new FragmentRelationshipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_relationship is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLACK: {
          if("layout/item_black_0".equals(tag)) {
            return new ItemBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_black is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTTOPIC: {
          if("layout/item_collect_topic_0".equals(tag)) {
            return new ItemCollectTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRELATIONSHIP: {
          if("layout/item_relationship_0".equals(tag)) {
            return new ItemRelationshipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_relationship is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSEARCH: {
          if("layout/item_user_search_0".equals(tag)) {
            return new ItemUserSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. The null result means the layout is not one of the 27
    // registered here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array keeps views[0] below from throwing
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of any later views in the array are
      // ignored.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown key, and that null is turned into 0 here. Unboxing
    // it directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry is the base adapters mapper from androidx data binding. The other two are
    // the mappers of the two other packages named below.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.library.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  /**
   * The static map sits in a nested holder class, so it is built the first time sKeys is read,
   * which is on the first non-null getLayoutId call, and not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares, and values are R.layout ids; a
     * tag changed in one place but not the other breaks the round trip between the two methods.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // The 27 entries here are one-to-one with the 27 layouts in INTERNAL_LAYOUT_ID_LOOKUP, so
      // every layout that getDataBinder accepts can also be found from its tag.
      sKeys.put("layout/act_web_0", com.user.library.R.layout.act_web);
      sKeys.put("layout/activity_accountsecurity_0", com.user.library.R.layout.activity_accountsecurity);
      sKeys.put("layout/activity_black_0", com.user.library.R.layout.activity_black);
      sKeys.put("layout/activity_draft_0", com.user.library.R.layout.activity_draft);
      sKeys.put("layout/activity_help_0", com.user.library.R.layout.activity_help);
      sKeys.put("layout/activity_login_code_0", com.user.library.R.layout.activity_login_code);
      sKeys.put("layout/activity_login_forget_0", com.user.library.R.layout.activity_login_forget);
      sKeys.put("layout/activity_login_pwd_0", com.user.library.R.layout.activity_login_pwd);
      sKeys.put("layout/activity_login_regist_0", com.user.library.R.layout.activity_login_regist);
      sKeys.put("layout/activity_msgset_0", com.user.library.R.layout.activity_msgset);
      sKeys.put("layout/activity_privacyset_0", com.user.library.R.layout.activity_privacyset);
      sKeys.put("layout/activity_realname_0", com.user.library.R.layout.activity_realname);
      sKeys.put("layout/activity_relationship_0", com.user.library.R.layout.activity_relationship);
      sKeys.put("layout/activity_setting_0", com.user.library.R.layout.activity_setting);
      sKeys.put("layout/activity_user_edit_0", com.user.library.R.layout.activity_user_edit);
      sKeys.put("layout/activity_user_search_0", com.user.library.R.layout.activity_user_search);
      sKeys.put("layout/activity_userabsent_0", com.user.library.R.layout.activity_userabsent);
      sKeys.put("layout/activity_usercard_0", com.user.library.R.layout.activity_usercard);
      sKeys.put("layout/activity_young_0", com.user.library.R.layout.activity_young);
      sKeys.put("layout/fragment_collect_0", com.user.library.R.layout.fragment_collect);
      sKeys.put("layout/fragment_history_0", com.user.library.R.layout.fragment_history);
      sKeys.put("layout/fragment_my_0", com.user.library.R.layout.fragment_my);
      sKeys.put("layout/fragment_relationship_0", com.user.library.R.layout.fragment_relationship);
      sKeys.put("layout/item_black_0", com.user.library.R.layout.item_black);
      sKeys.put("layout/item_collect_topic_0", com.user.library.R.layout.item_collect_topic);
      sKeys.put("layout/item_relationship_0", com.user.library.R.layout.item_relationship);
      sKeys.put("layout/item_user_search_0", com.user.library.R.layout.item_user_search);
    }
  }

  /**
   * A lazily built holder, like InnerLayoutIdLookup, that loads on the first convertBrIdToString
   * call. It maps 11 ids, 0 to 10, to variable names.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 is "_all", which has the same value as BR._all.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "data");
      sKeys.put(3, "m");
      sKeys.put(4, "mClick");
      sKeys.put(5, "mState");
      sKeys.put(6, "mc");
      sKeys.put(7, "mvm");
      sKeys.put(8, "state");
      sKeys.put(9, "tagAdapter");
      sKeys.put(10, "vm");
    }
  }
}
