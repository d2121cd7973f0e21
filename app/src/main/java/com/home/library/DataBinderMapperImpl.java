/*
 * Maps this module's 24 layouts to their data binding classes and maps layout tag strings back to
 * layout ids. getDataBinder turns an R.layout id into a small private number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and builds the matching BindingImpl.
 * getLayoutId goes the other way, from tag string to R.layout id, through InnerLayoutIdLookup.
 * convertBrIdToString names variable ids from InnerBrLookup, and collectDependencies returns the
 * mappers of three other libraries. Every lookup table is static, filled once in a static
 * initializer and only read afterwards.
 */
package com.home.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.home.library.databinding.ActivityCitySelectBindingImpl;
import com.home.library.databinding.ActivityReportBindingImpl;
import com.home.library.databinding.ActivitySearchresultBindingImpl;
import com.home.library.databinding.FragmentCityBindingImpl;
import com.home.library.databinding.FragmentCitycontentBindingImpl;
import com.home.library.databinding.FragmentDetailsBindingImpl;
import com.home.library.databinding.FragmentFindBindingImpl;
import com.home.library.databinding.FragmentFollowBindingImpl;
import com.home.library.databinding.FragmentHomeBindingImpl;
import com.home.library.databinding.FragmentRecommend3BindingImpl;
import com.home.library.databinding.FragmentRecommendBindingImpl;
import com.home.library.databinding.FragmentSearchBindingImpl;
import com.home.library.databinding.ItemCheckBindingImpl;
import com.home.library.databinding.ItemCityClassifyBindingImpl;
import com.home.library.databinding.ItemCityTopBindingImpl;
import com.home.library.databinding.ItemCitytopClassifyBindingImpl;
import com.home.library.databinding.ItemDetailsPicBindingImpl;
import com.home.library.databinding.ItemDetailsVideoBindingImpl;
import com.home.library.databinding.ItemFollowUserBindingImpl;
import com.home.library.databinding.ItemHomePic2BindingImpl;
import com.home.library.databinding.ItemHomePicBindingImpl;
import com.home.library.databinding.ItemHomeVideoBindingImpl;
import com.home.library.databinding.ItemInnerdetailsBindingImpl;
import com.home.library.databinding.ItemUsersearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * An androidx DataBinderMapper for the layouts of com.home.library; it holds no instance state, so
 * any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are private numbers 1 to 24 used as switch labels; they start at 1
   * because SparseIntArray.get returns 0 for a missing key, and 0 must mean "not one of these
   * layouts".
   */
  private static final int LAYOUT_ACTIVITYCITYSELECT = 1;

  private static final int LAYOUT_ACTIVITYREPORT = 2;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 3;

  private static final int LAYOUT_FRAGMENTCITY = 4;

  private static final int LAYOUT_FRAGMENTCITYCONTENT = 5;

  private static final int LAYOUT_FRAGMENTDETAILS = 6;

  private static final int LAYOUT_FRAGMENTFIND = 7;

  private static final int LAYOUT_FRAGMENTFOLLOW = 8;

  private static final int LAYOUT_FRAGMENTHOME = 9;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 10;

  private static final int LAYOUT_FRAGMENTRECOMMEND3 = 11;

  private static final int LAYOUT_FRAGMENTSEARCH = 12;

  private static final int LAYOUT_ITEMCHECK = 13;

  private static final int LAYOUT_ITEMCITYCLASSIFY = 14;

  private static final int LAYOUT_ITEMCITYTOP = 15;

  private static final int LAYOUT_ITEMCITYTOPCLASSIFY = 16;

  private static final int LAYOUT_ITEMDETAILSPIC = 17;

  private static final int LAYOUT_ITEMDETAILSVIDEO = 18;

  private static final int LAYOUT_ITEMFOLLOWUSER = 19;

  private static final int LAYOUT_ITEMHOMEPIC = 20;

  private static final int LAYOUT_ITEMHOMEPIC2 = 21;

  private static final int LAYOUT_ITEMHOMEVIDEO = 22;

  private static final int LAYOUT_ITEMINNERDETAILS = 23;

  private static final int LAYOUT_ITEMUSERSEARCH = 24;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants; capacity 24 matches the entries
   * below. The R ids are read at class load, which lets the switch work on the fixed LAYOUT_
   * numbers instead.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Adding a layout needs four matching edits: a LAYOUT_ constant, an entry here, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup; if the entry here is missing,
    // getDataBinder treats the layout as unknown and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.home.library.R.layout.activity_city_select, LAYOUT_ACTIVITYCITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.home.library.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.home.library.R.layout.activity_searchresult, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.home.library.R.layout.fragment_city, LAYOUT_FRAGMENTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.home.library.R.layout.fragment_citycontent, LAYOUT_FRAGMENTCITYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.home.library.R.layout.fragment_details, LAYOUT_FRAGMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.home.library.R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.home.library.R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.home.library.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.home.library.R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.home.library.R.layout.fragment_recommend3, LAYOUT_FRAGMENTRECOMMEND3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.home.library.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.home.library.R.layout.item_check, LAYOUT_ITEMCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.home.library.R.layout.item_city_classify, LAYOUT_ITEMCITYCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.home.library.R.layout.item_city_top, LAYOUT_ITEMCITYTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.home.library.R.layout.item_citytop_classify, LAYOUT_ITEMCITYTOPCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.home.library.R.layout.item_details_pic, LAYOUT_ITEMDETAILSPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.home.library.R.layout.item_details_video, LAYOUT_ITEMDETAILSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.home.library.R.layout.item_follow_user, LAYOUT_ITEMFOLLOWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.home.library.R.layout.item_home_pic, LAYOUT_ITEMHOMEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.home.library.R.layout.item_home_pic2, LAYOUT_ITEMHOMEPIC2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.home.library.R.layout.item_home_video, LAYOUT_ITEMHOMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.home.library.R.layout.item_innerdetails, LAYOUT_ITEMINNERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.home.library.R.layout.item_usersearch, LAYOUT_ITEMUSERSEARCH);
  }

  /**
   * Builds the binding for a layout whose root is one view. It returns null when layoutId is not
   * one of this module's layouts, throws RuntimeException when the view has no tag, and throws
   * IllegalArgumentException when the tag differs from the string expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module is absent from the table, so get gives 0 and the method skips
    // straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so this method never demands a
      // tag from views of other layouts.
      final Object tag = view.getTag();
      // An untagged root of a known layout fails here, before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has one shape: compare the tag exactly with "layout/<name>_0", construct the
      // BindingImpl on a match, otherwise throw with the layout name and the received tag. Because
      // equals is called on the literal, a tag that is not a String fails the comparison and
      // reaches the throw instead of raising a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCITYSELECT: {
          // For example, a root of activity_city_select tagged "layout/activity_city_select_0"
          // yields an ActivityCitySelectBindingImpl; the same view tagged
          // "layout/activity_city_select_1" reaches the throw below.
          if ("layout/activity_city_select_0".equals(tag)) {
            return new ActivityCitySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_searchresult_0".equals(tag)) {
            return new ActivitySearchresultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_searchresult is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITY: {
          if ("layout/fragment_city_0".equals(tag)) {
            return new FragmentCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITYCONTENT: {
          if ("layout/fragment_citycontent_0".equals(tag)) {
            return new FragmentCitycontentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_citycontent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILS: {
          if ("layout/fragment_details_0".equals(tag)) {
            return new FragmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIND: {
          if ("layout/fragment_find_0".equals(tag)) {
            return new FragmentFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOW: {
          if ("layout/fragment_follow_0".equals(tag)) {
            return new FragmentFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMEND: {
          if ("layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMEND3: {
          if ("layout/fragment_recommend3_0".equals(tag)) {
            return new FragmentRecommend3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECK: {
          if ("layout/item_check_0".equals(tag)) {
            return new ItemCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITYCLASSIFY: {
          if ("layout/item_city_classify_0".equals(tag)) {
            return new ItemCityClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITYTOP: {
          if ("layout/item_city_top_0".equals(tag)) {
            return new ItemCityTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITYTOPCLASSIFY: {
          if ("layout/item_citytop_classify_0".equals(tag)) {
            return new ItemCitytopClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_citytop_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSPIC: {
          if ("layout/item_details_pic_0".equals(tag)) {
            return new ItemDetailsPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSVIDEO: {
          if ("layout/item_details_video_0".equals(tag)) {
            return new ItemDetailsVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOWUSER: {
          if ("layout/item_follow_user_0".equals(tag)) {
            return new ItemFollowUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPIC: {
          if ("layout/item_home_pic_0".equals(tag)) {
            return new ItemHomePicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPIC2: {
          if ("layout/item_home_pic2_0".equals(tag)) {
            return new ItemHomePic2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_pic2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEVIDEO: {
          if ("layout/item_home_video_0".equals(tag)) {
            return new ItemHomeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINNERDETAILS: {
          if ("layout/item_innerdetails_0".equals(tag)) {
            return new ItemInnerdetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_innerdetails is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSEARCH: {
          if ("layout/item_usersearch_0".equals(tag)) {
            return new ItemUsersearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_usersearch is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id lookup gave 0: the switch covers all 24 numbers, and each case
    // either returns a binding or throws.
    return null;
  }

  /**
   * Variant for layouts inflated as several root views. It returns null for a null or empty array,
   * then applies the same id lookup and tag check to the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout id whose first view is tagged still ends at the
      // null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag to its R.layout id; a null tag and an unrecognised tag
   * both give 0. For example, "layout/item_check_0" gives R.layout.item_check, while
   * "layout/item_check_1" gives 0 because only the _0 strings are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map lives in a nested holder class, so Java builds it the first time this line runs
    // rather than when DataBinderMapperImpl itself loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a variable id; SparseArray.get gives null for a missing key, so
   * any id outside 0 to 4 returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding three mappers, in this order: the androidx base
   * adapters mapper, then com.comm.library's, then com.drake.brv's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.library.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table, loaded on first use by convertBrIdToString rather than with
   * the outer class.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the consecutive ids 0 through 4, so the table holds exactly five entries, and a
     * lookup of 5 or -1 returns null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "m");
      sKeys.put(3, "mClick");
      sKeys.put(4, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId; like InnerBrLookup, it is loaded on
   * first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 24, one entry per tag. Each key is the same string getDataBinder compares against,
     * so a renamed tag must change in both places, or getLayoutId and getDataBinder will disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      sKeys.put("layout/activity_city_select_0", com.home.library.R.layout.activity_city_select);
      sKeys.put("layout/activity_report_0", com.home.library.R.layout.activity_report);
      sKeys.put("layout/activity_searchresult_0", com.home.library.R.layout.activity_searchresult);
      sKeys.put("layout/fragment_city_0", com.home.library.R.layout.fragment_city);
      sKeys.put("layout/fragment_citycontent_0", com.home.library.R.layout.fragment_citycontent);
      sKeys.put("layout/fragment_details_0", com.home.library.R.layout.fragment_details);
      sKeys.put("layout/fragment_find_0", com.home.library.R.layout.fragment_find);
      sKeys.put("layout/fragment_follow_0", com.home.library.R.layout.fragment_follow);
      sKeys.put("layout/fragment_home_0", com.home.library.R.layout.fragment_home);
      sKeys.put("layout/fragment_recommend_0", com.home.library.R.layout.fragment_recommend);
      sKeys.put("layout/fragment_recommend3_0", com.home.library.R.layout.fragment_recommend3);
      sKeys.put("layout/fragment_search_0", com.home.library.R.layout.fragment_search);
      sKeys.put("layout/item_check_0", com.home.library.R.layout.item_check);
      sKeys.put("layout/item_city_classify_0", com.home.library.R.layout.item_city_classify);
      sKeys.put("layout/item_city_top_0", com.home.library.R.layout.item_city_top);
      sKeys.put("layout/item_citytop_classify_0", com.home.library.R.layout.item_citytop_classify);
      sKeys.put("layout/item_details_pic_0", com.home.library.R.layout.item_details_pic);
      sKeys.put("layout/item_details_video_0", com.home.library.R.layout.item_details_video);
      sKeys.put("layout/item_follow_user_0", com.home.library.R.layout.item_follow_user);
      sKeys.put("layout/item_home_pic_0", com.home.library.R.layout.item_home_pic);
      sKeys.put("layout/item_home_pic2_0", com.home.library.R.layout.item_home_pic2);
      sKeys.put("layout/item_home_video_0", com.home.library.R.layout.item_home_video);
      sKeys.put("layout/item_innerdetails_0", com.home.library.R.layout.item_innerdetails);
      sKeys.put("layout/item_usersearch_0", com.home.library.R.layout.item_usersearch);
    }
  }
}
