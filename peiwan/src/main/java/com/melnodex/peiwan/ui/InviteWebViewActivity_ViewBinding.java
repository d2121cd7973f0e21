/*
 * Wires InviteWebViewActivity's views for ButterKnife. It looks up the title text view and sends
 * clicks on the back and more buttons to the activity's onClick, each through a debouncing
 * listener. The single-argument constructor searches from the window's decor view. The two clicked
 * views are kept in fields only so that unbind can detach their listeners. unbind clears
 * everything once, then the base binding, and throws if called again.
 */
package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;

public class InviteWebViewActivity_ViewBinding extends BaseActivity_ViewBinding {
    private InviteWebViewActivity target;

    private View view7f0908a0;
    private View view7f090110;

    public InviteWebViewActivity_ViewBinding(InviteWebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InviteWebViewActivity_ViewBinding(final InviteWebViewActivity target, View source) {
        super(target, source);

        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
        View view;
        // findRequiredView throws at bind time if the layout lacks this id, so the layout must
        // contain both buttons.
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
        view7f0908a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_more, "method 'onClick'");
        view7f090110 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InviteWebViewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleView = null;

        view7f0908a0.setOnClickListener(null);
        view7f0908a0 = null;
        view7f090110.setOnClickListener(null);
        view7f090110 = null;

        super.unbind();
    }
}
