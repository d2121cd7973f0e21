/*
 * Connects LiveBaseTabDialogFragment's tab and vp fields to views found by id under the source
 * view and sends debounced clicks on rl_close to its onClick. unbind clears these references and
 * the listener.
 */
package com.melnodex.peiwan.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class LiveBaseTabDialogFragment_ViewBinding implements Unbinder {
	private LiveBaseTabDialogFragment target;

	private View rlCloseView;

	public LiveBaseTabDialogFragment_ViewBinding(LiveBaseTabDialogFragment target, View source) {
		this.target = target;

		target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
		target.vp = Utils.findRequiredViewAsType(source, R.id.rank_vp, "field 'vp'", QMUIViewPager.class);
		View view;
		view = Utils.findRequiredView(source, R.id.rl_close, "method 'onClick'");
		rlCloseView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		LiveBaseTabDialogFragment target = this.target;
		// Calling unbind a second time finds target already null and throws, so cleanup may run
		// only once for each binding.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tab = null;
		target.vp = null;

		rlCloseView.setOnClickListener(null);
		rlCloseView = null;
	}
}
