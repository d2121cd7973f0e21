package com.example.myapplication;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.myapplication.databinding.ActivityLaunchBindingImpl;
import com.example.myapplication.databinding.ActivityMainBindingImpl;
import com.example.myapplication.databinding.FragmentAskBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app module's layouts to their binding classes. Lookups for layouts it doesn't know
 * return null or 0, so the library mapper from collectDependencies can be tried instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYLAUNCH = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_FRAGMENTASK = 3;

  /**
   * Keys are R.layout resource ids and values are the local ids above. Each layout must appear
   * both here and in the switch in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.myapplication.R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.myapplication.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.myapplication.R.layout.fragment_ask, LAYOUT_FRAGMENTASK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view of a binding layout carries a tag; a null tag means the view wasn't
      // inflated from a binding layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLAUNCH: {
          if ("layout/activity_launch_0".equals(tag)) {
            return new ActivityLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASK: {
          if ("layout/fragment_ask_0".equals(tag)) {
            return new FragmentAskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ask is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant. No layout of this module has several roots, so the switch is empty.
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
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The library mapper; it in turn names the adapters and BRV mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.comm.library.DataBinderMapperImpl());
    result.add(new com.user.library.DataBinderMapperImpl());
    result.add(new com.home.library.DataBinderMapperImpl());
    result.add(new com.tellevio.library.DataBinderMapperImpl());
    result.add(new com.ixvevex.library.DataBinderMapperImpl());
    result.add(new com.evranor.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * The app's BR ids are those of com.comm.library.BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "bean");
      sKeys.put(3, "click");
      sKeys.put(4, "data");
      sKeys.put(5, "m");
      sKeys.put(6, "mAdapter");
      sKeys.put(7, "mClick");
      sKeys.put(8, "mState");
      sKeys.put(9, "mc");
      sKeys.put(10, "mvm");
      sKeys.put(11, "state");
      sKeys.put(12, "tagAdapter");
      sKeys.put(13, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_launch_0", com.example.myapplication.R.layout.activity_launch);
      sKeys.put("layout/activity_main_0", com.example.myapplication.R.layout.activity_main);
      sKeys.put("layout/fragment_ask_0", com.example.myapplication.R.layout.fragment_ask);
    }
  }
}
