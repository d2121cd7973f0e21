/*
 * Keeps three text views in step with the ObservableFields of a TopicVm and routes three clicks to
 * a TopicActivity.MyClick. Setting state or click raises a dirty bit and requests a rebind.
 * executeBindings then reads each field, registers it in one of three observer slots and writes
 * the texts. onFieldChange turns a later change in a slot into its dirty bit, so the next pass
 * rewrites the texts. Click listeners are attached once and look up the click object only when a
 * view is clicked.
 */
package com.evranor.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.evranor.library.BR;
import com.evranor.library.R;
import com.evranor.library.generated.callback.OnClickListener;

/**
 * Binds activity_topic: tvTopic (binding_4) to state.topic, binding_1 to state.hotNum, tvCollect to
 * state.isCollect; clicks go to click.back(), click.share() and click.collect().
 */
public class ActivityTopicBindingImpl extends ActivityTopicBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 6 to 10 come from view ids; slots 1 to 5 are views found through their own binding
    // tags, which is why they are absent here.
    sViewsWithIds.put(R.id.iv_topic_bg, 6);
    sViewsWithIds.put(R.id.rl_top, 7);
    sViewsWithIds.put(R.id.ll_top, 8);
    sViewsWithIds.put(R.id.my_tab, 9);
    sViewsWithIds.put(R.id.my_vp, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.view.View mboundView2;
  @NonNull
  private final android.view.View mboundView3;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the array length, from slot 0 for the root through slot 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 matches the three observer slots that executeBindings registers for topic, hotNum and
    // isCollect.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (com.google.android.material.tabs.TabLayout) bindings[9]
        , (androidx.viewpager2.widget.ViewPager2) bindings[10]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.view.View) bindings[3];
    this.mboundView3.setTag(null);
    this.tvCollect.setTag(null);
    this.tvTopic.setTag(null);
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 is the bit that attaches the click listeners, and it also lies inside the 0x2f mask,
      // so one full pass sets both the texts and the listeners.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.state == variableId) {
      setState((com.evranor.library.vm.TopicVm) variable);
    } else if (BR.click == variableId) {
      setClick((com.evranor.library.activity.TopicActivity.MyClick) variable);
    } else {
      return false;
    }
    return true;
  }

  public void setState(@Nullable com.evranor.library.vm.TopicVm State) {
    this.mState = State;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.state);
    super.requestRebind();
  }

  public void setClick(@Nullable com.evranor.library.activity.TopicActivity.MyClick Click) {
    this.mClick = Click;
    synchronized (this) {
      // Bit 0x10 is outside both masks in executeBindings, so a new click object starts no view
      // work. It still takes effect at once, because _internalCallbackOnClick reads mClick at
      // click time.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        // Slot n raises bit 1<<n. For example, a change in hotNum, slot 1, sets 0x2, which falls
        // in 0x2f and rewrites all three texts on the next pass. Notifications with any other
        // field id are ignored.
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evranor.library.vm.TopicVm state = mState;
    String topic = null;
    String hotNum = null;
    String isCollect = null;
    // slots: 0 state.topic, 1 state.hotNum, 2 state.isCollect
    if ((dirtyFlags & 0x2fL) != 0 && state != null) {
      ObservableField<String> f0 = state.getTopic();
      ObservableField<String> f1 = state.getHotNum();
      ObservableField<String> f2 = state.isCollect();
      updateRegistration(0, f0);
      updateRegistration(1, f1);
      updateRegistration(2, f2);
      topic = f0.get();
      hotNum = f1.get();
      isCollect = f2.get();
    }
    // Runs even when state is null, so a cleared state sets all three texts to null.
    if ((dirtyFlags & 0x2fL) != 0) {
      TextViewBindingAdapter.setText(this.tvTopic, topic);
      TextViewBindingAdapter.setText(this.mboundView1, hotNum);
      TextViewBindingAdapter.setText(this.tvCollect, isCollect);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // mboundView2 leads to back, mboundView3 to share and tvCollect to collect, by the ids 1, 2
      // and 3 given to the listeners in the constructor.
      this.mboundView2.setOnClickListener(mCallback1);
      this.mboundView3.setOnClickListener(mCallback2);
      this.tvCollect.setOnClickListener(mCallback3);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    com.evranor.library.activity.TopicActivity.MyClick click = mClick;
    // Clicks before setClick, or after setting it to null, do nothing.
    if (click == null) {
      return;
    }
    switch (sourceId) {
      case 1: click.back(); break;
      case 2: click.share(); break;
      case 3: click.collect(); break;
    }
  }
}
