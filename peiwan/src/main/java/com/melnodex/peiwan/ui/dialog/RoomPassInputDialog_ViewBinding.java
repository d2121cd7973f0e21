/*
 * Connects a RoomPassInputDialog to its layout. The constructor looks up the EditText, the ok view
 * and the six input TextViews inside source, stores them in the dialog's fields, and routes ok
 * clicks to onOK through a debouncing listener. unbind reverses this by nulling those fields and
 * detaching the click listener. It can succeed only once per binding.
 */
package com.melnodex.peiwan.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class RoomPassInputDialog_ViewBinding implements Unbinder {
    private RoomPassInputDialog target;

    /**
     * Kept so that unbind can remove the click listener from this same view.
     */
    private View view2131297722;

    public RoomPassInputDialog_ViewBinding(final RoomPassInputDialog target, View source) {
        this.target = target;

        View view;
        // The lookup fails if the id is missing or the view has another type. The text names the
        // field in that error.
        target.ed = Utils.findRequiredViewAsType(source, R.id.ed, "field 'ed'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onOK'");
        target.ok = view;
        view2131297722 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOK();
            }
        });
        // The order of these ids fixes each dot's index in views, which the dialog's slot loops
        // rely on.
        target.views = Utils.arrayFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.input_1, "field 'views'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.input_2, "field 'views'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.input_3, "field 'views'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.input_4, "field 'views'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.input_5, "field 'views'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.input_6, "field 'views'", TextView.class));
    }

    @Override
    public void unbind() {
        RoomPassInputDialog target = this.target;
        // Because target is nulled below, a second unbind call throws here instead of touching
        // fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ed = null;
        target.ok = null;
        target.views = null;

        // Detaching the listener stops later clicks from reaching a dialog whose fields are now
        // null.
        view2131297722.setOnClickListener(null);
        view2131297722 = null;
    }
}
