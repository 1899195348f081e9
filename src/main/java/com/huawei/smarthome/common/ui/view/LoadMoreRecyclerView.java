/*
 * Wraps a caller's RecyclerView adapter in an inner adapter that adds one footer row at the end,
 * and starts paging when that last row scrolls into view. setCustomerAdapter builds the wrapper
 * and hands it to the base class. It also registers DataChangeObserver on the caller's adapter,
 * which relays each change to the wrapper and hides the whole list when only the footer is left.
 * getMoreDataByPullUp checks the listener, isLoading, isMoveUpEnabled and isLoadMoreEnabled before
 * getMoreData sets isLoading and calls onLoadMore. The caller then clears isLoading through
 * setLoadCompleted, showLoadError or setIsMoreData, and each of these also sets a footer state.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cafebabe.CollectionUtils;
import cafebabe.Logger;

import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.List;

/**
 * 可实现上拉加载更多分页的RecyclerView
 *
 */
public class LoadMoreRecyclerView extends HwRecyclerView {
    public static final String TAG = LoadMoreRecyclerView.class.getSimpleName();

    /**
     * When true, the wrapper reserves the last position for the footer, so every count and
     * position check below shifts by one; when false, getMoreDataByPullUp does nothing.
     */
    public boolean isLoadMoreEnabled = true;

    public LoadMoreFooterView footView;

    public LoadMoreListener loadingListener;

    public LoadMoreAdapter loadMoreAdapter;

    /**
     * One observer instance is kept across adapters, so setCustomerAdapter can unregister it from
     * the previous caller adapter before registering it on the new one.
     */
    public final RecyclerView.AdapterDataObserver adapterDataObserver = new DataChangeObserver();

    /**
     * Set when onLoadMore is fired and cleared by setLoadCompleted, showLoadError or
     * setIsMoreData; while it is set, getMoreDataByPullUp fires no further request.
     */
    public boolean isLoading = false;

    /**
     * Cleared through setIsMoreData(false); getMoreData fires no request while it is false.
     */
    public boolean hasMoreData = true;

    /**
     * Off by default, so pull-up paging stays inactive until setIsMoveUp(true) is called.
     */
    public boolean isMoveUpEnabled = false;

