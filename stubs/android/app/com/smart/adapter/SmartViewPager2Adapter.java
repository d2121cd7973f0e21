// Stand-in for SmartViewPager2Adapter (not served by any registry): a FragmentStateAdapter over a
// list of items, one page per item; the page class is chosen by the item's fragment type, and the
// load-more listener runs when the page shown comes within preLoadLimit of the end.
package com.smart.adapter;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.smart.adapter.interf.OnLoadMoreListener;
import com.smart.adapter.interf.SmartFragmentImpl;
import com.smart.adapter.interf.SmartFragmentTypeExEntity;

import java.util.ArrayList;
import java.util.List;

public class SmartViewPager2Adapter<T> extends FragmentStateAdapter {
    private final List<T> data = new ArrayList<>();
    private final SparseArray<Class<? extends Fragment>> pages;
    private final int preLoadLimit;
    private OnLoadMoreListener loadMoreListener;
    private long nextId;
    private final List<Long> ids = new ArrayList<>();

    private SmartViewPager2Adapter(Builder<T> builder, ViewPager2 viewPager) {
        super(builder.fragment != null ? builder.fragment.getChildFragmentManager() : builder.activity.getSupportFragmentManager(),
                builder.fragment != null ? builder.fragment.getLifecycle() : builder.activity.getLifecycle());
        pages = builder.pages;
        preLoadLimit = builder.preLoadLimit;
        if (builder.overScrollNever && viewPager.getChildCount() > 0) viewPager.getChildAt(0).setOverScrollMode(android.view.View.OVER_SCROLL_NEVER);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (loadMoreListener != null && !data.isEmpty() && position >= data.size() - 1 - preLoadLimit) {
                    loadMoreListener.onLoadMore(SmartViewPager2Adapter.this);
                }
            }
        });
    }

    public SmartViewPager2Adapter<T> setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public List<T> getData() {
        return data;
    }

    public SmartViewPager2Adapter<T> addData(List<? extends T> list) {
        if (list == null || list.isEmpty()) return this;
        int start = data.size();
        data.addAll(list);
        for (int i = 0; i < list.size(); i++) ids.add(nextId++);
        notifyItemRangeInserted(start, list.size());
        return this;
    }

    public SmartViewPager2Adapter<T> refreshData(List<? extends T> list) {
        data.clear();
        ids.clear();
        data.addAll(list);
        for (int i = 0; i < list.size(); i++) ids.add(nextId++);
        notifyDataSetChanged();
        return this;
    }

    public void removeData(int position) {
        if (position < 0 || position >= data.size()) return;
        data.remove(position);
        ids.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public long getItemId(int position) {
        return ids.get(position);
    }

    @Override
    public boolean containsItem(long itemId) {
        return ids.contains(itemId);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        T item = data.get(position);
        int type = item instanceof SmartFragmentTypeExEntity ? ((SmartFragmentTypeExEntity) item).getFragmentType() : pages.keyAt(0);
        Class<? extends Fragment> page = pages.get(type, pages.valueAt(0));
        try {
            Fragment fragment = page.getDeclaredConstructor().newInstance();
            if (fragment instanceof SmartFragmentImpl) ((SmartFragmentImpl<T>) fragment).initSmartFragmentData(item);
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class Builder<T> {
        private final Fragment fragment;
        private final FragmentActivity activity;
        private final SparseArray<Class<? extends Fragment>> pages = new SparseArray<>();
        private int preLoadLimit = 3;
        private boolean overScrollNever;

        public Builder(Fragment fragment) {
            this.fragment = fragment;
            this.activity = null;
        }

        public Builder(FragmentActivity activity) {
            this.fragment = null;
            this.activity = activity;
        }

        public Builder<T> overScrollNever() {
            overScrollNever = true;
            return this;
        }

        public Builder<T> setPreLoadLimit(int limit) {
            preLoadLimit = limit;
            return this;
        }

        public Builder<T> addFragment(int type, Class<? extends Fragment> page) {
            pages.put(type, page);
            return this;
        }

        public SmartViewPager2Adapter<T> build(ViewPager2 viewPager) {
            return new SmartViewPager2Adapter<>(this, viewPager);
        }
    }
}
