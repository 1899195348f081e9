/*
 * Wraps a caller's RecyclerView adapter so that one loading footer row follows its items, and asks
 * a listener for more data when the user scrolls up to the end. setCustomerAdapter builds the
 * WrapperAdapter, installs it and registers a DataObserver on the inner adapter. The observer
 * relays each change to the wrapper and hides the whole list when only the footer is left.
 * getMoreDataByPullUp and getMoreData set mIsLoadingData and call LoadingListener.onLoadMore;
 * setIsMoreData must be called when a load ends, since it clears that flag and records whether
 * further pages exist.
 */
package com.huawei.smarthome.mine.securityguard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LogUtil2;

import com.huawei.smarthome.common.ui.view.LoadingMoreFooterView;

import java.util.List;

/**
 * 支持上拉加载更多的报告详情列表
 */
public class HlcReportDetailRecyclerView extends RecyclerView {
    private static final String TAG = HlcReportDetailRecyclerView.class.getSimpleName();
    private final RecyclerView.AdapterDataObserver dataObserver = new DataObserver();
    /**
     * Created only by the one- and two-argument constructors and hidden at first; the wrapper uses
     * it as the view of every footer holder.
     */
    LoadingMoreFooterView footerView;
    private boolean showFooter = true;
    /**
     * True from the moment onLoadMore is requested until setIsMoreData clears it; while it is
     * true, getMoreDataByPullUp does nothing, so each load is requested once.
     */
    boolean mIsLoadingData = false;
    private HlcReportDetailRecyclerView.LoadingListener loadingListener;
    private boolean hasMoreData = true;
    private boolean isMoveUp = false;
    private WrapperAdapter wrapperAdapter;

    /**
     * 用于设置是否上滑
     *
     * @param isMoveUp 是否上滑的标签，true：上滑操作，false：下滑操作
     */
    public void setIsMoveUp(boolean isMoveUp) {
        this.isMoveUp = isMoveUp;
    }

    /**
     * 用于设置是否还有更多数据
     *
     * @param moreData 是否还有更多数据
     */
    public void setIsMoreData(boolean moreData) {
        mIsLoadingData = false;
        hasMoreData = moreData;
    }

