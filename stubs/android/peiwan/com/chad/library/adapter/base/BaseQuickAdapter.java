/*
 * Rows run header block, data items, footer block, with no load-more row: unlike BRVAH 2.x, which
 * appends a loading row with loading, fail and end states, load-more here is only a flag pair, and
 * onLoadMoreRequested is posted when the last data item is bound.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BRVAH 2.x's BaseQuickAdapter (BaseRecyclerViewAdapterHelper 2.x is not served): a
 * RecyclerView adapter over a list with one item layout bound by convert, header views, an empty
 * view, item and child click listeners, and load-more when the last item is shown.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int HEADER_VIEW = 0x00000111;
    public static final int EMPTY_VIEW = 0x00000555;
    public static final int FOOTER_VIEW = 0x00000333;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;
    private LinearLayout mHeaderLayout;
    private View mEmptyView;
    private int emptyLayoutResId;
    private LinearLayout mFooterLayout;
    private boolean headerAndEmpty;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnable;
    private boolean loading;
    private RecyclerView recyclerView;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<>() : data;
        if (layoutResId != 0) this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** A new list: load-more opens again (for its next pages), as loadMoreEnd closed it for the old list's. */
    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<>() : data;
        loading = false;
        if (loadMoreListener != null) loadMoreEnable = true;
        notifyDataSetChanged();
    }

    public void addData(T data) {
        mData.add(data);
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position + getHeaderLayoutCount());
    }

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mHeaderLayout.addView(header);
        notifyDataSetChanged();
        return mHeaderLayout.getChildCount() - 1;
    }

    public void removeAllHeaderView() {
        if (mHeaderLayout != null) mHeaderLayout.removeAllViews();
        notifyDataSetChanged();
    }

    public void removeAllFooterView() {
        if (mFooterLayout != null) mFooterLayout.removeAllViews();
        notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    public void setEmptyView(int layoutResId, ViewGroup viewGroup) {
        setEmptyView(LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false));
    }

    /** The empty view, inflated from this layout when the list first needs it. */
    public void setEmptyView(int layoutResId) {
        // Needs no bound RecyclerView: the layout is inflated in onCreateViewHolder, whereas BRVAH
        // inflates it at once into the bound RecyclerView and throws when none is bound.
        emptyLayoutResId = layoutResId;
        notifyDataSetChanged();
    }

    public int addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = new LinearLayout(footer.getContext());
            mFooterLayout.setOrientation(LinearLayout.VERTICAL);
            mFooterLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mFooterLayout.addView(footer);
        notifyDataSetChanged();
        return mFooterLayout.getChildCount() - 1;
    }

    private int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    /** Shows the header above the empty view too. */
    public void setHeaderAndEmpty(boolean isHeadAndEmpty) {
        headerAndEmpty = isHeadAndEmpty;
        notifyDataSetChanged();
    }

    private boolean showsEmpty() {
        return (mEmptyView != null || emptyLayoutResId != 0) && mData.isEmpty();
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.loadMoreListener = listener;
        this.loadMoreEnable = true;
        if (this.recyclerView == null) this.recyclerView = recyclerView;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        this.loadMoreListener = listener;
        this.loadMoreEnable = true;
    }

    public void setEnableLoadMore(boolean enable) {
        loadMoreEnable = enable;
    }

    /** The page was loaded: the next one may be asked for. */
    public void loadMoreComplete() {
        loading = false;
    }

    /** There are no more pages (of this list). */
    public void loadMoreEnd() {
        loading = false;
        loadMoreEnable = false;
    }

    /**
     * gone is not read, as there is no end-of-list row to hide, whereas BRVAH leaves a no-more row
     * showing when gone is false.
     */
    public void loadMoreEnd(boolean gone) {
        loadMoreEnd();
    }

    /**
     * Only clears the loading flag, with no retry row as in BRVAH; the next bind of the last item
     * asks for the page again.
     */
    public void loadMoreFail() {
        loading = false;
    }

    /** No load-more while the items do not fill the list. */
    public void disableLoadMoreIfNotFullPage() {
        if (recyclerView == null || recyclerView.getLayoutManager() == null) return;
        if (recyclerView.getLayoutManager().getChildCount() >= getItemCount()) loadMoreEnable = false;
    }

    public void disableLoadMoreIfNotFullPage(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        disableLoadMoreIfNotFullPage();
    }

    @Override
    public int getItemCount() {
        // No load-more row is counted, unlike BRVAH.
        if (showsEmpty()) return (headerAndEmpty ? getHeaderLayoutCount() : 0) + 1;
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmpty()) return headerAndEmpty && getHeaderLayoutCount() == 1 && position == 0 ? HEADER_VIEW : EMPTY_VIEW;
        if (position < getHeaderLayoutCount()) return HEADER_VIEW;
        if (position >= getHeaderLayoutCount() + mData.size()) return FOOTER_VIEW;
        return getDefItemViewType(position - getHeaderLayoutCount());
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        View view;
        if (viewType == HEADER_VIEW) {
            removeFromParent(mHeaderLayout);
            view = mHeaderLayout;
        } else if (viewType == EMPTY_VIEW) {
            if (mEmptyView == null) mEmptyView = mLayoutInflater.inflate(emptyLayoutResId, parent, false);
            removeFromParent(mEmptyView);
            view = mEmptyView;
        } else if (viewType == FOOTER_VIEW) {
            removeFromParent(mFooterLayout);
            view = mFooterLayout;
        } else {
            return onCreateDefViewHolder(parent, viewType);
        }
        return createBaseViewHolder(view);
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(mLayoutInflater.inflate(mLayoutResId, parent, false));
    }

    private static void removeFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    /** A K for the view: the subclass's own holder type when it names one, else BaseViewHolder. */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> holderClass = null;
        for (Class<?> c = getClass(); c != null && holderClass == null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) arg)) holderClass = (Class<?>) arg;
                }
            }
        }
        K holder = null;
        if (holderClass != null && holderClass != BaseViewHolder.class) {
            try {
                Constructor<?> ctor = holderClass.getDeclaredConstructor(View.class);
                ctor.setAccessible(true);
                holder = (K) ctor.newInstance(view);
            } catch (ReflectiveOperationException e) {
                // A holder type that cannot be built from a single View constructor throws here,
                // where BRVAH falls back to a plain BaseViewHolder.
                throw new IllegalStateException("cannot create " + holderClass, e);
            }
        }
        if (holder == null) holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == HEADER_VIEW || type == EMPTY_VIEW || type == FOOTER_VIEW) return;
        final int index = position - getHeaderLayoutCount();
        holder.adapter = this;
        // an item-click listener goes on the row before convert(), so a listener convert() gives the row stays
        if (onItemClickListener != null) holder.itemView.setOnClickListener(v ->
                onItemClickListener.onItemClick(BaseQuickAdapter.this, v, holder.getAdapterPosition() - getHeaderLayoutCount()));
        convert(holder, mData.get(index));
        // Fires on binding the last data item rather than a separate load-more row, with no BRVAH
        // pre-load distance; loading blocks repeats until loadMoreComplete, loadMoreFail,
        // loadMoreEnd or setNewData clears it.
        if (loadMoreEnable && loadMoreListener != null && !loading && index == mData.size() - 1) {
            loading = true;
            holder.itemView.post(() -> loadMoreListener.onLoadMoreRequested());
        }
    }
}
