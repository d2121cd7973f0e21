/*
 * Keeps a list of tabs and rebuilds a horizontal strip of their views whenever the tabs change. At
 * most one tab is selected, and listeners are told of each change. A selection comes from a tap on
 * a tab view, from Tab.select, or from the linked ViewPager's page change, and it also moves the
 * pager to the tab's position. setupWithViewPager fills the tabs from the pager's titles and
 * refills them whenever its adapter reports a change.
 */
package com.melnodex.peiwan.widget.custom_tab_layout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs, each a custom view (or its title as text), one selected at a time, optionally
 * following a ViewPager's pages.
 */
public class CustomTabLayout extends HorizontalScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** A tab: its title and the view that shows it. */
    public class Tab {
        private CharSequence text;
        private View customView;
        /**
         * Index in the tab list, set by addTab; it is -1 until the tab is added.
         */
        private int position = -1;

        public Tab setText(CharSequence text) {
            this.text = text;
            // A tab with a custom view keeps showing that view, so changing its text changes
            // nothing on screen.
            if (customView == null) refreshViews();
            return this;
        }

        public CharSequence getText() {
            return text;
        }

        public Tab setCustomView(View view) {
            customView = view;
            // Rebuilds the whole strip, not just this tab's view.
            refreshViews();
            return this;
        }

        public View getCustomView() {
            return customView;
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            selectTab(this);
        }

        public boolean isSelected() {
            // True only for the one tab the layout holds as selected.
            return selected == this;
        }
    }

    /**
     * The only child of the scroll view; the tab views are laid side by side in it.
     */
    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selected;
    private ViewPager viewPager;

    public CustomTabLayout(Context context) {
        this(context, null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        return new Tab();
    }

    public void addTab(Tab tab) {
        // The position is the tab's index at add time, so tabs added in order get 0, 1 and 2.
        tab.position = tabs.size();
        tabs.add(tab);
        refreshViews();
        // The first tab added to an empty or cleared layout is selected right away, which fires
        // onTabSelected.
        if (selected == null) selectTab(tab);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        // Out-of-range indexes, including -1, give null instead of throwing.
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public void removeAllTabs() {
        tabs.clear();
        // Listeners are not told that the selection was cleared. The next addTab selects its tab
        // afresh.
        selected = null;
        refreshViews();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    /** The tabs draw their own selection; no indicator bar is kept. */
    public void setSelectedTabIndicatorHeight(int height) {
    }

    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            populate(adapter);
            // Every adapter change rebuilds all tabs from the adapter's titles.
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    populate(adapter);
                }
            });
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Tab tab = getTabAt(position);
                // The tab != selected check stops a loop. selectTab moves the pager and the pager
                // reports the page, but that page's tab is already selected.
                if (tab != null && tab != selected) selectTab(tab);
            }
        });
    }

    private void populate(PagerAdapter adapter) {
        ViewPager pager = viewPager;
        // viewPager is cleared while the tabs are re-added, so the auto-selection of tab 0 in
        // addTab does not move the pager back to page 0. Example: with the pager on page 2, tab 0
        // is briefly selected during the rebuild, then tab 2 is selected.
        viewPager = null;
        removeAllTabs();
        for (int i = 0; i < adapter.getCount(); i++) addTab(newTab().setText(adapter.getPageTitle(i)));
        viewPager = pager;
        Tab current = pager != null ? getTabAt(pager.getCurrentItem()) : null;
        if (current != null && current != selected) selectTab(current);
    }

    void selectTab(Tab tab) {
        Tab old = selected;
        // Picking the selected tab again only fires onTabReselected and changes nothing.
        if (old == tab) {
            for (OnTabSelectedListener l : listeners) l.onTabReselected(tab);
            return;
        }
        selected = tab;
        // Listeners get onTabUnselected for the old tab before onTabSelected for the new one.
        if (old != null) for (OnTabSelectedListener l : listeners) l.onTabUnselected(old);
        for (OnTabSelectedListener l : listeners) l.onTabSelected(tab);
        // The pager moves only when it is on another page, so a selection driven by the pager does
        // not set the same page again.
        if (viewPager != null && viewPager.getCurrentItem() != tab.position) viewPager.setCurrentItem(tab.position);
    }

    private void refreshViews() {
        strip.removeAllViews();
        for (Tab tab : tabs) {
            View view = tab.customView;
            if (view == null) {
                TextView text = new TextView(getContext());
                text.setText(tab.text);
                text.setPadding(24, 12, 24, 12);
                view = text;
            }
            // A view can have only one parent, so a custom view still attached is detached before
            // being re-added. This cast assumes its parent is a LinearLayout, as the strip is.
            if (view.getParent() != null) ((LinearLayout) view.getParent()).removeView(view);
            // The click listener is set anew on each rebuild and replaces any click listener
            // already set on a custom view.
            view.setOnClickListener(v -> selectTab(tab));
            strip.addView(view);
        }
    }
}
