/*
 * Resolves the eight seat views of MicParentView by resource id and writes them into its
 * package-visible fields, then clears them again on unbind. ButterKnife.bind(this, view) in
 * MicParentView reaches this class with the inflated layout as source.
 */
package com.melnodex.peiwan.ui.live.micview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class MicParentView_ViewBinding implements Unbinder {

    private MicParentView target;

    /**
     * Searches for the seat ids inside the target view itself.
     */
    public MicParentView_ViewBinding(MicParentView target) {
        this(target, target);
    }

    public MicParentView_ViewBinding(MicParentView target, View source) {
        this.target = target;
        // Each lookup throws, naming the field, if the id is absent from source or the view is not
        // a MicChildView, so the layout must contain all eight seats.
        target.firstMcv = Utils.findRequiredViewAsType(source, R.id.first_mic_mcv,"field 'firstMcv'", MicChildView.class);
        target.secondMcv = Utils.findRequiredViewAsType(source, R.id.second_mic_mcv,"field 'secondMcv'", MicChildView.class);
        target.thirdMcv = Utils.findRequiredViewAsType(source, R.id.third_mic_mcv,"field 'thirdMcv'", MicChildView.class);
        target.fourMcv = Utils.findRequiredViewAsType(source, R.id.four_mic_mcv,"field 'fourMcv'", MicChildView.class);
        target.fiveMcv = Utils.findRequiredViewAsType(source, R.id.five_mic_mcv,"field 'fiveMcv'", MicChildView.class);
        target.sixMcv = Utils.findRequiredViewAsType(source, R.id.six_mic_mcv,"field 'sixMcv'", MicChildView.class);
        target.sevenMcv = Utils.findRequiredViewAsType(source, R.id.seven_mic_mcv,"field 'sevenMcv'", MicChildView.class);
        target.eightMcv = Utils.findRequiredViewAsType(source, R.id.eight_mic_mcv,"field 'eightMcv'", MicChildView.class);
    }

    @Override
    public void unbind() {
        MicParentView target = this.target;
        // A second unbind call throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.firstMcv = null;
        target.secondMcv = null;
        target.thirdMcv = null;
        target.fourMcv = null;
        target.fiveMcv = null;
        target.sixMcv = null;
        target.sevenMcv = null;
        target.eightMcv = null;
    }
}
