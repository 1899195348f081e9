/*
 * Runs long-press drag reordering of CardHolder rows. ItemTouchHelper calls onSelectedChanged to
 * start and end a drag and calls onMove for each hovered target, while the host forwards raw touch
 * events to handleTouchEvent. At drag start the row is copied into a MirrorFloatWindow and the
 * real row is hidden; handleTouchEvent moves that copy under the finger and scrolls the app bar
 * and the scrolling parent near the edges. onMove reorders the shared items list, sends matching
 * notifyItemMoved calls, records the dragged card's destination in offsetX/offsetY and saves the
 * order on a pool thread according to flag. On drop the copy animates back to offsetX/offsetY, the
 * real row is shown and the copy is removed.
 */
package com.huawei.smarthome.homepage.homepagelist.space;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppBarHelper;
import cafebabe.CardHolder;
import cafebabe.ClickFeedback;
import cafebabe.HealthCardHolder;
import cafebabe.LogUtil4;
import cafebabe.DensityUtils2;
import cafebabe.MirrorFloatWindow;
import cafebabe.Releasable2;
import cafebabe.SkillSortManager;
import cafebabe.ThreadPoolUtils2;
import cafebabe.ViewHolderStateListener;
import cafebabe.ViewLocator2;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.ui.view.CompatNestedScrollView;
import com.huawei.smarthome.homepage.classify.ClassifyView;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * 触摸回调
 *
 */
public class ItemTouchCallback extends ItemTouchHelper.Callback {

    /**
     * 默认按空间
     */
    private static final int KEY_SPACE = 0;

    /**
     * 默认按技能
     */
    private static final int KEY_SKILL = 1;

    /**
     * 健康卡
     */
    private static final int KEY_CARD = 2;

    public static final String TAG = "ItemTouchCallback";

    /**
     * Distance of 10dp, in pixels, that the finger must travel from the ACTION_DOWN point before
     * handleTouchEvent calls popWindowCallback with false.
     */
    public static final int dragThreshold = DensityUtils2.dpToPx(10.0F);

    /**
     * Floating copy of the dragged row. It is filled in startDrag, moved in handleTouchEvent,
     * animated back in startDropAnimation and cleared in resetDragHelper or on ACTION_CANCEL.
     */
    public final MirrorFloatWindow dragHelper = new MirrorFloatWindow();

    /**
     * Drop destination of the dragged card, relative to the RecyclerView's position as given by
     * ViewLocator2. It is set at drag start and after each move, and startDropAnimation adds the
     * RecyclerView's screen location to it.
     */
    public int offsetX;

    public int offsetY;

    /**
     * Raw screen coordinates of the last ACTION_DOWN, against which dragThreshold is measured.
     */
    public float startX;

    public float startY;

    /**
     * Positions in this list are used directly as adapter positions, and the whole list is handed
     * to the database save after every accepted move.
     */
    public List<CardHolder> items;

    public RecyclerView.Adapter adapter;

    /**
     * Grid column count; the value 2 disables the adjacency shortcut in isAdjacent, and the count
     * sizes the slot grid in findTargetPosition.
     */
    public int column;

    /**
     * Previous ItemTouchHelper action state, compared with the new one in onSelectedChanged to
     * detect the start and the end of a drag.
     */
    public int lastState = ItemTouchHelper.ACTION_STATE_IDLE;

    /**
     * Set only on onMove's multi-card path; while true, an idle action state triggers a full
     * adapter refresh.
     */
    public boolean hasMoved = false;

    /**
     * Set only by the four-argument constructor; used for offsets, holder lookup, screen location
     * and as the fallback scrolling parent.
     */
    public HwRecyclerView recyclerView;

    public RecyclerView.ViewHolder draggedHolder;

    /**
     * True from drag start until the drop animation is posted; it gates the ACTION_MOVE handling
     * in handleTouchEvent.
     */
    public boolean dragging = false;

