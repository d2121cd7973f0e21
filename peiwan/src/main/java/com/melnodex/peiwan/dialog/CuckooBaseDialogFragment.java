/*
 * Inflates the subclass's layout without attaching it to the container, binds the ButterKnife
 * fields to it, and only then calls initView, so initView can already use the bound views.
 */
package com.melnodex.peiwan.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

/** The base of the dialog fragments: the layout of getLayoutId, ButterKnife bound, then initView. */
public abstract class CuckooBaseDialogFragment extends DialogFragment {

    protected abstract int getLayoutId();

    public abstract void initView(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding must come before initView; otherwise the annotated fields would still be null
        // inside it.
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }
}
