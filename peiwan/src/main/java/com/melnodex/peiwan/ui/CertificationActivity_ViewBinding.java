/*
 * Binds CertificationActivity's top bar and four status labels, and sends clicks on four row
 * containers to its onClick through debounced listeners. No field receives the row containers
 * themselves; they are kept here only so unbind can detach their listeners. The back button is not
 * bound here; the activity's initView attaches it. unbind nulls every field and listener and
 * throws if it is called a second time.
 */
package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class CertificationActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null until unbind, which uses the null value to detect a repeated call.
     */
    private CertificationActivity target;
    /**
     * These four views are the clickable rows, held only for listener removal in unbind.
     */
    private View view7f090688;
    private View view7f090083;
    private View view7f090039;
    private View view7f0905b3;

    public CertificationActivity_ViewBinding(CertificationActivity certificationActivity) {
        // Uses the window's decor view, so the lookups cover the whole activity layout.
        this(certificationActivity, certificationActivity.getWindow().getDecorView());
    }

    public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
        super(target, source);
        this.target = target;
        // Each required lookup throws, naming the field in its message, when the id is missing or
        // the view has the wrong type.
        target.qmuiTopBar = Utils.findRequiredViewAsType(source, R.id.qmui_top_bar, "field 'qmuiTopBar'", QMUITopBar.class);
        target.realNameCerTv = Utils.findRequiredViewAsType(source, R.id.real_name_certification_tv, "field 'realNameCerTv'", TextView.class);
        target.anchorCerTv = Utils.findRequiredViewAsType(source, R.id.anchor_certification_tv, "field 'anchorCerTv'", TextView.class);
        target.accompanyCerTv = Utils.findRequiredViewAsType(source, R.id.accompany_certification_tv, "field 'accompanyCerTv'", TextView.class);
        target.officialCerTv = Utils.findRequiredViewAsType(source, R.id.official_certification_tv, "field 'officialCerTv'", TextView.class);
        // The description names only the method, because the row container is a click target and
        // is never assigned to an activity field.
        View findRequiredView = Utils.findRequiredView(source, R.id.real_name_certification_rl, "method 'onClick'");
        this.view7f090688 = findRequiredView;
        // Debounced: a second click that arrives before the first has been reset is ignored, which
        // prevents duplicate screen launches.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        findRequiredView = Utils.findRequiredView(source, R.id.anchor_certification_rl, "method 'onClick'");
        this.view7f090083 = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        findRequiredView = Utils.findRequiredView(source, R.id.accompany_certification_rl, "method 'onClick'");
        this.view7f090039 = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        findRequiredView = Utils.findRequiredView(source, R.id.official_certification_rl, "method 'onClick'");
        this.view7f0905b3 = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CertificationActivity certificationActivity = this.target;
        // A null target means unbind already ran, so control falls through to the exception.
        if (certificationActivity != null) {
            this.target = null;
            certificationActivity.qmuiTopBar = null;
            certificationActivity.realNameCerTv = null;
            certificationActivity.anchorCerTv = null;
            certificationActivity.accompanyCerTv = null;
            certificationActivity.officialCerTv = null;
            // Detaching the listeners breaks their captured reference to the activity before the
            // view references are dropped.
            this.view7f090688.setOnClickListener(null);
            this.view7f090688 = null;
            this.view7f090083.setOnClickListener(null);
            this.view7f090083 = null;
            this.view7f090039.setOnClickListener(null);
            this.view7f090039 = null;
            this.view7f0905b3.setOnClickListener(null);
            this.view7f0905b3 = null;
            // The base class clears its own bindings after this subclass has finished clearing its
            // own.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
