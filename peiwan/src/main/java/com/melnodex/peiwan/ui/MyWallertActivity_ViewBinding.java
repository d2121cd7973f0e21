/*
 * Wires the wallet screen's views into MyWallertActivity: it looks up the top bar and three
 * balance and income text views, and routes taps on three row views to the activity's onClick.
 * Every lookup is required, so the layout must already be set when the constructor runs. unbind
 * reverses all of it and may be called only once.
 */
package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MyWallertActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held only so unbind can reach the activity; unbind sets it to null, which also marks the
     * binding as spent.
     */
    private MyWallertActivity target;

    /**
     * Click targets kept only so unbind can detach their listeners; the activity has no fields for
     * them.
     */
    private View view2131298886;
    private View view2131298911;
    private View view2131297676;

    /**
     * Binds against the window's decor view, so the whole activity layout is searched.
     */
    public MyWallertActivity_ViewBinding(MyWallertActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyWallertActivity_ViewBinding(final MyWallertActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field if the id is absent or the
        // view has the wrong type.
        target.qmuiTopBar = Utils.findRequiredViewAsType(source, R.id.qmui_top_bar, "field 'qmuiTopBar'", QMUITopBar.class);
        target.xinBalanceTv = Utils.findRequiredViewAsType(source, R.id.wallert_balance_xin_tv, "field 'xinBalanceTv'", TextView.class);
        target.youBalanceTv = Utils.findRequiredViewAsType(source, R.id.wallert_balance_you_tv, "field 'youBalanceTv'", TextView.class);
        target.incomeTv = Utils.findRequiredViewAsType(source, R.id.wallert_my_income_tv, "field 'incomeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.wallert_rechange_rl, "method 'onClick'");
        view2131298886 = view;
        // The debouncing listener drops a rapid repeat tap and passes the tapped view to onClick,
        // where its id tells the three rows apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.withdraw_rl, "method 'onClick'");
        view2131298911 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_income_rl, "method 'onClick'");
        view2131297676 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyWallertActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.qmuiTopBar = null;
        target.xinBalanceTv = null;
        target.youBalanceTv = null;
        target.incomeTv = null;

        // Each listener captures the activity, so clearing it releases the activity from the view.
        view2131298886.setOnClickListener(null);
        view2131298886 = null;
        view2131298911.setOnClickListener(null);
        view2131298911 = null;
        view2131297676.setOnClickListener(null);
        view2131297676 = null;

        super.unbind();
    }
}
