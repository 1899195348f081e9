/*
 * Base adapter for home-page device cards that links a drag-and-merge list to concrete card
 * adapters. The list calls the handle* and onDrag* entry points with a SafeLayoutRecyclerView and
 * adapter positions. Each entry point looks up the bound DevicesViewHolder objects, drops the
 * event if one is missing, and passes holders plus positions to an abstract or empty hook that
 * subclasses fill in. getMoveFlags turns the overlap between the dragged card and its target into
 * a state code (0 still, 1 merge, 2 cell animation). selectedPosition, set through onItemSwiped,
 * is applied on every bind, and the RecyclerView stored on attach lets notifyItemChangedSafely
 * refresh rows.
 */
package com.huawei.smarthome.homepage.classify.adapter;

import android.content.Context;
import android.view.VelocityTracker;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.HomeDragUtils;
import cafebabe.LogUtil4;
import cafebabe.MergeDragCallback;
import cafebabe.MergePrepareInfo;
import cafebabe.SelectionState;
import cafebabe.SmartCategoryManager;
import cafebabe.TypeConverter;

import com.huawei.smarthome.R;
import com.huawei.smarthome.homepage.homepagelist.DevicesViewHolder;
import com.huawei.smarthome.homepage.widget.SafeLayoutRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页适配器
 *
 */
public abstract class BaseMainAdapter extends RecyclerView.Adapter<DevicesViewHolder> implements MergeDragCallback {
    public static final String TAG = "BaseMainAdapter";

    /**
     * Adapter position of the card being dragged or selected. -1 equals RecyclerView.NO_POSITION
     * and means none. Only onItemSwiped writes it, and each bind reads it to choose the selected
     * look.
     */
    public int selectedPosition = -1;

    /**
     * Returned by getDragItems only when canDrop allows the position. The default canDrop always
     * refuses, so in this class the list is never handed out.
     */
    public List<?> itemList = new ArrayList<>(10);

    /**
     * Set in onAttachedToRecyclerView. Until then it is null, and notifyItemChangedSafely does
     * nothing.
     */
    public RecyclerView recyclerView;

