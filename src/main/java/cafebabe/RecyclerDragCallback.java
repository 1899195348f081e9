package cafebabe;

import android.view.VelocityTracker;
import android.view.View;

import com.huawei.smarthome.homepage.widget.SafeLayoutRecyclerView;

/**
 * Callbacks that let a drag helper ask the list which moves are allowed and report the drag
 * lifecycle.
 */
public interface RecyclerDragCallback {

    /**
     * Number of columns in the grid; positions are assumed to be laid out in rows of this size.
     */
    int getSpanCount();

    /**
     * 是否支持Swap
     *
     * @param fromPosition fromPosition
     * @param toPosition   toPosition
     * @return Swap 是否支持
     */
    boolean canSwap(int fromPosition, int toPosition);

    /**
     * 能否拖拽至此位置
     *
     * @param position 位置
     * @param dragView RecyclerView Item View
     * @return 能否拖拽
     */
    boolean canDrop(int position, View dragView);

    /**
     * getMoveFlags
     *
     * @param selectionState selectionState
     * @param startPosition  startPosition
     * @param targetPosition targetPosition
     * @param velocityTracker velocityTracker
     * @return MoveFlags
     */
    int getMoveFlags(
            SelectionState selectionState, int startPosition, int targetPosition, VelocityTracker velocityTracker);

    /**
     * onItemSelected
     *
     * @param safeLayoutRecyclerView safeLayoutRecyclerView
     * @param position position
     * @param itemView itemView
     */
    void onItemSelected(SafeLayoutRecyclerView safeLayoutRecyclerView, int position, View itemView);

    /**
     * onDropped
     *
     * @param safeLayoutRecyclerView safeLayoutRecyclerView
     * @param position position
     * @param result result
     */
    void onDropped(SafeLayoutRecyclerView safeLayoutRecyclerView, int position, boolean result);

    /**
     * onDragStarted
     *
     * @param safeLayoutRecyclerView safeLayoutRecyclerView
     * @param position position
     */
    void onDragStarted(SafeLayoutRecyclerView safeLayoutRecyclerView, int position);

    /**
     * onDragEnded
     *
     * @param safeLayoutRecyclerView safeLayoutRecyclerView
     * @param position position
     */
    void onDragEnded(SafeLayoutRecyclerView safeLayoutRecyclerView, int position);

    /**
     * onItemSwiped
     *
     * @param position position
     * @param isSwiped isSwiped
     */
    void onItemSwiped(int position, boolean isSwiped);
}
