/*
 * Resolves data binding objects for ten layouts. getDataBinder turns a layout resource id into a
 * local number from 1 to 10 through INTERNAL_LAYOUT_ID_LOOKUP, then builds the binding only if the
 * root view's tag equals the exact string expected for that layout. An unknown id gives null,
 * while a known id with a missing or different tag throws. getLayoutId maps the same tag strings
 * back to resource ids, convertBrIdToString maps binding variable ids to names, and
 * collectDependencies supplies two further mappers. Adding a layout means updating the constants,
 * both lookups and the switch together.
 */
package com.comm.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.comm.library.databinding.ActivityBaseWebviewBindingImpl;
import com.comm.library.databinding.FragmentStaggerBindingImpl;
import com.comm.library.databinding.ItemSelectpicBindingImpl;
import com.comm.library.databinding.ItemStaggerBindingImpl;
import com.comm.library.databinding.LayoutAituserBindingImpl;
import com.comm.library.databinding.LayoutAituserCommenBindingImpl;
import com.comm.library.databinding.LayoutDetailsDialogBindingImpl;
import com.comm.library.databinding.LayoutTagTvBindingImpl;
import com.comm.library.databinding.PopupPrivacy2BindingImpl;
import com.comm.library.databinding.PopupPrivacyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * to mean the layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYBASEWEBVIEW = 1;

  private static final int LAYOUT_FRAGMENTSTAGGER = 2;

  private static final int LAYOUT_ITEMSELECTPIC = 3;

  private static final int LAYOUT_ITEMSTAGGER = 4;

  private static final int LAYOUT_LAYOUTAITUSER = 5;

  private static final int LAYOUT_LAYOUTAITUSERCOMMEN = 6;

  private static final int LAYOUT_LAYOUTDETAILSDIALOG = 7;

  private static final int LAYOUT_LAYOUTTAGTV = 8;

  private static final int LAYOUT_POPUPPRIVACY = 9;

  private static final int LAYOUT_POPUPPRIVACY2 = 10;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_webview, LAYOUT_ACTIVITYBASEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stagger, LAYOUT_FRAGMENTSTAGGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selectpic, LAYOUT_ITEMSELECTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stagger, LAYOUT_ITEMSTAGGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_aituser, LAYOUT_LAYOUTAITUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_aituser_commen, LAYOUT_LAYOUTAITUSERCOMMEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_details_dialog, LAYOUT_LAYOUTDETAILSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tag_tv, LAYOUT_LAYOUTTAGTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_privacy, LAYOUT_POPUPPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_privacy2, LAYOUT_POPUPPRIVACY2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id not put in the lookup yields 0 here and falls through to the final null.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. A null tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASEWEBVIEW: {
          // The comparison is on the exact tag string, the same one InnerLayoutIdLookup maps back
          // to this layout.
          if ("layout/activity_base_webview_0".equals(tag)) {
            return new ActivityBaseWebviewBindingImpl(component, view);
          }
          // A view inflated from a known layout but tagged otherwise is rejected here, with the
          // received tag in the message.
          throw new IllegalArgumentException("The tag for activity_base_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTAGGER: {
          if ("layout/fragment_stagger_0".equals(tag)) {
            return new FragmentStaggerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stagger is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTPIC: {
          if ("layout/item_selectpic_0".equals(tag)) {
            return new ItemSelectpicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selectpic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTAGGER: {
          if ("layout/item_stagger_0".equals(tag)) {
            return new ItemStaggerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stagger is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAITUSER: {
          if ("layout/layout_aituser_0".equals(tag)) {
            return new LayoutAituserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_aituser is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAITUSERCOMMEN: {
          if ("layout/layout_aituser_commen_0".equals(tag)) {
            return new LayoutAituserCommenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_aituser_commen is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDETAILSDIALOG: {
          if ("layout/layout_details_dialog_0".equals(tag)) {
            return new LayoutDetailsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_details_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTAGTV: {
          if ("layout/layout_tag_tv_0".equals(tag)) {
            return new LayoutTagTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tag_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPPRIVACY: {
          if ("layout/popup_privacy_0".equals(tag)) {
            return new PopupPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPPRIVACY2: {
          if ("layout/popup_privacy2_0".equals(tag)) {
            return new PopupPrivacy2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_privacy2 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This multi-view variant returns null for a null or empty array and checks only the first
    // view's tag. Its switch has no cases, so even a known layout with a tag ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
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
    // A null tag and a tag not in the map both give 0, the same "not found" value the other
    // lookups use.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 give null, as SparseArray.get does for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new list on each call, holding the androidx base adapters mapper and the
    // com.drake.brv mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding variable names by id. As a nested holder, its map is built only when the class
   * is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "m");
    }
  }

  /**
   * Keys are the same tag strings getDataBinder compares against, so a tag accepted there maps
   * back to the same layout here. The initial capacity of 10 matches the entries below.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_base_webview_0", com.comm.library.R.layout.activity_base_webview);
      sKeys.put("layout/fragment_stagger_0", com.comm.library.R.layout.fragment_stagger);
      sKeys.put("layout/item_selectpic_0", com.comm.library.R.layout.item_selectpic);
      sKeys.put("layout/item_stagger_0", com.comm.library.R.layout.item_stagger);
      sKeys.put("layout/layout_aituser_0", com.comm.library.R.layout.layout_aituser);
      sKeys.put("layout/layout_aituser_commen_0", com.comm.library.R.layout.layout_aituser_commen);
      sKeys.put("layout/layout_details_dialog_0", com.comm.library.R.layout.layout_details_dialog);
      sKeys.put("layout/layout_tag_tv_0", com.comm.library.R.layout.layout_tag_tv);
      sKeys.put("layout/popup_privacy_0", com.comm.library.R.layout.popup_privacy);
      sKeys.put("layout/popup_privacy2_0", com.comm.library.R.layout.popup_privacy2);
    }
  }
}
