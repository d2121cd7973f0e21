/*
 * Builds styled tab bars and provides a few small view helpers. Each tab method clears a TabLayout
 * or CustomTabLayout and attaches a selection listener that restyles a tab's inflated custom view:
 * text colour, size, bold, and whether a line or image marker is shown. It then zeroes the
 * built-in indicator and inflates one custom view per title, with index 0 pre-styled as the
 * selected tab. Titles come from the layout's current tabs, from string resources through
 * CommonConfig's context, from a caller's list, or from fixed literals. The homepageTab overload
 * that takes an Activity is the only tab method that keeps state on the layout, in the form of a
 * view tag. The remaining helpers build a loading tip dialog, fade views in or out while switching
 * visibility, and load a background image with Glide.
 */
package com.melnodex.peiwan.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnenor.common.CommonConfig;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.widget.custom_tab_layout.CustomTabLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static and the class has no instance fields, so each helper acts only on the
 * views and lists passed to it.
 */
public class TabLayoutUtil {



    /**
     * Replaces the layout's plain tabs with live_home_tab custom views that show a line under the
     * selected title. The selected title is 24 sp and dark; unselected titles are 17 sp and grey.
     */
    public static void mainTab(@NonNull final TabLayout tabLayout) {
        // The current tab texts are copied first, so tabs declared on the layout (for example in
        // XML) become the titles of the rebuilt tabs. A tab whose text is null makes
        // getText().toString() throw NullPointerException here.
        List<String> TitleList = new ArrayList<>();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TitleList.add(tabLayout.getTabAt(i).getText().toString());
        }
        // Removal must come after the titles are read; in the other order getTabCount() would be 0
        // and the loop below would add no tabs.
        tabLayout.removeAllTabs();
        // The listener does the restyling on each selection change, while the loop below only sets
        // the starting look. The two must use the same values, or a tab looks different before and
        // after its first change.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // getCustomView() is null for a tab without a custom view, and findViewById
                // returns null when the layout lacks the id. The resulting exception is swallowed,
                // so such a tab is left unstyled instead of crashing the selection.
                try {
                    tab.getCustomView().findViewById(R.id.line).setVisibility(View.VISIBLE);
                    TextView textView = tab.getCustomView().findViewById(R.id.title);
                    textView.setTextColor(Color.parseColor("#333333"));
                    // A size switch of 24 sp selected against 17 sp unselected, together with the
                    // line and colour, is what marks the active tab in this style.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
                    textView.getPaint().setFakeBoldText(true);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                try {
                    tab.getCustomView().findViewById(R.id.line).setVisibility(View.GONE);
                    TextView textView = tab.getCustomView().findViewById(R.id.title);
                    textView.setTextColor(Color.parseColor("#999999"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
                    // Fake bold is set in both states here, so every tab title stays bold and only
                    // colour, size and the line change.
                    textView.getPaint().setFakeBoldText(true);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {


            }
        });
        // A height of 0 hides TabLayout's own indicator, leaving the line view inside each custom
        // tab as the only selection marker.
        tabLayout.setSelectedTabIndicatorHeight(0);


        // Index 0 is styled as selected because Material TabLayout selects the first tab added to
        // an empty layout. For example, with three titles, tab 0 gets the visible line at 24 sp
        // and tabs 1 and 2 get a hidden line at 17 sp.
        for (int i = 0; i < TitleList.size(); i++) {
            TabLayout.Tab newTab = tabLayout.newTab();
            // Inflating with the layout's own context keeps the tab views themed like the layout.
            // A null root means the view is not attached here; addTab hosts it once setCustomView
            // is called.
            View view = LayoutInflater.from(tabLayout.getContext()).inflate(R.layout.live_home_tab, null);
            TextView title = view.findViewById(R.id.title);
            view.findViewById(R.id.line).setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == 0 ? 24f : 17f);
            title.getPaint().setFakeBoldText(true);
            title.setText(TitleList.get(i));
            newTab.setCustomView(view);
            // The custom view is set before addTab, so when the first addTab auto-selects the tab,
            // the listener above already finds R.id.title and R.id.line in it.
            tabLayout.addTab(newTab);
        }
    }

