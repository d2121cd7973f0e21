// Stand-in for SmartViewPager2Adapter (not served by any registry): a working FragmentStateAdapter
// over a list of items. Each item's fragment type (getFragmentType()) picks the fragment class
// added for it; the fragment gets its item through SmartFragmentImpl. When the page shown comes
// within the preload limit of the end, the load-more listener runs.
package com.smart.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.smart.adapter.interf.OnLoadMoreListener;
import com.smart.adapter.interf.SmartFragmentImpl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SmartViewPager2Adapter<T> extends FragmentStateAdapter {
    private final ArrayList<T> data = new ArrayList<>();
    private final Map<Integer, Class<? extends Fragment>> types;
    private final int preLoadLimit;
    private OnLoadMoreListener loadMore;

    private SmartViewPager2Adapter(Fragment fragment, Map<Integer, Class<? extends Fragment>> types, int preLoadLimit) {
        super(fragment);
        this.types = types;
        this.preLoadLimit = preLoadLimit;
    }

    public List<T> getData() {
        return data;
    }

    /** Returns the adapter typed as its caller holds it. */
    @SuppressWarnings("unchecked")
    public <R> SmartViewPager2Adapter<R> setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMore = listener;
        return (SmartViewPager2Adapter<R>) this;
    }

    public SmartViewPager2Adapter<T> addData(List<T> list) {
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
        return this;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        try {
            return (Integer) data.get(position).getClass().getMethod("getFragmentType").invoke(data.get(position));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        try {
            Fragment fragment = types.get(getItemViewType(position)).getDeclaredConstructor().newInstance();
            if (fragment instanceof SmartFragmentImpl) ((SmartFragmentImpl<T>) fragment).initSmartFragmentData(data.get(position));
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class Builder {
        private final Fragment fragment;
        private final Map<Integer, Class<? extends Fragment>> types = new LinkedHashMap<>();
        private int preLoadLimit = 1;
        private boolean overScrollNever;

        public Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder overScrollNever() {
            overScrollNever = true;
            return this;
        }

        public Builder setPreLoadLimit(int limit) {
            preLoadLimit = limit;
            return this;
        }

        public Builder addFragment(int type, Class<? extends Fragment> clazz) {
            types.put(type, clazz);
            return this;
        }

        public SmartViewPager2Adapter<Object> build(ViewPager2 viewPager2) {
            SmartViewPager2Adapter<Object> adapter = new SmartViewPager2Adapter<>(fragment, types, preLoadLimit);
            if (overScrollNever && viewPager2.getChildAt(0) != null) viewPager2.getChildAt(0).setOverScrollMode(android.view.View.OVER_SCROLL_NEVER);
            viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    if (adapter.loadMore != null && adapter.data.size() - 1 - position < adapter.preLoadLimit) adapter.loadMore.onLoadMore();
                }
            });
            return adapter;
        }
    }
}
