/*
 * Runs long-press drag reordering for a HwRecyclerView. ItemTouchHelper reports moves, onMove
 * moves entries in the shared data list and notifies the adapter, and onSelectedChanged starts or
 * ends a drag by comparing the previous and new action state. While dragging, a floating copy made
 * by dragHelper follows the finger through onDragTouch, which the host must feed raw touch events,
 * and the real item is hidden. On release the order is saved on a pool thread, and the copy is
 * animated back before the item is shown again.
 */
package com.huawei.smarthome.homeskill.render.room.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BaseUtil2;
import cafebabe.ClickFeedback;
import cafebabe.DeviceIndexCache;
import cafebabe.MirrorFloatWindow;
import cafebabe.Logger3;
import cafebabe.ViewLocator;

import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * ItemTouchHelper 的回调
 */
public class ItemTouchCallback<T> extends ItemTouchHelper.Callback {
    public static final String TAG = "ItemTouchCallback";

    public HwRecyclerView recyclerView;

    public final MirrorFloatWindow dragHelper = new MirrorFloatWindow();

    public List<T> dataList;

    public RecyclerView.Adapter adapter;

    /**
     * The action state seen on the previous onSelectedChanged call, needed to tell a drag start
     * from a drop.
     */
    public int actionState = 0;

    public boolean isDragging = false;

    /**
     * Set at drag start so the first move event records where the finger sits inside the item.
     */
    public boolean needsOffsetInit = false;

    public RecyclerView.ViewHolder draggedHolder;

    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public int touchOffsetX, touchOffsetY;

    /**
     * Height of the dragged item, read on that first move; it sets the auto-scroll thresholds and
     * step.
     */
    public int dragHeight;

    public String sourceId;

    public String targetId;

    public NestedScrollView scrollView;

    public int screenHeight;

    public Context context;

    /**
     * Static, so every instance shares it; it guards dataList between the UI-thread moves and the
     * background save.
     */
    public static final Object lock = new Object();

    /**
     * ItemTouchCallback 的构造函数
     *
     * @param dataList 数据列表
     * @param recyclerView recyclerView
     * @param adapter adapter
     */
    public ItemTouchCallback(List<T> dataList, HwRecyclerView recyclerView, RecyclerView.Adapter adapter){
        this.dataList = dataList;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.context = BaseUtil2.getAppContext();
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Drag is allowed in all four directions, which grid reordering needs; the 0 turns swiping
        // off.
        return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerview, @NonNull RecyclerView.ViewHolder srcViewHolder,
                          @NonNull RecyclerView.ViewHolder targetViewHolder) {
        int fromPosition = srcViewHolder.getAdapterPosition();
        int toPosition = targetViewHolder.getAdapterPosition();
        // Out-of-range or unset positions leave the list and adapter untouched but still return
        // true.
        if (dataList == null || fromPosition < 0 || toPosition < 0
                || dataList.size() <= fromPosition || dataList.size() <= toPosition) {
            return true;
        }
        synchronized (lock) {
            // Remove-then-insert shifts the items in between. Example: [A,B,C,D] moving 1 to 3
            // becomes [A,C,D,B], matching notifyItemMoved(1, 3).
            dataList.add(toPosition, dataList.remove(fromPosition));
        }
        adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, int fromPos, @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);

        // Idle to drag starts the floating copy; drag to idle releases it. The field is updated
        // only after both checks so they compare against the old state.
        if (this.actionState == ItemTouchHelper.ACTION_STATE_IDLE && actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            startDrag(viewHolder);
        }
        if (this.actionState == ItemTouchHelper.ACTION_STATE_DRAG && actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            animateDropAndRelease();
        }
        this.actionState = actionState;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    /**
     * 持久化设备排序
     */
    public final void persistDeviceOrder() {
        try {
            // The raw cast lets any list through; a ClassCastException is logged and the order is
            // not saved.
            // A copy taken under the lock is saved, so the main thread never waits on the save.
            List snapshot;
            synchronized (lock) {
                snapshot = dataList == null ? null : new ArrayList<>(dataList);
            }
            // sourceId and targetId come from setIdentifiers and are null if it was never called.
            DeviceIndexCache.getInstance().saveIndex(snapshot, sourceId, targetId);
        } catch (ClassCastException e) {
            Logger3.debug(true, TAG, "Generic type <T> is not HiLinkDevice");
        }
    }

    /**
     * 拖动震动
     */
    private void vibrateOnDrag() {
        String clickVibrate = DataBaseApi.getInternalStorage("NEW_CLICK_VIBRATE");
        // Only the exact stored string "false" turns vibration off; null or any other value still
        // vibrates.
        if ("false".equals(clickVibrate)) {
            return;
        }
        ClickFeedback.doVibrate();
    }