    /**
     * Same flow as mainTab but with the main_tab layout and 16 sp in both states, so selection is
     * shown only by colour and the line. Bold is never set.
     */
    public static void userRankTab(@NonNull final TabLayout tabLayout) {
        List<String> TitleList = new ArrayList<>();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // Titles again come from the tabs already on the layout; null tab text throws
            // NullPointerException before any tab is removed.
            TitleList.add(tabLayout.getTabAt(i).getText().toString());
        }
        tabLayout.removeAllTabs();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    tab.getCustomView().findViewById(R.id.line).setVisibility(View.VISIBLE);
                    TextView textView = tab.getCustomView().findViewById(R.id.title);
                    textView.setTextColor(Color.parseColor("#333333"));
                    // The size stays at 16 sp when selected, so re-setting it causes no layout
                    // jump between states.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                try {
                    tab.getCustomView().findViewById(R.id.line).setVisibility(View.GONE);
                    TextView textView = tab.getCustomView().findViewById(R.id.title);
                    textView.setTextColor(Color.parseColor("#999999"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {


            }
        });
        tabLayout.setSelectedTabIndicatorHeight(0);


        for (int i = 0; i < TitleList.size(); i++) {
            TabLayout.Tab newTab = tabLayout.newTab();
            // main_tab must contain views with ids title and line, or the findViewById calls below
            // return null and setVisibility throws outside any try.
            View view = LayoutInflater.from(tabLayout.getContext()).inflate(R.layout.main_tab, null);
            TextView title = view.findViewById(R.id.title);
            view.findViewById(R.id.line).setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
            // Every tab starts grey, tab 0 included. Tab 0 turns #333333 only through
            // onTabSelected, which fires when the first addTab on the emptied layout auto-selects
            // it.
            title.setTextColor(Color.parseColor("#999999"));
            title.setText(TitleList.get(i));
            newTab.setCustomView(view);
            tabLayout.addTab(newTab);
        }
    }

    /**
     * Builds two fixed tabs, room then user, with titles from string resources instead of the
     * layout's existing tabs.
     */
    public static void searchTab(@NonNull final TabLayout tabLayout) {
        List<String> TitleList = new ArrayList<>();
        // Strings are read through CommonConfig's application-level context, not the tab layout's
        // context; the order of these adds sets the tab order.
        TitleList.add(CommonConfig.getContext().getResources().getString(R.string.room));
        TitleList.add(CommonConfig.getContext().getResources().getString(R.string.user));

        tabLayout.removeAllTabs();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    tab.getCustomView().findViewById(R.id.line).setVisibility(View.VISIBLE);
                    TextView textView = tab.getCustomView().findViewById(R.id.title);
                    textView.setTextColor(Color.parseColor("#323232"));
                    // SIZE_TAB_SELECT is 16 sp and SIZE_TAB_UNSELECT is 14 sp, so the active title
                    // grows by 2 sp along with the darker colour and the line.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, SIZE_TAB_SELECT);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                try {
                    tab.getCustomView().findViewById(R.id.line).setVisibility(View.GONE);
                    TextView textView = tab.getCustomView().findViewById(R.id.title);
                    textView.setTextColor(Color.parseColor("#646464"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, SIZE_TAB_UNSELECT);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {


            }
        });
        tabLayout.setSelectedTabIndicatorHeight(0);


        for (int i = 0; i < TitleList.size(); i++) {
            TabLayout.Tab newTab = tabLayout.newTab();
            View view = LayoutInflater.from(tabLayout.getContext()).inflate(R.layout.main_tab, null);
            TextView title = view.findViewById(R.id.title);
            view.findViewById(R.id.line).setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            // This uses the same constants as the listener, so tab 0 starts at 16 sp and the
            // others at 14 sp. Colours are left to the layout until a selection callback runs.
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == 0 ? SIZE_TAB_SELECT : SIZE_TAB_UNSELECT);
            title.setText(TitleList.get(i));
            newTab.setCustomView(view);
            tabLayout.addTab(newTab);
        }
    }

    /**
     * Builds three fixed tabs from resources in the order friend, attribute, fans, using the same
     * main_tab layout and sizes as searchTab.
     */
    public static void contactTab(@NonNull final TabLayout tabLayout) {
        List<String> TitleList = new ArrayList<>();
        TitleList.add(CommonConfig.getContext().getResources().getString(R.string.tab_friend));
        TitleList.add(CommonConfig.getContext().getResources().getString(R.string.tab_attribute));
        // The tab positions follow these adds, so a caller that maps the selected position to a
        // page depends on this order.
        TitleList.add(CommonConfig.getContext().getResources().getString(R.string.tab_fans));

        tabLayout.removeAllTabs();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    tab.getCustomView().findViewById(R.id.line).setVisibility(View.VISIBLE);
                    TextView textView = tab.getCustomView().findViewById(R.id.title);
                    textView.setTextColor(Color.parseColor("#323232"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, SIZE_TAB_SELECT);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                try {
                    tab.getCustomView().findViewById(R.id.line).setVisibility(View.GONE);
                    TextView textView = tab.getCustomView().findViewById(R.id.title);
                    textView.setTextColor(Color.parseColor("#646464"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, SIZE_TAB_UNSELECT);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {


            }
        });
        tabLayout.setSelectedTabIndicatorHeight(0);


        for (int i = 0; i < TitleList.size(); i++) {
            TabLayout.Tab newTab = tabLayout.newTab();
            View view = LayoutInflater.from(tabLayout.getContext()).inflate(R.layout.main_tab, null);
            TextView title = view.findViewById(R.id.title);
            view.findViewById(R.id.line).setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            // Tab 0 starts at SIZE_TAB_SELECT, 16 sp, and tabs 1 and 2 start at 14 sp; the line
            // view marks only tab 0.
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == 0 ? SIZE_TAB_SELECT : SIZE_TAB_UNSELECT);
            title.setText(TitleList.get(i));
            newTab.setCustomView(view);
            tabLayout.addTab(newTab);
        }
    }

    /**
     * Builds two fixed tabs from resources, list then depositary, using the music_tab layout. Size
     * stays at 17 sp in both states, so only the colour (#333333 against #999999) shows which tab
     * is active.
     */
    public static void musicTab(@NonNull final TabLayout tabLayout) {
        List<String> TitleList = new ArrayList<>();
        TitleList.add(CommonConfig.getContext().getResources().getString(R.string.music_list));
        TitleList.add(CommonConfig.getContext().getResources().getString(R.string.music_depositary));

        tabLayout.removeAllTabs();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    // There is no line view in this style; only the title text is restyled.
                    TextView textView = tab.getCustomView().findViewById(R.id.title);
                    textView.setTextColor(Color.parseColor("#333333"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                try {
                    TextView textView = tab.getCustomView().findViewById(R.id.title);
                    tab.getCustomView().findViewById(R.id.music_title_ida);
                    textView.setTextColor(Color.parseColor("#999999"));
                    // The unselected size matches the selected size, so switching tabs changes
                    // colour only.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {


            }
        });
        tabLayout.setSelectedTabIndicatorHeight(0);


        for (int i = 0; i < TitleList.size(); i++) {
            TabLayout.Tab newTab = tabLayout.newTab();
            // music_tab must contain a view with id title, since title is dereferenced without a
            // null check.
            View view = LayoutInflater.from(tabLayout.getContext()).inflate(R.layout.music_tab, null);
            TextView title = view.findViewById(R.id.title);
            view.findViewById(R.id.music_title_ida);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            // Tab 0 is pre-coloured as selected and the rest grey. With two titles, i=0 gives
            // #333333 and i=1 gives #999999.
            title.setTextColor(Color.parseColor(i == 0 ? "#333333" : "#999999"));
            title.setText(TitleList.get(i));
            newTab.setCustomView(view);
            tabLayout.addTab(newTab);
        }
    }

    /**
     * Rebuilds the layout's existing tabs with the liveroom_rank_tab layout. An ImageView under
     * the selected title acts as the marker; the selected title is 16 sp bold dark, the others 14
     * sp regular #666666.
     */
    public static void whiteTab(@NonNull final TabLayout tabLayout) {
        List<String> TitleList = new ArrayList<>();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // Null text on an existing tab throws NullPointerException here, before any tab is
            // removed.
            TitleList.add(tabLayout.getTabAt(i).getText().toString());
        }
        tabLayout.removeAllTabs();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    TextView textView = tab.getCustomView().findViewById(R.id.title);
                    // If music_title_ida is missing, the text updates above still run and the
                    // NullPointerException at setVisibility is swallowed, so the title changes but
                    // the image is not toggled.
                    ImageView music_title_ida = tab.getCustomView().findViewById(R.id.music_title_ida);
                    textView.setTextColor(Color.parseColor("#333333"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                    textView.getPaint().setFakeBoldText(true);
                    music_title_ida.setVisibility(View.VISIBLE);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                try {
                    TextView textView = tab.getCustomView().findViewById(R.id.title);
                    ImageView music_title_ida = tab.getCustomView().findViewById(R.id.music_title_ida);
                    textView.setTextColor(Color.parseColor("#666666"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                    // Bold is cleared here, unlike mainTab, so only the selected title is bold.
                    textView.getPaint().setFakeBoldText(false);
                    music_title_ida.setVisibility(View.GONE);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {


            }
        });
        tabLayout.setSelectedTabIndicatorHeight(0);


        for (int i = 0; i < TitleList.size(); i++) {
            TabLayout.Tab newTab = tabLayout.newTab();
            View view = LayoutInflater.from(tabLayout.getContext()).inflate(R.layout.liveroom_rank_tab, null);
            TextView title = view.findViewById(R.id.title);
            // Tab 0 starts at 16 sp bold with its image shown; every other tab starts at 14 sp
            // regular with the image gone. The colour is not set here, so it comes from the layout
            // until a callback runs.
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == 0 ? 16f : 14f);
            title.setText(TitleList.get(i));
            title.getPaint().setFakeBoldText(i == 0 ? true : false);
            ImageView music_title_ida = view.findViewById(R.id.music_title_ida);
            music_title_ida.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            newTab.setCustomView(view);
            tabLayout.addTab(newTab);
        }
    }

    /**
     * Same rebuild-from-existing-titles flow, but on the project's CustomTabLayout with the
     * h_line_tab layout. There is no line or image, so selection is shown by colour, size (16
     * against 14 sp) and bold.
     */
    public static void hLineTab(@NonNull final CustomTabLayout tabLayout) {
        List<String> TitleList = new ArrayList<>();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // Null tab text throws NullPointerException before removeAllTabs.
            TitleList.add(tabLayout.getTabAt(i).getText().toString());
        }
        tabLayout.removeAllTabs();
        tabLayout.addOnTabSelectedListener(new CustomTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(CustomTabLayout.Tab tab) {
                try {
                    TextView textView = tab.getCustomView().findViewById(R.id.title);
                    textView.setTextColor(Color.parseColor("#323232"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, SIZE_TAB_SELECT);
                    textView.getPaint().setFakeBoldText(true);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onTabUnselected(CustomTabLayout.Tab tab) {
                try {
                    TextView textView = tab.getCustomView().findViewById(R.id.title);
                    textView.setTextColor(Color.parseColor("#646464"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, SIZE_TAB_UNSELECT);
                    textView.getPaint().setFakeBoldText(false);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onTabReselected(CustomTabLayout.Tab tab) {


            }
        });
        // The built-in indicator is set to zero height, as in the TabLayout variants, so only the
        // text styling marks the active tab.
        tabLayout.setSelectedTabIndicatorHeight(0);


        for (int i = 0; i < TitleList.size(); i++) {
            CustomTabLayout.Tab newTab = tabLayout.newTab();
            View view = LayoutInflater.from(tabLayout.getContext()).inflate(R.layout.h_line_tab, null);
            TextView title = view.findViewById(R.id.title);
            // Only the size is pre-set for tab 0; colour and bold wait for the listener.
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == 0 ? SIZE_TAB_SELECT : SIZE_TAB_UNSELECT);
            title.setText(TitleList.get(i));
            newTab.setCustomView(view);
            tabLayout.addTab(newTab);
        }
    }

    /**
     * Builds home page tabs from the caller's TitleList with home_page_tab views: 24 sp bold plus
     * a visible title_drawable image when selected, 17 sp regular with the image gone otherwise.
     * The colour is #FF333333 in both states.
     */
    public static void homepageTab(
            Activity activity,
            @NonNull final CustomTabLayout tabLayout,
            List<String> TitleList) {
        // Tabs are cleared on every call, so calling again with a new list rebuilds the bar in
        // place.
        tabLayout.removeAllTabs();
        // The tag stored under R.id.title_drawable marks that the listener was already attached. A
        // second call rebuilds the tabs without adding another listener, which would otherwise
        // restyle each tab again on every change.
        if (tabLayout.getTag(R.id.title_drawable) == null) tabLayout.addOnTabSelectedListener(new CustomTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(CustomTabLayout.Tab tab) {
                try {
                    TextView textView = tab.getCustomView().findViewById(R.id.title);
                    ImageView title_drawable = tab.getCustomView().findViewById(R.id.title_drawable);
                    textView.setTextColor(Color.parseColor("#FF333333"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                    textView.getPaint().setFakeBoldText(true);
                    title_drawable.setVisibility(View.VISIBLE);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onTabUnselected(CustomTabLayout.Tab tab) {
                try {
                    TextView textView = tab.getCustomView().findViewById(R.id.title);
                    ImageView title_drawable = tab.getCustomView().findViewById(R.id.title_drawable);
                    textView.setTextColor(Color.parseColor("#FF333333"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    textView.getPaint().setFakeBoldText(false);
                    title_drawable.setVisibility(View.GONE);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onTabReselected(CustomTabLayout.Tab tab) {


            }
        });
        // The tag is set after the check, so only the first call on a given layout sees null. Any
        // non-null value counts; Boolean.TRUE is used as the marker.
        tabLayout.setTag(R.id.title_drawable, Boolean.TRUE);
        tabLayout.setSelectedTabIndicatorHeight(0);


        for (int i = 0; i < TitleList.size(); i++) {
            CustomTabLayout.Tab newTab = tabLayout.newTab();
            View view = LayoutInflater.from(tabLayout.getContext()).inflate(R.layout.home_page_tab, null);
            TextView title = view.findViewById(R.id.title);
            ImageView title_drawable = view.findViewById(R.id.title_drawable);

            // With TitleList ["A","B"], "A" starts at 24 sp with its image visible and "B" at 17
            // sp with it gone. An empty list leaves the layout with no tabs.
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == 0 ? 24 : 17);
            title.setText(TitleList.get(i));
            title_drawable.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            newTab.setCustomView(view);
            tabLayout.addTab(newTab);
        }
    }

    /**
     * Variant of homepageTab with the normal_black_tab_layout view: 20 sp bold dark with the image
     * shown when selected, 17 sp regular #FF999999 with it hidden otherwise. It adds a listener on
     * each call.
     */
    public static void mainHomePageNewTabStyle(
            Activity activity,
            @NonNull final CustomTabLayout tabLayout,
            List<String> TitleList) {
        tabLayout.removeAllTabs();
        tabLayout.addOnTabSelectedListener(new CustomTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(CustomTabLayout.Tab tab) {
                try {
                    TextView textView = tab.getCustomView().findViewById(R.id.title);
                    ImageView title_drawable = tab.getCustomView().findViewById(R.id.title_drawable);
                    textView.setTextColor(Color.parseColor("#FF333333"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    textView.getPaint().setFakeBoldText(true);
                    title_drawable.setVisibility(View.VISIBLE);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onTabUnselected(CustomTabLayout.Tab tab) {
                try {
                    TextView textView = tab.getCustomView().findViewById(R.id.title);
                    ImageView title_drawable = tab.getCustomView().findViewById(R.id.title_drawable);
                    // Unlike homepageTab, the unselected colour is grey, so colour, size, bold and
                    // the image all change together.
                    textView.setTextColor(Color.parseColor("#FF999999"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    textView.getPaint().setFakeBoldText(false);
                    title_drawable.setVisibility(View.GONE);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onTabReselected(CustomTabLayout.Tab tab) {


            }
        });
        tabLayout.setSelectedTabIndicatorHeight(0);


        for (int i = 0; i < TitleList.size(); i++) {
            CustomTabLayout.Tab newTab = tabLayout.newTab();
            View view = LayoutInflater.from(tabLayout.getContext()).inflate(R.layout.normal_black_tab_layout, null);
            TextView title = view.findViewById(R.id.title);
            ImageView title_drawable = view.findViewById(R.id.title_drawable);

            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == 0 ? 20 : 17);
            title.setText(TitleList.get(i));
            // Tab 0 is given the selected colour and the others grey, matching the listener values
            // for both states.
            title.setTextColor(Color.parseColor(i == 0 ? "#FF333333" : "#FF999999"));
            title_drawable.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            newTab.setCustomView(view);
            tabLayout.addTab(newTab);
        }
    }

    /**
     * Same pattern for gift_page_tab: 17 sp bold with the title_drawable image when selected, 16
     * sp regular without it otherwise. The colour stays #FF333333.
     */
    public static void giftTab(
            Activity activity,
            @NonNull final CustomTabLayout tabLayout,
            List<String> TitleList) {
        tabLayout.removeAllTabs();
        tabLayout.addOnTabSelectedListener(new CustomTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(CustomTabLayout.Tab tab) {
                try {
                    TextView textView = tab.getCustomView().findViewById(R.id.title);
                    ImageView title_drawable = tab.getCustomView().findViewById(R.id.title_drawable);
                    textView.setTextColor(Color.parseColor("#FF333333"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    textView.getPaint().setFakeBoldText(true);
                    title_drawable.setVisibility(View.VISIBLE);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onTabUnselected(CustomTabLayout.Tab tab) {
                try {
                    TextView textView = tab.getCustomView().findViewById(R.id.title);
                    ImageView title_drawable = tab.getCustomView().findViewById(R.id.title_drawable);
                    textView.setTextColor(Color.parseColor("#FF333333"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    textView.getPaint().setFakeBoldText(false);
                    title_drawable.setVisibility(View.GONE);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onTabReselected(CustomTabLayout.Tab tab) {


            }
        });
        tabLayout.setSelectedTabIndicatorHeight(0);


        for (int i = 0; i < TitleList.size(); i++) {
            CustomTabLayout.Tab newTab = tabLayout.newTab();
            View view = LayoutInflater.from(tabLayout.getContext()).inflate(R.layout.gift_page_tab, null);
            TextView title = view.findViewById(R.id.title);
            ImageView title_drawable = view.findViewById(R.id.title_drawable);

            // Tab 0 starts at 17 sp and the rest at 16 sp; bold is not pre-set, so it comes from
            // the layout until a callback runs.
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == 0 ? 17 : 16);
            title.setText(TitleList.get(i));
            title_drawable.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            newTab.setCustomView(view);
            tabLayout.addTab(newTab);
        }
    }


    /**
     * Overload without an Activity that uses home_page_user_tab. title_drawable is read as a plain
     * View, so the layout may use any view type for it. Sizes are 18 sp selected and 17 sp
     * unselected.
     */
    public static void homepageTab(
            @NonNull final CustomTabLayout tabLayout,
            List<String> TitleList) {
        // This overload has no tag guard, so each call clears the tabs and attaches one more
        // listener.
        tabLayout.removeAllTabs();
        tabLayout.addOnTabSelectedListener(new CustomTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(CustomTabLayout.Tab tab) {
                try {
                    TextView textView = tab.getCustomView().findViewById(R.id.title);
                    // Only visibility is changed on title_drawable, which is why the View type is
                    // enough here.
                    View title_drawable = tab.getCustomView().findViewById(R.id.title_drawable);
                    textView.setTextColor(Color.parseColor("#FF333333"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    textView.getPaint().setFakeBoldText(true);
                    title_drawable.setVisibility(View.VISIBLE);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onTabUnselected(CustomTabLayout.Tab tab) {
                try {
                    TextView textView = tab.getCustomView().findViewById(R.id.title);
                    View title_drawable = tab.getCustomView().findViewById(R.id.title_drawable);
                    textView.setTextColor(Color.parseColor("#FF333333"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    textView.getPaint().setFakeBoldText(false);
                    title_drawable.setVisibility(View.GONE);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onTabReselected(CustomTabLayout.Tab tab) {


            }
        });
        tabLayout.setSelectedTabIndicatorHeight(0);


        for (int i = 0; i < TitleList.size(); i++) {
            CustomTabLayout.Tab newTab = tabLayout.newTab();
            View view = LayoutInflater.from(tabLayout.getContext()).inflate(R.layout.home_page_user_tab, null);
            TextView title = view.findViewById(R.id.title);
            View title_drawable = view.findViewById(R.id.title_drawable);

            // With three titles, tab 0 starts at 18 sp with title_drawable visible; tabs 1 and 2
            // start at 17 sp with it gone.
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == 0 ? 18 : 17);
            title.setText(TitleList.get(i));
            title_drawable.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            newTab.setCustomView(view);
            tabLayout.addTab(newTab);
        }
    }



    /**
     * Builds tabs from TitleList with meet_user_tab views. The selected title is 16 sp bold
     * #333333 with title_drawable shown; the others are 15 sp regular #666666 with it hidden.
     */
    public static void setMeetTab(
            @NonNull final CustomTabLayout tabLayout,
            List<String> TitleList) {
        tabLayout.removeAllTabs();
        tabLayout.addOnTabSelectedListener(new CustomTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(CustomTabLayout.Tab tab) {
                try {
                    TextView textView = tab.getCustomView().findViewById(R.id.title);
                    View title_drawable = tab.getCustomView().findViewById(R.id.title_drawable);
                    textView.setTextColor(Color.parseColor("#333333"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    textView.getPaint().setFakeBoldText(true);
                    title_drawable.setVisibility(View.VISIBLE);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onTabUnselected(CustomTabLayout.Tab tab) {
                try {
                    TextView textView = tab.getCustomView().findViewById(R.id.title);
                    View title_drawable = tab.getCustomView().findViewById(R.id.title_drawable);
                    textView.setTextColor(Color.parseColor("#666666"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    textView.getPaint().setFakeBoldText(false);
                    title_drawable.setVisibility(View.GONE);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onTabReselected(CustomTabLayout.Tab tab) {


            }
        });
        tabLayout.setSelectedTabIndicatorHeight(0);


        for (int i = 0; i < TitleList.size(); i++) {
            CustomTabLayout.Tab newTab = tabLayout.newTab();
            View view = LayoutInflater.from(tabLayout.getContext()).inflate(R.layout.meet_user_tab, null);
            TextView title = view.findViewById(R.id.title);
            View title_drawable = view.findViewById(R.id.title_drawable);

            // Size and colour for tab 0 are pre-set to the selected values, so the first frame
            // already matches what onTabSelected applies.
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == 0 ? 16 : 15);
            title.setTextColor(Color.parseColor(i == 0 ? "#333333" : "#666666"));
            title.setText(TitleList.get(i));
            title_drawable.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            newTab.setCustomView(view);
            tabLayout.addTab(newTab);
            // Bold is applied after the tab is added and only changes the text paint, so the same
            // per-index state results either way: tab 0 bold, the rest regular.
            title.getPaint().setFakeBoldText(i == 0 ? true : false);
        }
    }

    /**
     * Builds ranking tabs from resources: true love, then charm, plus a room tab only when
     * isLiveRoom is true. For example, isLiveRoom false gives two tabs and true gives three.
     */
    public static void rankTab(@NonNull final TabLayout tabLayout, boolean isLiveRoom) {
        List<String> TitleList = new ArrayList<>();
        TitleList.add(CommonConfig.getContext().getResources().getString(R.string.rank_true_love));
        TitleList.add(CommonConfig.getContext().getResources().getString(R.string.rank_meili));
        if (isLiveRoom) {
            TitleList.add(CommonConfig.getContext().getResources().getString(R.string.rank_room));
        }

        // The text is 14 sp in every state; selection is shown by white text on a filled
        // background, and unselected tabs get #6A6778 text on a transparent background.
        tabLayout.removeAllTabs();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    TextView textView = tab.getCustomView().findViewById(R.id.title);
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                    // The background is set on the TextView itself, so the highlight covers the
                    // title view's bounds, not the whole tab.
                    textView.setBackgroundColor(Color.parseColor("#918DFE"));
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                try {
                    TextView textView = tab.getCustomView().findViewById(R.id.title);
                    textView.setTextColor(Color.parseColor("#6A6778"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                    // Clearing to transparent removes the previous fill, so only the tab that was
                    // just selected keeps a coloured background.
                    textView.setBackgroundColor(Color.TRANSPARENT);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {


            }
        });
        tabLayout.setSelectedTabIndicatorHeight(0);


        for (int i = 0; i < TitleList.size(); i++) {
            TabLayout.Tab newTab = tabLayout.newTab();
            View view = LayoutInflater.from(tabLayout.getContext()).inflate(R.layout.rank_tab, null);
            TextView title = view.findViewById(R.id.title);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            title.setText(TitleList.get(i));
            // Tab 0 starts with white text on a filled background and the others with #6A6778 text
            // on transparent, mirroring the two listener states.
            title.setTextColor(Color.parseColor(i == 0 ? "#FFFFFF" : "#6A6778"));
            title.setBackgroundColor(i == 0 ? Color.parseColor("#6A6778") : Color.TRANSPARENT);
            newTab.setCustomView(view);
            tabLayout.addTab(newTab);
        }
    }

    /**
     * Text sizes in sp shared by searchTab, contactTab and hLineTab: 16 for the selected tab and
     * 14 for the others.
     */
    private static final float SIZE_TAB_SELECT = 16;
    private static final float SIZE_TAB_UNSELECT = 14;
    private static final float SIZE_TAB_BIG_SELECT = 18;

    /**
     * Builds a QMUI loading tip showing the localized loading string, read through CommonConfig's
     * context. The returned dialog is not shown; the caller must show and dismiss it.
     */
    public static QMUITipDialog getLoadTip(Context context) {
        return new QMUITipDialog.Builder(context)
                .setTipWord(CommonConfig.getContext().getResources().getString(R.string.loading))
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
    }

    /**
     * Fades a visible view out with R.anim.alpha_out and marks it GONE right away. A view that is
     * not VISIBLE is left alone, so repeated calls do not replay the animation.
     */
    public static void alphaOut(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.alpha_out));
            // Visibility switches at once and does not wait for the animation to end, so layout
            // treats the view as gone immediately.
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Fades a view in or out with R.anim.alpha_in or alpha_out and sets VISIBLE or GONE to match.
     * The early returns make the call idempotent: asking for the state the view already has does
     * nothing.
     */
    public static void alpha(View view, boolean visible) {
        if (visible) {
            if (view.getVisibility() == View.VISIBLE) return;
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.alpha_in));
            view.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE counts as not visible here, so hiding an INVISIBLE view returns without
            // making it GONE.
            if (view.getVisibility() != View.VISIBLE) return;
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.alpha_out));
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the image at path with Glide, which may be a URL or a local path, and sets it as the
     * view's background once ready. The load is asynchronous, so the background changes later.
     */
    public static void setViewBg(Context context, View view, String path) {
        Glide.with(context).load(path).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // Only onResourceReady is overridden, so a failed load leaves the existing
                // background unchanged.
                view.setBackground(resource);
            }
        });
    }



    /**
     * Builds tabs from tabTitles on a CustomTabLayout with main_home_hall_tab views. The selected
     * tab gets a visible line and bold #333333 text; the others get a hidden line and regular
     * #909090 text. The size is 14 sp in both callback states.
     */
    public static void homeHallTab(CustomTabLayout tabLayout, java.util.List<String> tabTitles) {
        tabLayout.removeAllTabs();
        tabLayout.addOnTabSelectedListener(new CustomTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(CustomTabLayout.Tab tab) {
                try {
                    tab.getCustomView().findViewById(R.id.line).setVisibility(View.VISIBLE);
                    TextView textView = tab.getCustomView().findViewById(R.id.title);
                    textView.setTextColor(Color.parseColor("#333333"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                    textView.getPaint().setFakeBoldText(true);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onTabUnselected(CustomTabLayout.Tab tab) {
                try {
                    tab.getCustomView().findViewById(R.id.line).setVisibility(View.GONE);
                    TextView textView = tab.getCustomView().findViewById(R.id.title);
                    textView.setTextColor(Color.parseColor("#909090"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                    textView.getPaint().setFakeBoldText(false);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onTabReselected(CustomTabLayout.Tab tab) {


            }
        });
        tabLayout.setSelectedTabIndicatorHeight(0);


        // An empty tabTitles list leaves the layout with no tabs and only the listener attached.
        for (int i = 0; i < tabTitles.size(); i++) {
            CustomTabLayout.Tab newTab = tabLayout.newTab();
            View view = LayoutInflater.from(tabLayout.getContext()).inflate(R.layout.main_home_hall_tab,
                    null);
            TextView title = view.findViewById(R.id.title);
            title.setTextColor(Color.parseColor(i == 0 ? "#333333" : "#909090"));
            view.findViewById(R.id.line).setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            // Tab 0 starts at 16 sp, but both callbacks set 14 sp, so this size lasts only until a
            // selection callback runs on that tab.
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == 0 ? 16f : 14f);
            title.setText(tabTitles.get(i));
            newTab.setCustomView(view);
            tabLayout.addTab(newTab);
        }
    }

    /**
     * Builds two tabs with fixed literal titles, not string resources, using envelope_tab views.
     * The selected tab shows a line at 18 sp #333333; the unselected tab has a hidden line at 14
     * sp #999999.
     */
    public static void envelopeHistoryTab(@NonNull final TabLayout tabLayout) {
        List<String> TitleList = new ArrayList<>();
        // Because these titles are literals, they are not localized through resources the way
        // searchTab and contactTab titles are.
        TitleList.add("发红包");
        TitleList.add("领红包");

        tabLayout.removeAllTabs();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    tab.getCustomView().findViewById(R.id.line).setVisibility(View.VISIBLE);
                    TextView textView = tab.getCustomView().findViewById(R.id.title);
                    textView.setTextColor(Color.parseColor("#333333"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                try {
                    tab.getCustomView().findViewById(R.id.line).setVisibility(View.GONE);
                    TextView textView = tab.getCustomView().findViewById(R.id.title);
                    textView.setTextColor(Color.parseColor("#999999"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {


            }
        });
        tabLayout.setSelectedTabIndicatorHeight(0);


        for (int i = 0; i < TitleList.size(); i++) {
            TabLayout.Tab newTab = tabLayout.newTab();
            View view = LayoutInflater.from(tabLayout.getContext()).inflate(R.layout.envelope_tab, null);
            TextView title = view.findViewById(R.id.title);
            view.findViewById(R.id.line).setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            // Tab 0 starts at the selected values (18 sp with its line shown) and tab 1 at 14 sp
            // with the line gone. The colour is left to the layout until a callback runs.
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == 0 ? 18f : 14f);
            title.setText(TitleList.get(i));
            newTab.setCustomView(view);
            tabLayout.addTab(newTab);
        }
    }
}
