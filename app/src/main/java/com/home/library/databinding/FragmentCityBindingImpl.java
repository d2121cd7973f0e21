/*
 * Keeps the city fragment's tvChoose text in step with the view model's mCity string field.
 * Setting vm, a change to mCity, or invalidateAll raises a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the flags under the lock, re-reads vm.getMCity,
 * re-registers that observable in slot 0 and writes its current string to tvChoose. Field changes
 * come back through onFieldChange, so registration in executeBindings has to happen before any
 * changes can arrive.
 */
package com.home.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.library.databinding.StringObservableField;
import com.google.android.material.tabs.TabLayout;
import com.home.library.BR;
import com.home.library.R;
import com.home.library.vm.CityViewModel;

public class FragmentCityBindingImpl extends FragmentCityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to indices in the array filled by mapBindings; index 0 is the root and index
    // 1, tvChoose, has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llas, 2);
    sViewsWithIds.put(R.id.et_search, 3);
    sViewsWithIds.put(R.id.tv_search, 4);
    sViewsWithIds.put(R.id.iv_scan, 5);
    sViewsWithIds.put(R.id.citytop_recy, 6);
    sViewsWithIds.put(R.id.city_tab, 7);
    sViewsWithIds.put(R.id.iv_more, 8);
    sViewsWithIds.put(R.id.city_Pager, 9);
  }

  /**
   * Bits: 0x1 means mCity changed, 0x2 means vm was replaced, 0x4 means full invalidation; the
   * starting value -1 marks everything dirty until the constructor's invalidateAll sets 0x4.
   */
  private long mDirtyFlags = -1L;
  public FragmentCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots hold the root plus indices 1 to 9 above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentCityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: the observable mCity, registered at slot 0.
    super(bindingComponent, root, 1
        , (ViewPager2) bindings[9]
        , (TabLayout) bindings[7]
        , (RecyclerView) bindings[6]
        , (EditText) bindings[3]
        , (ImageView) bindings[8]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        );
    // Clears the tags these bound views carried from the layout.
    this.llBody.setTag(null);
    this.tvChoose.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned, not ORed, so pending 0x1 and 0x2 bits are replaced; executeBindings still does
      // the full update because it tests all three bits.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only vm is recognised; any other id returns false, telling the caller the variable is not
    // part of this layout.
    if (BR.vm == variableId) {
      setVm((CityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable CityViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmMCity((StringObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmMCity(StringObservableField VmMCity, int fieldId) {
    // Only BR._all marks slot 0 dirty; any other fieldId returns false and triggers no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String vmMCityString = null;
    CityViewModel vm = mVm;
    StringObservableField vmMCity = null;

    // Mask 0x7 covers all three bits, so any change re-reads the whole chain; for example, flags
    // of 0x2 after setVm still enter this branch.
    if ((dirtyFlags & 0x7L) != 0) {

                    if (vm != null) {
                        // read vm.mCity
                        vmMCity = vm.getMCity();
                    }
                    // Passing null unregisters slot 0, so with a null vm or a null mCity the
                    // previous field is no longer listened to.
                    updateRegistration(0, vmMCity);

                    if (vmMCity != null) {
                        // read vm.mCity.get()
                        vmMCityString = vmMCity.get();
                    }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // If vm or mCity is null, the text is set to null.
        TextViewBindingAdapter.setText(this.tvChoose, vmMCityString);
    }
  }
}