    /**
     * 恢复拖动view
     */
    private void restoreDraggedView() {
        if (draggedHolder != null) {
            draggedHolder.itemView.setVisibility(View.VISIBLE);
            // The item is shown first and the floating copy is removed 10 ms later.
            mainHandler.postDelayed(this::finishDrag, 10);
            draggedHolder = null;
        }
    }

    /**
     * 释放动画
     */
    private void animateDropAndRelease() {
        // The save starts at once on a pool thread, while the drop animation waits 300 ms on the
        // main thread.
        persistOrderAsync();
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (draggedHolder != null) {
                    ViewLocator locator = new ViewLocator(draggedHolder.itemView);
                    // Despite its name, getTargetPosition returns a screen x coordinate passed
                    // through MirrorFloatWindow.adjustXForScreenEdge.
                    int position = ItemTouchCallback.this.getTargetPosition(locator.getScreenX());
                    dragHelper.animateReset(position, locator.getScreenY(), this::onDropAnimationEnd);
                    isDragging = false;
                }
            }

            public final void onDropAnimationEnd() {
                ItemTouchCallback.this.restoreDraggedView();
            }
        }, 300);
    }

    private void startDrag(RecyclerView.ViewHolder viewHolder) {
        vibrateOnDrag();
        isDragging = true;
        needsOffsetInit = true;
        draggedHolder = viewHolder;
        // The copy is created before the real item is hidden, which happens 1 ms later on the main
        // handler.
        dragHelper.mirror(viewHolder.itemView, recyclerView, 0, null);
        // Read once per drag for the bottom-edge auto-scroll check in onDragTouch.
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        mainHandler.postDelayed(this::hideDraggedView, 1);
    }

    private int getTargetPosition(int screenX) {
        return MirrorFloatWindow.adjustXForScreenEdge(recyclerView, screenX, 0);
    }

    /**
     * 处理触摸事件
     *
     * @param event 触摸事件
     */
    public void onDragTouch(MotionEvent event) {
        if (event == null) {
            return;
        }
        if (isDragging && event.getAction() == MotionEvent.ACTION_MOVE) {
            float touchY = event.getRawY();
            float touchX = event.getRawX();
            // 记录触摸点相对拖动item的偏移
            if (needsOffsetInit && draggedHolder != null) {
                needsOffsetInit = false;
                dragHeight = draggedHolder.itemView.getHeight();
                ViewLocator locator = new ViewLocator(draggedHolder.itemView);
                touchOffsetX = Math.round(touchX - locator.getScreenX());
                touchOffsetY = Math.round(touchY - locator.getScreenY());
            }
            // 检查拖动的item是否接近屏幕底部
            if (draggedHolder != null && scrollView != null && context != null) {
                int[] location = new int[2];
                draggedHolder.itemView.getLocationOnScreen(location);
                // Example: dragHeight 200 and screenHeight 2000 scroll down by 50 px on each move
                // event while the item's top is below 1600.
                int itemBottom = location[1] + dragHeight * 2;
                if (itemBottom > screenHeight) {
                    // 滚动屏幕，每次滚动1/4的item高度
                    scrollView.smoothScrollBy(0, dragHeight / 4);
                }
                // 检测是否需要向上滚动
                ViewLocator recyclerViewLocator = new ViewLocator(recyclerView);
                int screenY = recyclerViewLocator.getScreenY();
                // Scrolls up only when the list's top is in the upper third of the screen and the
                // finger is within two item heights of the screen top.
                if (screenY < screenHeight / 3 && touchY - dragHeight * 2 < 0) {
                    scrollView.smoothScrollBy(0, -dragHeight / 4); // 滚动屏幕，每次滚动1/4的item高度
                }
            }
            // Subtracting the recorded offsets keeps the copy at the same spot under the finger as
            // when the drag began.
            dragHelper.updatePosition(getTargetPosition(Math.round(touchX - touchOffsetX)), Math.round(touchY - touchOffsetY));
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            // A cancel removes the floating copy whether or not a drag is active.
            dragHelper.unmirror();
        }
    }

    public final void persistOrderAsync() {
        // Keeps the list copy and the save off the calling thread.
        ThreadPoolUtil.execute(this::persistDeviceOrder);
    }

    public final void finishDrag() {
        dragHelper.hide();
        dragHelper.unmirror();
    }

    public final void hideDraggedView() {
        if (draggedHolder != null) {
            draggedHolder.itemView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Must be called before a drop for the save to receive these ids.
     */
    public void setIdentifiers(String sourceId, String targetId) {
        this.sourceId = sourceId;
        this.targetId = targetId;
    }

    public void setScrollView(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }
}
