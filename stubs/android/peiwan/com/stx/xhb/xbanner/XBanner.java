/*
 * Unlike the XBanner library, this stub draws no indicator or tip text, and every model is shown
 * as one inflated layout on a page of a plain ViewPager.
 */
package com.stx.xhb.xbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for XBanner (not served): pages of one layout per model in a ViewPager, filled by the
 * XBannerAdapter, turning every few seconds while auto play is on.
 */
public class XBanner extends FrameLayout {

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private static final long AUTO_PLAY_MS = 3000;
    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> models = new ArrayList<>();
    private int layoutResId;
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener onItemClickListener;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (models.size() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % models.size());
            handler.postDelayed(this, AUTO_PLAY_MS);
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void loadImage(XBannerAdapter adapter) {
        bannerAdapter = adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
    }

    public void setBannerData(int layoutResId, List<?> data) {
        this.layoutResId = layoutResId;
        models.clear();
        if (data != null) models.addAll(data);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return models.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = LayoutInflater.from(getContext()).inflate(XBanner.this.layoutResId, container, false);
                Object model = models.get(position);
                if (bannerAdapter != null) bannerAdapter.loadBanner(XBanner.this, model, page, position);
                page.setOnClickListener(v -> {
                    if (onItemClickListener != null) onItemClickListener.onItemClick(XBanner.this, model, v, position);
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void startAutoPlay() {
        handler.removeCallbacks(next);
        handler.postDelayed(next, AUTO_PLAY_MS);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(next);
    }
}
