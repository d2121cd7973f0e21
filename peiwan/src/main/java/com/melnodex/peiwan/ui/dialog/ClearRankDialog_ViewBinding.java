/*
 * Wires the three clickable views of the clear-rank layout (this user, all users, cancel) to
 * ClearRankDialog.onClick. Each view uses a debouncing listener that filters out rapid repeat
 * clicks. findRequiredView throws if an id is absent from the source view. The views are kept in
 * fields so unbind can detach the listeners and drop the references.
 */
package com.melnodex.peiwan.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class ClearRankDialog_ViewBinding implements Unbinder {
    private ClearRankDialog target;

    private View clearThisUserTicketView;
    private View clearAllUserTicketView;
    private View clickCancelView;

    public ClearRankDialog_ViewBinding(ClearRankDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.clear_this_user_ticket, "method 'onClick'");
        clearThisUserTicketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.clear_all_user_ticket, "method 'onClick'");
        clearAllUserTicketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_cancel, "method 'onClick'");
        clickCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // unbind may run only once: a second call finds target cleared and throws.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        clearThisUserTicketView.setOnClickListener(null);
        clearThisUserTicketView = null;
        clearAllUserTicketView.setOnClickListener(null);
        clearAllUserTicketView = null;
        clickCancelView.setOnClickListener(null);
        clickCancelView = null;
    }
}
