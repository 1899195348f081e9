/*
 * Grid whose cells can be tapped, or long-pressed and dragged, optionally onto a second grid used
 * as a drop target. A long press on a non-empty cell marks dragging, records the cell, tells the
 * listener and builds a floating copy. While dragging, dispatchTouchEvent shifts that copy by the
 * finger's offset from the last down point, and onTouchEvent reports moves, target changes and the
 * single release. The public animation methods then move the copy either back to its cell or onto
 * a target cell. Both end in resetChildTranslations, which clears the drag and shows the picked
 * cell again. Without a drag, a short tap that starts and ends over one cell is reported as a
 * click unless that cell is marked empty.
 */
package com.huawei.smarthome.hag.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import cafebabe.DragViewHelper;
import cafebabe.Logger4;

import com.huawei.smarthome.common.ui.view.CustomGridView;
import com.huawei.smarthome.hag.adapter.AbilityAdapter;

import java.util.List;

/**
 * 支持拖拽的GridView
 */

public class HagDragGridView extends CustomGridView {
    public static final String TAG = "HagDragGridView";

    /**
     * Per-position flags, parallel to the cells, marking which ones are empty. Null means no cell
     * counts as empty.
     */
    public List<Boolean> emptyItemList;

    /**
     * Set on release so that later drag events of the same gesture are ignored. Only the next long
     * press clears it.
     */
    public boolean dragReleased = false;

    /**
     * True from a long press on a non-empty cell until removeCopyDragItem. It selects drag
     * handling over click handling in onTouchEvent.
     */
    public boolean dragging;

    public DragListener onDragListener;

    /**
     * Grid that receives drops. When null, no target tracking happens, and animating to a target
     * only resets the drag.
     */
    public HagDragGridView targetGridView;

    /**
     * Floating copy of the pressed cell that follows the finger. While it is null,
     * dispatchTouchEvent passes events straight through.
     */
    public View copyDragItem;

    /**
     * The pressed cell itself; it is set visible again when the drag ends.
     */
    public View dragItem;

    public int dragPosition;

    /**
     * Point of the latest ACTION_DOWN, used as the origin for the copy's translation.
     */
    public float downX;

    public float downY;

    /**
     * True only while super.onMeasure runs; read through getIsOnMeasure.
     */
    public boolean onMeasuring = false;

    /**
     * Cells under the finger at lift and at press, used for tap detection. A value of -1 means
     * none, which is what pointToPosition returns outside any cell.
     */
    public int upPosition = -1;

    public int downPosition = -1;

    /**
     * Press point for the tap distance test. It is only recorded when no drag is active.
     */
    public float pressX;

    public float pressY;

    /**
     * Whether the last drag move was inside the target grid, plus the target cell under it (-1 if
     * none). Both are reset on each long press and passed to the listener on release.
     */
    public boolean inTarget = false;

    public int selectedTargetPosition = -1;

    public OnHagItemClickListener onHagItemClickListener;

    /**
     * Every constructor installs the long-click listener, which is the only place a drag starts.
     */
    public HagDragGridView(Context context) {
        super(context);
        initLongClickListener();
    }

