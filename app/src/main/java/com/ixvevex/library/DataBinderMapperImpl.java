/*
 * Turns an Android layout resource id and its inflated root view into the generated binding class
 * for that layout, and converts layout tags back to resource ids. getDataBinder first maps the
 * resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1 to 14. It then checks
 * that the root view carries the exact tag string for that layout before constructing the matching
 * BindingImpl. The three lookup tables are static, are filled once in static initializers, and are
 * only read afterwards. collectDependencies returns the mappers of other modules so their layouts
 * can be resolved there when this mapper returns null.
 */
package com.ixvevex.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvevex.library.databinding.ActivityAuthoritymsgBindingImpl;
import com.ixvevex.library.databinding.ActivityChatBindingImpl;
import com.ixvevex.library.databinding.ActivityInteractionBindingImpl;
import com.ixvevex.library.databinding.ActivitySystemMsgBindingImpl;
import com.ixvevex.library.databinding.FragmentChatlistBindingImpl;
import com.ixvevex.library.databinding.FragmentInteractionBindingImpl;
import com.ixvevex.library.databinding.FragmentMessageBindingImpl;
import com.ixvevex.library.databinding.FragmnetContactslistBindingImpl;
import com.ixvevex.library.databinding.ItemChatBindingImpl;
import com.ixvevex.library.databinding.ItemContactsBindingImpl;
import com.ixvevex.library.databinding.ItemInteractionBindingImpl;
import com.ixvevex.library.databinding.ItemMsgMeBindingImpl;
import com.ixvevex.library.databinding.ItemMsgOtherBindingImpl;
import com.ixvevex.library.databinding.ItemSystemmsgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYAUTHORITYMSG = 1;

  private static final int LAYOUT_ACTIVITYCHAT = 2;

  private static final int LAYOUT_ACTIVITYINTERACTION = 3;

  private static final int LAYOUT_ACTIVITYSYSTEMMSG = 4;

  private static final int LAYOUT_FRAGMENTCHATLIST = 5;

  private static final int LAYOUT_FRAGMENTINTERACTION = 6;

  private static final int LAYOUT_FRAGMENTMESSAGE = 7;

  private static final int LAYOUT_FRAGMNETCONTACTSLIST = 8;

  private static final int LAYOUT_ITEMCHAT = 9;

  private static final int LAYOUT_ITEMCONTACTS = 10;

  private static final int LAYOUT_ITEMINTERACTION = 11;

  private static final int LAYOUT_ITEMMSGME = 12;

  private static final int LAYOUT_ITEMMSGOTHER = 13;

  private static final int LAYOUT_ITEMSYSTEMMSG = 14;

  /**
   * Maps each of the 14 layout resource ids to its local constant and is sized for exactly those
   * entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authoritymsg, LAYOUT_ACTIVITYAUTHORITYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interaction, LAYOUT_ACTIVITYINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_msg, LAYOUT_ACTIVITYSYSTEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chatlist, LAYOUT_FRAGMENTCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interaction, LAYOUT_FRAGMENTINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmnet_contactslist, LAYOUT_FRAGMNETCONTACTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat, LAYOUT_ITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contacts, LAYOUT_ITEMCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interaction, LAYOUT_ITEMINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_me, LAYOUT_ITEMMSGME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_other, LAYOUT_ITEMMSGOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_systemmsg, LAYOUT_ITEMSYSTEMMSG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module is not in the table and yields 0, so the method skips
    // every check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Generated layouts tag their root view with "layout/<name>_0", and that string is compared
      // below to confirm the view came from the expected layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag means the view was not produced by a processed binding layout, so this fails
        // loudly instead of returning a binding.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTHORITYMSG: {
          // For example, R.layout.activity_chat maps to 2 and needs the tag
          // "layout/activity_chat_0", while a root view tagged with any other string falls through
          // to the IllegalArgumentException. Every case below follows this same pattern.
          if ("layout/activity_authoritymsg_0".equals(tag)) {
            return new ActivityAuthoritymsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authoritymsg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERACTION: {
          if ("layout/activity_interaction_0".equals(tag)) {
            return new ActivityInteractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMMSG: {
          if ("layout/activity_system_msg_0".equals(tag)) {
            return new ActivitySystemMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATLIST: {
          if ("layout/fragment_chatlist_0".equals(tag)) {
            return new FragmentChatlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chatlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERACTION: {
          if ("layout/fragment_interaction_0".equals(tag)) {
            return new FragmentInteractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMNETCONTACTSLIST: {
          if ("layout/fragmnet_contactslist_0".equals(tag)) {
            return new FragmnetContactslistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragmnet_contactslist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHAT: {
          if ("layout/item_chat_0".equals(tag)) {
            return new ItemChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTS: {
          if ("layout/item_contacts_0".equals(tag)) {
            return new ItemContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERACTION: {
          if ("layout/item_interaction_0".equals(tag)) {
            return new ItemInteractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGME: {
          if ("layout/item_msg_me_0".equals(tag)) {
            return new ItemMsgMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGOTHER: {
          if ("layout/item_msg_other_0".equals(tag)) {
            return new ItemMsgOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSTEMMSG: {
          if ("layout/item_systemmsg_0".equals(tag)) {
            return new ItemSystemmsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_systemmsg is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is unknown to this module.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below, so a null or empty array returns null instead of throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked in the multi-view form.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout whose first view carries a non-null tag still
      // returns null here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_chat_0" returns R.layout.item_chat, and an unlisted tag gives
    // null, which becomes 0 instead of failing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id without an entry, which covers every id from 5 upward.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity equals the ten mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // Each call builds new mapper instances, and the list keeps them in the order they are added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.library.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.im.library.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuicore.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuikit.timcommon.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuikit.tuichat.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuikit.tuicontact.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuikit.tuiconversation.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuikit.tuigroup.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class whose table is built only on first access to sKeys. It maps ids 0 to 4 to
   * variable names, so convertBrIdToString can return a name for those five ids only.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "m");
      sKeys.put(3, "mAdapter");
      sKeys.put(4, "mClick");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings that getDataBinder
   * compares. This keeps getLayoutId and getDataBinder consistent, so a tag accepted by one is
   * resolved by the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * java.util.HashMap rounds the requested capacity of 14 up to 16 buckets with a resize
     * threshold of 12, so the 14 puts below cause one resize during initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_authoritymsg_0", R.layout.activity_authoritymsg);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_interaction_0", R.layout.activity_interaction);
      sKeys.put("layout/activity_system_msg_0", R.layout.activity_system_msg);
      sKeys.put("layout/fragment_chatlist_0", R.layout.fragment_chatlist);
      sKeys.put("layout/fragment_interaction_0", R.layout.fragment_interaction);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragmnet_contactslist_0", R.layout.fragmnet_contactslist);
      sKeys.put("layout/item_chat_0", R.layout.item_chat);
      sKeys.put("layout/item_contacts_0", R.layout.item_contacts);
      sKeys.put("layout/item_interaction_0", R.layout.item_interaction);
      sKeys.put("layout/item_msg_me_0", R.layout.item_msg_me);
      sKeys.put("layout/item_msg_other_0", R.layout.item_msg_other);
      sKeys.put("layout/item_systemmsg_0", R.layout.item_systemmsg);
    }
  }
}
