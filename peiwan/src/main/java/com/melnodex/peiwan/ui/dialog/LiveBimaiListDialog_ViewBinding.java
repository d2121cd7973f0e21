/*
 * Connects LiveBimaiListDialog's recy and title fields to views found by id under the source view
 * and sends debounced clicks on rl_close to its onClick. unbind releases them once.
 */
package com.melnodex.peiwan.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class LiveBimaiListDialog_ViewBinding implements Unbinder {
	private LiveBimaiListDialog target;

	private View rlCloseView;

	public LiveBimaiListDialog_ViewBinding(LiveBimaiListDialog target, View source) {
		this.target = target;

		target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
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
		LiveBimaiListDialog target = this.target;
		// A second unbind finds target already null and throws, so each binding may be cleared
		// only once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recy = null;
		target.title = null;

		rlCloseView.setOnClickListener(null);
		rlCloseView = null;
	}
}
