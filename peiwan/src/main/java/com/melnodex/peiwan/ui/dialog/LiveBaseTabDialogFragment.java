/*
 * Base class for full-screen dialog fragments that show several pages under a tab strip.
 * onCreateDialog builds the window with its size and slide animation. onCreateView inflates the
 * tab layout, binds tab and vp, and calls initData, which pages the subclass's getFragmentList
 * through FragAdapter and links the tabs to the pager. setTab then replaces the plain tabs with
 * custom views whose title changes color and background as the selection moves. The close button
 * dismisses the fragment.
 */
package com.melnodex.peiwan.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.FragAdapter;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.List;

public abstract class LiveBaseTabDialogFragment extends DialogFragment {

    public interface OnDialogFragmentListener {
        public void onClose();
    }

    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.rank_vp)
    QMUIViewPager vp;

    private FragAdapter mFragAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.room_tab_dialog, null);
        // Binding must come before initData, because initData reads the tab and vp fields.
        ButterKnife.bind(this, v);
        initData();
        return v;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(),
                R.style.BottomViewTheme_Transparent);
        dialog.setContentView(R.layout.webview_dialog_fragment);
        dialog.setCanceledOnTouchOutside(true); // 外部点击取消
        // 设置宽高铺满屏幕、居中显示。
        final Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.BottomToTopAnim);

        final WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // MATCH_PARENT on both sides with CENTER gravity makes the dialog window cover the whole
        // screen.
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
        return dialog;
    }

    public void initData() {
        vp.setOffscreenPageLimit(1);
        mFragAdapter = new FragAdapter(getChildFragmentManager(), getFragmentList());
        vp.setAdapter(mFragAdapter);
        // setupWithViewPager creates one tab for each adapter page. setTab reads those tabs' texts
        // next, so this order is required.
        tab.setupWithViewPager(vp);
        setTab(tab);
        vp.setCurrentItem(0, true);
    }

    @OnClick(R.id.rl_close)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
                this.dismiss();
                break;
        }
    }

    /**
     * Subclasses supply the pages, and their order is the order of the pager and of the tabs.
     */
    public abstract ArrayList<Fragment> getFragmentList();


    /**
     * Saves each current tab's text, removes all tabs, and adds one rank_tab custom view per saved
     * text, so three titled tabs come back as three custom tabs in the same order. Every existing
     * tab is expected to have non-null text.
     */
    public static void setTab(TabLayout tab) {
        List<String> tabStrings = new ArrayList();
        for (int i = 0; i < tab.getTabCount(); i++) {
            tabStrings.add(tab.getTabAt(i).getText().toString());
        }
        tab.removeAllTabs();
        // The listener is added before the new tabs, so the first addTab, which selects the first
        // tab of an empty TabLayout, already applies the selected style.
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab t) {
                // A tab without a custom view or without a title view throws here, and the
                // exception is ignored, which leaves that tab's look unchanged.
                try {
                    TextView titleTv = t.getCustomView().findViewById(R.id.title);
                    titleTv.setTextColor(Color.parseColor("#FFFFFF"));
                    titleTv.setBackgroundResource(R.drawable.rank_tab_sel);
                } catch (Exception e) {
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab t) {
                try {
                    TextView titleTv = t.getCustomView().findViewById(R.id.title);
                    titleTv.setTextColor(Color.parseColor("#60FFFFFF"));
                    titleTv.setBackgroundResource(R.drawable.rank_tab_un);
                } catch (Exception e) {
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab t) {
            }
        });
        // With the indicator at zero height, only the title's color and background show which tab
        // is selected.
        tab.setSelectedTabIndicatorHeight(0);
        for (int i = 0; i < tabStrings.size(); i++) {
            TabLayout.Tab rtab = tab.newTab();
            View view = LayoutInflater.from(tab.getContext()).inflate(R.layout.rank_tab, null);
            TextView titleTv = view.findViewById(R.id.title);
            titleTv.setText(tabStrings.get(i));
            titleTv.setBackgroundResource(R.drawable.rank_tab_un);
            rtab.setCustomView(view);
            tab.addTab(rtab);
        }
    }
}
