/*
 * A RecyclerView that appends one footer row to a business adapter and calls a listener when the
 * list is scrolled to its end. setCustomerAdapter wraps the business adapter in WrapperAdapter,
 * which reports one extra last position while loadMoreEnabled is set and builds it from the shared
 * footerView. It also registers DataChangeObserver on the business adapter to pass changes on and
 * hide the list when it is empty. Callers report upward scrolling with setIsMoveUp and call
 * getMoreDataByPullUp. getMoreData then sets mIsLoadingData, shows the loading footer and calls
 * onLoadMore, and setIsMoreData ends that cycle by clearing the flag.
 */
package com.huawei.smarthome.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cafebabe.LogUtil;

import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.List;

/**
 * 带有加载更多的Load More RecyclerView
 */
public class LoadMoreRecyclerView extends HwRecyclerView {
    private static final String TAG = LoadMoreRecyclerView.class.getSimpleName();

    /**
     * footer的view类型，业务adapter的view类型不能使用该值
     */
    private static final int FOOTER_TYPE = 10001;

    /**
     * 是否上滑
     */
    private boolean isMoveUp = false;

    /**
     * 是否启用加载更多（在末尾附加footer）
     */
    private boolean loadMoreEnabled = true;

    /**
     * 包装业务adapter的适配器，业务adapter实现自己的数据绑定逻辑
     */
    public WrapperAdapter wrapperAdapter;

    /**
     * 加载更多监听
     */
    private LoadMoreListener loadMoreListener;

    /**
     * footer的View
     */
    public LoadMoreFooterView footerView;

    /**
     * 数据变化监听类，监听数据变化进行相关处理
     */
    private final AdapterDataObserver dataObserver = new DataChangeObserver();

    /**
     * 是否正在加载数据
     */
    public boolean mIsLoadingData = false;

    /**
     * 是否还有更多数据
     */
    private boolean hasMoreData = true;

    public interface LoadMoreListener {
        /**
         * 检测到底加载更多的逻辑
         */
        void onLoadMore();
    }

    public LoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The footer is created once and reused for every footer holder; it starts GONE, and only
        // footer states -1 and 0 make it visible.
        this.footerView = new LoadMoreFooterView(getContext());