    /**
     * 设置自定义适配器
     *
     * @param adapter 自定义适配器
     */
    public void setCustomerAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        if (adapter == null) {
            return;
        }
        this.wrapperAdapter = new WrapperAdapter(adapter);
        super.setAdapter(this.wrapperAdapter);
        adapter.registerAdapterDataObserver(this.dataObserver);
        // Called once by hand so the list's visibility matches the inner adapter's current
        // contents before any change arrives; with an empty inner adapter the view becomes GONE
        // straight away.
        this.dataObserver.onChanged();
    }

    /**
     * 获得自定义适配器
     *
     * @return 自定义适配器
     */
    @Override
    public RecyclerView.Adapter<RecyclerView.ViewHolder> getAdapter() {
        // Returns the inner adapter, not the wrapper that RecyclerView actually holds.
        return this.wrapperAdapter.mAdapter;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
    }

    /**
     * 通过上滑实现获取更多数据
     */
    public void getMoreDataByPullUp() {
        // All four gates must pass: a listener is set, no load is pending, the last gesture was
        // upward, and the footer row exists.
        if (loadingListener == null || mIsLoadingData || !isMoveUp || !showFooter) {
            return;
        }
        getMoreData();
    }

    /**
     * 获取更多详情数据
     */
    public void getMoreData() {
        LayoutManager layoutManager = getLayoutManager();
        // Layout managers other than LinearLayoutManager give a last visible position of 0. The
        // total comes from the layout manager and so includes the footer row; for 5 inner items
        // with the footer shown it is 6.
        int lastVisibleItemPosition = layoutManager instanceof LinearLayoutManager
            ? ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() : 0;
        int totalItemCount = layoutManager.getItemCount();
        if (totalItemCount > 0 && lastVisibleItemPosition >= totalItemCount && hasMoreData) {
            // The flag is raised before onLoadMore runs, so a load requested from inside the
            // listener is blocked until setIsMoreData.
            mIsLoadingData = true;
            if (footerView != null) {
                footerView.setFooterViewState(0);
            }
            LogUtil2.warn(true, TAG, "onLoadMore");
            loadingListener.onLoadMore();
        }
    }

    /**
     * 设置更多详情数据的监听器
     *
     * @param loadingListener 更多详情数据的监听器，在获取更多数据的时候会调用监听器中的加载更多方法
     */
    public void setLoadingListener(HlcReportDetailRecyclerView.LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    /**
     * 获得底部View
     *
     * @return 底部View
     */
    public View getFootView() {
        return footerView;
    }

    /**
     * 底部更多按钮监听器
     */
    public interface LoadingListener {
        /**
         * 加载更多的方法
         */
        void onLoadMore();
    }

    /**
     * 自定义适配器类继承自RecyclerView.Adapter<RecyclerView.ViewHolder>,主要是将外部传递进来的adapter与当前adapter设置适配器
     *
     */
    final class WrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;

        WrapperAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> innerAdapter) {
            this.mAdapter = innerAdapter;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // 10001 is the view type getItemViewType reserves for the last row when the footer is
            // shown; any other type is built by the inner adapter.
            if (viewType == 10001) {
                return new FooterViewHolder(footerView);
            }
            return this.mAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (this.mAdapter == null) {
                return;
            }
            // Positions beyond the inner adapter, that is the footer, are left unbound.
            if (position < this.mAdapter.getItemCount()) {
                this.mAdapter.onBindViewHolder(holder, position);
            }
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
            // With 3 inner items and the footer shown, getItemCount is 4, so position 3 is the
            // footer and is skipped.
            boolean isFooter = showFooter && position == getItemCount() - 1;
            if (isFooter || holder == null || payloads == null || this.mAdapter == null) {
                return;
            }
            if (position >= this.mAdapter.getItemCount()) {
                return;
            }
            if (payloads.isEmpty()) {
                this.mAdapter.onBindViewHolder(holder, position);
            } else {
                // A non-empty payload list goes to the base implementation, which in RecyclerView
                // calls the two-argument onBindViewHolder above; the inner adapter therefore
                // receives a full bind without the payloads.
                super.onBindViewHolder(holder, position, payloads);
            }
        }

        @Override
        public final int getItemCount() {
            // One extra row is counted for the footer whenever showFooter is set, even when no
            // inner adapter exists.
            int count = showFooter ? 1 : 0;
            if (this.mAdapter != null) {
                count += this.mAdapter.getItemCount();
            }
            return count;
        }

        @Override
        public final int getItemViewType(int position) {
            if (showFooter && position == getItemCount() - 1) {
                return 10001;
            }
            if (this.mAdapter == null) {
                return 0;
            }
            if (position >= this.mAdapter.getItemCount()) {
                return 0;
            }
            int type = this.mAdapter.getItemViewType(position);
            // An inner type equal to the footer's reserved 10001 is logged but still returned
            // unchanged.
            if (type == 10001) {
                LogUtil2.error(true, TAG,
                    "XRecyclerView require itemViewType in mRecyclerViewAdapter should be less than 10000");
            }
            return type;
        }

        /**
         * These lifecycle callbacks are passed straight to the inner adapter, footer holders
         * included.
         */
        @Override
        public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
            this.mAdapter.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            this.mAdapter.onDetachedFromRecyclerView(recyclerView);
        }

        @Override
        public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            this.mAdapter.onViewAttachedToWindow(holder);
        }

        @Override
        public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            this.mAdapter.onViewDetachedFromWindow(holder);
        }

        @Override
        public final void onViewRecycled(RecyclerView.ViewHolder holder) {
            this.mAdapter.onViewRecycled(holder);
        }

        @Override
        public final boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
            return this.mAdapter.onFailedToRecycleView(holder);
        }

        @Override
        public final void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
            this.mAdapter.unregisterAdapterDataObserver(observer);
        }

        @Override
        public final void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
            // Observers registered on the wrapper, including the one RecyclerView adds in
            // setAdapter, are attached to the inner adapter instead.
            this.mAdapter.registerAdapterDataObserver(observer);
        }

        @Override
        public final long getItemId(int position) {
            if (this.mAdapter != null && position >= 0 && position < this.mAdapter.getItemCount()) {
                return this.mAdapter.getItemId(position);
            }
            // Footer and out-of-range positions report NO_POSITION (-1) as their id.
            return NO_POSITION;
        }

        final class FooterViewHolder extends RecyclerView.ViewHolder {
            FooterViewHolder(View footer) {
                super(footer);
            }
        }
    }

    /**
     * 数据更新的观察者类
     */
    final class DataObserver extends RecyclerView.AdapterDataObserver {
        private DataObserver() {
        }

        @Override
        public final void onChanged() {
            // Returns without work when no wrapper has been installed.
            if (HlcReportDetailRecyclerView.this.wrapperAdapter == null) {
                return;
            }
            HlcReportDetailRecyclerView.this.wrapperAdapter.notifyDataSetChanged();
            // Only the footer row counts as empty. With the footer shown, a count of 1 means no
            // inner items, so the list is set GONE; otherwise it is set VISIBLE.
            int headerOrFooterCount = HlcReportDetailRecyclerView.this.showFooter ? 1 : 0;
            if (HlcReportDetailRecyclerView.this.wrapperAdapter.getItemCount() == headerOrFooterCount) {
                HlcReportDetailRecyclerView.this.setVisibility(View.GONE);
            } else {
                HlcReportDetailRecyclerView.this.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public final void onItemRangeInserted(int positionStart, int itemCount) {
            // Range events are relayed with unchanged positions, which line up because the footer
            // sits after every inner item.
            HlcReportDetailRecyclerView.this.wrapperAdapter.notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public final void onItemRangeChanged(int positionStart, int itemCount) {
            HlcReportDetailRecyclerView.this.wrapperAdapter.notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            HlcReportDetailRecyclerView.this.wrapperAdapter.notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        @Override
        public final void onItemRangeRemoved(int positionStart, int itemCount) {
            HlcReportDetailRecyclerView.this.wrapperAdapter.notifyItemRangeRemoved(positionStart, itemCount);
        }

        @Override
        public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            HlcReportDetailRecyclerView.this.wrapperAdapter.notifyItemMoved(fromPosition, toPosition);
        }
    }

    public HlcReportDetailRecyclerView(Context context) {
        this(context, null);
    }

    public HlcReportDetailRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        // Runs after the three-argument constructor returns, so a view built directly with that
        // constructor has no footer view.
        footerView = new LoadingMoreFooterView(getContext());
        footerView.setVisibility(View.GONE);
    }

    public HlcReportDetailRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
