package com.melnodex.peiwan.base;

import android.view.View;

import butterknife.Unbinder;

/**
 * BaseListFragment's binding: it binds no field of its own (BaseListFragment looks its list and
 * refresh views up in initView), so its subclasses' bindings only chain to it.
 */
public class BaseListFragment_ViewBinding implements Unbinder {
  private BaseListFragment target;

  public BaseListFragment_ViewBinding(BaseListFragment target, View source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