    /**
     * Applies the selected or unselected look first and then calls the base method, which in
     * RecyclerView.Adapter delegates to the two-argument onBindViewHolder. The subclass's full
     * bind therefore runs after setSelectedState and can overwrite what it set.
     */
    @Override
    public void onBindViewHolder(DevicesViewHolder devicesViewHolder, int position, @NonNull List<Object> paramList) {
        if (devicesViewHolder == null || devicesViewHolder.itemView == null) {
            LogUtil4.errorWithFile(true, TAG, "onBindViewHolder holder is null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, " onBindViewHolder position = ", position, " mSelectedPosition = ",
            selectedPosition);
        // Example: with selectedPosition 3, binding position 3 passes true and every other
        // position passes false, so a recycled holder loses a stale highlight.
        if (position == selectedPosition) {
            setSelectedState(devicesViewHolder, true);
        } else {
            setSelectedState(devicesViewHolder, false);
        }
        super.onBindViewHolder(devicesViewHolder, position, paramList);
    }

    /**
     * 设置选中状态
     *
     * @param devicesViewHolder viewHolder
     * @param isSelected        是否选中
     */
    public void setSelectedState(DevicesViewHolder devicesViewHolder, boolean isSelected) {
    }

    /**
     * The current selection doubles as the drag position; it is -1 when nothing is selected.
     */
    public int getDragPosition() {
        return selectedPosition;
    }

    /**
     * 判断当前卡片能否拖拽
     *
     * @param position 位置
     * @param view     view
     * @return true 可拖拽， false不可拖拽
     */
    @Override
    public boolean canDrop(int position, View view) {
        // Refusing by default also makes getDragItems return null for every position.
        return false;
    }

    @Override
    public List<?> getDragItems(int currentPosition, View dragView) {
        // Returns the adapter's own itemList object, not a copy.
        return canDrop(currentPosition, dragView) ? itemList : null;
    }

    /**
     * Resolves both positions to holders. findViewHolderForAdapterPosition gives null for
     * positions that are not laid out, and the animation is skipped if either holder is missing.
     * direction is passed on unchanged as the hook's last argument.
     */
    @Override
    public void handleStartMergeAnimation(SafeLayoutRecyclerView parent, int mergedPosition, int mergingPosition,
        int direction) {
        if (parent == null) {
            LogUtil4.errorWithFile(true, TAG, "onStartMergeAnimation parent is null");
            return;
        }
        DevicesViewHolder selectedViewHolder =
            TypeConverter.castTo(parent.findViewHolderForAdapterPosition(mergedPosition), DevicesViewHolder.class);
        DevicesViewHolder targetViewHolder =
            TypeConverter.castTo(parent.findViewHolderForAdapterPosition(mergingPosition), DevicesViewHolder.class);
        if (selectedViewHolder == null || targetViewHolder == null) {
            LogUtil4.errorWithFile(true, TAG, "onStartMergeAnimation selectedViewHolder or targetViewHolder is null");
            return;
        }
        onStartMergeAnimation(selectedViewHolder, targetViewHolder, mergedPosition, mergingPosition, direction);
    }

    /**
     * onStartMergeAnimation
     *
     * @param selectedViewHolder selectedViewHolder
     * @param targetViewHolder   targetViewHolder
     * @param selectedPosition   selectedPosition
     * @param targetPosition     targetPosition
     * @param canMerge           canMerge
     */
    public abstract void onStartMergeAnimation(DevicesViewHolder selectedViewHolder, DevicesViewHolder targetViewHolder,
        int selectedPosition, int targetPosition, int canMerge);

    @Override
    public void onItemMoved(int selectedPosition, int targetPosition) {
        // 移动卡片时的回调，没有特殊处理，不需要实现
    }

    /**
     * Sets or clears the selection. Only -1 up to getItemCount()-1 is accepted; any other value is
     * logged and ignored.
     */
    @Override
    public void onItemSwiped(int position, boolean isNotify) {
        if (position >= getItemCount() || position < RecyclerView.NO_POSITION) {
            LogUtil4.errorWithFile(true, TAG, "setDragPosition position not enable");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, " setDragPosition position = ", position, " mSelectedPosition = ",
            selectedPosition, " shouldNotify = ", isNotify);
        // Clearing an existing selection: the old row is remembered so it can be redrawn
        // unselected. Example: selectedPosition 4 and position -1 leave selectedPosition at -1 and
        // refresh row 4.
        if (position == RecyclerView.NO_POSITION && this.selectedPosition != RecyclerView.NO_POSITION) {
            int oldSelectedPosition = this.selectedPosition;
            this.selectedPosition = position;
            if (isNotify) {
                notifyItemChangedSafely(oldSelectedPosition);
                LogUtil4.infoWithFile(true, TAG, "NotifyItemChange on oldPosition");
            }
        } else {
            // Selecting a row, or clearing when nothing was selected. Only a real position is
            // refreshed, because -1 is not a row.
            this.selectedPosition = position;
            if (isNotify && position != RecyclerView.NO_POSITION) {
                notifyItemChangedSafely(position);
                LogUtil4.infoWithFile(true, TAG, "NotifyItemChange on currentPosition");
            }
        }
    }

    /**
     * Refreshes one row only when the adapter is attached, the list is idle and no layout pass is
     * running; RecyclerView throws if notified while it is computing layout. A skipped refresh is
     * dropped, not queued, so the row keeps its old look until it is bound again.
     */
    public final void notifyItemChangedSafely(int position) {
        if (recyclerView == null) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, " notifyItemChange position = ", position, recyclerView.getScrollState(),
            recyclerView.isComputingLayout());
        // 仅在列表静止且不在布局阶段时刷新
        if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE || recyclerView.isComputingLayout()) {
            return;
        }
        notifyItemChanged(position);
    }

    /**
     * Finds the holder at pos and stops quietly if no DevicesViewHolder is bound there. It
     * announces the lifting string for accessibility when an app context exists, then calls the
     * holder-level hook.
     */
    @Override
    public void onDragStarted(SafeLayoutRecyclerView recyclerView, int pos) {
        if (recyclerView == null) {
            LogUtil4.errorWithFile(true, TAG, "onDragStart recyclerView is null");
            return;
        }
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(pos);
        if (!(viewHolder instanceof DevicesViewHolder)) {
            return;
        }
        DevicesViewHolder selectedViewHolder = (DevicesViewHolder) viewHolder;
        if (selectedViewHolder == null) {
            LogUtil4.errorWithFile(true, TAG, "onDragStart selectedViewHolder is null");
            return;
        }
        // 给无障碍朗读
        Context context = AppGlobals.getAppContext();
        if (context != null) {
            recyclerView.announceForAccessibility(context.getResources().getString(R.string.action_lifting));
        }
        onDragStarted(selectedViewHolder, pos);
    }

    /**
     * onDragStarted
     *
     * @param selectedViewHolder selectedViewHolder
     * @param selectedPosition   selectedPosition
     */
    public void onDragStarted(DevicesViewHolder selectedViewHolder, int selectedPosition) {
    }

    /**
     * Forces a redraw of the dragged card's layout; postInvalidate may be called from any thread.
     * If the holder has no layout the method returns early and the holder-level hook is not
     * called.
     */
    @Override
    public void onDragEnded(SafeLayoutRecyclerView recyclerView, int selectedPosition) {
        if (recyclerView == null) {
            LogUtil4.errorWithFile(true, TAG, "onDragAnimationEnd recyclerView is null");
            return;
        }
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(selectedPosition);
        if (!(viewHolder instanceof DevicesViewHolder)) {
            return;
        }
        DevicesViewHolder selectedViewHolder = (DevicesViewHolder) viewHolder;
        View constraintLayout = selectedViewHolder.getRelativeLayout();
        if (constraintLayout == null) {
            LogUtil4.warnWithFile(true, TAG, "onDragAnimationEnd constraintLayout is null");
            return;
        }
        constraintLayout.postInvalidate();

        onDragEnded(selectedViewHolder, selectedPosition);
    }

    /**
     * onDragEnded
     *
     * @param selectedViewHolder selectedViewHolder
     * @param selectedPosition   selectedPosition
     */
    public void onDragEnded(DevicesViewHolder selectedViewHolder, int selectedPosition) {
    }

    /**
     * Returns false without consulting the subclass when either position has no bound
     * DevicesViewHolder. Otherwise the subclass decides whether the merge starts.
     */
    @Override
    public boolean handleMergeStart(SafeLayoutRecyclerView parent, int selectedPosition, int targetPosition) {
        // 卡片关联时的回调
        if (parent == null) {
            LogUtil4.errorWithFile(true, TAG, "onMergeStart parent is null");
            return false;
        }
        RecyclerView.ViewHolder firstViewHolder = parent.findViewHolderForAdapterPosition(selectedPosition);
        RecyclerView.ViewHolder secondViewHolder = parent.findViewHolderForAdapterPosition(targetPosition);
        if (!(firstViewHolder instanceof DevicesViewHolder) || !(secondViewHolder instanceof DevicesViewHolder)) {
            return false;
        }
        DevicesViewHolder firstHolder = (DevicesViewHolder) firstViewHolder;
        DevicesViewHolder secondHolder = (DevicesViewHolder) secondViewHolder;
        return onMergeStart(firstHolder, secondHolder, selectedPosition, targetPosition);
    }

    /**
     * onMergeStart
     *
     * @param selectedViewHolder selectedViewHolder
     * @param targetViewHolder   targetViewHolder
     * @param selectedPosition   selectedPosition
     * @param targetPosition     targetPosition
     * @return onMergeStart
     */
    public abstract boolean onMergeStart(
        DevicesViewHolder selectedViewHolder, DevicesViewHolder targetViewHolder, int selectedPosition,
        int targetPosition);

    /**
     * onMerged runs only when both positions have bound DevicesViewHolders. Otherwise the event is
     * dropped, and only the position trace above is logged.
     */
    @Override
    public void handleMerged(SafeLayoutRecyclerView recyclerView, int firstPosition, int secondPosition) {
        // 卡片合并完成后的回调
        if (recyclerView == null) {
            LogUtil4.errorWithFile(true, TAG, "onMerged parent is null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "onMerged selectedPosition:", firstPosition, " , targetPosition:",
            secondPosition);
        RecyclerView.ViewHolder firstViewHolder = recyclerView.findViewHolderForAdapterPosition(firstPosition);
        RecyclerView.ViewHolder secondViewHolder = recyclerView.findViewHolderForAdapterPosition(secondPosition);
        if (firstViewHolder instanceof DevicesViewHolder && secondViewHolder instanceof DevicesViewHolder) {
            onMerged((DevicesViewHolder) firstViewHolder, (DevicesViewHolder) secondViewHolder, firstPosition,
                secondPosition);
        }
    }

    /**
     * onMerged
     *
     * @param selectedViewHolder selectedViewHolder
     * @param targetViewHolder   targetViewHolder
     * @param selectedPosition   selectedPosition
     * @param targetPosition     targetPosition
     */
    public abstract void onMerged(
        DevicesViewHolder selectedViewHolder, DevicesViewHolder targetViewHolder, int selectedPosition,
        int targetPosition);

    /**
     * In the base class, any two positions may swap.
     */
    @Override
    public boolean canSwap(int freePos, int dragPos) {
        return true;
    }

    /**
     * Same lookup as handleMerged: the cancel hook runs only if both holders are bound.
     */
    @Override
    public void handleMergeCancel(SafeLayoutRecyclerView recyclerView, int selectedPosition, int deltaPosition) {
        if (recyclerView == null) {
            LogUtil4.errorWithFile(true, TAG, "onMergeCancel parent is null");
            return;
        }
        // 取消卡片关联时的回调
        RecyclerView.ViewHolder firstViewHolder = recyclerView.findViewHolderForAdapterPosition(selectedPosition);
        RecyclerView.ViewHolder secondViewHolder = recyclerView.findViewHolderForAdapterPosition(deltaPosition);
        if (firstViewHolder instanceof DevicesViewHolder && secondViewHolder instanceof DevicesViewHolder) {
            onMergeCancel((DevicesViewHolder) firstViewHolder, (DevicesViewHolder) secondViewHolder, selectedPosition,
                deltaPosition);
        }
    }

    /**
     * onMergeCancel
     *
     * @param selectedViewHolder selectedViewHolder
     * @param targetViewHolder   targetViewHolder
     * @param selectedPosition   selectedPosition
     * @param targetPosition     targetPosition
     */
    public abstract void onMergeCancel(
        DevicesViewHolder selectedViewHolder, DevicesViewHolder targetViewHolder, int selectedPosition,
        int targetPosition);

    /**
     * 返回 当前状态
     *
     * @param dragBean             拖拽卡片与目标卡片的信息
     * @param selectedCenterIndexX 中心点的坐标X
     * @param selectedCenterIndexY 中心点的坐标Y
     * @param yVelocityTracker     滑动速度的记录
     * @return 静止-0，合并-1,滑动-2
     */
    @Override
    public int getMoveFlags(SelectionState dragBean, int selectedCenterIndexX, int selectedCenterIndexY,
        VelocityTracker yVelocityTracker) {
        // With no drag state the result is 0, the still state.
        if (dragBean == null) {
            LogUtil4.errorWithFile(true, TAG, "getCurrentState dragBean is null");
            return 0;
        }
        View selectedView = dragBean.getSelectedView();
        View targetView = dragBean.getTargetView();
        int selectedPosition = dragBean.getSelectedPosition();
        int targetPosition = dragBean.getTargetPosition();
        // This rule applies only while the smart category is the current home view. There the last
        // item is never a merge or swap target, and the result is 0 before any overlap check.
        if (SmartCategoryManager.getInstance().isCurrentHomeSmartCategory()
            && targetPosition == getItemCount() - 1) {
            // 目标为最后一项时，不允许关联
            return 0;
        }
        // All three must be non-null, although the tracker itself is not read in this method. If
        // any is null the state is 0.
        if (yVelocityTracker != null && selectedView != null && targetView != null) {
            double percent = HomeDragUtils.getOverlapRatioForView(selectedCenterIndexX, selectedCenterIndexY,
                selectedView, targetView);
            // canMerge comes from the callback interface. When it is false the result is 1 above
            // 0.8 overlap and 0 otherwise, never 2. Example: 0.85 gives 1 and 0.5 gives 0.
            boolean canMerge = canMerge(selectedPosition, targetPosition);
            LogUtil4.infoWithFile(true, TAG, "canMerge is : ", canMerge, " percent ", percent);
            if (!canMerge) {
                // 80%以上合并
                if (percent > 0.8) {
                    return 1;
                }
                return 0;
            }
            // 大卡片和小卡片（宽度不同）时，用区域判断
            if (selectedView.getWidth() != targetView.getWidth()) {
                return getMergeType(percent);
            }
            // 20%以下不处理
            if (percent < 0.2) {
                return 0;
            }
            // 20~80  说明是调cell动画
            if (percent >= 0.2 && percent <= 0.8) {
                return 2;
            }
            // 80%以上合并
            return 1;
        }
        LogUtil4.errorWithFile(true, TAG, "getCurrentState values is null");
        return 0;
    }

    /**
     * Maps overlap to a state for cards of different width. Below 0.2 gives 0; above 0.8 up to 0.9
     * gives 1; every other value, including 0.2 to 0.8 and anything above 0.9, gives 2.
     */
    public final int getMergeType(double percent) {
        if (percent < 0.2) {
            // 20%以下不处理
            return 0;
        }
        // 80%~90% 合并，其余调cell动画
        if (percent > 0.8 && percent <= 0.9) {
            return 1;
        }
        return 2;
    }

    /**
     * onPrepareMerge
     *
     * @param selectedViewHolder selectedViewHolder
     * @param targetViewHolder   targetViewHolder
     * @param selectedPosition   selectedPosition
     * @param targetPosition     targetPosition
     * @return onPrepareMerge
     */
    public abstract MergePrepareInfo onPrepareMerge(
        DevicesViewHolder selectedViewHolder, DevicesViewHolder targetViewHolder, int selectedPosition,
        int targetPosition);

    /**
     * Returns null when the list is null or either holder is not bound. The subclass's
     * MergePrepareInfo comes back only when both holders are present.
     */
    @Override
    public MergePrepareInfo handlePrepareMerge(SafeLayoutRecyclerView recyclerView, int firstPosition,
        int secondPosition) {
        // 关联前的准备
        if (recyclerView == null) {
            LogUtil4.errorWithFile(true, TAG, "onPrepareMerge parent is null");
            return null;
        }
        RecyclerView.ViewHolder firstViewHolder = recyclerView.findViewHolderForAdapterPosition(firstPosition);
        RecyclerView.ViewHolder secondViewHolder = recyclerView.findViewHolderForAdapterPosition(secondPosition);
        if (firstViewHolder instanceof DevicesViewHolder && secondViewHolder instanceof DevicesViewHolder) {
            return onPrepareMerge((DevicesViewHolder) firstViewHolder, (DevicesViewHolder) secondViewHolder,
                firstPosition, secondPosition);
        }
        return null;
    }

    public void onItemClicked(int itemPosition, View itemView) {
    }

    /**
     * A selection made by the list is handled as a click on that item.
     */
    @Override
    public void onItemSelected(SafeLayoutRecyclerView parent, int position, View view) {
        onItemClicked(position, view);
    }

    @Override
    public void onDropped(SafeLayoutRecyclerView rv, int pos, boolean isDelete) {
    }

    /**
     * Keeps the list so notifyItemChangedSafely can check scroll and layout state before
     * notifying.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView attachedRecyclerView) {
        this.recyclerView = attachedRecyclerView;
        super.onAttachedToRecyclerView(attachedRecyclerView);
    }
}