    /**
     * 构造方法
     *
     * @param context context
     */
    public LoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    /**
     * 构造方法
     *
     * @param context context
     * @param attrs attrs
     */
    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造方法
     *
     * @param context context
     * @param attrs attrs
     * @param defStyle defStyle
     */
    public LoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initFooterView();
    }

    private void initFooterView() {
        footView = new LoadMoreFooterView(getContext());
        // Created hidden; the wrapper uses this single instance as the footer row in
        // onCreateViewHolder.
        footView.setVisibility(View.GONE);
    }

    /**
     * 是否是加载更多条目
     *
     * @param position 位置
     * @return true 是加载更多条目
     */
    public boolean isLoadMoreItem(int position) {
        if (loadMoreAdapter == null) {
            return false;
        }
        // Asks the wrapper rather than the caller's adapter, because only the wrapper knows which
        // position is the footer: with 5 data rows and load-more on, position 5 gives 10001 and
        // returns true.
        int viewType = loadMoreAdapter.getItemViewType(position);
        // 10001 为footer条目的viewType
        return viewType == 10001;
    }

    /**
     * Ends a request with footer state 1 without touching hasMoreData, so a later pull-up can fire
     * onLoadMore again.
     */
    public void setLoadCompleted() {
        this.isLoading = false;
        if (footView != null) {
            footView.setFooterViewState(1);
        }
    }

    /**
     * Ends a request with footer state -1; clearing isLoading lets the next pull-up retry.
     */
    public void showLoadError() {
        isLoading = false;
        if (footView != null) {
            footView.setFooterViewState(-1);
        }
    }

    /**
     * After this, the null checks in the state methods skip footer updates and getFooterState
     * returns 0.
     */
    public void destroy() {
        if (footView != null) {
            footView = null;
        }
    }

    /**
     * Returns the caller's adapter rather than the wrapper held by the base class, so callers see
     * counts and positions without the footer row.
     */
    @Override
    public Adapter<RecyclerView.ViewHolder> getAdapter() {
        if (loadMoreAdapter == null) {
            return null;
        }
        return loadMoreAdapter.getWrappedAdapter();
    }

    public View getFootView() {
        return footView;
    }

    /**
     * Returns 0 once destroy has released the footer.
     */
    public int getFooterState() {
        if (footView != null) {
            return footView.getState();
        }
        return 0;
    }

    public void getMoreData() {
        int lastItemPosition;
        int itemCount;
        int lastVisibleItem;
        // itemCount comes from the layout manager, so it includes the footer row.
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            itemCount = layoutManager.getItemCount();
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItem = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            itemCount = layoutManager.getItemCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
            int[] lastPositions = new int[manager.getSpanCount()];
            manager.findLastVisibleItemPositions(lastPositions);
            // Staggered grids report one last visible position per span, so the largest is used:
            // spans ending at 8 and 10 give 10.
            lastItemPosition = CollectionUtils.max(lastPositions);
            lastVisibleItem = lastItemPosition;
            itemCount = layoutManager.getItemCount();
        } else {
            // Any other layout manager cannot report a last visible position here, so no paging is
            // attempted.
            Logger.warnWithFile(true, TAG, "getMoreData getLayoutManager return");
            return;
        }
        // 因为有footerView所以(itemCount - 1)
        if (itemCount > 0 && lastVisibleItem >= itemCount - 1 && hasMoreData) {
            // Reached only when the last position, the footer, is visible: with 10 data rows plus
            // the footer, itemCount is 11 and lastVisibleItem must be at least 10. Setting
            // isLoading here blocks repeat requests until the caller reports a result.
            isLoading = true;
            if (footView != null) {
                footView.setFooterViewState(0);
            }
            Logger.warnWithFile(true, TAG, "onLoadMore");
            loadingListener.onLoadMore();
        }
    }

    /**
     * 上拉加载更多时通过最后一个item是否已显示来判断是否有更多数据
     *
     */
    public void getMoreDataByPullUp() {
        // All three must hold before the layout check: a listener to call, no request already
        // running, and pull-up paging switched on.
        if (loadingListener != null && !isLoading && isMoveUpEnabled) {
            if (!isLoadMoreEnabled) {
                return;
            }
            getMoreData();
        }
    }

    /**
     * 设置数据适配器
     *
     * @param adapter adapter
     */
    public void setCustomerAdapter(Adapter<RecyclerView.ViewHolder> adapter) {
        if (adapter == null) {
            return;
        }
        // Detaches the shared observer from the previous caller adapter so that adapter's later
        // changes stop reaching this view. RecyclerView's observable throws IllegalStateException
        // for an observer it does not hold, and that exception is logged here rather than
        // propagated.
        if (loadMoreAdapter != null && loadMoreAdapter.getWrappedAdapter() != null) {
            try {
                loadMoreAdapter.getWrappedAdapter().unregisterAdapterDataObserver(adapterDataObserver);
            } catch (IllegalStateException exception) {
                Logger.errorWithFile(true, TAG, "unregisterAdapterDataObserver error");
            }
        }
        loadMoreAdapter = new LoadMoreAdapter(adapter);
        // The base class holds the wrapper, while getAdapter hands back the caller's adapter.
        super.setAdapter(loadMoreAdapter);
        // Registering an observer that is already registered throws IllegalStateException; it is
        // logged and setup continues.
        try {
            //为子adapter注册数据更新监听
            adapter.registerAdapterDataObserver(adapterDataObserver);
        } catch (IllegalStateException exception) {
            Logger.errorWithFile(true, TAG, "registerAdapterDataObserver error");
        }
        // Called once by hand so the wrapper refreshes and the list's visibility matches the new
        // adapter before that adapter sends any notification.
        adapterDataObserver.onChanged();
    }

    /**
     * 设置是否还有更多数据
     *
     * @param isMoreData true 还有数据
     */
    public void setIsMoreData(boolean isMoreData) {
        this.isLoading = false;
        this.hasMoreData = isMoreData;
        if (footView != null) {
            // More data maps to footer state 1, and no more data to state 2.
            int loadStatus = isMoreData ? 1
                    : 2;
            footView.setFooterViewState(loadStatus);
        }
    }

    /**
     * 设置是否可以通过上拉加载更多
     *
     * @param value true表示可以，false 不可以，默认是false
     */
    public void setIsMoveUp(boolean value) {
        this.isMoveUpEnabled = value;
    }

    /**
     * 注册类加载更多侦听器
     *
     * @param listener listener
     */
    public void setLoadingListener(LoadMoreListener listener) {
        this.loadingListener = listener;
    }

    /**
     * 加载更多监听器
     * 实现此接口可以在上拉列表到底部时进行分页加载
     */
    public interface LoadMoreListener {
        /**
         * 加载更多方法
         */
        public void onLoadMore();
    }

    /**
     * 数据改变观察者
     *
     */
    public class DataChangeObserver extends RecyclerView.AdapterDataObserver {
        /**
         * Relays the full refresh to the wrapper, then hides the whole list when the wrapper holds
         * nothing but its footer slot. With load-more on, an empty caller adapter gives a count of
         * 1, equal to headerSize, so the view goes GONE; with load-more off, an empty adapter
         * gives 0.
         */
        @Override
        public void onChanged() {
            if (loadMoreAdapter == null) {
                return;
            }
            loadMoreAdapter.notifyDataSetChanged();
            int headerSize = isLoadMoreEnabled ? 1 : 0;
            if (loadMoreAdapter.getItemCount() == headerSize) {
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
            }
        }

        /**
         * Range callbacks pass caller positions straight through; they match wrapper positions
         * because the footer sits after all data rows.
         */
        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            loadMoreAdapter.notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            loadMoreAdapter.notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            loadMoreAdapter.notifyItemMoved(fromPosition, toPosition);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            loadMoreAdapter.notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    /**
     * Adapter held by the base RecyclerView. Positions below the caller adapter's count map
     * one-to-one onto it, and when isLoadMoreEnabled is true one extra last position is the
     * footer, reported as view type 10001 and built around footView. Lifecycle callbacks and
     * observer registration go straight to the caller adapter.
     */
    public class LoadMoreAdapter extends Adapter<RecyclerView.ViewHolder> {
        public RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter;

        public LoadMoreAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> customerAdapter) {
            wrappedAdapter = customerAdapter;
        }

        /**
         * 获取自定义adapter
         *
         * @return 自定义的adapter
         */
        public Adapter<RecyclerView.ViewHolder> getWrappedAdapter() {
            return wrappedAdapter;
        }

        /**
         * 是否是footer视图
         *
         * @param position position
         * @return true 是footer视图
         */
        public boolean isFooterPosition(int position) {
            // With 5 caller rows and load-more on, getItemCount is 6, so only position 5 matches;
            // with load-more off, no position matches.
            return isLoadMoreEnabled && position == getItemCount() - 1;
        }

        @Override
        public int getItemCount() {
            // A null caller adapter still yields the footer slot alone, which is 1 with load-more
            // on.
            int footerSize = isLoadMoreEnabled ? 1 : 0;
            int number = footerSize;
            if (wrappedAdapter != null) {
                number = wrappedAdapter.getItemCount() + footerSize;
            }
            return number;
        }

        @Override
        public long getItemId(int position) {
            if (wrappedAdapter != null) {
                // The footer position lies past the caller's range and gets -1, RecyclerView's
                // NO_ID value.
                if (position < 0 || position >= wrappedAdapter.getItemCount()) {
                    return -1;
                }
                return wrappedAdapter.getItemId(position);
            }
            return -1;
        }

        @Override
        public int getItemViewType(int position) {
            if (isFooterPosition(position)) {
                return 10001;
            }
            // Positions outside the caller's range fall back to type 0.
            if (wrappedAdapter == null || position >= wrappedAdapter.getItemCount() || position < 0) {
                return 0;
            }
            int currentType = wrappedAdapter.getItemViewType(position);
            // A caller type of 10001 would be taken for the footer in onCreateViewHolder, so it is
            // logged; caller types should stay at or below 10000.
            if (currentType == 10001) {
                Logger.errorWithFile(true, TAG, "getItemViewType: itemViewType should <= 10000");
            }
            return currentType;
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            wrappedAdapter.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (wrappedAdapter == null) {
                return;
            }
            // Excludes the footer position, whose view is not bound through the caller adapter.
            if (position < 0 || position >= wrappedAdapter.getItemCount()) {
                return;
            }
            wrappedAdapter.onBindViewHolder(holder, position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 10001) {
                // Every footer holder wraps the same footView instance.
                return new LoadMoreViewHolder(footView);
            }
            return wrappedAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
        }

        @Override
        public boolean onFailedToRecycleView(@NonNull ViewHolder holder) {
            return wrappedAdapter.onFailedToRecycleView(holder);
        }


        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            wrappedAdapter.onViewAttachedToWindow(holder);
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            wrappedAdapter.onViewDetachedFromWindow(holder);
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            wrappedAdapter.onViewRecycled(holder);
        }

        /**
         * Registration is forwarded, so observers attached through the wrapper, including the one
         * RecyclerView attaches in setAdapter, listen to the caller adapter's notifications
         * directly.
         */
        @Override
        public void registerAdapterDataObserver(@NonNull AdapterDataObserver observer) {
            wrappedAdapter.registerAdapterDataObserver(observer);
        }

        @Override
        public void unregisterAdapterDataObserver(@NonNull AdapterDataObserver observer) {
            wrappedAdapter.unregisterAdapterDataObserver(observer);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            /*
                payloads为空时，直接分发到自定义adapter的onBindViewHolder(holder, position)，
                因为业务adapter中一般只实现该方法；
                payloads不为空时，交由默认的局部刷新处理。
            */
            if (isFooterPosition(position) || holder == null || payloads == null) {
                return;
            }
            if (wrappedAdapter == null || position >= wrappedAdapter.getItemCount() || position < 0) {
                return;
            }
            // An empty list means a full bind, sent to the caller's two-argument method. A
            // non-empty list goes to the base Adapter method, which by default calls this
            // wrapper's two-argument onBindViewHolder, so it also ends at the caller's full bind
            // rather than the caller's payload overload.
            if (payloads.isEmpty()) {
                wrappedAdapter.onBindViewHolder(holder, position);
            } else {
                super.onBindViewHolder(holder, position, payloads);
            }
        }

        /**
         * LoadMoreViewHolder 继承 自 ViewHolder
         */
        public class LoadMoreViewHolder extends RecyclerView.ViewHolder {
            /**
             * Plain holder, used only for the footer row.
             */
            public LoadMoreViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