    public ViewHolderStateListener popWindowCallback;

    /**
     * Selects what saveItemOrder writes: KEY_SPACE, KEY_SKILL or KEY_CARD. Any other value saves
     * nothing.
     */
    public int flag;

    /**
     * Optional scroll container; when set, it replaces the RecyclerView as the view that is
     * measured and auto-scrolled during a drag.
     */
    public CompatNestedScrollView parentCardID;

    public ClassifyView classifyView;

    /**
     * Main-looper handler, so the posted visibility changes and the drop animation run on the UI
     * thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    // 记录手指在视图上的相对位置
    public int touchOffsetX;

    public int touchOffsetY;

    /**
     * Height of the dragged row, measured on the first move and used to find the row's bottom edge
     * for scrolling.
     */
    public int itemHeight;

    /**
     * True until the first ACTION_MOVE of a drag, which captures the touch offsets and itemHeight.
     */
    public boolean firstMove;

    public boolean smallListMode;

    /**
     * 构造函数：初始化封装的接口
     *
     * @param items 卡片集
     * @param adapter 适配器
     * @param column 拖动行列
     */
    public ItemTouchCallback(List<CardHolder> items, RecyclerView.Adapter adapter, int column) {
        // Leaves recyclerView and classifyView null, so handleTouchEvent logs and returns at its
        // first check.
        this.items = items;
        this.adapter = adapter;
        this.column = column;
    }

    /**
     * 构造函数：初始化封装的接口
     *
     * @param items 卡片集
     * @param adapter 适配器
     * @param hwRecyclerView 拖拽视图
     * @param classifyView classifyView
     */
    public ItemTouchCallback(List<CardHolder> items, RecyclerView.Adapter adapter, HwRecyclerView hwRecyclerView,
                             ClassifyView classifyView) {
        // Starts with two columns; setColumn can change this later.
        this(items, adapter, 2);
        this.recyclerView = hwRecyclerView;
        this.classifyView = classifyView;
    }

