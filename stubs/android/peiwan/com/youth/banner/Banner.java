/*
 * Unlike youth Banner, which is a FrameLayout holding its ViewPager and can draw indicators and
 * titles, this stub is the ViewPager itself, and its style and gravity setters are ignored.
 */
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for youth Banner 1.4.x (not served; the served 2.x has another API): a pager of images
 * drawn by the given ImageLoader, moving to the next one every few seconds once started. The
 * indicator style and gravity are kept but draw nothing.
 */
public class Banner extends ViewPager {
    private static final long DELAY = 3000;
    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1) setCurrentItem((getCurrentItem() + 1) % images.size());
            postDelayed(this, DELAY);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        images.addAll(imageUrls);
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        return this;
    }

    public Banner start() {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page is a new center-cropped ImageView, and the loader only fills it.
                ImageView view = new ImageView(getContext());
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (imageLoader != null) imageLoader.displayImage(getContext(), images.get(position), view);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        stopAutoPlay();
        postDelayed(next, DELAY);
        return this;
    }

    public void stopAutoPlay() {
        removeCallbacks(next);
    }
}