    public HagDragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLongClickListener();
    }

    public HagDragGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLongClickListener();
    }

    /**
     * Reports the release with the picked position and the last target state from
     * updateDropTarget.
     */
    private void setActionCancel(MotionEvent event) {
        if (onDragListener != null) {
            onDragListener.onDragCancelled(event, dragPosition, inTarget, selectedTargetPosition);
        }
    }

    /**
     * Tells the listener whether the finger is still over the picked cell's own view.
     */
    private void setActionMove(MotionEvent event) {
        if (onDragListener != null) {
            boolean isPointInTouchView = DragViewHelper.isPointInView(event, dragItem);
            onDragListener.onDragMoved(event, isPointInTouchView);
        }
    }

    /**
     * dispatchTouchEvent
     *
     * @param event event
     * @return boolean
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        // The origin is recorded before the copy check, because the copy is only created by a long
        // press later in the same gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            Logger4.info(TAG, "dispatchTouchEvent action down");
        }
        if (copyDragItem == null) {
            return super.dispatchTouchEvent(event);
        }
        if (isDragging()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    Logger4.info(TAG, "dispatchTouchEvent action up or cancel");
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Example: a down at (100, 200) and a move to (130, 180) shift the copy by
                    // (30, -20) from its untranslated place.
                    float disX = event.getX() - downX;
                    float disY = event.getY() - downY;
                    copyDragItem.setTranslationX(disX);
                    copyDragItem.setTranslationY(disY);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    Logger4.info(TAG, "dispatchTouchEvent action up or cancel");
                    break;
                default:
                    break;
            }
        } else {
            Logger4.info(TAG, "dispatchTouchEvent mCopyDragItem is not drag");
        }
        // Events reach the normal grid handling either way, so onTouchEvent still sees them for
        // drag callbacks and clicks.
        return super.dispatchTouchEvent(event);
    }

    public View getCopyDragItem() {
        return copyDragItem;
    }

    public View getDragItem() {
        return dragItem;
    }

    public int getDragPosition() {
        return dragPosition;
    }

    public List<Boolean> getEmptyItemList() {
        return emptyItemList;
    }

    public boolean getIsOnMeasure() {
        return onMeasuring;
    }

    public int getSelectedTargetPosition() {
        return selectedTargetPosition;
    }

    public HagDragGridView getTargetGridView() {
        return targetGridView;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        onMeasuring = true;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        onMeasuring = false;
    }

    /**
     * onTouchEvent
     *
     * @param event event
     * @return boolean
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        // Both branches run before super.onTouchEvent, so the grid's own handling still runs on
        // each event.
        if (dragging) {
            handleDragTouch(event);
        } else {
            handleClickTouch(event);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Hit-tests the event against the target grid, stores whether it is inside and the cell under
     * it (-1 outside), then reports both. It runs on each drag move. Without a target grid or
     * listener it returns early and keeps the previous values.
     */
    public final void updateDropTarget(MotionEvent event) {
        if (this.targetGridView == null || this.onDragListener == null) {
            return;
        }
        inTarget = DragViewHelper.isPointInView(event, this.targetGridView);
        int destinationIndex = inTarget ? DragViewHelper.getPositionOf(event, targetGridView) : -1;
        selectedTargetPosition = destinationIndex;
        this.onDragListener.onTargetChanged(inTarget, destinationIndex);
    }

    /**
     * 拖拽释放后回到原始位置
     */
    public void animateDragItemBack() {
        Logger4.infoWithFile(true, TAG, "dealDragEndMoveBack()");
        // dragPosition is used directly as a child index. If no child exists there, the drag ends
        // at once without animation.
        View itemView = getChildAt(this.dragPosition);
        if (itemView == null) {
            Logger4.warnWithFile(true, TAG, "dealDragEndMoveBack position error!");
            resetChildTranslations();
            return;
        }
        // When the move animation ends, translations are reset and the copy removed, which makes
        // the picked cell visible again.
        ObjectAnimator dragAnim = DragViewHelper.createMoveAnimator(this,
            DragViewHelper.getAnimationParams(this, itemView));
        if (dragAnim == null) {
            Logger4.warnWithFile(true, TAG, "dealDragEndMoveBack dragAnim == null");
            resetChildTranslations();
            return;
        }
        dragAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                resetChildTranslations();
            }
        });
        dragAnim.start();
    }

    /**
     * 拖拽释放后移动到目标位置
     *
     * @param lastTargetPosition lastTargetPosition
     */
    public void animateDragItemToTarget(int lastTargetPosition) {
        // Each failure path still calls resetChildTranslations, so the drag flag and copy are
        // cleared even when no animation runs.
        Logger4.infoWithFile(true, TAG, "dealDragEndMoveTarget() lastTargetPosition = ", lastTargetPosition);
        if (this.targetGridView == null) {
            Logger4.warnWithFile(true, TAG, "dealDragEndMoveTarget mTargetGridView == null");
            resetChildTranslations();
            return;
        }
        HagDragGridView targetView = this.targetGridView;
        View itemView = targetView.getChildAt(lastTargetPosition);
        if (itemView == null) {
            Logger4.warnWithFile(true, TAG, "dealDragEndMoveTarget position error!");
            resetChildTranslations();
            return;
        }

        // The animator runs on this grid but is aimed at the cell's place as measured within the
        // target grid.
        ObjectAnimator dragAnim = DragViewHelper.createMoveAnimator(this,
            DragViewHelper.getAnimationParams(targetView, itemView));
        if (dragAnim == null) {
            Logger4.warnWithFile(true, TAG, "dealDragEndMoveTarget dragAnim == null");
            resetChildTranslations();
            return;
        }

        dragAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                resetChildTranslations();
                // The target grid's adapter is refreshed only when it is an AbilityAdapter.
                ListAdapter adapter = targetGridView.getAdapter();
                if (adapter instanceof AbilityAdapter) {
                    ((AbilityAdapter) adapter).notifyDataSetChanged();
                }
            }
        });
        dragAnim.start();
    }

    public void setEmptyItemList(List<Boolean> emptyItemList) {
        Logger4.infoWithFile(true, TAG, "setEmptyItemList = ", emptyItemList);
        this.emptyItemList = emptyItemList;
    }

    public void setOnDragListener(DragListener listener) {
        this.onDragListener = listener;
    }

    public void setOnHagItemClickListener(OnHagItemClickListener onHagItemClickListener) {
        this.onHagItemClickListener = onHagItemClickListener;
    }

    public void setTargetGridView(HagDragGridView targetView) {
        this.targetGridView = targetView;
    }

    /**
     * Ends the drag: clears the flag, lets the parent intercept touches again, shows the picked
     * cell and recycles the copy. dragReleased is left as is until the next long press.
     */
    public final void removeCopyDragItem() {
        Logger4.infoWithFile(true, TAG, "dealDragEndRemoveCopy()");
        this.dragging = false;

        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).requestDisallowInterceptTouchEvent(false);
        }

        if (dragItem != null) {
            dragItem.setVisibility(View.VISIBLE);
            dragItem = null;
        }
        DragViewHelper.recycleCopyView(copyDragItem);
        copyDragItem = null;
    }

    /**
     * Zeroes the translation on each present child, then ends the drag. This makes it the one
     * cleanup path for every animation outcome.
     */
    public final void resetChildTranslations() {
        int childrenCount = getChildCount();
        for (int i = 0; i < childrenCount; i++) {
            View childView = getChildAt(i);
            if (childView != null) {
                childView.setTranslationX(0f);
                childView.setTranslationY(0f);
            }
        }
        removeCopyDragItem();
    }

    public final void initLongClickListener() {
        this.setOnItemLongClickListener(new LongClickListener());
    }

    /**
     * isDragging
     *
     * @return boolean
     */
    public boolean isDragging() {
        return dragging;
    }

    /**
     * With no list, every cell counts as filled. An index outside the list counts as empty, so it
     * neither starts a drag nor fires a click; for example, a list of size 4 with position 4
     * returns true.
     */
    public final boolean isItemEmpty(int position) {
        if (emptyItemList == null) {
            return false;
        }
        if ((position < 0) || (position >= emptyItemList.size())) {
            Logger4.warnWithFile(true, TAG, "isItemEmpty position error = ", position);
            return true;
        }
        boolean result = emptyItemList.get(position).booleanValue();
        Logger4.infoWithFile(true, TAG, "isItemEmpty position = ", position, " result = ", result);
        return result;
    }

    public final void handleDragTouch(MotionEvent event) {
        // After release, remaining drag events are dropped, so the listener hears of the release
        // only once.
        if (dragReleased) {
            Logger4.info(TAG, "onTouchEvent drag event released, ignore touch event");
            return;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 抬起或取消
                dragReleased = true;
                // ACTION_CANCEL is reported just like a lift, with the last target state.
                setActionCancel(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // 移动
                setActionMove(event);
                updateDropTarget(event);
                break;
            default:
                break;
        }
    }

    public final void handleClickTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressX = event.getX();
                pressY = event.getY();
                // The cell under the press is stored as -1 when the press falls outside every
                // cell, which later blocks a click.
                downPosition = this.pointToPosition((int) event.getX(), (int) event.getY());
                break;
            case MotionEvent.ACTION_CANCEL:
                downPosition = -1;
                upPosition = -1;
                break;
            case MotionEvent.ACTION_UP:
                upPosition = this.pointToPosition((int) event.getX(), (int) event.getY());
                float x = Math.abs(pressX - event.getX());
                float y = Math.abs(pressY - event.getY());
                // 位移不超过5像素才视为点击
                if (5.0F >= x && 5.0F >= y && upPosition != -1 && upPosition == downPosition) {
                    Logger4.infoWithFile(true, TAG, "onHagItemClick mUpPosition = ", upPosition);
                    // Empty cells pass the tap test but produce no callback.
                    if (onHagItemClickListener != null && !isItemEmpty(upPosition)) {
                        onHagItemClickListener.onItemClicked(upPosition);
                    }
                    downPosition = -1;
                    upPosition = -1;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 拖拽事件回调接口
     */
    public interface DragListener {
        /**
         * pick到一个Item回调
         *
         * @param view view
         * @param position position
         */
        void onItemPicked(View view, int position);

        /**
         * Drag方式的取消回调：焦点在移动中松开触发
         *
         * @param event event
         * @param position position
         * @param inTarget inTarget
         * @param targetPosition targetPosition
         */
        void onDragCancelled(MotionEvent event, int position, boolean inTarget, int targetPosition);

        /**
         * 移动过程中触发的回调接口
         *
         * @param event event
         * @param inTarget inTarget
         */
        void onDragMoved(MotionEvent event, boolean inTarget);

        /**
         * 拖拽目的地变化回调
         *
         * @param inTarget inTarget
         * @param lastTargetPosition lastTargetPosition
         */
        void onTargetChanged(boolean inTarget, int lastTargetPosition);
    }

    /**
     * HAG点击事件回调接口
     */
    public interface OnHagItemClickListener {
        /**
         * item点击事件
         *
         * @param position position
         */
        void onItemClicked(int position);
    }

    /**
     * Starts a drag. It returns early for empty cells, resets the release and target state, stops
     * the parent from intercepting so moves keep arriving, records the cell, tells the listener,
     * and then builds the floating copy.
     */
    public class LongClickListener implements AdapterView.OnItemLongClickListener {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            Logger4.infoWithFile(true, TAG, "onItemLongClick position = ", position);
            if (isItemEmpty(position)) {
                return false;
            }
            // The state is reset here rather than at drag end, so the last drag's target stays
            // readable until a new drag begins.
            dragging = true;
            dragReleased = false;
            inTarget = false;
            selectedTargetPosition = -1;
            // 不让父View拦截Motion事件
            ViewParent viewParent = getParent();
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).requestDisallowInterceptTouchEvent(true);
            }
            dragPosition = position;
            dragItem = view;
            if (onDragListener != null) {
                Logger4.infoWithFile(true, TAG, "HwDragGridView onItemLongClick position = ", position);
                onDragListener.onItemPicked(view, position);
            }
            // The copy is made after the listener call, so copyDragItem is still null inside
            // onItemPicked.
            copyDragItem = DragViewHelper.createCopyView(getContext(), view, true);
            DragViewHelper.prepareCopyView(copyDragItem);
            // Returns false even when a drag starts, so the long press is reported as not
            // consumed.
            return false;
        }
    }
}
