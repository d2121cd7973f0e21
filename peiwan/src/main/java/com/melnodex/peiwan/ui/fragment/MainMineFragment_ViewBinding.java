/*
 * Connects MainMineFragment's annotated fields and its onClick method to the views of an inflated
 * layout. The constructor looks up each view by id, checks its type and assigns it to the fragment
 * field. For each clickable id it installs a listener that forwards to target.onClick, and it also
 * keeps that view in a field of its own. unbind reverses this: it refuses to run twice, nulls the
 * fragment's view fields and removes every listener, so the views stop referring to the fragment.
 */
package com.melnodex.peiwan.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnenor.common.level.UserInfoLabelView;
import com.melnodex.peiwan.R;

public class MainMineFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks a binding that has already been
     * released.
     */
    private MainMineFragment target;

    /**
     * Clickable views are kept only so unbind can remove their listeners; the fragment does not
     * see these fields.
     */
    private View iconView;
    private View nameView;
    private View mineLevelView;
    private View clickFollowView;
    private View clickFansView;
    private View mineGetMoneyView;
    private View mineNubleView;
    private View mineWalletMarketView;
    private View mineMyOrderView;
    private View mineOrderMarketView;
    private View mineAttestationView;
    private View mineTaskView;
    private View mineClotherMarketView;
    private View mineHelpView;
    private View mineSettingView;
    private View myPlayListView;

    public MainMineFragment_ViewBinding(final MainMineFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from source; the description string names
        // the field in that error message.
        target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
        View view;
        // A view that is both a field and a click target is looked up once, cast with castView,
        // which fails with an error naming the field if the type does not match, and then given
        // its listener.
        view = Utils.findRequiredView(source, R.id.ming_icon, "field 'icon' and method 'onClick'");
        target.icon = Utils.castView(view, R.id.ming_icon, "field 'icon'", ImageView.class);
        iconView = view;
        // DebouncingOnClickListener ignores further clicks on any debouncing listener until the
        // re-enable posted by the current click has run, then passes the clicked view to the
        // fragment's onClick, where its id selects the branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // A view that is only a field uses findRequiredViewAsType, which does the lookup and the
        // type check in one call.
        target.avatarFramIv = Utils.findRequiredViewAsType(source, R.id.acatar_fram_iv, "field 'avatarFramIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ming_name, "field 'ming_name' and method 'onClick'");
        target.ming_name = Utils.castView(view, R.id.ming_name, "field 'ming_name'", TextView.class);
        nameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.count_follow = Utils.findRequiredViewAsType(source, R.id.count_follow, "field 'count_follow'", TextView.class);
        target.count_fans = Utils.findRequiredViewAsType(source, R.id.count_fans, "field 'count_fans'", TextView.class);
        target.tv_user_id = Utils.findRequiredViewAsType(source, R.id.ming_id, "field 'tv_user_id'", TextView.class);
        // mine_level_ll is both a field of the fragment and a click target, so it follows the same
        // pattern as the avatar and the name.
        view = Utils.findRequiredView(source, R.id.mine_level_ll, "field 'mineLevelLl' and method 'onClick'");
        target.mineLevelLl = Utils.castView(view, R.id.mine_level_ll, "field 'mineLevelLl'", LinearLayout.class);
        mineLevelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.accompanyLevelView = Utils.findRequiredViewAsType(source, R.id.accompany_level_label_view, "field 'accompanyLevelView'", UserInfoLabelView.class);
        target.userLevelView = Utils.findRequiredViewAsType(source, R.id.user_level_label_view, "field 'userLevelView'", UserInfoLabelView.class);
        target.nubleIv = Utils.findRequiredViewAsType(source, R.id.user_nuble_iv, "field 'nubleIv'", ImageView.class);
        target.mineMenuRv = Utils.findRequiredViewAsType(source, R.id.mine_menu_rv, "field 'mineMenuRv'", RecyclerView.class);
        // For ids that only take clicks, the view is not stored in the fragment, only in this
        // binding, so that unbind can detach it.
        view = Utils.findRequiredView(source, R.id.click_follow, "method 'onClick'");
        clickFollowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_fans, "method 'onClick'");
        clickFansView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_get_money_ll, "method 'onClick'");
        mineGetMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_nuble_ll, "method 'onClick'");
        mineNubleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // my_play_list is wired like the other click-only entries; the VIP check happens later, in
        // the fragment's onClick.
        view = Utils.findRequiredView(source, R.id.my_play_list, "method 'onClick'");
        myPlayListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_wallet_market_ll, "method 'onClick'");
        mineWalletMarketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_my_order_ll, "method 'onClick'");
        mineMyOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_order_market_ll, "method 'onClick'");
        mineOrderMarketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_attestation_ll, "method 'onClick'");
        mineAttestationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_task_ll, "method 'onClick'");
        mineTaskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_clother_market_ll, "method 'onClick'");
        mineClotherMarketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_help_ll, "method 'onClick'");
        mineHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Last registration; by this point each of the sixteen ids in the fragment's OnClick list
        // has a listener.
        view = Utils.findRequiredView(source, R.id.mine_setting_ll, "method 'onClick'");
        mineSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * May be called only once; a second call throws IllegalStateException because target has
     * already been cleared.
     */
    @Override
    public void unbind() {
        // A local copy, so the fragment's fields can still be cleared after this.target is set to
        // null.
        MainMineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so the binding counts as released even if a later step
        // throws.
        this.target = null;

        // Nulling the fragment's view fields lets the view tree be freed while the fragment object
        // lives on; the fragment must not use these fields after unbind.
        target.bg = null;
        target.icon = null;
        target.avatarFramIv = null;
        target.ming_name = null;
        target.count_follow = null;
        target.count_fans = null;
        target.tv_user_id = null;
        target.mineLevelLl = null;
        target.accompanyLevelView = null;
        target.userLevelView = null;
        target.nubleIv = null;
        target.mineMenuRv = null;

        // Each listener refers to target, so it is removed before the binding drops the view; the
        // sixteen views here match the sixteen wired in the constructor.
        iconView.setOnClickListener(null);
        iconView = null;
        nameView.setOnClickListener(null);
        nameView = null;
        myPlayListView.setOnClickListener(null);
        myPlayListView = null;
        mineLevelView.setOnClickListener(null);
        mineLevelView = null;
        clickFollowView.setOnClickListener(null);
        clickFollowView = null;
        clickFansView.setOnClickListener(null);
        clickFansView = null;
        mineGetMoneyView.setOnClickListener(null);
        mineGetMoneyView = null;
        mineNubleView.setOnClickListener(null);
        mineNubleView = null;
        mineWalletMarketView.setOnClickListener(null);
        mineWalletMarketView = null;
        mineMyOrderView.setOnClickListener(null);
        mineMyOrderView = null;
        mineOrderMarketView.setOnClickListener(null);
        mineOrderMarketView = null;
        mineAttestationView.setOnClickListener(null);
        mineAttestationView = null;
        mineTaskView.setOnClickListener(null);
        mineTaskView = null;
        mineClotherMarketView.setOnClickListener(null);
        mineClotherMarketView = null;
        mineHelpView.setOnClickListener(null);
        mineHelpView = null;
        mineSettingView.setOnClickListener(null);
        mineSettingView = null;
    }
}
