/*
 * Resolves a layout resource id and its inflated root view to the matching binding object for
 * eight layouts of this module. A static SparseIntArray turns each R.layout id into a small local
 * constant. getDataBinder switches on that constant and checks the root view's tag before building
 * the Impl class. The other overrides answer with null, 0 or an empty list for every input.
 */
package com.evranor.library;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evranor.library.databinding.ActivityLocationBindingImpl;
import com.evranor.library.databinding.ActivityLocation2BindingImpl;
import com.evranor.library.databinding.ActivityPublishBindingImpl;
import com.evranor.library.databinding.ActivityPublish2BindingImpl;
import com.evranor.library.databinding.ActivitySelectpicBindingImpl;
import com.evranor.library.databinding.ActivityTopicBindingImpl;
import com.evranor.library.databinding.FragmentSelectpicBindingImpl;
import com.evranor.library.databinding.FragmentTopicBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layout resource ids to their binding classes. Layouts it does not know yield
 * null or 0, so the caller can try the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so in
   * getDataBinder a 0 means the layout is not one of these eight.
   */
  private static final int LAYOUT_ACTIVITYLOCATION = 1;

  private static final int LAYOUT_ACTIVITYLOCATION2 = 2;

  private static final int LAYOUT_ACTIVITYPUBLISH = 3;

  private static final int LAYOUT_ACTIVITYPUBLISH2 = 4;

  private static final int LAYOUT_ACTIVITYSELECTPIC = 5;

  private static final int LAYOUT_ACTIVITYTOPIC = 6;

  private static final int LAYOUT_FRAGMENTSELECTPIC = 7;

  private static final int LAYOUT_FRAGMENTTOPIC = 8;

  /**
   * Sized for the eight entries put below; each R.layout id is a key and its LAYOUT_ constant is
   * the value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evranor.library.R.layout.activity_location, LAYOUT_ACTIVITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evranor.library.R.layout.activity_location2, LAYOUT_ACTIVITYLOCATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evranor.library.R.layout.activity_publish, LAYOUT_ACTIVITYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evranor.library.R.layout.activity_publish2, LAYOUT_ACTIVITYPUBLISH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evranor.library.R.layout.activity_selectpic, LAYOUT_ACTIVITYSELECTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evranor.library.R.layout.activity_topic, LAYOUT_ACTIVITYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evranor.library.R.layout.fragment_selectpic, LAYOUT_FRAGMENTSELECTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evranor.library.R.layout.fragment_topic, LAYOUT_FRAGMENTTOPIC);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, activity_topic's id looks up to 6, which is above 0 and picks the
    // LAYOUT_ACTIVITYTOPIC case; an id not put in the static block yields 0 and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag holds the layout's "layout/<name>_0" marker; a root with no tag throws
      // here instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOCATION: {
          // Only the "_0" form of the tag is accepted, so a view of a known layout whose tag reads
          // anything else throws instead of returning null.
          if ("layout/activity_location_0".equals(tag)) {
            return new ActivityLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATION2: {
          if ("layout/activity_location2_0".equals(tag)) {
            return new ActivityLocation2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISH: {
          if ("layout/activity_publish_0".equals(tag)) {
            return new ActivityPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISH2: {
          if ("layout/activity_publish2_0".equals(tag)) {
            return new ActivityPublish2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPIC: {
          if ("layout/activity_selectpic_0".equals(tag)) {
            return new ActivitySelectpicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selectpic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPIC: {
          if ("layout/activity_topic_0".equals(tag)) {
            return new ActivityTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTPIC: {
          if ("layout/fragment_selectpic_0".equals(tag)) {
            return new FragmentSelectpicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selectpic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPIC: {
          if ("layout/fragment_topic_0".equals(tag)) {
            return new FragmentTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Always null for an array of root views, whatever the layout id, so callers get no binding
    // from this mapper in that form.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for every tag, so no tag string is turned back into a layout id here.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new empty list on each call: this mapper names no other mappers to consult.
    return new ArrayList<DataBinderMapper>(0);
  }
}
