package cafebabe;

import android.app.Dialog;

import com.huawei.smarthome.homepage.classify.SubDialog;

/**
 * Callback for the classify list: item binding, drag moves and dialog results by position.
 */
public interface ClassifyItemCallback extends RecyclerDragCallback {
    void bindItem(SubDialog subDialog, int i);

    int getItemViewType(int i);

    boolean isItemSelectable(int i);

    void onDialogAction(Dialog dialog, int i);

    /**
     * The returned boolean reports whether the confirm action was handled.
     */
    boolean onDialogConfirm(Dialog dialog, int i);

    void onDragFinished();

    boolean onMove(int i, int i2);

    void onRangeMoved(int i, int i2);

    void onRangeRemoved(int i, int i2);

    /**
     * The dragged item moved from the first position to the second.
     */
    void onItemMoved(int fromPosition, int toPosition);

    /**
     * The position the dragged item takes after the list changed under it.
     */
    int getAdjustedPosition(int position);

    /**
     * The dragged item is carried to the next (direction 1) or previous (0) page.
     */
    void onPageSlide(int position, int direction);

    /**
     * Whether the item at this position may be dragged out of its folder.
     */
    boolean canDragOut(int position);
}
