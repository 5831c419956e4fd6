// Stand-in for BaseRecyclerViewAdapterHelper (not served in any registry): only the members this app calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list of T, one row layout per item, bound by convert. It may show
 * one header row (all header views stacked), one footer row and an empty view. Positions given to
 * listeners and taken by getItem/remove are data positions, headers not counted. In a
 * GridLayoutManager the header, footer and empty rows span the full width.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int HEADER_VIEW = 0x00000111;
    public static final int FOOTER_VIEW = 0x00000333;
    public static final int EMPTY_VIEW = 0x00000555;

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected int mLayoutResId;
    protected List<T> mData;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;
    private boolean mHeadAndEmptyEnable;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /** Binds one data row. */
    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    /** The item at a data position, or null when out of range. */
    public T getItem(int position) {
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    /** Replaces the whole list (null gives an empty one). */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void addData(T data) {
        mData.add(data);
        notifyAdded(1);
    }

    public void addData(Collection<? extends T> newData) {
        if (newData == null || newData.isEmpty()) {
            return;
        }
        mData.addAll(newData);
        notifyAdded(newData.size());
    }

    private void notifyAdded(int count) {
        if (mData.size() == count) {
            // The list was empty, so an empty view may have been standing in for the rows.
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(getHeaderLayoutCount() + mData.size() - count, count);
        }
    }

    /** Removes the item at a data position. */
    public void remove(int position) {
        // An out-of-range position is ignored here; the library's remove does no such check and
        // fails with the list's IndexOutOfBoundsException.
        if (position < 0 || position >= mData.size()) {
            return;
        }
        mData.remove(position);
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        } else {
            // Only the removed row is notified; the library also calls notifyItemRangeChanged on
            // the rows after it, so they rebind with their new positions.
            notifyItemRemoved(position + getHeaderLayoutCount());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    /** 1 when a header view was added, else 0. */
    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    /** Adds a view to the header row, below any earlier header views. */
    public void addHeaderView(View header) {
        boolean had = getHeaderLayoutCount() == 1;
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mHeaderLayout.addView(header);
        if (!had) {
            notifyDataSetChanged();
        }
    }

    /**
     * Adds a view to the footer row at index (-1 appends). orientation is that of the footer row:
     * LinearLayout.HORIZONTAL (0) for a horizontal list, VERTICAL (1) otherwise.
     */
    public void addFooterView(View footer, int index, int orientation) {
        boolean had = getFooterLayoutCount() == 1;
        if (mFooterLayout == null) {
            mFooterLayout = new LinearLayout(footer.getContext());
            if (orientation == LinearLayout.VERTICAL) {
                mFooterLayout.setOrientation(LinearLayout.VERTICAL);
                mFooterLayout.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                mFooterLayout.setOrientation(LinearLayout.HORIZONTAL);
                mFooterLayout.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        if (index < 0 || index > mFooterLayout.getChildCount()) {
            index = mFooterLayout.getChildCount();
        }
        mFooterLayout.addView(footer, index);
        if (!had) {
            notifyDataSetChanged();
        }
    }

    /** Inflates layoutResId (with parent's layout params) as the view shown while the list is empty. */
    public void setEmptyView(@LayoutRes int layoutResId, ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(view.getContext());
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width,
                lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.height));
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(view);
        notifyDataSetChanged();
    }

    /** When true, the header row stays shown above the empty view. */
    public void setHeaderAndEmpty(boolean isHeadAndEmpty) {
        mHeadAndEmptyEnable = isHeadAndEmpty;
        notifyDataSetChanged();
    }

    private boolean isShowingEmpty() {
        return mEmptyLayout != null && mEmptyLayout.getChildCount() > 0 && mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        if (isShowingEmpty()) {
            return (mHeadAndEmptyEnable ? getHeaderLayoutCount() : 0) + 1;
        }
        // No load-more row is counted; the library adds one when load more is enabled, and this
        // stub has no load-more support.
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowingEmpty()) {
            boolean header = mHeadAndEmptyEnable && getHeaderLayoutCount() == 1;
            return header && position == 0 ? HEADER_VIEW : EMPTY_VIEW;
        }
        int headers = getHeaderLayoutCount();
        if (position < headers) {
            return HEADER_VIEW;
        }
        int dataPosition = position - headers;
        if (dataPosition < mData.size()) {
            return getDefItemViewType(dataPosition);
        }
        return FOOTER_VIEW;
    }

    /** View type of the data row at a data position. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    /** Types that take a whole grid row. */
    protected boolean isFixedViewType(int type) {
        return type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        switch (viewType) {
            case HEADER_VIEW:
                holder = (K) new BaseViewHolder(detached(mHeaderLayout));
                break;
            case FOOTER_VIEW:
                holder = (K) new BaseViewHolder(detached(mFooterLayout));
                break;
            case EMPTY_VIEW:
                holder = (K) new BaseViewHolder(detached(mEmptyLayout));
                break;
            default:
                holder = onCreateDefViewHolder(parent, viewType);
                bindItemClick(holder);
        }
        holder.adapter = this;
        return holder;
    }

    private static View detached(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @SuppressWarnings("unchecked")
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return (K) new BaseViewHolder(mLayoutInflater.inflate(mLayoutResId, parent, false));
    }

    private void bindItemClick(final K holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // The listener is looked up at click time, so one set after rows were created
                // still works; the library attaches the click listener only when one was already
                // set as the row's holder was created.
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v,
                            position - getHeaderLayoutCount());
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int type = holder.getItemViewType();
        if (type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) {
            return;
        }
        convert(holder, getItem(position - getHeaderLayoutCount()));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isFixedViewType(getItemViewType(position))) {
                        return grid.getSpanCount();
                    }
                    // Other rows keep whatever the manager's earlier span lookup gave; the library
                    // returns 1 for them unless a lookup was set through the adapter's own
                    // setSpanSizeLookup.
                    return old.getSpanSize(position);
                }
            });
        }
    }
}
