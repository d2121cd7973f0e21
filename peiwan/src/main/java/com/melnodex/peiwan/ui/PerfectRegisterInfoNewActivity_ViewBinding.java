/*
 * Binds the activity's view fields and click handlers by id, and releases them again in unbind.
 * The constructor finds each required view and casts it into the target's field. It gives et_date,
 * btn_submit, man_uslv, woman_uslv and close a DebouncingOnClickListener that forwards to
 * target.onClick. Each clickable view is also kept here so unbind can clear its listener. unbind
 * nulls the target first, so a second call throws IllegalStateException, then clears the fields
 * and listeners and calls super.unbind.
 */
package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.melnodex.peiwan.widget.UserSexAgeView;

public class PerfectRegisterInfoNewActivity_ViewBinding extends BaseActivity_ViewBinding{
    private PerfectRegisterInfoNewActivity target;
    private View viewEtDate;
    private View viewBtnSubmit;
    private View viewManUslv;
    private View viewWomanUslv;
    private View viewClose;

    public PerfectRegisterInfoNewActivity_ViewBinding(PerfectRegisterInfoNewActivity target) {
        // Uses the window's decor view as the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    public PerfectRegisterInfoNewActivity_ViewBinding(final PerfectRegisterInfoNewActivity target, View source) {
        super(target, source);
        this.target = target;


        // The description string is used in the exception that findRequiredView raises when the id
        // is absent from the layout.
        View view = Utils.findRequiredView(source, R.id.et_date, "field 'et_date' and method 'onClick'");
        target.et_date = Utils.castView(view, R.id.et_date, "field 'et_date'", TextView.class);
        viewEtDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // bg is bound as a field only and gets no click listener.
        target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onClick'");
        target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", TextView.class);
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.man_uslv, "field 'man_uslv' and method 'onClick'");
        target.man_uslv = Utils.castView(view, R.id.man_uslv, "field 'man_uslv'", UserSexAgeView.class);
        viewManUslv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.woman_uslv, "field 'woman_uslv' and method 'onClick'");
        target.woman_uslv = Utils.castView(view, R.id.woman_uslv, "field 'woman_uslv'", UserSexAgeView.class);
        viewWomanUslv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // close has no field on the activity; the reference is kept only so unbind can remove its
        // listener.
        viewClose = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
        viewClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }

    @Override
    public void unbind() {
        PerfectRegisterInfoNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.et_date = null;
        target.bg = null;
        target.btn_submit = null;
        target.man_uslv = null;
        target.woman_uslv = null;
        viewEtDate.setOnClickListener(null);
        viewEtDate = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;

        viewManUslv.setOnClickListener(null);
        viewManUslv = null;
        viewWomanUslv.setOnClickListener(null);
        viewWomanUslv = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
        super.unbind();
    }
}