    @Override
    public float getMoveThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return super.getMoveThreshold(viewHolder);
    }

    /**
     * Grants drag in all four directions and no swipe directions, so ItemTouchHelper never swipes.
     * While canReorder is true, the last adapter position gets no flags unless it holds a health
     * card. With SpaceAdapter, whose count is the card count plus one, that last position is the
     * footer row.
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (recyclerView == null || viewHolder == null) {
            LogUtil4.warnWithFile(true, TAG, "parameter is illegal");
            return 0;
        }
        int index = viewHolder.getBindingAdapterPosition();

        if (canReorder() && !isCardItem(index) && index == adapter.getItemCount() - 1) {
            return 0;
        }

        // 上下左右
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    /**
     * Only guards the last adapter position in getMovementFlags and onMove; when it is false,
     * every row including the last may be dragged. Example: in small list mode a list of 7 cards
     * returns false.
     */
    public final boolean canReorder() {
        if (items == null) {
            return false;
        }
        if (!smallListMode) {
            return true;
        }
        int size = items.size();
        return size > 0 && size < 7;
    }

    /**
     * Out-of-range indexes count as not a health card, including the adapter position one past the
     * list.
     */
    public final boolean isCardItem(int index) {
        return items != null && items.size() > index && index >= 0 && items.get(index) instanceof HealthCardHolder;
    }

    /**
     * Accepts every target; onMove does all the filtering and refuses a move by returning false.
     */
    @Override
    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        return true;
    }

    /**
     * Refuses moves that start or end on the guarded last position, then swaps directly when both
     * cards share a type or are adjacent. Otherwise it looks for another type-0 card in the same
     * grid row and moves three cards at once through moveItemRange, or falls back to a plain swap
     * when none is found. Every accepted step saves the order at once, so a drag across several
     * rows saves several times.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        if (recyclerView == null || source == null || target == null) {
            LogUtil4.warnWithFile(true, TAG, "parameter is null");
            return false;
        }
        if (items == null || adapter == null) {
            LogUtil4.warnWithFile(true, TAG, "parameter is illegal");
            return false;
        }

        int begin = source.getBindingAdapterPosition();
        int end = target.getBindingAdapterPosition();
        if (begin < 0 || begin >= items.size() || end < 0 || end >= items.size()) {
            LogUtil4.warnWithFile(true, TAG, "fromPosition or toPosition is invalid");
            return false;
        }
        // An adapter that counts one row past the list, as SpaceAdapter does, is already refused
        // by the bounds check above; this guard matters only when the last adapter position lies
        // inside the list.
        if (canReorder() && !isCardItem(begin) && (begin == adapter.getItemCount() - 1 || end == adapter.getItemCount() - 1)) {
            return false;
        }

        int beginType = items.get(begin).getCardType();
        int endType = items.get(end).getCardType();

        // 同类型或是相邻两个item，直接交换位置、无需移动和判断
        if (beginType == endType || isAdjacent(begin, end)) {
            swapItems(begin, end, target);
            saveItemOrder();
            return true;
        }

        // 卡片类型0为占两列的卡片
        int targetCardPosition = (beginType == 0) ? begin : end;
        // targetCardPosition is begin when the source card is type 0, otherwise end.
        // findTargetPosition searches that card's row for another type-0 card and returns -1 when
        // it finds none.
        int anotherCardPosition = findTargetPosition(targetCardPosition, column);

        if (anotherCardPosition == -1) {
            swapItems(begin, end, target);
            saveItemOrder();
            return true;
        }
        // Marks that a full refresh is needed once the drag goes idle.
        hasMoved = (begin != end);
        moveItemRange(begin, end, anotherCardPosition, targetCardPosition, target);
        saveItemOrder();
        return true;
    }

    /**
     * With two columns this always returns false, so only same-type cards take the shortcut; with
     * other column counts, cards one position apart are swapped directly.
     */
    public final boolean isAdjacent(int fromPosition, int toPosition) {
        if (column == 2) {
            return false;
        }
        return Math.abs(fromPosition - toPosition) == 1;
    }

    /**
     * Lays positions 0 to currentPos into column-wide rows of slots, then keeps filling until
     * currentPos's row is full or the items run out. It scans that row forward from currentPos+1
     * to the row's last position, then backward to its first position, and returns the first
     * type-0 card it meets. Example with column 2, types [0,0,1] and currentPos 0: the slots
     * become [0,1], the row ends at position 1, which is type 0, so 1 is returned.
     */
    public final int findTargetPosition(int currentPos, int column) {
        // 只保留左边item的样式, currentPos为左边item的位置
        final int unused = -3;
        // Sized for currentPos+2 rows; fillPositionArray stops writing once the array is full.
        int[] currentPagePositions = new int[(currentPos + 2) * column];
        int fillIndex = 0;
        for (int i = 0; i <= currentPos; i++) {
            fillIndex = fillPositionArray(currentPagePositions, fillIndex, i, column);
        }
        // Slot of currentPos's last entry, which fixes the row to search.
        int targetIndex = fillIndex - 1;
        if (items == null) {
            LogUtil4.warnWithFile(true, TAG, "parameter is illegal");
            return -1;
        }
        for (int j = currentPos + 1; fillIndex % column != 0 &&
                j < items.size(); j++) {
            fillIndex = fillPositionArray(currentPagePositions, fillIndex, j, column);
        }
        // Start of that row; for example, slot 5 with column 2 gives slot 4.
        int firstPageBeginIndex = targetIndex - targetIndex % column;
        int pageEndIndex = firstPageBeginIndex + column;
        int maxPosInCurrentPage = currentPagePositions[pageEndIndex - 1];
        // A trailing -3 marks a type-1 card that was pushed to the next row, so the row end is
        // read two slots earlier.
        if (maxPosInCurrentPage == unused) {
            pageEndIndex -= 2;
            maxPosInCurrentPage = currentPagePositions[pageEndIndex];
        }

        // Unwritten slots keep Java's default 0, so a row cut short by the end of the list reads 0
        // here, as does a row ending at position 0. The forward scan then runs to the last item.
        if (maxPosInCurrentPage == 0) {
            maxPosInCurrentPage = items.size() - 1;
        }
        CardHolder itemData;

        for (int k = currentPos + 1; k <= maxPosInCurrentPage; k++) {
            itemData = items.get(k);
            if (itemData != null && itemData.getCardType() == 0) {
                return k;
            }
        }

        int minPosInCurrentPage = currentPagePositions[firstPageBeginIndex];
        for (int l = currentPos - 1; l >= minPosInCurrentPage; --l) {
            itemData = items.get(l);
            if (itemData != null && itemData.getCardType() == 0) {
                return l;
            }
        }
        // 如果前后页面都找不到目标item，返回-1
        return -1;
    }

    /**
     * Writes position i into the next slot and returns the next free slot. A type-1 card fills two
     * slots of one row; if its first slot would be the last in a row, that slot becomes -3 and the
     * card starts the next row. Example with column 2, currentIndex 1 and a type-1 card at i=3:
     * slot 1 becomes -3, slots 2 and 3 hold 3, and 4 is returned. A full array returns the index
     * unchanged, and a null list returns -1.
     */
    public final int fillPositionArray(int[] positionsArray, int currentIndex, int i, int column) {
        final int unused = -3;
        // 如果当前索引已经超过数组长度，直接返回
        if (currentIndex >= positionsArray.length) {
            return currentIndex;
        }

        if (items == null) {
            LogUtil4.warnWithFile(true, TAG, "parameter is illegal");
            return -1;
        }

        // 填充当前位置
        positionsArray[currentIndex++] = i;

        // 记录当前item为半长item（卡片类型1）的位置
        if (i < items.size() && items.get(i).getCardType() == 1) {
            // 如果填充完当前位置后数组就满了，直接返回
            if (currentIndex >= positionsArray.length) {
                return currentIndex;
            }

            if (currentIndex % column == 0) {
                positionsArray[currentIndex - 1] = unused;
                positionsArray[currentIndex] = i;
                currentIndex++;
            }
            positionsArray[currentIndex++] = i;
        }

        return currentIndex;
    }

    /**
     * Swaps start and end, then walks the card at moveto one slot at a time to diff, so the pivot
     * card shifts one place toward moveto. Example with start 1, end 4, pivot 1 and moveto 3:
     * [a,b,c,d,e] becomes [a,e,c,d,b], then [a,e,c,b,d], and the adapter is told to move 3 to 4.
     */
    public final void moveItemRange(int start, int end, int moveto, int pivotIndex, RecyclerView.ViewHolder viewHolder) {
        if (items == null || adapter == null) {
            LogUtil4.warnWithFile(true, TAG, "parameter is illegal");
            return;
        }
        int minPosition = Math.min(start, end);
        int maxPosition = Math.max(start, end);
        if (minPosition < 0 || maxPosition >= items.size()) {
            LogUtil4.warnWithFile(true, TAG, "parameter is illegal");
            return;
        }
        if (moveto < 0 || moveto >= items.size()) {
            LogUtil4.warnWithFile(true, TAG, "parameter is illegal");
            return;
        }
        // Looked up before the list changes, so this is the holder currently showing the card at
        // moveto; it supplies the offsets later.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(moveto);
        Collections.swap(items, start, end);
        adapter.notifyItemMoved(start, end);
        // Two notifyItemMoved calls express a swap. After start is moved to end, the old end card
        // has shifted one slot toward start, and the second call moves it to start.
        int offset4Pivot = start > end ? 1 : -1;
        adapter.notifyItemMoved(end + offset4Pivot, start);
        // pivotIndex is either start or end, so diff is the other one: the position the pivot card
        // holds after the swap.
        int diff = start + end - pivotIndex;
        int step = moveto >= diff ? -1 : 1;
        int i = moveto;
        while (i != diff) {
            Collections.swap(items, i, i + step);
            i += step;
        }
        // When pivotIndex is past diff on moveto's side, one more neighbour swap toward moveto is
        // made and diff±1 is reported instead of diff.
        if (moveto > pivotIndex) {
            if (pivotIndex < diff) {
                adapter.notifyItemMoved(moveto, diff);
            } else {
                Collections.swap(items, diff, diff + 1);
                adapter.notifyItemMoved(moveto, diff + 1);
            }
            updateOffsets(viewHolder.itemView);
        } else {
            if (pivotIndex > diff) {
                adapter.notifyItemMoved(moveto, diff);
            } else {
                Collections.swap(items, diff, diff - 1);
                adapter.notifyItemMoved(moveto, diff - 1);
            }
            // When the pivot was the dragged source, the target row's centre becomes the drop
            // point; otherwise the row that showed moveto is used.
            if (start == pivotIndex) {
                updateOffsetsCentered(viewHolder.itemView);
            } else if (holder != null) {
                updateOffsets(holder.itemView);
            }
        }
    }

    /**
     * Same as updateOffsets but adds half the view width, so the drop lands at the view's
     * horizontal centre.
     */
    public final void updateOffsetsCentered(View view) {
        if (view != null) {
            ViewLocator2 recyclerLocator = new ViewLocator2(recyclerView);
            ViewLocator2 itemLocator = new ViewLocator2(view);
            offsetX = itemLocator.getLeft() - recyclerLocator.getLeft() + view.getWidth() / 2;
            offsetY = itemLocator.getTop() - recyclerLocator.getTop();
        }
    }

    /**
     * Stores the view's left and top minus the RecyclerView's, as given by ViewLocator2, as the
     * drop destination; a null view keeps the old values.
     */
    public final void updateOffsets(View view) {
        if (view != null) {
            ViewLocator2 recyclerLocator = new ViewLocator2(recyclerView);
            ViewLocator2 itemLocator = new ViewLocator2(view);
            offsetX = itemLocator.getLeft() - recyclerLocator.getLeft();
            offsetY = itemLocator.getTop() - recyclerLocator.getTop();
        }
    }

    /**
     * Auto-scrolls a fixed 25 pixels per call in the overflow's direction, ignoring sizes and
     * elapsed time; the result is 0 when nothing is out of bounds.
     */
    @Override
    public int interpolateOutOfBoundsScroll(@NonNull RecyclerView recyclerView, int viewSize, int viewSizeOutOfBounds,
                                            int totalSize, long msSinceStartScroll) {
        int scrollSpeed = 25;
        int direction = (int) Math.signum(viewSizeOutOfBounds);
        return direction * scrollSpeed;
    }

    /**
     * Exchanges two cards and reports it with two moves. Example with begin 2 and end 5: moving 2
     * to 5 shifts the old card at 5 to slot 4, then moving 4 to 2 leaves only 2 and 5 exchanged.
     * The target row becomes the drop destination.
     */
    public final void swapItems(int begin, int end, RecyclerView.ViewHolder target) {
        if (items == null || adapter == null) {
            LogUtil4.warnWithFile(true, TAG, "parameter is illegal");
            return;
        }
        if (begin < 0 || begin >= items.size()) {
            LogUtil4.warnWithFile(true, TAG, "parameter is illegal");
            return;
        }
        if (end < 0 || end >= items.size()) {
            LogUtil4.warnWithFile(true, TAG, "parameter is illegal");
            return;
        }
        Collections.swap(items, begin, end);
        final int positionOffset = begin <= end ? -1 : 1;
        adapter.notifyItemMoved(begin, end);
        adapter.notifyItemMoved(end + positionOffset, begin);
        updateOffsets(target.itemView);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    /**
     * Reads lastState before overwriting it, so a change from DRAG to IDLE starts the drop
     * animation and a change from IDLE to DRAG starts the drag. A Releasable2 holder is released
     * for every non-idle state. The action state is passed on as a scroll state because both idle
     * values are 0.
     */
    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        // 从拖动状态变为空闲状态
        if (lastState == ItemTouchHelper.ACTION_STATE_DRAG &&
                actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            startDropAnimation();
        }
        // 从空闲状态变为拖动状态
        if (lastState == ItemTouchHelper.ACTION_STATE_IDLE &&
                actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            startDrag(viewHolder);
        }
        lastState = actionState;

        if (viewHolder instanceof Releasable2 && actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            ((Releasable2) viewHolder).release();
        }
        if (adapter != null) {
            onScrollStateChanged(actionState);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * Runs the default cleanup only when both arguments are present.
     */
    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (viewHolder != null && recyclerView != null) {
            super.clearView(recyclerView, viewHolder);
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    /**
     * Refreshes the whole adapter at idle only if onMove went through moveItemRange.
     */
    public final void onScrollStateChanged(int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (hasMoved) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Runs on a pool thread with the live items list. flag selects space order (saved with the
     * current home id), skill order, or health card order.
     */
    public final void saveItemOrder() {
        ThreadPoolUtils2.execute(new Runnable() {
            @Override
            public void run() {
                // 保存空间顺序到数据库
                if (flag == KEY_SPACE) {
                    SkillSortManager.getInstance().saveCardSort(DataBaseApi.getCurrentHomeId(),
                            items);
                } else if (flag == KEY_SKILL) { // 保存技能顺序到数据库
                    SkillSortManager.getInstance().saveSkillSequence(DataBaseApi.getCurrentHomeId(),
                            items);
                } else if (flag == KEY_CARD) { // 保存卡片顺序
                    SkillSortManager.getInstance().saveHealthCardSeq(items);
                }
            }
        });
    }

    /**
     * Offsets are taken from the row and the mirror is built while the row is still visible. The
     * row is then hidden by a task posted one millisecond later on the main thread.
     */
    public final void startDrag(RecyclerView.ViewHolder viewHolder) {
        performClickVibrate();
        dragging = true;
        firstMove = true;
        draggedHolder = viewHolder;
        updateOffsets(viewHolder.itemView);
        dragHelper.mirror(draggedHolder.itemView, recyclerView, 0, null);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (draggedHolder != null) {
                    draggedHolder.itemView.setVisibility(View.INVISIBLE);
                }
            }
        }, 1L);

        // The listener is told true with the dragged holder; handleTouchEvent later sends false
        // once the threshold is passed.
        if (popWindowCallback != null) {
            popWindowCallback.onItemStateChanged(true, viewHolder);
        }
    }

    /**
     * 设置handle回调
     *
     * @param popWindowCallback 状态变更监听
     */
    public void setPopWindowCallback(ViewHolderStateListener popWindowCallback) {
        this.popWindowCallback = popWindowCallback;
    }

    /**
     * 设置每个标签的序列
     *
     * @param flag 一级标签的序列[0 - 2]
     */
    public void setFlag(int flag) {
        // 0 is space, 1 is skill and 2 is health card, matching the KEY_ constants that
        // saveItemOrder reads.
        this.flag = flag;
    }

    /**
     * 设置parentCardID
     *
     * @param view parentCardID
     */
    public void setScrollView(CompatNestedScrollView view) {
        this.parentCardID = view;
    }

    /**
     * Posts to the main thread. The mirror animates to offsetX/offsetY shifted by the
     * RecyclerView's screen location and calls clearDraggedView when done. dragging turns false as
     * soon as the animation starts, and nothing happens if no row is held.
     */
    public final void startDropAnimation() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (draggedHolder != null) {
                    int[] recyclerViewLocation = new int[2];
                    recyclerView.getLocationOnScreen(recyclerViewLocation);
                    dragHelper.animateReset(offsetX + recyclerViewLocation[0],
                            offsetY + recyclerViewLocation[1],
                            () -> clearDraggedCallback()
                    );
                    dragging = false;
                }
            }

            public final void clearDraggedCallback() {
                clearDraggedView();
            }
        });
    }

    /**
     * Shows the real row first and removes the mirror one millisecond later. draggedHolder is
     * cleared at once, so a second call does nothing.
     */
    public final void clearDraggedView() {
        if (draggedHolder != null) {
            draggedHolder.itemView.setVisibility(View.VISIBLE);
            handler.postDelayed(() -> resetDragHelper(), 1L);
            draggedHolder = null;
        }
    }

    public final void performClickVibrate() {
        String vibrateSetting = DataBaseApi.getInternalStorage("NEW_CLICK_VIBRATE");
        // Only the exact stored string "false" suppresses vibration; any other value, including
        // null, vibrates.
        boolean shouldVibrate = !"false".equals(vibrateSetting);
        if (!shouldVibrate) {
            return;
        }
        ClickFeedback.doVibrate();
    }


    /**
     * 触摸事件处理
     *
     * @param event MotionEvent
     */
    public void handleTouchEvent(MotionEvent event) {
        // Works only when classifyView is set. startX/startY are updated only on ACTION_DOWN, so
        // the host has to forward that event for the threshold check to measure from the press
        // point.
        if (event == null || classifyView == null) {
            LogUtil4.warnWithFile(true, TAG, "event= ", event == null, " mClassifyView : ",
                    classifyView == null);
            return;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startX = event.getRawX();
            startY = event.getRawY();
        }

        if (dragging && event.getAction() == MotionEvent.ACTION_MOVE) {
            // The first move records where the finger sits inside the row, so the mirror keeps
            // that grip instead of snapping its corner to the finger.
            if (firstMove && draggedHolder != null) {
                firstMove = false;
                ViewLocator2 itemLocator = new ViewLocator2(draggedHolder.itemView);
                itemHeight = draggedHolder.itemView.getHeight();
                // 计算触摸点相对于视图左上角的偏移
                touchOffsetX = Math.round(event.getRawX() - itemLocator.getLeft());
                touchOffsetY = Math.round(event.getRawY() - itemLocator.getTop());
            }

            // 获取滚动父视图的位置
            ViewLocator2 parentLocator;
            ViewGroup parentView;
            int[] parentLocation = new int[2];
            // The scroll container is preferred over the RecyclerView for both the edge
            // measurements and the auto-scroll.
            if (parentCardID != null) {
                parentLocator = new ViewLocator2(parentCardID);
                parentCardID.getLocationOnScreen(parentLocation);
                parentView = parentCardID;
            } else {
                parentLocator = new ViewLocator2(recyclerView);
                recyclerView.getLocationOnScreen(parentLocation);
                parentView = recyclerView;
            }
            int yOffSet = classifyView.getVerticalOffset();
            AppBarLayout appBarLayout = classifyView.getAppBarLayout();
            if (appBarLayout != null) {
                scrollAppBar(appBarLayout, yOffSet, event, parentLocator);
            }
            autoScroll(parentView, parentLocator, event, yOffSet);
            // Fires on every later move beyond 10dp in either axis, not just once.
            if (Math.abs(event.getRawY() - startY) > dragThreshold ||
                    Math.abs(event.getRawX() - startX) > dragThreshold) {
                if (popWindowCallback != null) {
                    popWindowCallback.onItemStateChanged(false, null);
                }
            }
            // The mirror's top-left is the finger minus the grip offset; x goes through
            // MirrorFloatWindow.adjustXForScreenEdge, and y is used as is.
            int newRawX = Math.round(event.getRawX() - touchOffsetX);
            int x = toRecyclerX(newRawX);
            int y = Math.round(event.getRawY() - touchOffsetY);
            // 更新镜像视图位置
            dragHelper.updatePosition(x, y);
        } else {
            // A cancel restores the hidden row and drops the mirror without animation.
            if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                showDraggedItemView();
                dragHelper.unmirror();
            }
        }
    }

    /**
     * Scrolls the app bar by 15 pixels, only while it is visible, when the row's bottom edge
     * (finger y + itemHeight - touchOffsetY) passes the parent's bottom minus the remaining range.
     * Example: bottom 2000, total range 300 and offset -100 give a limit of 2000 - 200 = 1800.
     */
    public final void scrollAppBar(AppBarLayout appBarLayout, int yOffSet, MotionEvent event, ViewLocator2 parentLocator) {
        int unit = 15;
        int scrollRange = appBarLayout.getTotalScrollRange() + yOffSet;

        if (parentLocator.getBottom() - scrollRange < event.getRawY() + itemHeight - touchOffsetY
                && classifyView.getAppBarLayoutVisible()) {
            // 滑动AppBar
            AppBarHelper.scrollBy(appBarLayout, unit, yOffSet);
        }
    }

    public final void autoScroll(View parentView, ViewLocator2 parentLocator, MotionEvent event, int yOffSet) {
        if (parentLocator == null || event == null) {
            return;
        }

        // Gives up when the row's bottom edge falls outside the RecyclerView's top and bottom.
        if (event.getRawY() + itemHeight - touchOffsetY > recyclerView.getBottom() ||
                event.getRawY() + itemHeight - touchOffsetY < recyclerView.getTop()) {
            LogUtil4.infoWithFile(true, TAG, "no need scroll");
            return;
        }
        // A finger above the parent does nothing. Otherwise the parent scrolls when the finger is
        // above its scroll position or the finger y plus itemHeight passes its bottom. scrollTo is
        // absolute, so the position follows the finger's screen y rather than growing in steps.
        if (event.getRawY() < parentLocator.getTop()) {
            LogUtil4.infoWithFile(true, TAG, "no need scroll");
        } else if (event.getRawY() < parentView.getScrollY()) {
            parentView.scrollTo(0, (int) event.getRawY() + itemHeight);
        } else if (event.getRawY() + itemHeight > parentLocator.getBottom()) {
            parentView.scrollTo(0, (int) event.getRawY() + itemHeight);
        }
    }

    /**
     * Acts only on a row that is still INVISIBLE, so repeated calls do nothing.
     */
    public final void showDraggedItemView() {
        if (draggedHolder != null && draggedHolder.itemView != null
                && draggedHolder.itemView.getVisibility() == View.INVISIBLE) {
            draggedHolder.itemView.setVisibility(View.VISIBLE);
            LogUtil4.infoWithFile(true, TAG, "showItemView");
        }
    }

    public final void resetDragHelper() {
        dragHelper.hide();
        dragHelper.unmirror();
    }

    /**
     * 判断是否处于拖拽
     *
     * @return 处于拖拽
     */
    public boolean isDragging() {
        return dragging;
    }

    public final int toRecyclerX(int x) {
        return MirrorFloatWindow.adjustXForScreenEdge(recyclerView, x, 0);
    }

    /**
     * 设置列数
     *
     * @param column 多列
     */
    public void setColumn(int column) {
        // Read by the next onMove; 2 turns off the adjacency shortcut.
        this.column = column;
    }

    /**
     * 小list模式支持拖动
     *
     * @param smallListMode 启用小list模式支持拖动
     */
    public void setSmallListMode(boolean smallListMode) {
        // Limits the last-position guard, through canReorder, to lists of 1 to 6 cards.
        this.smallListMode = smallListMode;
    }
}
