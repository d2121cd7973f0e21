/*
 * The library opens its own activity for browsing. This stub shows a full-screen Dialog instead,
 * and finishImageBrowser dismisses that dialog.
 */
package com.maning.imagebrowserlibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.maning.imagebrowserlibrary.listeners.OnPageChangeListener;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MNImageBrowser (not served): a full-screen browser of the images, one page each,
 * loaded by the app's ImageEngine, with a "n/total" indicator and the app's shade view on top; a tap
 * closes it.
 */
public class MNImageBrowser {
    private static List<String> imageList = new ArrayList<>();
    private static Dialog current;

    private final Context context;
    private ImageEngine imageEngine;
    private List<String> images = new ArrayList<>();
    private int currentPosition;
    private boolean indicatorHide;
    private View customShadeView;
    private OnPageChangeListener onPageChangeListener;

    private MNImageBrowser(Context context) {
        this.context = context;
    }

    public static MNImageBrowser with(Context context) {
        return new MNImageBrowser(context);
    }

    public static List<String> getImageList() {
        return imageList;
    }

    public static void finishImageBrowser() {
        if (current != null) current.dismiss();
        current = null;
    }

    /**
     * This setter, like setIndicatorType, setScreenOrientationType, setFullScreenMode and the two
     * anime setters, ignores its argument. The library applies the page transform, indicator
     * style, orientation and open and exit animations they name.
     */
    public MNImageBrowser setTransformType(ImageBrowserConfig.TransformType type) {
        return this;
    }

    public MNImageBrowser setIndicatorType(ImageBrowserConfig.IndicatorType type) {
        return this;
    }

    public MNImageBrowser setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType type) {
        return this;
    }

    public MNImageBrowser setIndicatorHide(boolean hide) {
        indicatorHide = hide;
        return this;
    }

    public MNImageBrowser setCustomShadeView(View view) {
        customShadeView = view;
        return this;
    }

    public MNImageBrowser setCurrentPosition(int position) {
        currentPosition = position;
        return this;
    }

    public MNImageBrowser setImageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public MNImageBrowser setImageList(List<String> list) {
        images = list;
        return this;
    }

    public MNImageBrowser setOnPageChangeListener(OnPageChangeListener listener) {
        onPageChangeListener = listener;
        return this;
    }

    public MNImageBrowser setFullScreenMode(boolean fullScreen) {
        return this;
    }

    public MNImageBrowser setActivityOpenAnime(int anim) {
        return this;
    }

    public MNImageBrowser setActivityExitAnime(int anim) {
        return this;
    }

    public void show(View anchor) {
        imageList = images;
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        ViewPager pager = new ViewPager(context);
        TextView indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setVisibility(indicatorHide ? View.GONE : View.VISIBLE);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                FrameLayout page = new FrameLayout(context);
                ImageView image = new ImageView(context);
                ProgressBar progress = new ProgressBar(context);
                page.addView(image, new FrameLayout.LayoutParams(-1, -1));
                page.addView(progress, new FrameLayout.LayoutParams(-2, -2, android.view.Gravity.CENTER));
                page.setOnClickListener(v -> finishImageBrowser());
                if (imageEngine != null) imageEngine.loadImage(context, images.get(position), image, progress);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + images.size());
                if (onPageChangeListener != null) onPageChangeListener.onPageSelected(position);
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        root.addView(indicator, new FrameLayout.LayoutParams(-2, -2, android.view.Gravity.TOP | android.view.Gravity.CENTER_HORIZONTAL));
        if (customShadeView != null) {
            if (customShadeView.getParent() instanceof ViewGroup) ((ViewGroup) customShadeView.getParent()).removeView(customShadeView);
            root.addView(customShadeView, new FrameLayout.LayoutParams(-1, -1));
        }
        pager.setCurrentItem(currentPosition);
        indicator.setText((currentPosition + 1) + "/" + images.size());
        dialog.setContentView(root);
        current = dialog;
        dialog.show();
    }
}
