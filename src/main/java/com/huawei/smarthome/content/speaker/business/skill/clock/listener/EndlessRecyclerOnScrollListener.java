/*
 * Scroll listener that calls the abstract onLoadMore when a list using a LinearLayoutManager comes
 * to rest with its last item fully visible and the latest scroll moved toward later items.
 * onScrolled records the direction of each movement in a flag. onScrollStateChanged reads that
 * flag once the state becomes idle, so onScrolled has to run during the scroll for a load to be
 * triggered.
 */
package com.huawei.smarthome.content.speaker.business.skill.clock.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * 列表滑动监听
 *
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private static final String TAG = "EndlessRecyclerOnScrollListener";
    private static final int ZERO_IN_Y = 0;
    /**
     * Starts false, so a list that goes idle without any scroll movement does not load more.
     */
    private boolean mIsSlidingUpward = false;

    @Override
    public void onScrollStateChanged(
            RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Other layout managers do not have findLastCompletelyVisibleItemPosition, so the listener
        // logs and does nothing for them.
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            Log.warn(TAG, "invalid manager");
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();

        // 当不滑动时
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {

            // 获取最后一个完全显示的itemPosition
            int lastItemPosition = manager.findLastCompletelyVisibleItemPosition();
            int itemCount = manager.getItemCount();

            // 判断是否滑动到了最后一个 Item，并且是向上滑动
            if (lastItemPosition == (itemCount - 1) && mIsSlidingUpward) {
                onLoadMore();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // 大于0说明有向上滑动
        mIsSlidingUpward = dy > ZERO_IN_Y;
    }

    /**
     * 加载更多回调
     */
    public abstract void onLoadMore();
}