        this.footerView.setVisibility(GONE);
    }

    /**
     * 获取footer的当前状态
     *
     * @return 当前状态
     */
    public int getFooterState() {
        // Falls back to 0, the loading code, only if the public footerView field has been set to
        // null.
        if (footerView != null) {
            return footerView.getState();
        }
        return 0;
    }

    /**
     * 检测是否有上滑
     *
     * @param isMoveUp 是否上滑
     */
    public void setIsMoveUp(boolean isMoveUp) {
        this.isMoveUp = isMoveUp;
    }

    /**
     * 更改数据状态
     *
     * @param hasMoreData true为有更多数据
     */
    public void setIsMoreData(boolean hasMoreData) {
        // Clearing the flag ends the loading cycle started in getMoreData, so the next
        // getMoreDataByPullUp may call the listener again. true maps to footer state 1 and false
        // to 2; both hide the progress bar and text.
        this.mIsLoadingData = false;
        this.hasMoreData = hasMoreData;
        if (footerView != null) {
            int state;
            if (hasMoreData) {
                state = 1;
            } else {
                state = 2;
            }
            footerView.setFooterViewState(state);
        }
    }

    /**
     * 设置使用的adapter
     *
     * @param customerAdapter 需要使用的adapter
     */
    public void setCustomerAdapter(Adapter<ViewHolder> customerAdapter) {
        if (customerAdapter == null) {
            return;
        }
        // Each call builds a new wrapper around the given adapter. super.setAdapter installs the
        // wrapper, while getAdapter below hands back the business adapter.
        this.wrapperAdapter = new WrapperAdapter(customerAdapter);
        super.setAdapter(this.wrapperAdapter);
        try {
            // The same observer instance is reused, and the adapter's observable throws
            // IllegalStateException if it is already registered, for example when the same adapter
            // is passed twice; that case is only logged.
            customerAdapter.registerAdapterDataObserver(dataObserver);
        } catch (IllegalStateException e) {
            LogUtil.error(true, TAG, "registerAdapterDataObserver error");
        }
        // Called directly so the list's visibility matches the adapter's current item count at
        // once, before any change is reported.
        this.dataObserver.onChanged();
    }

    /**
     * 获取adapter
     *
     * @return 需要使用的adapter
     */
    @Override
    public @Nullable Adapter<ViewHolder> getAdapter() {
        if (wrapperAdapter == null) {
            return null;
        }
        return wrapperAdapter.mAdapter;
    }

    /**
     * 触发上拉加载更多逻辑
     */
    public void getMoreDataByPullUp() {
        // Returns without loading while no listener is set, a load is still running, or no upward
        // scroll has been reported; loadMoreEnabled is checked last.
        if (loadMoreListener == null || mIsLoadingData || !isMoveUp) {
            return;
        }
        if (!loadMoreEnabled) {
            return;
        }
        getMoreData();
    }

    /**
     * 加载更多数据的逻辑
     */
    public void getMoreData() {
        // 加载更多数据时，需要计算一些变量并发出通知
        int lastVisibleItemPosition = 0;
        int totalItemCount = 0;
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            totalItemCount = layoutManager.getItemCount();
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            totalItemCount = layoutManager.getItemCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            // StaggeredGridLayoutManager reports one last visible position per span, so the
            // largest is kept; for spans reporting 8 and 10 the result is 10.
            int[] lastVisitPositions = new int[staggeredGridLayoutManager.getSpanCount()];
            staggeredGridLayoutManager.findLastVisibleItemPositions(lastVisitPositions);
            int lastVisitPosition = 0;
            if (lastVisitPositions.length > 0) {
                lastVisitPosition = lastVisitPositions[0];
                for (int item : lastVisitPositions) {
                    if (item > lastVisitPosition) {
                        lastVisitPosition = item;
                    }
                }
            }
            lastVisibleItemPosition = lastVisitPosition;
            totalItemCount = layoutManager.getItemCount();
        } else {
            // 如果LayoutManager不是这三种，则直接返回
            LogUtil.warn(true, TAG, "getMoreData getLayoutManager return");
            return;
        }
        // 最后显示的条目就是数量的最后了，则需要加载更多
        if (totalItemCount > 0 && lastVisibleItemPosition >= totalItemCount - 1 && hasMoreData) {
            // Set before the listener runs, so later getMoreDataByPullUp calls return early until
            // setIsMoreData clears it.
            mIsLoadingData = true;
            if (footerView != null) {
                // 更新状态为加载中
                footerView.setFooterViewState(0);
            }
            LogUtil.warn(true, TAG, "onLoadMore");
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore();
            }
        }
    }

    /**
     * 设置加载更多的监听listener
     *
     * @param loadingListener the {@link LoadMoreListener}
     */
    public void setLoadingListener(LoadMoreListener loadingListener) {
        loadMoreListener = loadingListener;
    }

    /**
     * 获取footer的View
     *
     * @return footer的View
     */
    public View getFootView() {
        return footerView;
    }

    public final class WrapperAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        Adapter<RecyclerView.ViewHolder> mAdapter;

        WrapperAdapter(Adapter<RecyclerView.ViewHolder> adapter) {
            mAdapter = adapter;
        }

        @NonNull
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Only FOOTER_TYPE gets the shared footerView; every other type is created by the
            // business adapter.
            if (viewType == FOOTER_TYPE) {
                return new FooterViewHolder(footerView);
            } else {
                return mAdapter.onCreateViewHolder(parent, viewType);
            }
        }

        @Override
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (mAdapter == null) {
                return;
            }
            // The footer position equals the business item count, so this range check skips
            // binding it.
            if (position < 0 || position >= mAdapter.getItemCount()) {
                return;
            }
            mAdapter.onBindViewHolder(holder, position);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
            // 底部View和异常索引数据都不做处理，只是空实现
            boolean isFooter = loadMoreEnabled && position == getItemCount() - 1;
            if (isFooter || holder == null || payloads == null) {
                return;
            }
            if (mAdapter == null || position >= mAdapter.getItemCount() || position < 0) {
                return;
            }
            // 没有局部刷新的内容，进行完整绑定
            if (payloads.isEmpty()) {
                mAdapter.onBindViewHolder(holder, position);
            } else {
                // 有效的局部刷新，需要处理
                mAdapter.onBindViewHolder(holder, position, payloads);
            }
        }

        @Override
        public final int getItemViewType(int position) {
            // Business rows keep their positions and the footer takes position getItemCount() - 1;
            // with 3 business items the footer is at 3.
            boolean isFooter = loadMoreEnabled && position == getItemCount() - 1;
            if (isFooter) {
                return FOOTER_TYPE;
            }
            if (mAdapter == null || position >= mAdapter.getItemCount() || position < 0) {
                return 0;
            }
            int itemViewType = mAdapter.getItemViewType(position);
            // A business type equal to FOOTER_TYPE is logged and returned unchanged.
            if (itemViewType == FOOTER_TYPE) {
                LogUtil.error(true, TAG, "getItemViewType: itemViewType should <= 10000");
            }
            return itemViewType;
        }

        @Override
        public final int getItemCount() {
            int itemCount = 0;
            if (mAdapter != null) {
                itemCount = mAdapter.getItemCount();
            }
            // The footer adds exactly one to the business count, even when that count is zero.
            if (loadMoreEnabled) {
                return itemCount + 1;
            }
            return itemCount;
        }

        @Override
        public final long getItemId(int position) {
            // The footer and any out-of-range position have no stable id, so NO_ID is returned.
            if (mAdapter == null || position < 0 || position >= mAdapter.getItemCount()) {
                return NO_ID;
            }
            return mAdapter.getItemId(position);
        }

        @Override
        public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            mAdapter.onDetachedFromRecyclerView(recyclerView);
        }

        @Override
        public final void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            mAdapter.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public final void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
            mAdapter.onViewDetachedFromWindow(holder);
        }

        @Override
        public final void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
            mAdapter.onViewAttachedToWindow(holder);
        }

        @Override
        public final boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
            return mAdapter.onFailedToRecycleView(holder);
        }

        @Override
        public final void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
            mAdapter.onViewRecycled(holder);
        }

        @Override
        public final void registerAdapterDataObserver(@NonNull AdapterDataObserver observer) {
            // Forwarded to the business adapter, so the observer that RecyclerView attaches in
            // setAdapter ends up registered on the business adapter itself and receives its
            // notifications directly.
            mAdapter.registerAdapterDataObserver(observer);
        }

        @Override
        public final void unregisterAdapterDataObserver(@NonNull AdapterDataObserver observer) {
            mAdapter.unregisterAdapterDataObserver(observer);
        }

        final class FooterViewHolder extends RecyclerView.ViewHolder {

            FooterViewHolder(View v) {
                super(v);
            }
        }
    }

    final class DataChangeObserver extends AdapterDataObserver {
        @Override
        public final void onChanged() {
            if (wrapperAdapter == null) {
                return;
            }

            wrapperAdapter.notifyDataSetChanged();

            // An item count equal to this means the business adapter is empty. With
            // loadMoreEnabled, 0 business items plus the footer give 1, so the whole list is set
            // GONE.
            int count = loadMoreEnabled ? 1 : 0;
            if (wrapperAdapter.getItemCount() == count) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
            }
        }

        @Override
        public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            // Positions are passed on unchanged because business rows keep the same positions in
            // the wrapper. Adapter notifyItemRangeChanged calls made without a payload also arrive
            // here, with a null payload.
            wrapperAdapter.notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        @Override
        public final void onItemRangeInserted(int positionStart, int itemCount) {
            wrapperAdapter.notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // Only the from and to positions are forwarded; itemCount is not passed on.
            wrapperAdapter.notifyItemMoved(fromPosition, toPosition);
        }

        @Override
        public final void onItemRangeRemoved(int positionStart, int itemCount) {
            wrapperAdapter.notifyItemRangeRemoved(positionStart, itemCount);
        }
    }
}
